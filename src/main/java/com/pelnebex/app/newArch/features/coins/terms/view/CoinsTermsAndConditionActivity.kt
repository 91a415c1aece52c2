/*
 * Shows the coin terms and conditions in a web view. After the base class attaches the view, the
 * activity observes the terms URL from the view model. Loading shows the base loading view. An
 * error shows the base error view, and its retry calls observeViewModel again. Success hides
 * loading and passes the term path to the web view.
 */
package com.pelnebex.app.newArch.features.coins.terms.view

import com.pelnebex.app.R
import com.pelnebex.app.databinding.ActivityCoinsTermsAndConditionBinding
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.base.BaseLegacyDataObserver
import com.pelnebex.app.newArch.features.coins.terms.viewModel.CoinsTermsViewModel
import com.pelnebex.app.newArch.model.apiResponse.coins.CoinsTermsAndConditionsBody
import com.pelnebex.app.newArch.model.apiResponse.legacy.LegacyResponse

import org.koin.androidx.viewmodel.ext.android.viewModel

class CoinsTermsAndConditionActivity :
    BaseActivity<ActivityCoinsTermsAndConditionBinding>() {

    private val mViewModel: CoinsTermsViewModel by viewModel()

    override fun getToolbarTitle(): Int = R.string.terms_and_condition

    override fun onViewAttach() {
        super.onViewAttach()
        observeViewModel()
    }

    fun observeViewModel() {
        mViewModel.getTermsUrl().observe(this, object :
            BaseLegacyDataObserver<LegacyResponse<CoinsTermsAndConditionsBody>>() {
            override fun onError(message: String?, errorCode: Int?) {
                showViewError(message) { observeViewModel() }
            }

            override fun onSuccess(it: LegacyResponse<CoinsTermsAndConditionsBody>) {
                hideViewLoading()
                // termPath is null when the response has no body, and it is passed to the web view
                // unchanged.
                mBinding.webview.setUp(it.bodyResponse?.termPath)
            }

            override fun onLoading() {
                showViewLoading()
            }
        })
    }

    override fun getLayoutRes(): Int = R.layout.activity_coins_terms_and_condition

    /**
     * Nothing is set up here, because the Koin viewModel() delegate creates the view model on
     * first access.
     */
    override fun initViewModel() {
    }
}
