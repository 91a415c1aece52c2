package com.selnotix.connect.launcher

import android.app.Application
import android.util.Log
import com.selnotix.connect.api.DapiClient2
import com.selnotix.connect.data.endpoint_models.AccountMetaData
import com.selnotix.connect.data.endpoint_models.BeneficiaryCoolDownPeriod
import com.selnotix.connect.data.endpoint_models.CreateBeneficiary
import com.selnotix.connect.data.endpoint_models.CreateTransfer
import com.selnotix.connect.data.endpoint_models.DelinkUser
import com.selnotix.connect.data.endpoint_models.GetAccounts
import com.selnotix.connect.data.endpoint_models.GetBalance
import com.selnotix.connect.data.endpoint_models.GetBeneficiaries
import com.selnotix.connect.data.endpoint_models.GetIdentity
import com.selnotix.connect.data.endpoint_models.GetTransactions
import com.selnotix.connect.data.endpoint_models.Validators
import com.selnotix.connect.data.models.DapiBeneficiaryInfo
import com.selnotix.connect.data.models.DapiConfigurations
import com.selnotix.connect.data.models.DapiConnection
import com.selnotix.connect.data.models.DapiError
import com.selnotix.connect.data.models.InternalDapiConnection
import com.selnotix.connect.utils.currentTimestamp
import com.selnotix.connect.utils.crypto.ConnectionTokenEncryptor
import com.selnotix.connect.utils.crypto.CryptoHelper
import java.text.SimpleDateFormat
import java.util.Date

/**
 * ConnectionOperations provides an interface for performing various operations
 * related to a DapiConnection, such as creating beneficiaries, transfers, fetching transactions, etc.
 */
