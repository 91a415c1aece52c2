/*
 * This is the phone step of sign-up. It takes the email, newsletter choice and password from the
 * incoming intent, lets the user pick a country and enter a number, and then sends a RegisterTask
 * through TaskExecutor. The result arrives in onTaskFinished, routed by the task's tag. On success
 * it starts VerifyOTPActivity with the temporary account number and the sign-up details. On
 * failure it shows the server's error text.
 */
package com.pelnebex.app.newArch.features.newsignup

import android.content.Intent
import androidx.core.content.ContextCompat
import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.R
import com.pelnebex.app.api.entities.APIResponse
import com.pelnebex.app.api.entities.APITags
import com.pelnebex.app.api.interfaces.Task
import com.pelnebex.app.api.interfaces.TaskExecutor
import com.pelnebex.app.api.interfaces.TaskExecutorCallback
import com.pelnebex.app.api.services.global.RegisterTask
import com.pelnebex.app.databinding.ActivityMobileNumberBinding
import com.pelnebex.app.entities.Country
import com.pelnebex.app.entities.MobileNumber
import com.pelnebex.app.entities.RegisterInfo
import com.pelnebex.app.managers.AppAnalyticsManager
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.util.StringsUtils
import com.pelnebex.app.ui.activities.loginRegister.LoginActivity
import com.pelnebex.app.utility.AppConstants
import com.pelnebex.app.utility.BlowFishEncryption
import com.pelnebex.app.utility.LanguageHelper
import com.pelnebex.app.utility.Utils
import io.branch.referral.util.BranchEvent

class MobileNumberActivity : BaseActivity<ActivityMobileNumberBinding>(), TaskExecutorCallback {

    companion object {
        const val COUNTRY_PICKER = 0
    }

    /**
     * This starts empty and is set only in the country change listener, so the text listener keeps
     * the button disabled until a country has been picked.
     */
    var countryCode: String? = ""
    /**
     * This is assigned in the same listener that sets countryCode. The button can only become
     * enabled after that listener runs, so the field is set before onTaskFinished reads it.
     */
    lateinit var countryName: String
    var eMailAddress: String = ""
    var newsLetter: Boolean? = true
    var mPassword: String = ""
    var mTempAccountNum: String = ""


    override fun getToolbarTitle(): Any = getString(R.string.sign_up_title)

    override fun onViewAttach() {
        super.onViewAttach()
        parseIntent()
        setUpView()
    }

    private fun parseIntent() {
        // A missing extra turns into the text "null" here, because toString is called on a
        // nullable String.
        eMailAddress = intent.extras?.getString(EmailActivity.EMAIL).toString()
        // This defaults to true when the key is absent. It is null only when the intent has no
        // extras at all, and createNewAccount requires it to be non-null.
        newsLetter = intent.extras?.getBoolean(EmailActivity.NEW_LETTER, true)
        mPassword = intent.extras?.getString(EmailActivity.PASSWORD).toString()
    }

    private fun setUpView() {
        mBinding.tvHaveAcc.text =
            SimplifySpanBuild(
                StringsUtils.getString(R.string.already_have_an_acc)
            ).append(
                SpecialTextUnit(
                    StringsUtils.getString(R.string.log_in_text), ContextCompat.getColor(this, R.color.second_color)
                ).showUnderline()
            ).build()


        mBinding.tvHaveAcc.setOnClickListener {
            ActivityUtils.finishToActivity(
                LoginActivity::class.java, false
            )
        }


        // The button needs more than four characters and a chosen country code. For example,
        // "1234" leaves it disabled, while "12345" enables it once a country is set.
        mBinding.phoneNumberInput.setAfterTextChangeListener {
            mBinding.btnRegisterCreateAccount.isEnabled =
                it.length > 4 && countryCode != ""
        }

        // This listener only ever enables the button, and only when a phone code exists and the
        // number is longer than four characters. It then records the new code and the English
        // country name.
        mBinding.phoneNumberInput.setOnCountryChangeListener { position, item ->
            if (!mBinding.phoneNumberInput.phoneCode.isNullOrEmpty() && (mBinding.phoneNumberInput.phoneNumber?.length
                    ?: 0) > 4
            )
                mBinding.btnRegisterCreateAccount.isEnabled = true
            countryCode = mBinding.phoneNumberInput.phoneCode
            countryName = (item as Country).countryNameEN
        }

        //Next onClick
        mBinding.btnRegisterCreateAccount.setOnClickListener {
            createNewAccount()
        }
    }


