package com.selnotix.connect.core.base

import android.app.Application
import com.selnotix.connect.data.endpoint_models.GetAccounts
import com.selnotix.connect.data.endpoint_models.GetBalance
import com.selnotix.connect.data.endpoint_models.GetIdentity
import com.selnotix.connect.data.endpoint_models.GetTransactions
import com.selnotix.connect.data.models.DapiConfigurations
import com.selnotix.connect.data.models.DapiConnection
import com.selnotix.connect.data.models.DapiError
import com.selnotix.connect.launcher.ConnectionOperations
import java.util.Date

/**
 * The class that contains the methods to get all the customer's data
 *
 * @param application the application context
 * @param configurations the configurations used for the API calls
 * @param connection the specific connection that the data is called for
 */
class DapiDataClient internal constructor(
    private val application: Application,
    private val configurations: DapiConfigurations,
    private val connection: DapiConnection?
) {

    /**
     * Built during construction, so a DapiDataClient whose configurations lack a clientUserID
     * fails with IllegalStateException when it is created, before any request is made.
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

    /**
     * Unlike the user ID, the connection is checked on each call. A client can be built without
     * one, but every fetch then throws before a request goes out.
     */
    private fun getOperatingConnection(): DapiConnection {
        if (this.connection == null) throw IllegalStateException("You have to set a connection")

        return this.connection
    }

    /**
     * Get the user's accounts.
     */
    fun getAccounts(onSuccess: (getAccounts: GetAccounts) -> Unit, onFailure: (error: DapiError) -> Unit) {
        // The connection is resolved before the request starts. A missing one therefore reaches
        // the caller as a thrown IllegalStateException, not through onFailure.
        this.client.getAccounts(
            connection = this.getOperatingConnection(),
            onSuccess = { onSuccess(it) },
            onFailure = { onFailure(it) }
        )
    }

    /**
     * Get the balance of the account
     * @param accountID the account's id
     */
    fun getBalance(accountID: String, onSuccess: (getBalance: GetBalance) -> Unit, onFailure: (error: DapiError) -> Unit) {
        this.client.getBalance(
            connection = this.getOperatingConnection(),
            accountID = accountID,
            onSuccess = { onSuccess(it) },
            onFailure = { onFailure(it) }
        )
    }

    /**
     * Get the user's identity.
     */
    fun getIdentity(onSuccess: (getIdentity: GetIdentity) -> Unit, onFailure: (error: DapiError) -> Unit) {
        this.client.getIdentity(
            connection = this.getOperatingConnection(),
            onSuccess = { onSuccess(it) },
            onFailure = { onFailure(it) }
        )
    }

    /**
     * Get account transaction in a specific time period
     * @param accountID the account's id
     * @param fromDate starting date in String mode use {@link getTransactions}
     * @param toDate ending date in String mode use {@link getTransactions}
     */
    @Deprecated(message = "use getTransactions with Date objects")
    fun getTransactions(
        accountID: String,
        fromDate: String,
        toDate: String,
        onSuccess: (getTransactions: GetTransactions) -> Unit,
        onFailure: (error: DapiError) -> Unit
    ) {
        // The strings are handed on unparsed, and their format is not checked here.
        client.getTransactions(
            connection = this.getOperatingConnection(),
            accountID = accountID,
            fromDate = fromDate,
            toDate = toDate,
            onSuccess = { onSuccess(it) },
            onFailure = { onFailure(it) }
        )
    }

    /**
     * Get account transaction in a specific time period
     * @param accountID the account's id
     * @param fromDate starting date in Date mode use {@link getTransactions}
     * @param toDate ending date in Date mode use {@link getTransactions}
     */
    fun getTransactions(
        accountID: String,
        fromDate: Date,
        toDate: Date,
        onSuccess: (getTransactions: GetTransactions) -> Unit,
        onFailure: (error: DapiError) -> Unit
    ) {
        // Routed to getTransactionsByDate, which is a separate operation from the one the String
        // overload above uses.
        client.getTransactionsByDate(
            connection = this.getOperatingConnection(),
            accountID = accountID,
            fromDate = fromDate,
            toDate = toDate,
            onSuccess = { onSuccess(it) },
            onFailure = { onFailure(it) }
        )
    }
}