class ConnectionOperations(
    private val application: Application,
    private val clientUserId: String?,
    private val configurations: DapiConfigurations
){
    /**
     * Resolves the client user ID, throwing an error if not provided.
     * @return The user ID string.
     */
    private fun resolveUserId(): String {
        // The constructor argument takes precedence over configurations.clientUserID; the
        // configuration value is used only when the argument is null.
        return if (clientUserId != null) clientUserId
        else if (configurations.clientUserID != null) configurations.clientUserID!!
        else {
            throw IllegalStateException("You have to set a clientUserID")
        }
    }
    private val sourceTag = "com.selnotix.external"
    /**
     * The user ID is resolved while the object is being constructed, so a missing ID makes the
     * constructor throw rather than any later call.
     */
    private val connectionService: DapiClient2 = DapiClient2.create(resolveUserId(),configurations,application)

    /**
     * Internal helper to ensure the connection exists in local storage before
     * performing operations.
     * @param connection The external connection model.
     * @param onFailure Callback with the [DapiError] when no stored connection matches or the
     * local fetch fails.
     * @param onSuccess Callback providing the matching [InternalDapiConnection].
     */
    private fun withConnection(
        connection: DapiConnection,
        onFailure: (DapiError) -> Unit,
        onSuccess: (InternalDapiConnection) -> Unit
    ) {
        // The stored connection is matched on userID alone.
        connectionService.fetchConnectionsSingle(
            onSuccess = {
                val matchingConnection = it.firstOrNull { it.userID == connection.userID }
                matchingConnection?.let(onSuccess) ?: run {
                    Log.e("DapiError", "Connection doesn't exist")
                    onFailure(DapiError(type = "INVALID_PARAMS_ERROR", msg = "Connection doesn't exist", domain = sourceTag))
                }
            },
            onFail = {
                Log.e("DapiError", "Failed to fetch connections from local database")
                onFailure(it)
            }
        )
    }

    /**
     * Creates a new beneficiary for the specified connection.
     * @param connection The external connection model.
     * @param beneficiaryInfo The beneficiary details.
     * @param onSuccess Callback with the created [CreateBeneficiary] model.
     * @param onFailure Callback with the [DapiError] if the operation fails.
     */
    fun createBeneficiary(
        connection: DapiConnection,
        beneficiaryInfo: DapiBeneficiaryInfo,
        onSuccess: (CreateBeneficiary) -> Unit, onFailure: (DapiError) -> Unit
    ) {
        // onSuccess is reported before the cool-down handling, so the caller sees success even if
        // verification or the pending-beneficiary step fails later.
        withConnection(connection, onFailure) { operatingConnection ->
            connectionService.createBeneficiary(operatingConnection, beneficiaryInfo, onSuccess = {
                onSuccess(it)
                // With a cool-down period, the beneficiary is verified and kept as pending
                if (operatingConnection.coolDownPeriod.value > 0 ) {
                    // The decryption chain runs only when the cool-down period is positive. The
                    // `!!` on the stored secret and on both decryption results throw inside this
                    // success callback, after onSuccess has already run, so the caller never hears
                    // of that failure.
                    val userSecret = connectionService.getStoredSecret(operatingConnection.userID)
                    val connectionToken = ConnectionTokenEncryptor.buildEncryptedId(
                        accessCode = operatingConnection.accessCode,
                        userID = operatingConnection.userID,
                        bankId = operatingConnection.bankID,
                        connectionID = operatingConnection.connectionID

                    )
                    // The order is fixed: the encrypted connection token is first decrypted with
                    // the user's stored secret, and that result is then decrypted through the
                    // Android keystore to give the key that verifyBeneficiary needs.
                    val recoveredToken =
                        CryptoHelper.decryptWithKey(connectionToken!!, userSecret!!)
                    val recoveredKey =
                        CryptoHelper.decryptWithKeystore(application, recoveredToken)
                    // Verification is fire-and-forget: its failure callback is empty, and the
                    // outcome never reaches the caller's onSuccess or onFailure.
                    connectionService.verifyBeneficiary(beneficiaryInfo, operatingConnection, recoveredKey!!, {

                        // A null verification result adds no pending beneficiary.
                        it?.let { beneficiary ->
                            connectionService.addPendingBeneficiary(beneficiary, operatingConnection, application)
                        }
                    },
                    {

                    })

                }
            },
                onFailure = { onFailure(it) })
        }
    }

    /**
     * Performs a standard account-to-account transfer.
     * @param connection The external connection model.
     * @param accountNumber The receiver's account number.
     * @param name The receiver's name.
     * @param amount The amount to transfer.
     * @param senderID The ID of the sender's account.
     * @param description Optional description for the transfer.
     * @param onSuccess Callback with the result [CreateTransfer].
     * @param onFailure Callback with the [DapiError] if the operation fails.
     */
    fun createTransfer(connection: DapiConnection, accountNumber: String, name: String, amount: Double,
                       senderID: String, description: String?,
                        onSuccess: (CreateTransfer) -> Unit, onFailure: (DapiError) -> Unit
    ) {
       // Sender, receiver and amount are passed through unchanged. Failures to find the stored
       // connection are reported to onFailure; see withConnection.
       withConnection(connection, onFailure) {
           connectionService.transferToAccount(it,
                accountNumber,
                name,
                amount,
                senderID,
                description, {
                    onSuccess(it)
                }, { error ->
                    onFailure(error)
                })

        }
    }

    /**
     * Performs a transfer to a receiver specified by their ID.
     * @param connection The external connection model.
     * @param receiverID The receiver's ID.
     * @param senderID The ID of the sender's account.
     * @param amount The amount to transfer.
     * @param description Optional description for the transfer.
     * @param onSuccess Callback with the result [CreateTransfer].
     * @param onFailure Callback with the [DapiError] if the operation fails.
     */
    fun createTransferByReceiverId(connection: DapiConnection,
                                   receiverID: String, senderID: String, amount: Double,
                                   description: String?,
                                   onSuccess: (CreateTransfer) -> Unit, onFailure: (DapiError) -> Unit
    ) {
        withConnection(connection, onFailure) {
            connectionService.transferToReceiver(it, receiverID,
                senderID, amount, description, {
                    onSuccess(it)
                }, { error ->
                    onFailure(error)
                })

        }
    }

    /**
     * Performs a transfer to an IBAN.
     * @param connection The external connection model.
     * @param iban The receiver's IBAN.
     * @param name The receiver's name.
     * @param senderID The ID of the sender's account.
     * @param amount The amount to transfer.
     * @param description Optional description for the transfer.
     * @param onSuccess Callback with the result [CreateTransfer].
     * @param onFailure Callback with the [DapiError] if the operation fails.
     */
    fun createIbanTransfer(connection: DapiConnection,
                           iban: String, name: String, senderID: String, amount: Double,
                           description: String?,
                           onSuccess: (CreateTransfer) -> Unit, onFailure: (DapiError) -> Unit
    ) {
        withConnection(connection, onFailure) {
            connectionService.transferToIban(it, iban, name, senderID, amount,
                description, {
                    onSuccess(it)
                }, { error ->
                    onFailure(error)
                })

        }
    }

    /**
     * Fetches transactions for a specific account and date range (String format).
     * @param connection The external connection model.
     * @param accountID The ID of the account to fetch transactions for.
     * @param fromDate Start date string (YYYY-MM-DD).
     * @param toDate End date string (YYYY-MM-DD).
     * @param onSuccess Callback with the [GetTransactions] model.
     * @param onFailure Callback with the [DapiError] if the operation fails.
     */
    fun getTransactions(connection: DapiConnection,
                        accountID: String,
                        fromDate: String,
                        toDate: String,
                        onSuccess: (GetTransactions) -> Unit, onFailure: (DapiError) -> Unit
    ) {
        withConnection(connection, onFailure) {
            connectionService.fetchTransactions(it, accountID, fromDate, toDate, {
                onSuccess(it)
            }, { error ->
                onFailure(error)
            })

        }
    }

    /**
     * Fetches transactions for a specific account and date range (Date format).
     * @param connection The external connection model.
     * @param accountID The ID of the account to fetch transactions for.
     * @param fromDate Start date object.
     * @param toDate End date object.
     * @param onSuccess Callback with the [GetTransactions] model.
     * @param onFailure Callback with the [DapiError] if the operation fails.
     */
    fun getTransactionsByDate(connection: DapiConnection,
                              accountID: String,
                              fromDate: Date,
                              toDate: Date,
                              onSuccess: (GetTransactions) -> Unit, onFailure: (DapiError) -> Unit
    ) {
        // A fresh formatter is created on every call because SimpleDateFormat is not thread-safe.
        // It uses the default locale and time zone, so a Date near midnight can format to a
        // different calendar day than it would in UTC. The output matches the yyyy-MM-dd form that
        // getTransactions expects, for example "2024-03-05".
        val format = SimpleDateFormat("yyyy-MM-dd")
        // The try block also wraps getTransactions, so any exception that call throws
        // synchronously is reported as INVALID_PARAMS_ERROR with the message "Invalid date".
        try {
            val formattedFromDate = format.format(fromDate)
            val formattedToDate = format.format(toDate)
            getTransactions(connection,accountID, formattedFromDate, formattedToDate, onSuccess, onFailure)
        }catch (e: Exception) {
            Log.e("DapiError", "Invalid date")
            onFailure(DapiError(type = "INVALID_PARAMS_ERROR", msg = "Invalid date", domain = sourceTag))
        }
    }

    /**
     * Fetches the latest balance for a specific account and updates local storage.
     * @param connection The external connection model.
     * @param accountID The ID of the account to check balance for.
     * @param onSuccess Callback with the [GetBalance] model.
     * @param onFailure Callback with the [DapiError] if the operation fails.
     */
    fun getBalance(connection: DapiConnection,
                   accountID: String,
                   onSuccess: (GetBalance) -> Unit, onFailure: (DapiError) -> Unit
    ) {
        withConnection(connection, onFailure) { operatingConnection ->
            connectionService.fetchBalance(operatingConnection, accountID, { data ->
                onSuccess(data)
                // onSuccess has already received the data before the local sub-account is changed.
                val updatedBalance = data.balance
                val matchingSubAccount =
                    operatingConnection.subAccounts.firstOrNull { it.id == accountID }
                // When accountID is not among the stored sub-accounts, nothing local changes and
                // deleteConnection is not called.
                matchingSubAccount?.let {
                    it.balance = updatedBalance
                    // The refresh time is taken on the device when the response arrives, not from
                    // the server.
                    it.lastRefreshedDate = currentTimestamp()
                    connectionService.deleteConnection(operatingConnection,application)
                }
            }, { error ->
                onFailure(error)
            })

        }
    }

    /**
     * Terminates the connection session for a specific user.
     * @param connection The external connection model to delink.
     * @param onSuccess Callback with the [DelinkUser] model.
     * @param onFailure Callback with the [DapiError] if the operation fails.
     */
    fun delinkUser(connection: DapiConnection,
                   onSuccess: (DelinkUser) -> Unit, onFailure: (DapiError) -> Unit
    ) {
        // The shown code leaves local storage untouched here; the stored connection remains after
        // a successful delink.
        withConnection(connection, onFailure) {
            connectionService.delinkUser(it, {
                onSuccess(it)

            }, { error ->
                onFailure(error)
            }
            )

        }
    }

    /**
     * Fetches the account metadata and stores its settings on the connection.
     * @param connection The external connection model.
     * @param onSuccess Callback with the [AccountMetaData] model.
     * @param onFailure Callback with the [DapiError] if the operation fails.
     */
    fun getAccountMetaData(connection: DapiConnection,
                           onSuccess: (AccountMetaData) -> Unit, onFailure: (DapiError) -> Unit
    ) {
        withConnection(connection, onFailure) { operatingConnection ->
            connectionService.fetchAccountMetaData(operatingConnection, {
                onSuccess(it)
                // These fields are copied only after onSuccess has run. A failure while reading or
                // storing them does not reach the caller.
                val swiftCode: String = it.accountsMetadata.swiftCode
                val country: String = it.accountsMetadata.country.name
                val createBeneficiaryCoolDownPeriod: BeneficiaryCoolDownPeriod =
                    it.accountsMetadata.beneficiaryCoolDownPeriod
                val createBeneficiaryEndpointRequired: Boolean =
                    it.accountsMetadata.isCreateBeneficiaryEndpointRequired
                // A null validators value overwrites any validators previously stored on the
                // connection.
                val  validators : Validators? = it.accountsMetadata.validators
                operatingConnection.swiftCode = swiftCode
                operatingConnection.country = country
                // createBeneficiary reads this cool-down period to decide whether a new
                // beneficiary must be verified and kept as pending.
                operatingConnection.coolDownPeriod = createBeneficiaryCoolDownPeriod
                operatingConnection.isCreateBeneficiaryRequired = createBeneficiaryEndpointRequired
                operatingConnection.validators = validators
                connectionService.deleteConnection(operatingConnection, application)
            }, { error ->
                onFailure(error)
            })

        }
    }

    /**
     * Fetches the list of accounts associated with this connection and updates
     * local sub-accounts.
     * @param connection The external connection model.
     * @param onSuccess Callback with the [GetAccounts] model.
     * @param onFailure Callback with the [DapiError] if the operation fails.
     */
    fun getAccounts(connection: DapiConnection,
                    onSuccess: (GetAccounts) -> Unit, onFailure: (DapiError) -> Unit
    ) {
        withConnection(connection, onFailure) { operatingConnection ->
            connectionService.fetchAccounts(operatingConnection, { data ->
                onSuccess(data)
                val fetchedSubAccounts = data.accounts
                // The `!!` throws when the response has no accounts list, after onSuccess has
                // already run. Past this line, the compiler treats fetchedSubAccounts as non-null.
                fetchedSubAccounts!!
                // Carry the stored balance and refresh date over to the fetched accounts
                for (subAccount in operatingConnection.subAccounts) {
                    // Accounts stored locally but absent from the fetch are dropped when the list
                    // is replaced. Newly fetched accounts keep whatever balance and refresh date
                    // came with them.
                    val fetchedSub = fetchedSubAccounts.firstOrNull { it.id == subAccount.id }
                    fetchedSub?.balance = subAccount.balance
                    fetchedSub?.lastRefreshedDate = subAccount.lastRefreshedDate
                }
                // The fetched list replaces the stored sub-accounts wholesale, so ordering and
                // membership follow the server response.
                operatingConnection.subAccounts = fetchedSubAccounts
                connectionService.deleteConnection(operatingConnection, application)

            }, { error ->
                onFailure(error)
            })


        }
    }

    /**
     * Fetches beneficiaries for this connection.
     * @param connection The external connection model.
     * @param onSuccess Callback with the [GetBeneficiaries] model.
     * @param onFailure Callback with the [DapiError] if the operation fails.
     */
    fun getBeneficiaries(connection: DapiConnection,
                         onSuccess: (GetBeneficiaries) -> Unit,
                         onFailure: (DapiError) -> Unit
    ) {
        withConnection(connection, onFailure) {
            connectionService.fetchBeneficiaries(it, {
                onSuccess(it)
            }, { error ->
                onFailure(error)
            })

        }
    }

    /**
     * Fetches identity data for the connected user.
     * @param connection The external connection model.
     * @param onSuccess Callback with the [GetIdentity] model.
     * @param onFailure Callback with the [DapiError] if the operation fails.
     */
    fun getIdentity(connection: DapiConnection,
                    onSuccess: (GetIdentity) -> Unit,
                    onFailure: (DapiError) -> Unit
    ) {
        withConnection(connection, onFailure) {
            connectionService.fetchIdentity(it, {
                onSuccess(it)
            }, { error ->
                onFailure(error)
            })
        }

    }




}
