/*
 * Runs the sign-up step that checks the SMS code sent to the user's mobile number, then logs the
 * new account in. onViewAttach reads the intent extras, fills the views, starts a 60-second resend
 * countdown, starts the OTP auto-fill listener and requests the push token. Verify, resend and
 * login requests all go through TaskExecutor, and onTaskFinished sorts their replies by APITags
 * tag. A verified code leads to login(), whose reply may hand the user on to e-mail verification.
 * The countdown's remaining time is shared between onTick and onRestart, so a stopped screen
 * resumes where it left off.
 */
package com.pelnebex.app.newArch.features.newsignup

import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.pelnebex.app.R
import com.pelnebex.app.api.entities.APIResponse
import com.pelnebex.app.api.entities.APITags
import com.pelnebex.app.api.interfaces.TaskExecutor
import com.pelnebex.app.api.interfaces.TaskExecutorCallback
import com.pelnebex.app.api.services.global.MobileVerificationResendTask
import com.pelnebex.app.api.services.global.MobileVerificationTask
import com.pelnebex.app.api.services.profile.LoginTask
import com.pelnebex.app.databinding.ActivityVerifyOtpBinding
import com.pelnebex.app.entities.MobileNumber
import com.pelnebex.app.entities.enums.MobileVerificationErrorTypes
import com.pelnebex.app.managers.AppAnalyticsManager
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.util.OtpAutoFillReceiver
import com.pelnebex.app.newArch.util.StringsUtils
import com.pelnebex.app.preferences.Config
import com.pelnebex.app.ui.activities.loginRegister.LoginActivity
import com.pelnebex.app.ui.activities.loginRegister.VerifyEmailActivity
import com.pelnebex.app.utility.AppConstants
import com.pelnebex.app.utility.Utility
import com.pelnebex.app.utility.Utils
import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.iid.FirebaseInstanceId

