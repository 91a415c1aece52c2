/*
 * Lets a user request a password reset by entering their registered email. setUpViews links back
 * to login and enables the continue button only for a valid address. Submitting observes the
 * repository result on this activity's lifecycle. It shows a loading popup, then either an error
 * popup or the email OTP screen with the email and the returned account id.
 */
package com.pelnebex.app.newArch.features.newsignup

import androidx.core.content.ContextCompat
import org.koin.android.ext.android.inject

import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit

import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.R
import com.pelnebex.app.databinding.ActivityRestPasswordEmailBinding
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.base.BaseLegacyDataObserver
import com.pelnebex.app.newArch.data.repository.newsignup.ResetPasswordRepository
import com.pelnebex.app.newArch.managers.AuthNavigationManager
import com.pelnebex.app.newArch.model.apiRequest.newsignup.SubmitRegisteredEmailRequest
import com.pelnebex.app.newArch.model.apiResponse.legacy.LegacyResponse
import com.pelnebex.app.newArch.model.apiResponse.newsignup.SubmitRegisteredEmailResponse
import com.pelnebex.app.newArch.util.StringsUtils
import com.pelnebex.app.ui.activities.loginRegister.LoginActivity
import com.pelnebex.app.utility.ValidationUtil

/**
 * Screen for entering the reset email; the reset-password repository is resolved lazily through
 * Koin on first use.
 */
class RestPasswordEmailActivity :
    BaseActivity<ActivityRestPasswordEmailBinding>() {

    /*********************************************************************************************
     * State
     **********************************************************************************************/
    private val resetPasswordRepository: ResetPasswordRepository by inject()

    /*********************************************************************************************
     * Override Functions
     **********************************************************************************************/
    override fun getLayoutRes(): Int {
        return R.layout.activity_rest_password_email
    }

    override fun initViewModel() {
    }

    override fun getToolbarTitle(): Any {
        return getString(R.string.set_password_title_case_reset_password)
    }

    override fun onViewAttach() {
        super.onViewAttach()
        setUpViews()
    }

    /*********************************************************************************************
     * Private Functions
     **********************************************************************************************/
    private fun setUpViews() {

        // The prompt is followed by the log-in phrase in the second colour with an underline, but
        // the click listener below covers the whole TextView, not just that phrase.
        mBinding.tvHaveAcc.text =
            SimplifySpanBuild(StringsUtils.getString(R.string.already_have_an_acc))
                .append(
                    SpecialTextUnit(StringsUtils.getString(R.string.log_in_text), ContextCompat.getColor(this, R.color.second_color))
                        .showUnderline()
                ).build()
        mBinding.tvHaveAcc.setOnClickListener {
            // Returns to the existing LoginActivity by finishing the activities above it; false
            // keeps LoginActivity itself open.
            ActivityUtils.finishToActivity(LoginActivity::class.java, false)
        }

        mBinding.etEmailAddress.setOnTextChangeListener {
            // The button stays disabled until the text passes both the email check and a non-empty
            // check, so clearing the field disables it again.
            mBinding.btnContinue.isEnabled = ValidationUtil.isEmailValid(it) && it.isNotEmpty()
        }
        mBinding.btnContinue.setOnClickListener {
            // The email is read from the field at click time rather than taken from the last
            // text-change value.
            submitResetPassword(SubmitRegisteredEmailRequest(mBinding.etEmailAddress.text.toString()))
        }
    }


    /*********************************************************************************************
     * API Functions
     **********************************************************************************************/
    private fun submitResetPassword(submitRegisteredEmailRequest: SubmitRegisteredEmailRequest) =
        resetPasswordRepository.submitRegisteredEmail(submitRegisteredEmailRequest)
            .observe(this, object : BaseLegacyDataObserver<LegacyResponse<SubmitRegisteredEmailResponse>>() {
                override fun onSuccess(it: LegacyResponse<SubmitRegisteredEmailResponse>) {
                    hidePopupLoading()
                    // The email is read from the field again here, and the !! requires
                    // bodyResponse to be non-null on success.
                    AuthNavigationManager.startVerifyOtpEmailActivityWithEmail(
                        mBinding.etEmailAddress.text.toString(),
                        it.bodyResponse!!.userAccountId
                    )
                }

                override fun onLoading() {
                    showPopupLoading()
                }

                // Dismisses the loading popup first, then passes the server message, which may be
                // null, to the error popup.
                override fun onError(message: String?, errorCode: Int?) {
                    hidePopupLoading()
                    showPopupError(message)
                }
            })
}
