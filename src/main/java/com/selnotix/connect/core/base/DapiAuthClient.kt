/*
 * Wraps a ConnectionOperations client so a user can be delinked from a connection. A missing
 * clientUserID fails when the object is built, and a missing connection fails only when delink
 * runs.
 */
package com.selnotix.connect.core.base

import android.app.Application
import com.selnotix.connect.data.endpoint_models.DelinkUser
import com.selnotix.connect.data.models.DapiConfigurations
import com.selnotix.connect.data.models.DapiConnection
import com.selnotix.connect.data.models.DapiError
import com.selnotix.connect.launcher.ConnectionOperations

class DapiAuthClient internal constructor(
    private val application: Application,
    private val configurations: DapiConfigurations,
    private val connection: DapiConnection?
) {
    private fun getClientUserID(): String {
        checkNotNull(configurations.clientUserID) { "You have to set a clientUserID" }
        return configurations.clientUserID!!
    }

    private fun getOperatingConnection(): DapiConnection {
        checkNotNull(connection) { "You have to set a connection" }
        return connection
    }

    /**
     * This runs during construction, so a null clientUserID makes building this object throw
     * IllegalStateException.
     */
    private val client = ConnectionOperations(application, getClientUserID(), configurations)

    /**
     * Used to delink Dapi user with the Connection.
     */
    fun delink(
        onSuccess: (user: DelinkUser) -> Unit,
        onFailure: (error: DapiError) -> Unit
    ) {
        // getOperatingConnection is evaluated before delinkUser is invoked, so a null connection
        // throws instead of reaching onFailure.
        client.delinkUser(
            getOperatingConnection(),
            {
                onSuccess(it)
            },
            {
                onFailure(it)
            }
        )
    }

}
