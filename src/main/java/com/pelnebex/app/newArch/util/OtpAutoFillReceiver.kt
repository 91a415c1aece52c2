/*
 * Reads a one-time code from an incoming SMS through Google Play services' SMS User Consent flow
 * and passes it to a listener. startOTPRetriever starts listening. The activity must call onStart
 * and onStop to register and unregister the broadcast receiver, and must forward its
 * onActivityResult calls. When a message arrives, the receiver opens the consent dialog; if the
 * user allows it, the result carries the message text, and the first four-digit run in it goes to
 * onOTPReceived. A timeout broadcast calls onOTPTimeOut instead.
 */
package com.pelnebex.app.newArch.util

import android.app.Activity.RESULT_OK
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.regex.Pattern

class OtpAutoFillReceiver(private val activity: AppCompatActivity, private val otpReceiveListener: OTPReceiveListener) {

    companion object {
        private const val SMS_CONSENT_REQUEST = 2 // Set to an unused request code
    }

    interface OTPReceiveListener {
        fun onOTPReceived(otp: String)
        fun onOTPTimeOut()
    }


    fun startOTPRetriever() {

        val client = SmsRetriever.getClient(activity)
        // A null sender accepts a matching message from any phone number.
        val task = client.startSmsUserConsent(null)
        task.addOnSuccessListener { AppLogger.d("SmsRetriever OnSuccess") }.addOnFailureListener { AppLogger.d("SmsRetriever OnFailure") }
    }


    private val smsVerificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

                when (smsRetrieverStatus.statusCode) {
                    CommonStatusCodes.SUCCESS -> { // Get consent intent
                        val consentIntent = extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        try { // Start activity to show consent dialog to user
                            // The dialog's answer returns to the activity's onActivityResult under
                            // SMS_CONSENT_REQUEST.
                            activity.startActivityForResult(consentIntent, SMS_CONSENT_REQUEST)
                        } catch (e: ActivityNotFoundException) {
                            AppLogger.e(e)
                        }
                    }
                    CommonStatusCodes.TIMEOUT -> { // Time out occurred, handle the error.
                        otpReceiveListener.onOTPTimeOut()
                    }
                }
            }
        }
    }


    fun onStart() {

        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Requiring SmsRetriever.SEND_PERMISSION limits delivery to senders that hold that
        // permission.
        activity.registerReceiver(smsVerificationReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)

    }

    fun onStop() {
        activity.unregisterReceiver(smsVerificationReceiver)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (requestCode == SMS_CONSENT_REQUEST) {
            // A denied or cancelled consent dialog produces no listener callback.
            if (resultCode == RESULT_OK) {

                data?.let {
                    val message = it.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                    // Extract one-time code from the message and complete verification
                    val otp: String? = parseOneTimeCode(message)
                    otp?.let { otpReceiveListener.onOTPReceived(it) }
                }
            }
        }
    }

    private fun parseOneTimeCode(otp: String?): String? {

        otp?.let {
            // Takes the first run of four digits anywhere in the text, so "Code 123456" yields
            // "1234". Text with no such run returns null, and the listener is not called.
            val p = Pattern.compile("(\\d{4})")
            val m = p.matcher(it)
            var code: String? = null
            if (m.find()) {
                val group = m.group(1)
                code = group
                AppLogger.d(group)
            }
            return code
        }
        return null
    }
}
