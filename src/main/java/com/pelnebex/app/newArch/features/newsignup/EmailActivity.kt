/*
 * This is the first sign-up screen. It collects an email address, agreement to the terms and
 * privacy links, and an optional promotions choice. The continue button is enabled only while the
 * terms box is checked and the email passes ValidationUtil. Continue starts PasswordActivity with
 * the email and the promotions flag as extras.
 */
package com.pelnebex.app.newArch.features.newsignup

import android.content.Intent
import androidx.core.content.ContextCompat
import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.R
import com.pelnebex.app.databinding.ActivityEmailBinding
import com.pelnebex.app.managers.AppAnalyticsManager
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.util.StringsUtils
import com.pelnebex.app.ui.activities.loginRegister.LoginActivity
import com.pelnebex.app.utility.AppConstants
import com.pelnebex.app.utility.LanguageHelper
import com.pelnebex.app.utility.ValidationUtil

class EmailActivity : BaseActivity<ActivityEmailBinding>() {

    /**
     * These values differ from the companion keys below. The shown screens pass extras under the
     * companion keys instead.
     */
    interface Extras {
        companion object {
            const val EMAIL = "EXTRA_EMAIL"
            const val MOBILE = "EXTRA_MOBILE"
        }
    }

    interface RequestCodes {
        companion object {
            const val COUNTRY_PICKER = 0
            const val MOBILE_VERIFICATION = 1
            const val MOBILE_VERIFICATION_RESEND = 2
        }
    }

    interface ResultCodes {
        companion object {
            const val FAIL = 1
            const val SUCCESS = 2
        }
    }

    /**
     * These are the intent extra keys for the sign-up flow. MobileNumberActivity reads EMAIL,
     * NEW_LETTER and PASSWORD under these names, and it writes TMP_ACCOUNT_NO, COUNTRY, MOBILE,
     * PASSWORD and EMAIL when it starts VerifyOTPActivity.
     */
    companion object {
        const val EMAIL = "email"
        const val NEW_LETTER = "newsletter"
        const val MOBILE = "mobile"
        const val COUNTRY = "country"
        const val PASSWORD = "password"
        const val TMP_ACCOUNT_NO = "TmpAcontNo"
    }


    override fun getToolbarTitle(): Any = getString(R.string.sign_up_title)

    override fun onViewAttach() {
        super.onViewAttach()
        setUpViews()
        AppAnalyticsManager.setCurrentScreen("Singup_Email_Input_Scr")
    }

    private fun setUpViews() {

        val str = getString(R.string.register_cb_agree_terms_n_privacy)
        // Each URL template takes the current language as its only format argument.
        val termsURL = java.lang.String.format(
            AppConstants.URL_TERMS_OF_CONDITIONS, LanguageHelper.getCurrentLang()
        )

        val privacyURL = String.format(
            AppConstants.URL_PRIVACY_POLICY, LanguageHelper.getCurrentLang()
        )

        // The string resource takes two arguments, in this order: the terms URL, then the privacy
        // URL. Swapping them would swap the links in the rendered HTML.
        val formattedStr = String.format(str, termsURL, privacyURL)

        mBinding.cbRegisterTerms.setHtmlText(formattedStr)


        mBinding.tvHaveAcc.text =
            SimplifySpanBuild(
                StringsUtils.getString(R.string.already_have_an_acc)
            ).append(
                SpecialTextUnit(
                    StringsUtils.getString(R.string.log_in_text),
                    ContextCompat.getColor(this, R.color.second_color)
                )
                    .showUnderline()
            ).build()


        // With false, activities above LoginActivity are finished and LoginActivity itself stays
        // open, so the user returns to login.
        mBinding.tvHaveAcc.setOnClickListener {
            ActivityUtils.finishToActivity(LoginActivity::class.java, false)
        }


        // Both this listener and the checkbox listener recompute the same enable state. Each
        // change to either input re-evaluates whether the terms are checked and the email is
        // valid.
        mBinding.etEmailAddress.setOnTextChangeListener { text ->
            mBinding.btnContinue.isEnabled =
                mBinding.cbRegisterTerms.isChecked() && ValidationUtil.isEmailValid(text) && text.isNotEmpty()
        }

        mBinding.cbRegisterTerms.setOnCheckedChangeListener { isChecked ->
            mBinding.btnContinue.isEnabled =
                isChecked && ValidationUtil.isEmailValid(mBinding.etEmailAddress.text)
        }


        // NEW_LETTER carries the promotions checkbox as a Boolean, and EMAIL carries the field's
        // current text.
        mBinding.btnContinue.setOnClickListener {
            ActivityUtils.startActivity(
                Intent(
                    ActivityUtils.getTopActivity(),
                    PasswordActivity::class.java
                )
                    .putExtra(EMAIL, mBinding.etEmailAddress.text)
                    .putExtra(NEW_LETTER, mBinding.cbRegisterPromotions.isChecked)
            )
        }
    }

    override fun getLayoutRes(): Int =
        R.layout.activity_email

    override fun initViewModel() {

    }


}
