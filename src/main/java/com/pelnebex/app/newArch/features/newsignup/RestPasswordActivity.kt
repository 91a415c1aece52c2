/*
 * Lets a user choose a new password during a reset. The first field drives a four-rule checklist,
 * and both fields together decide whether Continue is enabled. A click sends the "pincode" and
 * "user_acc_number" extras, together with both entries, to ResetPasswordRepository. The result is
 * observed with this activity as owner: a loading popup shows while the request runs, an error
 * popup shows on failure, and on success the app returns to LoginActivity.
 */
package com.pelnebex.app.newArch.features.newsignup

import androidx.appcompat.content.res.AppCompatResources
import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.R
import com.pelnebex.app.databinding.ActivityRestPasswordBinding
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.base.BaseLegacyDataObserver
import com.pelnebex.app.newArch.data.repository.newsignup.ResetPasswordRepository
import com.pelnebex.app.newArch.model.apiRequest.newsignup.UpdatePasswordRequest
import com.pelnebex.app.newArch.model.apiResponse.legacy.BaseLegacyResponseBody
import com.pelnebex.app.newArch.model.apiResponse.legacy.LegacyResponse
import com.pelnebex.app.newArch.util.StringsUtils
import com.pelnebex.app.ui.activities.loginRegister.LoginActivity
import org.koin.android.ext.android.inject

class RestPasswordActivity : BaseActivity<ActivityRestPasswordBinding>() {

    override fun getLayoutRes() = R.layout.activity_rest_password
    override fun getToolbarTitle(): String {
        return getString(R.string.set_password_title_case_reset_password)
    }

    /**
     * Resolved lazily by Koin the first time updatePassword reads it, not when the activity is
     * constructed.
     */
    private val resetPasswordRepository: ResetPasswordRepository by inject()
    override fun initViewModel() {

    }

    override fun onViewAttach() {
        super.onViewAttach()
        setUpViews()
    }

    private fun setUpViews() {
        // Edits here update the checklist icons and recompute the button state against the
        // confirm field.
        mBinding.inputPassword.setOnTextChangeListener {
            // Uses the same inclusive 8..20 range as the Continue check below, so a 20-character
            // entry shows done and a 21-character one shows wrong.
            when (it.length) {
                in 8..20 -> {
                    mBinding.tvPasswordLength.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        AppCompatResources.getDrawable(this, R.drawable.ic_check_done),
                        null,
                        null,
                        null
                    )
                }
                else -> {
                    mBinding.tvPasswordLength.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        AppCompatResources.getDrawable(this, R.drawable.ic_check_wrong),
                        null,
                        null,
                        null
                    )
                }
            }
            // The icon rows reflect only the first field; the confirm listener below changes the
            // button but never the icons.
            if (StringsUtils.isStringContainUpperCaseLetter(it)) {
                mBinding.tvPasswordUpperCase.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    AppCompatResources.getDrawable(this, R.drawable.ic_check_done),
                    null,
                    null,
                    null
                )
            } else {
                mBinding.tvPasswordUpperCase.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    AppCompatResources.getDrawable(this, R.drawable.ic_check_wrong),
                    null,
                    null,
                    null
                )
            }
            if (StringsUtils.isStringContainLowerCaseLetter(it)) {
                mBinding.tvPasswordLowerCase.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    AppCompatResources.getDrawable(this, R.drawable.ic_check_done),
                    null,
                    null,
                    null
                )
            } else {
                mBinding.tvPasswordLowerCase.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    AppCompatResources.getDrawable(this, R.drawable.ic_check_wrong),
                    null,
                    null,
                    null
                )
            }
            if (StringsUtils.isStringContainNumber(it)) {
                mBinding.tvPasswordNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    AppCompatResources.getDrawable(this, R.drawable.ic_check_done),
                    null,
                    null,
                    null
                )
            } else {
                mBinding.tvPasswordNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    AppCompatResources.getDrawable(this, R.drawable.ic_check_wrong),
                    null,
                    null,
                    null
                )
            }
            // Reads the confirm field at the moment of this edit, so changing the first field
            // after the confirm field is filled still updates the button. For example, "Abcdefg1"
            // in both fields enables it, and changing the first field to "Abcdefg2" disables it
            // again.
            val confirmText = mBinding.inputConfirmPassword.getText().toString()
            mBinding.btnContinue.isEnabled = (confirmText.length in 8..20) &&
                    StringsUtils.isStringContainUpperCaseLetter(confirmText) &&
                    StringsUtils.isStringContainLowerCaseLetter(confirmText) &&
                    StringsUtils.isStringContainNumber(confirmText) &&
                    it.toString() == confirmText

        }
        // The rules run against the confirm text. Because it must also equal the first field,
        // passing here means the password meets them too. The state is recomputed when either
        // field changes.
        mBinding.inputConfirmPassword.setOnTextChangeListener {
            mBinding.btnContinue.isEnabled = (it.length in 8..20) &&
                    StringsUtils.isStringContainUpperCaseLetter(it) &&
                    StringsUtils.isStringContainLowerCaseLetter(it) &&
                    StringsUtils.isStringContainNumber(it) &&
                    mBinding.inputPassword.getText() == it

        }
        mBinding.btnContinue.setOnClickListener {
            // Both values come from the launching intent and are read at click time, not at
            // startup.
            val pinCode: String = this.intent.getStringExtra("pincode")
            val userAccNumber: String = this.intent.getStringExtra("user_acc_number")
            // Both entries go into the request, even though Continue is enabled only while they
            // match.
            val newPassword = mBinding.inputPassword.getText().toString()
            val confirmNewPassword = mBinding.inputConfirmPassword.getText().toString()
            updatePassword(
                UpdatePasswordRequest(
                    pinCode,
                    userAccNumber,
                    newPassword,
                    confirmNewPassword
                )
            )
        }
    }

    private fun updatePassword(updatePasswordRequest: UpdatePasswordRequest) {
        // Each click starts a fresh request and attaches a new observer with this activity as its
        // owner.
        resetPasswordRepository.updatePasswordRequest(updatePasswordRequest)
            .observe(this, object :
                BaseLegacyDataObserver<LegacyResponse<BaseLegacyResponseBody>>() {
                override fun onSuccess(it: LegacyResponse<BaseLegacyResponseBody>) {
                    // Hides the popup that onLoading showed before leaving, then finishes
                    // everything above LoginActivity while keeping LoginActivity open.
                    hidePopupLoading()
                    ActivityUtils.finishToActivity(LoginActivity::class.java, false)
                }

                override fun onError(message: String?, errorCode: Int?) {
                    // The message is shown as received and may be null. The user stays on this
                    // screen, so Continue can be pressed again to retry.
                    hidePopupLoading()
                    showPopupError(message)
                }

                override fun onLoading() {
                    showPopupLoading()
                }
            })
    }
}
