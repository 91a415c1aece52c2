package com.selnotix.connect.core.base

import android.app.Application
import com.selnotix.connect.core.callbacks.OnDapiTransferListener
import com.selnotix.connect.data.models.DapiConfigurations
import com.selnotix.connect.launcher.AutoFlowLauncher

class DapiAutoFlow internal constructor(
    private val application: Application,
    private val config: DapiConfigurations
) {
    /**
     * Set the minimum amount available which can be entered by the user in Amount Page,
     * values lesser than this will not be accepted. default value is 0
     */
    var minimumAmount: Int = 0

    /**
     * Set the maximum amount available which can be entered by the user in Amount Page,
     * values more than this will not be accepted. default value is 10000
     */
    var maximumAmount: Int = 10000

    /**
     * DapiClient.reset() replaces this whole object, which drops any minimumAmount or
     * maximumAmount set on it back to 0 and 10000.
     */
    private val client = AutoFlowLauncher(application, config)

    /**
     * To dismiss the current running instance of DapiAutoFlow
     */
    fun dismiss() {
        client.finishAutoFlow()
    }

    /**
     * Presents the automatic payment flow, leaving the account and amount to the launcher's defaults
     */
    fun present() {
        // The bounds are read when present() is called, so changes made after construction still
        // apply.
        client.startAutoFlow(
            maxAmount = maximumAmount,
            minAmount = minimumAmount
        )
    }

    /**
     * Presents the automatic payment flow
     *
     * @param accountID The id of the paying account (optional)
     * @param amount The amount of the payment (optional)
     */
    fun present(accountID: String? = null, amount: Int = 0) {
        // A call with no arguments resolves to the parameterless overload above, not to this one
        // with its defaults. Passing only accountID sends an amount of 0.
        client.startAutoFlow(
            accountID,
            amount,
            maximumAmount,
            minimumAmount
        )
    }

    /**
     * Triggered when the payment flow finished successfully and a transfer object is created
     */
    fun setOnTransferListener(onDapiTransferListener: OnDapiTransferListener) {
        client.setTransferListener(onDapiTransferListener)
    }
}
