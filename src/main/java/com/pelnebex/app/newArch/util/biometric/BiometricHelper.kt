/*
 * Shows a biometric prompt on the top activity and reports its outcome through two callbacks.
 * showBiometricAuthDialog checks device status with the same weak-biometric authenticator the
 * prompt uses. It then either authenticates, forwarding success and non-ignored errors, or, when
 * nothing is enrolled, reports a null failure and offers security settings.
 */
package com.pelnebex.app.newArch.util.biometric

import android.app.Application
import android.content.Intent
import android.provider.Settings
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.pelnebex.app.R
import com.pelnebex.app.newArch.util.dialogs.ConfirmDialog
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object BiometricHelper : KoinComponent {
    private const val TAG = "BiometricPromptUtils"
    /**
     * Resolved lazily through Koin on first use, so Koin must be started before canAuthenticate or
     * showBiometricAuthDialog runs.
     */
    private val applicationContext: Application by inject()

    private fun createBiometricPrompt(
        activity: AppCompatActivity,
        processSuccess: (result: BiometricPrompt.AuthenticationResult) -> Unit,
        processFailure: (errorText: String?) -> Unit
    ): BiometricPrompt {
        // Main-thread executor, so processSuccess and processFailure may touch views directly.
        val executor = ContextCompat.getMainExecutor(activity)
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errCode, errString)
                Log.e(TAG, "Error code $errCode , $errString")

                // Codes in this list end the prompt without calling processFailure, so a user
                // cancelling is not reported; other codes pass their message on.
                val biometricIgnoreErrors = intArrayOf(5, 3, 3,13/*Cancelled by user*/, 10/*User Canceled authentication*/)

                if(!biometricIgnoreErrors.contains(errCode)) {
                    processFailure(errString.toString())
                }
            }
            // A rejected attempt leaves the prompt open for retry, so it is only logged.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                Log.e(TAG, "User biometric rejected.")
            }
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                Log.d(TAG, "User biometric rejected.")
                processSuccess(result)
            }
        }
        return BiometricPrompt(activity, executor, callback)
    }

    private fun createPromptInfo(
        subTitle:String,
        negativeBtnTxt:String
    ): BiometricPrompt.PromptInfo {
        val builder = BiometricPrompt.PromptInfo.Builder()
        builder.setTitle(StringUtils.getString(R.string.biometric_prompt_info_title))
        builder.setSubtitle(subTitle)
        builder.setDescription(StringUtils.getString(R.string.tv_fingerprint_hint))
        // Must match the authenticator in authenticatorStatus, otherwise the status check and the
        // prompt could disagree.
        builder.setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
        builder.setConfirmationRequired(false)
        builder.setNegativeButtonText(negativeBtnTxt)
        return builder.build()
    }

    private fun authenticatorStatus() =
        BiometricManager.from(applicationContext).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)

    /**
     * True also when nothing is enrolled, since showBiometricAuthDialog handles that case by
     * guiding the user to enroll.
     */
    fun canAuthenticate() = authenticatorStatus() in listOf<Int>(
        BiometricManager.BIOMETRIC_SUCCESS,
        BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED,
    )

    fun showBiometricAuthDialog(
        subTitle:String,
        negativeBtnTxt:String,
        processSuccess: (result: BiometricPrompt.AuthenticationResult) -> Unit,
        processFailure: (errorText: String?) -> Unit
    ) {
        // The foreground activity must be an AppCompatActivity; the cast throws otherwise.
        val topActivity = ActivityUtils.getTopActivity() as AppCompatActivity

        // Statuses other than the two below fall through: no prompt, no dialog and no callback.
        when (authenticatorStatus()) {
            BiometricManager.BIOMETRIC_SUCCESS -> createBiometricPrompt(topActivity,processSuccess,processFailure)
                .authenticate(createPromptInfo(subTitle, negativeBtnTxt))

            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                // Null error text tells the caller this came from missing enrollment rather than a
                // prompt error.
                processFailure(null)
                ConfirmDialog(topActivity,R.string.biometric_prompt_info_title,R.string.biometric_prompt_enroll_message){
                    ActivityUtils.startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
                }.show()
            }
        }
    }
}
