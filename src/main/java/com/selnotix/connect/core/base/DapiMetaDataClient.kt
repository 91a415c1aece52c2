package com.selnotix.connect.core.base

import android.app.Application
import com.selnotix.connect.data.endpoint_models.AccountMetaData
import com.selnotix.connect.data.models.DapiConfigurations
import com.selnotix.connect.data.models.DapiConnection
import com.selnotix.connect.data.models.DapiError
import com.selnotix.connect.launcher.ConnectionOperations

/**
 * The class that contains the methods to get the customer's accounts metadata
 *
 * @param application the application context
 * @param configurations the configurations used for the API calls
 * @param connection the specific connection that the data is called for
 */
class DapiMetaDataClient internal constructor(
    private val application: Application,
    private val configurations: DapiConfigurations,
    private val connection: DapiConnection?
) {

    /**
     * Evaluated during construction, so a missing clientUserID throws IllegalStateException when
     * the client is created rather than at the first request.
     */
    private val client = ConnectionOperations(
        this.application,
        getClientUserID(),
        this.configurations
    )

    private fun getClientUserID(): String {
        if (this.configurations.clientUserID == null) throw IllegalStateException("You have to set a clientUserID")

        return this.configurations.clientUserID!!
    }

    private fun getOperatingConnection(): DapiConnection {
        if (this.connection == null) throw IllegalStateException("You have to set a connection")

        return this.connection
    }

    /**
     * Get the user's accounts metadata.
     */
    fun getAccountMetaData(onSuccess: (accountMetaData: AccountMetaData) -> Unit, onFailure: (error: DapiError) -> Unit) {
        // A missing connection throws here, before the request starts, so it never reaches
        // onFailure.
        this.client.getAccountMetaData(
            connection = this.getOperatingConnection(),
            onSuccess = { onSuccess(it) },
            onFailure = { onFailure(it) }
        )
    }
}
