/*
 * Starts the auto-flow screen as a new task from the application context, passing the
 * configurations, the client user ID and the start arguments as intent extras. A finish listener
 * kept in the companion object, shared by every launcher instance, lets finishAutoFlow close that
 * screen from outside, while the transfer listener is stored in Globals.
 */
package com.selnotix.connect.launcher

import android.app.Application
import android.content.Intent
import android.util.Log
import com.selnotix.connect.components.autoflow.ui.DapiAutoFlowActivity
import com.selnotix.connect.core.callbacks.OnDapiTransferListener
import com.selnotix.connect.data.models.DapiConfigurations
import com.selnotix.connect.utils.Globals

class AutoFlowLauncher(
    private val application: Application,
    private val configurations: DapiConfigurations
) {
    /**
     * Checked on every read, so a null configurations.clientUserID throws IllegalStateException
     * with this message.
     */
    private val clientUserID: String
        get() = checkNotNull(configurations.clientUserID) { "You have to set a clientUserID" }

    companion object {
        /**
         * One slot for all instances: each setFinishListener call replaces the previous listener,
         * which stays held until replaced.
         */
        private var component: AutoFlowFinishListener? = null
        fun setFinishListener(finishAutoFlowActivityListener: AutoFlowFinishListener) {
            component = finishAutoFlowActivityListener
        }
    }

    interface AutoFlowFinishListener {
        fun finish2()
    }

    /**
     * Never throws: a missing listener or an exception from finish2 is only logged.
     */
    fun finishAutoFlow() {
        try {
            component?.finish2()
                ?: run {
                    Log.e("DapiError", "AutoFlow component is not alive")
                }
        } catch (e: Exception) {
            Log.e("DapiError", "AutoFlow component is not alive")
        }

    }

    fun setTransferListener(onDapiTransferListener: OnDapiTransferListener) {
        Globals.mDapiTransferListener = onDapiTransferListener
    }

    fun startAutoFlow(
        accountID: String? = null,
        amount: Int = 0,
        maxAmount: Int,
        minAmount: Int
    ) {
        val intent = Intent(application, DapiAutoFlowActivity::class.java).apply {
            // Needed because the activity is started from an Application context rather than from
            // an activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("CONFIG", configurations)
            // Reading clientUserID here makes a missing ID fail before startActivity is called.
            putExtra("CLIENT_USER_ID", clientUserID)
            putExtra("ACCOUNT_ID", accountID)
            // accountID defaults to null and amount to 0; both are still put as extras.
            putExtra("AMOUNT", amount)
            putExtra("MAX_AMOUNT", maxAmount)
            putExtra("MIN_AMOUNT", minAmount)
        }
        application.startActivity(intent)
    }
}
