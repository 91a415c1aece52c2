package com.selnotix.connect.core.base

import android.app.Application
import com.selnotix.connect.core.callbacks.OnDapiConnectListener
import com.selnotix.connect.data.models.DapiConfigurations
import com.selnotix.connect.data.models.DapiConnection
import com.selnotix.connect.data.models.DapiError
import com.selnotix.connect.launcher.ConnectLauncher

class DapiConnect internal constructor(
    private val application: Application,
    private val config: DapiConfigurations
) {

    /**
     * Bound to config at construction. DapiClient builds a new DapiConnect when configurations or
     * connection change, so a reference kept by a caller keeps the old config.
     */
    private var client = ConnectLauncher(application, config)

    /**
     * To dismiss the current running instance of DapiConnect
     */
    fun dismiss() {
        client.finishConnect()
    }

    /**
     * Fetch the connections related to the clientUserID
     *
     * @param onSuccess Called when successfully fetches the connections. onSuccess is called with List<DapiConnection>.
     * @param onFailure Called if anything goes wrong
     */
    fun getConnections(
        onSuccess: (connections: List<DapiConnection>) -> Unit,
        onFailure: (error: DapiError?) -> Unit
    ) {
        // Unlike DapiAuthClient.delink, the failure callback here may receive a null error.
        client.fetchConnections(
            {
                onSuccess(it)
            }, {
                onFailure(it)
            }
        )
    }

    /**
     * Presents the Connect flow
     */
    fun present() {
        client.startConnect()
    }

    /**
     * Set the listener for the Connect flow triggers
     */
    fun setOnConnectListener(onDapiConnectListener: OnDapiConnectListener) {
        client.setConnectListener(onDapiConnectListener)
    }

}
