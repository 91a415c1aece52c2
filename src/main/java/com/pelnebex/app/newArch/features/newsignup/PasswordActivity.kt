/*
 * Collects a password during sign-up, showing a live checklist of four rules and enabling Continue
 * only when all four pass. It then forwards the password, email and newsletter flag to
 * MobileNumberActivity. onViewAttach wires the listeners before parseIntent reads the extras, and
 * the click handler reads eMailAddress and newsLetter only when it runs, so the values set later
 * by parseIntent still reach it. The tvHaveAcc line returns to LoginActivity.
 */
package com.pelnebex.app.newArch.features.newsignup

import android.content.Intent
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.R
import com.pelnebex.app.databinding.ActivityPasswordBinding
import com.pelnebex.app.managers.AppAnalyticsManager
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.util.StringsUtils
import com.pelnebex.app.ui.activities.loginRegister.LoginActivity

class PasswordActivity : BaseActivity<ActivityPasswordBinding>() {
    /**
     * Filled from the "email" extra by parseIntent and passed on as the "email" extra of the next
     * screen.
     */
    var eMailAddress: String = ""
    /**
     * Nullable because parseIntent assigns it through a safe call: it becomes null when the intent
     * has no extras at all, and it falls back to true when extras exist but lack the "newsletter"
     * key.
     */
    var newsLetter: Boolean? = true
    override fun getLayoutRes(): Int {
        return R.layout.activity_password
    }

    override fun getToolbarTitle(): Any {
        return getString(R.string.sign_up_title)
    }

    override fun initViewModel() {

    }

    override fun onViewAttach() {
        super.onViewAttach()
        setUpViews()
        parseIntent()

        AppAnalyticsManager.setCurrentScreen("Singup_Pass_Input_Scr")
    }

    private fun setUpViews() {
        // Builds the line as the plain "already have an account" text followed by the log-in text,
        // underlined and coloured second_color. The whole TextView is the click target set further
        // down, not just the log-in part.
        mBinding.tvHaveAcc.text =
            SimplifySpanBuild(StringsUtils.getString(R.string.already_have_an_acc))
                .append(
                    SpecialTextUnit(
                        StringsUtils.getString(R.string.log_in_text),
                        ContextCompat.getColor(this, R.color.second_color)
                    ).showUnderline()
                )
                .build()
        mBinding.inputPassword.setOnTextChangeListener {
            // The length check is inclusive: 8 and 20 characters pass, while 7 or 21 show the
            // wrong icon.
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
            // Each rule row gets its own icon, and the four checks run independently on every
            // edit, so several rows can flip at once. For example, pasting "Abcdefg1" turns all
            // four to done.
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
            // Re-evaluates the same four rules as the icons instead of reading them back, so the
            // button matches the checklist after every edit. "abcdefg1" leaves it disabled because
            // it has no upper-case letter.
            mBinding.btnContinue.isEnabled = (it.length in 8..20) &&
                    StringsUtils.isStringContainUpperCaseLetter(it) &&
                    StringsUtils.isStringContainLowerCaseLetter(it) &&
                    StringsUtils.isStringContainNumber(it)
        }
        mBinding.btnContinue.setOnClickListener {
            // Starts the next step without finishing this activity, so this screen stays on the
            // back stack.
            ActivityUtils.startActivity(
                Intent(ActivityUtils.getTopActivity(), MobileNumberActivity::class.java)
                    .putExtra("password", mBinding.inputPassword.text)
                    .putExtra("email", eMailAddress)
                    .putExtra("newsletter", newsLetter)
            )
        }

        mBinding.tvHaveAcc.setOnClickListener {
            // Finishes the activities above LoginActivity so that it comes to the top; the false
            // flag keeps LoginActivity itself open.
            ActivityUtils.finishToActivity(LoginActivity::class.java, false)
        }
    }

    private fun parseIntent() {
        eMailAddress = intent.extras?.getString("email").toString()
        newsLetter = intent.extras?.getBoolean("newsletter", true)
    }

}
