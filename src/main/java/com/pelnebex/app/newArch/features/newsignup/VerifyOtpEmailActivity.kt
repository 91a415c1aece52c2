/*
 * Verifies an emailed one-time code during password reset. It shows the email passed in the intent
 * and sends the entered code with the account number through the repository; on success it opens
 * the reset password screen. A 60-second CountDownTimer gates resending: each tick writes the
 * seconds left into the resend label, and on finish the label becomes the resend text and
 * countIsFinished lets a tap request a new code. onStop cancels the timer and onRestart rebuilds
 * it from the last remaining time, so setUpCounter must run before any start or cancel.
 */
package com.pelnebex.app.newArch.features.newsignup

import android.graphics.Color
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import com.blankj.utilcode.util.ToastUtils
import com.pelnebex.app.R
import com.pelnebex.app.databinding.ActivityVerifyOtpEmailBinding
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.base.BaseLegacyDataObserver
import com.pelnebex.app.newArch.data.repository.newsignup.ResetPasswordRepository
import com.pelnebex.app.newArch.managers.AuthNavigationManager
import com.pelnebex.app.newArch.model.apiRequest.newsignup.ResendOtpRequest
import com.pelnebex.app.newArch.model.apiRequest.newsignup.VerifyOTPRequest
import com.pelnebex.app.newArch.model.apiResponse.legacy.BaseLegacyResponseBody
import com.pelnebex.app.newArch.model.apiResponse.legacy.LegacyResponse
import org.koin.android.ext.android.inject

class VerifyOtpEmailActivity : BaseActivity<ActivityVerifyOtpEmailBinding>() {
    override fun initViewModel() {}
    /**
     * Gate for resend taps. onFinish and a failed resend set it true, and starting a resend sets
     * it false.
     */
    var countIsFinished: Boolean = false
    private lateinit var userAccountNumber:String
    /**
     * Holds milliseconds despite the name, taken from the last onTick so onRestart can resume from
     * there.
     */
    var remain_sec: Long = 0
    private val resetPasswordRepository: ResetPasswordRepository by inject()
    /**
     * Assigned only by setUpCounter. Each call replaces the previous instance without cancelling
     * it.
     */
    lateinit var mCountDownTimer: CountDownTimer

    override fun getLayoutRes(): Int {
        return R.layout.activity_verify_otp_email
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.set_password_title_case_reset_password)
    }

    override fun onViewAttach() {
        super.onViewAttach()
        setUpView()
        setUpCounter(60000, 1000)
        mCountDownTimer.start()

    }

    private fun setUpView() {
        mBinding.tvEmail.text = intent.getStringExtra("email")
        // The !! throws if the extra is absent, so any caller opening this screen must pass the
        // account number.
        userAccountNumber = intent.getStringExtra("user_acc_number")!!
        mBinding.btnConfirm.setOnClickListener {
            verifyOTP(VerifyOTPRequest(mBinding.etP2pPincode.getValue(),
            userAccountNumber
            ))
        }
        mBinding.resendCodeAgain.setOnClickListener {
            // Taps while the countdown runs do nothing.
            if (countIsFinished ) {
                val resendOtpRequest = ResendOtpRequest(intent.getStringExtra("email"))
                resendOtpCode(resendOtpRequest)

            }
        }
    }

    private fun setUpCounter(millisInFuture: Long, countDownInterval: Long) {
        mCountDownTimer = object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                remain_sec = millisUntilFinished
                // Integer division drops the remainder, so 42,300 ms left shows as 42.
                mBinding.resendCodeAgain.text =
                    String.format(getString(R.string.mobile_verification_label_resend_timer), millisUntilFinished / 1000)
            }

            override fun onFinish() {
                countIsFinished=true
                setupSpanForTextView()
            }
        }
    }

    /**
     * Shows the tappable resend text once the countdown has ended.
     */
    private fun setupSpanForTextView() {
        // Replaces the countdown label with the static resend text; the click listener set in
        // setUpView handles the tap.
        val ss =
            SpannableString(getString(R.string.resend_code_again))
        mBinding.resendCodeAgain.setText(ss)
        mBinding.resendCodeAgain.movementMethod = LinkMovementMethod.getInstance()
        mBinding.resendCodeAgain.highlightColor = Color.GRAY

    }

    override fun onStop() {
        super.onStop()
        // Stops ticks while the screen is hidden; remain_sec keeps the last ticked value for
        // onRestart.
        mCountDownTimer.cancel()
    }

    override fun onRestart() {
        super.onRestart()
        // Resumes with the remaining time rather than a fresh minute, e.g. 25,000 ms left restarts
        // a 25-second countdown.
        setUpCounter(remain_sec, 1000)
        mCountDownTimer.start()

    }

    private fun verifyOTP(verifyOTPRequest: VerifyOTPRequest) {
        resetPasswordRepository.verifyOTP(verifyOTPRequest)
            .observe(this, object : BaseLegacyDataObserver<LegacyResponse<BaseLegacyResponseBody>>() {
                override fun onError(
                    message: String?,
                    errorCode: Int?
                ) {
                    hidePopupLoading()
                    showPopupError(message)

                }

                override fun onSuccess(it: LegacyResponse<BaseLegacyResponseBody>) {
                    hidePopupLoading()
                    // Reads the code from the input again at success time and forwards it with the
                    // account number.
                    AuthNavigationManager.startRestPasswordActivity(mBinding.etP2pPincode.getValue(),userAccountNumber)
                }

                override fun onLoading() {
                    showPopupLoading()
                }

            })
    }
    private fun resendOtpCode(
        resendOtpRequest: ResendOtpRequest
    ) {
        // Builds a fresh 60-second timer but does not start it; onSuccess starts it once the
        // server accepts the resend.
        setUpCounter(60000, 1000)
        countIsFinished = false

        resetPasswordRepository.resendOtpCode(resendOtpRequest)
            .observe(this, object : BaseLegacyDataObserver<LegacyResponse<BaseLegacyResponseBody>>() {
                override fun onError(
                    message: String?,
                    errorCode: Int?
                ) {
                    hidePopupLoading()
                    showPopupError(message)
                    // Reopens the resend gate so the user can retry right away after a failure.
                    countIsFinished = true

                }

                override fun onSuccess(it: LegacyResponse<BaseLegacyResponseBody>) {
                    hidePopupLoading()
                    ToastUtils.showLong(getString(R.string.resend_successful))
                    // Starts the timer built at the top of resendOtpCode, so the label counts down
                    // again from 60.
                    mCountDownTimer.start()
                }

                override fun onLoading() {
                    showPopupLoading()

                }
            })
    }
    }