    /**
     * Create New Account
     */
    private fun createNewAccount() {

        // The password has non-printable characters replaced and is Blowfish-encrypted. The
        // resulting bytes are read as UTF-8 text with newlines stripped, and the same value fills
        // both password fields below.
        val encryptedPassword =
            (BlowFishEncryption.encrypt(Utils.replaceNonPrintableChars(mPassword))).toString(charset = Charsets.UTF_8)
                .replace("\n", "")

        // The arguments are positional: three empty strings, then email, country code, phone
        // number, the encrypted password twice, "accept", the current language, and the newsletter
        // choice as 1 or 0.
        val registerInfo = RegisterInfo(
            "",
            "",
            "",
            eMailAddress,
            countryCode,
            mBinding.phoneNumberInput.phoneNumber,
            encryptedPassword,
            encryptedPassword,
            "accept",
            LanguageHelper.getCurrentLang(),
            if (newsLetter!!) 1 else 0
        )

        // onTaskFinished uses the Register tag to recognise this task's result.
        val task: Task = RegisterTask(registerInfo).withTag(APITags.Register)

        // This activity is the callback, and a progress dialog is shown while the request runs.
        TaskExecutor(this)
            .withTask(task)
            .withShowDialog(true)
            .execute()
    }


    override fun onTaskFinished(taskExecutor: TaskExecutor?, result: APIResponse) {

        // Only the Register tag is handled; results with any other tag are ignored.
        when (result.owner.tag) {
            APITags.Register -> {
                if (result.isResult) {
                    // The temporary account number is expected as a String. Navigation happens
                    // only then, but both analytics events below are logged for every successful
                    // result.
                    if (result.resultObject is String) {

                        mTempAccountNum = result.resultObject.toString()

                        // The plain password, not the encrypted one, is forwarded along with the
                        // email, country name and a MobileNumber built from the current input.
                        ActivityUtils.startActivity(
                            Intent(ActivityUtils.getTopActivity(), VerifyOTPActivity::class.java)
                                .putExtra(EmailActivity.TMP_ACCOUNT_NO, mTempAccountNum)
                                .putExtra(EmailActivity.COUNTRY, countryName)
                                .putExtra(
                                    EmailActivity.MOBILE,
                                    MobileNumber(mBinding.phoneNumberInput.phoneCode, mBinding.phoneNumberInput.phoneNumber)
                                )
                                .putExtra(EmailActivity.PASSWORD, mPassword)
                                .putExtra(EmailActivity.EMAIL, eMailAddress)
                        )
                    }
                    AppAnalyticsManager.getInstance()
                        .trackEngineeringEvent(
                            "User Signup Successfully - Not Verified By SMS",
                            AppAnalyticsManager.appendAdditionalProperties()
                        )

                    BranchEvent("User Signup Successfully - Not Verified By SMS")
                        .logEvent(ActivityUtils.getTopActivity())
                } else {
                    // resCod must parse as an integer. Whether or not the code is found in
                    // regErrorCodesMap, the outcome is the same: a failed sign-up is logged and
                    // errorDesc is shown.
                    val errorCode = result.resCod.toInt()
                    val res = AppConstants.regErrorCodesMap[errorCode]
                    if (res == null) {
                        AppAnalyticsManager.getInstance().logSignUpEvent(false)
                        showPopupError(result.errorDesc)
                    } else {
                        AppAnalyticsManager.getInstance().logSignUpEvent(false)
                        showPopupError(result.errorDesc)
                    }
                }
            }
        }
    }

    override fun getLayoutRes(): Int =
        R.layout.activity_mobile_number

    override fun initViewModel() {

    }


}
