/*
 * Opens the email OTP check and the reset-password screens, passing the email, pin code and
 * account number as intent extras. The intents are built on the current top activity, and
 * ActivityUtils starts them.
 */
package com.pelnebex.app.newArch.managers

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.newArch.features.newsignup.RestPasswordActivity
import com.pelnebex.app.newArch.features.newsignup.VerifyOtpEmailActivity

object AuthNavigationManager : BaseNavigationManager() {
    /**
     * These strings are the extra names written into the intents below.
     */
    const val EMAIL = "email"
    const val PINCODE = "pincode"
    const val USER_ACC_NUMBER = "user_acc_number"

    fun startVerifyOtpEmailActivityWithEmail(email: String, userAccountNumber: String) {
        // The top activity serves as the intent's context, so one must be on screen when this
        // runs.
        ActivityUtils.startActivity(
            Intent(
                ActivityUtils.getTopActivity(), VerifyOtpEmailActivity::class.java)
                .putExtra(EMAIL, email)
                .putExtra(USER_ACC_NUMBER, userAccountNumber)
        )
    }

    fun startRestPasswordActivity(pinCode: String, userAccountNumber: String) {
        ActivityUtils.startActivity(
            Intent(
                ActivityUtils.getTopActivity(), RestPasswordActivity::class.java)
                .putExtra(PINCODE, pinCode)
                .putExtra(USER_ACC_NUMBER, userAccountNumber)
        )
    }
}
