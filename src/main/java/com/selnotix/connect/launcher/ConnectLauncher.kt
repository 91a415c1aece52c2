/*
 * Launches the connect screen and loads the user's bank connections, following the same pattern as
 * the auto-flow launcher: a companion-held finish listener and a connect listener stored in
 * Globals. A DapiClient2 is resolved from Koin with the CONNECT component, the client user ID, the
 * configurations and the application. fetchConnections sends the client's results through a
 * mapping that drops sub-accounts without an id before handing them to the caller.
 */
package com.selnotix.connect.launcher

import android.app.Application
import android.content.Intent
import android.util.Log
import com.selnotix.connect.api.DapiClient2
import com.selnotix.connect.components.connect.ui.DapiConnectActivity
import com.selnotix.connect.core.callbacks.OnDapiConnectListener
import com.selnotix.connect.data.models.DapiConfigurations
import com.selnotix.connect.data.models.DapiConnection
import com.selnotix.connect.data.models.DapiError
import com.selnotix.connect.koin.KoinProvider
import com.selnotix.connect.utils.DapiComponent
import com.selnotix.connect.utils.Globals
import org.koin.core.parameter.parametersOf

class ConnectLauncher(
    private val application: Application,
    private val configurations: DapiConfigurations
) : KoinProvider {
    private val clientUserID: String
        get() = checkNotNull(configurations.clientUserID) { "You have to set a clientUserID" }

    companion object {
        /**
         * Shared across all instances; the latest setFinishListener call wins.
         */
        private var component: ConnectFinishListener? = null
        fun setFinishListener(finishConnectActivityListener: ConnectFinishListener) {
            component = finishConnectActivityListener
        }
    }

    interface ConnectFinishListener {
        fun finish3()
    }

    /**
     * The inject lambda builds its parameters when the client is resolved on first use, so a
     * missing clientUserID throws from fetchConnections rather than from the constructor.
     */
    private val componentLazy: Lazy<DapiClient2> = getKoin().inject {
        parametersOf(DapiComponent.CONNECT, clientUserID, configurations, application)
    }
    /**
     * Delegates to componentLazy, so the client is created once per launcher, on first access.
     */
    private val client by componentLazy

    /**
     * Logs instead of throwing when no listener is set or finish3 fails.
     */
    fun finishConnect() {
        try {
            component?.finish3()
                ?: run {
                    Log.e("DapiError", "Connect component is not alive")
                }
        } catch (e: Exception) {
            Log.e("DapiError", "Connect component is not alive")
        }

    }

    fun setConnectListener(onDapiConnectListener: OnDapiConnectListener) {
        Globals.mDapiConnectListener = onDapiConnectListener
    }

    fun fetchConnections(
        onSuccess: (List<DapiConnection>) -> Unit,
        onFailure: (DapiError) -> Unit
    ) {
        // The failure callback is passed through unchanged; only the success result is reshaped.
        client.fetchConnectionsSingle(
            { connections ->
                val dapiConnections = connections.map {
                    // Sub-accounts without an id are left out
                    val filteredSubAccounts = it.subAccounts.filter { subAccount ->
                        subAccount.id != null
                    }.toMutableList()

                    // Copies every field as is except the sub-accounts; for example, a connection
                    // with three sub-accounts, one of them with a null id, comes out with two.
                    DapiConnection(
                        it.clientUserID,
                        it.userID,
                        it.bankID,
                        it.swiftCode,
                        it.country,
                        it.shortBankName,
                        it.fullBankName,
                        filteredSubAccounts,
                        it.coolDownPeriod,
                        it.isCreateBeneficiaryRequired,
                        it.pendingBeneficiaries,
                        it.validators
                    )
                }

                // Called once with the whole mapped list; an empty result gives an empty list.
                onSuccess(dapiConnections)
            },
            onFailure
        )
    }

    fun startConnect() {
        val intent = Intent(application, DapiConnectActivity::class.java).apply {
            // Required for starting an activity from the Application context.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("CONFIG", configurations)
            putExtra("CLIENT_USER_ID", clientUserID)
        }
        application.startActivity(intent)
    }
}
