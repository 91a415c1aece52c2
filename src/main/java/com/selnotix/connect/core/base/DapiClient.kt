/*
 * Holds the configurations and an optional connection, and builds one client of each kind from
 * them: data, payment, metadata, auth, connect and autoFlow. Assigning either configurations or
 * connection replaces all six with fresh clients built from the current values, so references
 * taken earlier keep the old settings. Each constructed DapiClient joins the shared instances
 * list, and release removes it again.
 */
package com.selnotix.connect.core.base

import android.app.Application
import com.selnotix.connect.data.models.DapiConfigurations
import com.selnotix.connect.data.models.DapiConnection
import com.selnotix.connect.koin.appModule
import com.selnotix.connect.launcher.ConfigurationsChangedListener
import com.selnotix.connect.lifecycle.DisposableManager
import com.selnotix.connect.utils.DapiComponent
import org.koin.core.Koin
import org.koin.dsl.koinApplication

class DapiClient constructor(
    private val application: Application,
    configurations: DapiConfigurations
) {

    internal var onConfigurationsChangedListener: ConfigurationsChangedListener? = null

    private fun notifyRunningActivities(configurations: DapiConfigurations) {
        onConfigurationsChangedListener?.onConfigurationsChanged(configurations)
    }

    var configurations: DapiConfigurations = configurations
        set(value) {
            field = value
            // The listener receives the new configurations before reset rebuilds the clients.
            notifyRunningActivities(configurations)
            reset()
        }

    var connection: DapiConnection? = null
        set(value) {
            field = value
            reset()
        }

    /**
     * connection is still null here, so these first clients never see a connection until the
     * connection setter triggers reset.
     */
    var data = DapiDataClient(
        application,
        configurations,
        connection
    )
        private set


    var payment = DapiPaymentClient(
        application,
        configurations,
        connection
    )
        private set


    var metadata = DapiMetaDataClient(
        application,
        configurations,
        connection
    )
        private set

    /**
     * DapiAuthClient checks clientUserID while being built, so constructing a DapiClient without
     * one throws here, and so does any later reset.
     */
    var auth = DapiAuthClient(
        application,
        configurations,
        connection
    )
        private set

    var connect = DapiConnect(
        application,
        configurations
    )
        private set

    var autoFlow = DapiAutoFlow(
        application,
        configurations
    )
        private set

    init {
        // Every client is registered here until release() removes it from instances.
        instances.add(this)
    }

    private fun reset() {
        data = DapiDataClient(
            application,
            configurations,
            connection
        )

        payment = DapiPaymentClient(
            application,
            configurations,
            connection
        )

        metadata = DapiMetaDataClient(
            application,
            configurations,
            connection
        )

        auth = DapiAuthClient(
            application,
            configurations,
            connection
        )

        connect = DapiConnect(
            application,
            configurations
        )

        autoFlow = DapiAutoFlow(
            application,
            configurations
        )
    }

    fun release() {
        instances.remove(this)
        // These groups are keyed only by component, not by client, so releasing one DapiClient
        // clears them for every other instance too.
        DisposableManager.getDisposables(DapiComponent.CONNECT).clear()
        DisposableManager.getDisposables(DapiComponent.AUTOFLOW).clear()
        DisposableManager.getDisposables(DapiComponent.EXTERNAL).clear()
        DisposableManager.getObserverDisposables().clear()
    }

    companion object {
        @JvmStatic
        val instances = mutableListOf<DapiClient>()

        private val koinApp = koinApplication {
            modules(appModule)
        }
        
        internal var koin: Koin = koinApp.koin
    }

}
