/*
 * Shows the merchant terms page in the layout's web view. Once the view is attached, it fills the
 * terms URL with the current language and passes it to the web view. It releases the web view
 * before the activity finishes being destroyed.
 */
package com.pelnebex.app.newArch.features.marketPlace.tour.view

import com.pelnebex.app.R
import com.pelnebex.app.databinding.ActivityMerchantTermsAndConditionsBinding
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.utility.AppConstants
import com.pelnebex.app.utility.LanguageHelper

/**
 * The terms a merchant accepts to sell in the market place, in the current language.
 */
class MerchantTermsAndConditionsActivity : BaseActivity<ActivityMerchantTermsAndConditionsBinding>() {

    override fun getLayoutRes(): Int = R.layout.activity_merchant_terms_and_conditions

    override fun getToolbarTitle(): Int = R.string.terms_and_condition

    override fun initViewModel() {
    }

    override fun onViewAttach() {
        super.onViewAttach()
        // URL_TERMS_OF_CONDITIONS is used as a format string, so the language code from
        // LanguageHelper fills its placeholder.
        mBinding.webview.setUp(String.format(AppConstants.URL_TERMS_OF_CONDITIONS, LanguageHelper.getCurrentLang()))
    }

    override fun onDestroy() {
        mBinding.webview.release()
        super.onDestroy()
    }
}