class VerifyOTPActivity : BaseActivity<ActivityVerifyOtpBinding>() ,
    TaskExecutorCallback {

    /**
     * Holds milliseconds, not seconds, because it is set straight from millisUntilFinished.
     */
    var remain_sec: Long = 0
    lateinit var mMobileNumber : MobileNumber
    lateinit var mCountDownTimer: CountDownTimer
    /**
     * Filled from intent extras in parseIntent. A missing extra becomes the text "null", because
     * toString is called on a nullable result.
     */
    var eMailAddress: String = ""
    var mPassword: String = ""
    var tempAccountNo: String = ""
    var countryName: String = ""
    /**
     * Starts empty and is filled only if the token request in getDeviceToken succeeds. login() and
     * the e-mail handoff read it later.
     */
    private var FCMToken: String = ""
    /**
     * Set in login() and reused in the e-mail verification intent, so that screen gets the same
     * hashed value the server was given.
     */
    var hashedPassword: String = ""

    override fun getLayoutRes()= R.layout.activity_verify_otp

    override fun getToolbarTitle() = getString(R.string.sign_up_title)

    override fun initViewModel() {
    }

    override fun onViewAttach() {
        super.onViewAttach()
        parseIntent()
        setUpView()
        // 60_000 ms with 1_000 ms ticks gives a countdown from about 60 down to 0 seconds. The
        // timer must exist before start, so setUpCounter comes first.
        setUpCounter(60_000, 1_000)
        mCountDownTimer.start()
        AppAnalyticsManager.setCurrentScreen("Singup_Mobile_Verfication_Scr")
        otpAutoFillReceiver.startOTPRetriever()
        getDeviceToken()
    }

    /**
     * Built when the activity object is constructed, before onViewAttach runs. A code it detects
     * is written into the pin field, but the user still has to press verify.
     */
    private val otpAutoFillReceiver =
        OtpAutoFillReceiver(this, object : OtpAutoFillReceiver.OTPReceiveListener {
            override fun onOTPReceived(otp: String) {
                mBinding.etP2pPincode.setText(otp)
            }

            override fun onOTPTimeOut() {
            }
        })

     override fun onStart() {
        super.onStart()
        otpAutoFillReceiver.onStart()
    }

    override fun onStop() {
        super.onStop()
        // The countdown stops while the screen is hidden. onRestart rebuilds it from remain_sec.
        mCountDownTimer.cancel()
        otpAutoFillReceiver.onStop()
    }

     override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results so the OTP receiver can handle any request it started, such as a user
        // consent prompt.
        otpAutoFillReceiver.onActivityResult(requestCode, resultCode, data)
    }

    private fun setUpView() {
        mBinding.tvMobileNumberHint.text =
            "${getString(R.string.verfiy_mobile_number_hint)} ${mMobileNumber.getPhoneCode()}${mMobileNumber.getMobileNumber()}"
        mBinding.tvHaveAcc.text = SimplifySpanBuild(StringsUtils.getString(R.string.already_have_an_acc))
            .append(
                SpecialTextUnit(StringsUtils.getString(R.string.log_in_text), ContextCompat.getColor(this, R.color.second_color))
                    .showUnderline()
            )
            .build()
        mBinding.tvHaveAcc.setOnClickListener {
            // Closes the screens stacked above LoginActivity and keeps LoginActivity itself open.
            ActivityUtils.finishToActivity(LoginActivity::class.java,false)
        }

        mBinding.btnVerifyMobileNumber.setOnClickListener {
            // The server is called only when the field passes validation. Otherwise the error is
            // shown and nothing is sent.
            if (mBinding.etP2pPincode.validate())
                verifyOTPPinCode(mBinding.etP2pPincode.getValue())
            else
                mBinding.etP2pPincode.setError(getString(R.string.error_field_required))
        }

        mBinding.resendCodeAgain.setOnClickListener {
            callReSendOtpMessage()
        }
    }

    private fun parseIntent() {
        eMailAddress = this.intent.extras?.getString("email").toString()
        tempAccountNo = this.intent.extras?.getString("TmpAcontNo").toString()
        countryName = this.intent.extras?.getString("country").toString()
        // The caller must put a MobileNumber under "mobile". If it is absent, the non-null cast
        // throws and the screen fails to start.
        mMobileNumber = this.intent.extras?.get("mobile") as MobileNumber
        mPassword = this.intent.extras?.getString("password").toString()
    }

    private fun verifyOTPPinCode(pinCode: String) {
        // The temporary account number and country from the intent tie this code to the pending
        // registration.
        val task = MobileVerificationTask(
            pinCode,
            tempAccountNo,
            mMobileNumber,
            countryName
        ).withTag(APITags.MobileVerification)
        TaskExecutor(this)
            .withTask(task)
            .execute()
    }

    private fun setUpCounter(millisInFuture: Long, countDownInterval: Long) {
        mCountDownTimer = object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                remain_sec = millisUntilFinished
                // Integer division truncates, so 42,500 ms left shows as 42.
                mBinding.tvResendTimer.text = String.format(getString(R.string.mobile_verification_label_resend_timer), millisUntilFinished / 1000)
            }

            override fun onFinish() {
                showResendBtn()
            }
        }
    }

    private fun showTimer() {
        mBinding.tvResendTimer.visibility = View.VISIBLE
        mBinding.resendCodeAgain.visibility = View.GONE
    }

    private fun showResendBtn() {
        mBinding.tvResendTimer.visibility = View.GONE
        mBinding.resendCodeAgain.visibility = View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onRestart() {
        super.onRestart()
        // Resumes with the last tick value. For example, if the screen stopped at 23,000 ms, the
        // new timer runs 23 seconds.
        setUpCounter(remain_sec, 1_000)
        mCountDownTimer.start()
    }

    private fun callReSendOtpMessage() {
        // Only a new 60-second timer is built here. It starts in onTaskFinished once the server
        // confirms the resend, so a failed resend leaves the resend button showing.
        setUpCounter(60_000, 1_000)
        val task = MobileVerificationResendTask(
            tempAccountNo,
            mMobileNumber
        ).withTag(APITags.MobileVerificationResend)
        TaskExecutor(this)
            .withTask(task)
            .execute()
    }

    override fun onTaskFinished(taskExecutor: TaskExecutor, result: APIResponse) {

        // resCod must be numeric text, or parseInt throws before any tag is checked.
        val iErrorResCode = Integer.parseInt(result.resCod)
        val errorDesc = result.errorDesc
        if (APITags.MobileVerification == result.owner.tag) {
            if (result.isResult) {
                AppAnalyticsManager.getInstance()
                    .trackEngineeringEvent(
                        "REGISTRATION_COMPLETE",
                        AppAnalyticsManager.appendAdditionalProperties()
                    )
                login()
            } else {
                val mobVerificationErrorTypes =
                    AppConstants.mobVerErrorCodesMap[iErrorResCode]
                // When the code has a mapped error type, that type decides the outcome. Codes with
                // no mapping show the server's description.
                if (!Utils.isNullOrEmpty(mobVerificationErrorTypes)) {

                    when (mobVerificationErrorTypes) {
                        MobileVerificationErrorTypes.PIN_CODE -> showPopupError(errorDesc)

                        MobileVerificationErrorTypes.SMS_LIMIT_EXCEEDED -> showPopupError(
                            errorDesc
                        )
                        // Closes this screen and returns to the previous one.
                        MobileVerificationErrorTypes.GO_TO_SMS_RESEND -> finish()

                        else -> {

                            // Any other mapped type goes on to log in, just as a verified code
                            // does.
                            login()
                        }
                    }
                } else {
                    showPopupError(
                        errorDesc
                    )
                }
            }
        } else if (APITags.Login == result.owner.tag) {
            // A login failure with any other code logs a failed login event and shows the server's
            // message.
            if (!result.isResult && result.resCod != "2360229") {
                AppAnalyticsManager.getInstance().logLoginEvent(false)
                showPopupError(result.errorDesc)
            } else if (result.resCod == "2360229") {
                // the account still needs its e-mail address verified
                ActivityUtils.finishToActivity(LoginActivity::class.java, false)
                // FCMToken may still hold its initial value if the token callback has not run yet.
                val intent = Intent(this, VerifyEmailActivity::class.java)
                intent.putExtra("user_email", eMailAddress)
                intent.putExtra("scenario_type", "COMPLETE_REGISTRATION")
                intent.putExtra("password", hashedPassword)
                intent.putExtra("fcm_token", FCMToken)
                startActivityForResult(intent, LoginActivity.RequestCodes.NEXT_ACTION)
                ActivityUtils.finishToActivity(LoginActivity::class.java, false)
            }
        }
        // This is a separate check rather than an else-if. A reply's tag matches at most one of
        // the three tags, so only one branch runs.
        if (APITags.MobileVerificationResend == result.owner.tag) {
            if (result.isResult) {
                ToastUtils.showLong(getString(R.string.resend_successful))
                showTimer()
                // Starts the timer built in callReSendOtpMessage. showTimer swaps the resend
                // button back for the countdown text.
                mCountDownTimer.start()
            } else {
                showPopupError(errorDesc)
            }
        }
    }

    private fun getDeviceToken() {
        try {
            // The listener is tied to this activity, so the Play services Task API drops it when
            // the activity stops.
            FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener(
                this
            ) { instanceIdResult ->
                if (instanceIdResult != null) {
                    // Hands the same token to Freshchat so its push messages reach this device.
                    FCMToken = instanceIdResult.token
                    Freshchat.getInstance(applicationContext).setPushRegistrationToken(FCMToken)
                }
            }
        } catch (ignored: Exception) {
        }
    }
    private fun login() {
        // Non-printable characters are replaced before hashing, so the stored hash, the login
        // request and the e-mail handoff all use the same MD5 value.
        hashedPassword = Utility.md5(Utils.replaceNonPrintableChars(mPassword))
        Config.setUserPassword(hashedPassword)
        val task = LoginTask(
            eMailAddress,
            hashedPassword, FCMToken
        ).withTag(APITags.Login)
        TaskExecutor(this)
            .withTask(task)
            .withShowDialog(true)
            .execute()
    }
}
