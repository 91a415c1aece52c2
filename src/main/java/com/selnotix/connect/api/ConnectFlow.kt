/*
 * Runs the bank-connection flows of the SDK on top of an injected client: linking a connection
 * from a token, refreshing its accounts and balances, and sending an automatic transfer to a
 * beneficiary the host app supplies. Every step is asynchronous and chained through success and
 * failure callbacks, so each call starts only inside the previous call's callback. Connections are
 * stored through saveEncryptedSecret after any stored connection with the same user id is removed.
 * Beneficiaries created during a cool-down period are kept as pending entries on the connection,
 * and sendTransfer blocks them until that period has passed. Progress is reported both to the
 * caller's callbacks and to the listeners held in Globals.
 */
package com.selnotix.connect.api

import android.content.Context
import com.selnotix.connect.core.base.DapiClient
import com.selnotix.connect.data.endpoint_models.BeneficiariesItem
import com.selnotix.connect.data.endpoint_models.BeneficiaryCoolDownPeriod
import com.selnotix.connect.data.endpoint_models.CreateTransfer
import com.selnotix.connect.data.endpoint_models.DapiAccount
import com.selnotix.connect.data.models.DapiBeneficiaryInfo
import com.selnotix.connect.data.models.DapiError
import com.selnotix.connect.data.models.InternalDapiConnection
import com.selnotix.connect.utils.Globals
import com.selnotix.connect.utils.classifyTransfer
import com.selnotix.connect.utils.coolDownPeriodToMillis
import com.selnotix.connect.utils.currentTimestamp
import com.selnotix.connect.utils.runDelayed
import org.jetbrains.anko.runOnUiThread

/**
 * Holds no state of its own apart from the client below, so one instance can serve any number of
 * connections.
 */
internal class ConnectFlow {

    /**
     * Every network request, local storage change and error report in this class goes through this
     * client.
     */
    val dataManager: DapiClient2

    constructor(dataManager: DapiClient2) {
        this.dataManager = dataManager
    }


    /**
     * Produces the beneficiary a transfer should target, or null when the connection does not
     * require beneficiary creation. It verifies first and only creates the beneficiary when
     * verification finds none. Every failure is routed through handleError with the caller's
     * onFailure, so callers can pass no-op callbacks and still have errors reported.
     */
    private fun ensureBeneficiary(
        connection: InternalDapiConnection, userSecret: String, context: Context,
        beneficiaryInfo: DapiBeneficiaryInfo?,
        onSuccess: (BeneficiariesItem?) -> Unit,
        onFailure: (DapiError) -> Unit
    ) {
        // The flag comes from account metadata; connections built in this class default it to
        // false until metadata is applied.
        if (connection.isCreateBeneficiaryRequired) {
            if (beneficiaryInfo != null) {
                // A non-null result from verification means the beneficiary already exists, so it
                // is passed on without being created again.
                dataManager.verifyBeneficiary(
                    beneficiaryInfo, connection, userSecret,
                    {
                        if (it == null) {
                            dataManager.addBeneficiary(
                                beneficiaryInfo,
                                connection,
                                userSecret,
                                { it ->
                                    if (connection.coolDownPeriod.value > 0) {
                                        // Records the new beneficiary locally with its creation
                                        // time, so sendTransfer's findPendingBeneficiary can later
                                        // block transfers to it until the cool-down has passed.
                                        dataManager.addPendingBeneficiary(it, connection, context)
                                        val dapiError = DapiError(
                                            "API_ERROR",
                                            "Cool down period of ${connection.coolDownPeriod.value} ${connection.coolDownPeriod.unit} is needed before making the first transaction to this recipient",
                                            dataManager.packageName
                                        )
                                        // Even though the beneficiary was created, the caller gets
                                        // a failure, because no transfer may be made to it until
                                        // the cool-down ends.
                                        dataManager.handleError(dapiError, onFailure)
                                    } else {
                                        // With no cool-down, a returned beneficiary goes straight
                                        // to onSuccess; a null one is reported as a failure.
                                        if (it != null) {
                                            onSuccess(it)
                                        } else {
                                            val dapiError = DapiError(
                                                "API_ERROR",
                                                "Cool down period of ${connection.coolDownPeriod.value} ${connection.coolDownPeriod.unit} is needed before making the first transaction to this recipient",
                                                dataManager.packageName
                                            )
                                            dataManager.handleError(dapiError, onFailure)
                                        }
                                    }

                                },
                                { error ->
                                    dataManager.handleError(error, onFailure)
                                })
                        } else {
                            // The beneficiary found by verification is reused as it is.
                            onSuccess(it)
                        }
                    },
                    { error ->
                        dataManager.handleError(error, onFailure)
                    })
            } else {
                // Beneficiary creation is required but nothing was supplied to create, so the flow
                // stops with an error.
                val dapiError = DapiError(
                    "API_ERROR",
                    "Beneficiary info is not provided for Connect. No beneficiary will be created.",
                    dataManager.packageName
                )
                dataManager.handleError(dapiError, onFailure)
            }

        } else {
            // No beneficiary is needed, so success carries null and callers send no receiver id.
            onSuccess(null)
        }
    }


    /**
     * Asks the transfer listener for beneficiary info, checks the info and any pending cool-down,
     * then picks a request body by the sender bank's short name and calls createTransfer. Results
     * go to onSuccess or onFailure and also to the transfer listener's success or failure
     * callback.
     */
    fun sendTransfer(
        senderConnection: InternalDapiConnection, userSecret: String, amount: Double,
        senderID: String, onSuccess: (CreateTransfer) -> Unit, onFailure: (DapiError) -> Unit
    ) {
        // first throws NoSuchElementException when no sub-account has the given id, and this
        // happens before the timeout is scheduled or the listener is asked.
        val senderAccount = senderConnection.subAccounts.first {
            it.id == senderID
        }

        // Set only inside the listener callback below; the delayed block reports a timeout only
        // while it is still false. If no transfer listener is registered, the info request is
        // never made and the timeout always fires.
        var infoReceived = false

        // 60 * 1000L is 60,000, the wait before the timeout error is raised.
        runDelayed(60 * 1000L) {
            if (!infoReceived) {
                val dapiError = DapiError(
                    "API_ERROR",
                    "setBeneficiaryInfoOnAutoFlow timeout. Beneficiary info must be provided.",
                    "com.selnotix.autoflow"
                )
                dataManager.handleError(dapiError, onFailure)
                // The receiver id is null because no beneficiary has been resolved at this point.
                Globals.mDapiTransferListener?.onAutoFlowFailure(dapiError, senderAccount, null)
            }
        }

        // The bank id lets the host app choose beneficiary info suited to the sender's bank.
        Globals.mDapiTransferListener?.setBeneficiaryInfoOnAutoFlow(senderConnection.bankID,
            { beneficiaryInfo ->
                infoReceived = true

                //Beneficiary Info handling logic
                if (beneficiaryInfo.iban == null && beneficiaryInfo.accountNumber == null) {
                    // Reported through onFailure and onAutoFlowFailure, and no transfer is made.
                    val dapiError = DapiError(
                        "API_ERROR",
                        "No sufficient data in the given DapiBeneficiaryInfo.",
                        "com.selnotix.autoflow"
                    )
                    dataManager.handleError(dapiError, onFailure)
                    Globals.mDapiTransferListener?.onAutoFlowFailure(dapiError, senderAccount, null)
                    // Returns from this lambda only; the rest of the flow is skipped.
                    return@setBeneficiaryInfoOnAutoFlow
                }

                // The connection's cool-down converted to milliseconds, so it can be added to a
                // creation time and compared with System.currentTimeMillis.
                val timeDiff =
                    coolDownPeriodToMillis(senderConnection.coolDownPeriod)

                // A match means this beneficiary was created earlier while a cool-down applied and
                // is still recorded as pending.
                val pendingBeneficiary =
                    dataManager.findPendingBeneficiary(beneficiaryInfo, senderConnection)

                var proceed = true
                if (pendingBeneficiary != null) {
                    // Example: cool-down 500,000 ms and creation time 1,000,000 give 1,500,000; at
                    // a current time of 2,000,000 the entry is removed and the transfer goes
                    // ahead, while at 1,200,000 the cool-down error is raised and proceed becomes
                    // false.
                    if (
                        timeDiff + pendingBeneficiary.creationTime < System.currentTimeMillis()
                    ) {
                        dataManager.removePendingBeneficiary(pendingBeneficiary, senderConnection)
                    } else {
                        val dapiError = DapiError(
                            "API_ERROR",
                            "Cool down period of ${senderConnection.coolDownPeriod.value} ${senderConnection.coolDownPeriod.unit} is needed before making the first transaction to this recipient",
                            dataManager.packageName
                        )
                        // This path reports only through handleError; the transfer listener's
                        // failure callback is not called here.
                        dataManager.handleError(dapiError, onFailure)
                        proceed = false
                    }
                }
                if (proceed) {
                    //No pending beneficiaries, proceed with autoflow
                    val extraBody = dataManager.configurations.extraBody
                    // The same object from the client configurations is put under "UserExtraBody"
                    // in every transfer body below.
                    val extraBodyTransfer = extraBody
                    // Branding of the sender's bank, sent as headers with every createTransfer
                    // request in this method.
                    val fastHeaders = HashMap<String, String>()
                    fastHeaders["fullLogo"] = senderConnection.fullLogo
                    fastHeaders["primaryColor"] = senderConnection.primaryColor
                    fastHeaders["secondaryColor"] = senderConnection.secondaryColor
                    fastHeaders["shortBankName"] = senderConnection.shortBankName

                    // The explicit Unit makes the lambda type (CreateTransfer) -> Unit, since the
                    // safe call before it evaluates to Unit?. These shared callbacks report a null
                    // receiver id because the first two bank branches never create a beneficiary.
                    val onTransferSuccess = { it: CreateTransfer ->
                        onSuccess(it)
                        Globals.mDapiTransferListener?.onAutoFlowSuccessful(
                            amount,
                            senderAccount,
                            null,
                            it.jobID
                        ) //jobID
                        Unit
                    }

                    val onTransferFailure = { error: DapiError ->
                        dataManager.handleError(error, onFailure)
                        Globals.mDapiTransferListener?.onAutoFlowFailure(
                            error,
                            senderAccount,
                            null
                        )
                        Unit
                    }

                    // The first two named banks send beneficiary details directly in the body;
                    // every other bank first goes through ensureBeneficiary and sends a receiver
                    // id.
                    when (senderConnection.shortBankName) {
                        "Liv" -> {
                            // This bank is identified by IBAN and name only; no beneficiary is
                            // created or verified.
                            val body = HashMap<String, Any?>().apply {
                                put("userSecret", userSecret)
                                put("tokenID", senderConnection.tokenID)
                                put("iban", beneficiaryInfo.iban)
                                put("name", beneficiaryInfo.name)
                                put("senderID", senderID)
                                put("amount", amount)
                                put("sync", true)
                                put("UserExtraBody", extraBodyTransfer)
                            }
                            dataManager.createTransfer(
                                body,
                                fastHeaders,
                                onTransferSuccess,
                                onTransferFailure
                            )
                        }
                        "HSBC" -> {
                            // classifyTransfer gets the SWIFT codes and countries of both sides;
                            // its result picks the body, and only "same" and "local" lead to a
                            // transfer.
                            val beneficiaryType = classifyTransfer(
                                beneficiaryInfo.swiftCode,
                                senderConnection.swiftCode, beneficiaryInfo.country,
                                senderConnection.country
                            )
                            when (beneficiaryType) {
                                "same" -> {
                                    // For the "same" case the beneficiary is identified by account
                                    // number instead of IBAN.
                                    val sameBodyMap = HashMap<String, Any?>().apply {
                                        put("userSecret", userSecret)
                                        put("tokenID", senderConnection.tokenID)
                                        put("accountNumber", beneficiaryInfo.accountNumber)
                                        put("name", beneficiaryInfo.name)
                                        put("senderID", senderID)
                                        put("amount", amount)
                                        put("sync", true)
                                        put("UserExtraBody", extraBodyTransfer)
                                    }
                                    dataManager.createTransfer(
                                        sameBodyMap,
                                        fastHeaders,
                                        onTransferSuccess,
                                        onTransferFailure
                                    )
                                }
                                "local" -> {
                                    // For the "local" case the beneficiary is identified by IBAN,
                                    // like the first bank branch.
                                    val localBodyMap = HashMap<String, Any?>().apply {
                                        put("userSecret", userSecret)
                                        put("tokenID", senderConnection.tokenID)
                                        put("iban", beneficiaryInfo.iban)
                                        put("name", beneficiaryInfo.name)
                                        put("senderID", senderID)
                                        put("amount", amount)
                                        put("sync", true)
                                        put("UserExtraBody", extraBodyTransfer)
                                    }
                                    dataManager.createTransfer(
                                        localBodyMap,
                                        fastHeaders,
                                        onTransferSuccess,
                                        onTransferFailure
                                    )
                                }
                                else -> {
                                    // The source here is "com.selnotix.autoflow" rather than the
                                    // client's package name, matching the timeout error.
                                    val dapiError = DapiError(
                                        "UNSUPPORTED_BENEFICIARY",
                                        "The given beneficiary info indicates INTL beneficiary type when it must be SAME or LOCAL",
                                        "com.selnotix.autoflow"
                                    )
                                    // No transfer request is made for any other classification.
                                    dataManager.handleError(dapiError, onFailure)
                                    Globals.mDapiTransferListener?.onAutoFlowFailure(
                                        dapiError,
                                        senderAccount,
                                        null
                                    )
                                }
                            }
                        }
                        else -> {
                            // application!! throws if the client has no application set; its
                            // application context is used to store pending beneficiaries.
                            ensureBeneficiary(
                                senderConnection,
                                userSecret,
                                dataManager.application!!.applicationContext,
                                beneficiaryInfo,
                                {

                                    // Null when the connection does not require beneficiary
                                    // creation, in which case "receiverID" is sent as null
                                    // alongside the IBAN and name.
                                    val receiverID = it?.id
                                    val localBodyMap = HashMap<String, Any?>().apply {
                                        put("userSecret", userSecret)
                                        put("tokenID", senderConnection.tokenID)
                                        put("receiverID", receiverID)
                                        put("iban", beneficiaryInfo.iban)
                                        put("name", beneficiaryInfo.name)
                                        put("senderID", senderID)
                                        put("amount", amount)
                                        put("sync", true)
                                        put("UserExtraBody", extraBodyTransfer)
                                    }
                                    // Uses its own callbacks instead of the shared ones so that
                                    // the listener receives the resolved receiver id.
                                    dataManager.createTransfer(localBodyMap, fastHeaders, { it1 ->
                                        onSuccess(it1)
                                        Globals.mDapiTransferListener?.onAutoFlowSuccessful(
                                            amount,
                                            senderAccount,
                                            receiverID,
                                            it1.jobID
                                        ) //jobID
                                        // As above, the explicit Unit gives the lambda a non-null
                                        // Unit result type.
                                        Unit
                                    }, { error ->
                                        dataManager.handleError(error, onFailure)
                                        Globals.mDapiTransferListener?.onAutoFlowFailure(
                                            error,
                                            senderAccount,
                                            receiverID
                                        )
                                        Unit
                                    })

                                },
                                {
                                    // ensureBeneficiary has already passed this error through
                                    // handleError, so it reaches handleError a second time here
                                    // before the listener is told.
                                    dataManager.handleError(it, onFailure)
                                    Globals.mDapiTransferListener?.onAutoFlowFailure(
                                        it,
                                        senderAccount,
                                        null
                                    )
                                }
                            )
                        }
                    }
                }
            }
        )
    }


    // Fetches the accounts of the connection, stores a fresh connection with its metadata
    // in place of any previous one with the same user id, then reports the user and bank ids
    fun fetchAccounts(
        connection: InternalDapiConnection, userSecret: String,
        context: Context,
        onSuccess: (String, String) -> Unit,
        onFailure: (DapiError, bankID: String) -> Unit
    ) {
        // Three stages run in sequence (accounts, metadata, stored-connection replacement), and a
        // failure at any stage goes to onFailure with the connection's bank id.
        dataManager.fetchAccounts(connection,
            {
                // A fresh connection rather than a change to the passed one: identity and branding
                // are copied, accounts come from the response, and SWIFT code, country, cool-down
                // and the beneficiary flag are placeholders until metadata arrives. The !! throws
                // if the response has no accounts list.
                val pendingConnection = InternalDapiConnection(
                    clientUserID = dataManager.getClientUserID(),
                    userID = connection.userID,
                    tokenID = connection.tokenID,
                    accessCode = connection.accessCode,
                    connectionID = connection.connectionID,
                    bankID = connection.bankID,
                    swiftCode = "",
                    country = "",
                    fullLogo = connection.fullLogo,
                    halfLogo = connection.halfLogo,
                    miniLogo = connection.miniLogo,
                    shortBankName = connection.shortBankName,
                    fullBankName = connection.fullBankName,
                    primaryColor = connection.primaryColor,
                    secondaryColor = connection.secondaryColor,
                    isDemo = false,
                    subAccounts = it.accounts!!,
                    coolDownPeriod = BeneficiaryCoolDownPeriod(),
                    isCreateBeneficiaryRequired = false,
                    pendingBeneficiaries = ArrayList(),
                    validators = null
                )
                // Metadata is requested with the original connection; only the fresh copy receives
                // the values.
                dataManager.fetchAccountMetaData(connection,
                    {
                        // country is stored as the enum's name string.
                        pendingConnection.swiftCode = it.accountsMetadata.swiftCode
                        pendingConnection.country = it.accountsMetadata.country.name
                        pendingConnection.coolDownPeriod =
                            it.accountsMetadata.beneficiaryCoolDownPeriod
                        pendingConnection.isCreateBeneficiaryRequired =
                            it.accountsMetadata.isCreateBeneficiaryEndpointRequired
                        pendingConnection.validators = it.accountsMetadata.validators


                        //Delete prev. conn. with same user id, if any
                        dataManager.fetchConnectionsSingle({ connections ->
                            val matchingConnections =
                                connections.filter { it.userID == pendingConnection.userID }
                                    .toMutableList()
                            // With no stored connection for this user id, the new one is saved
                            // directly; onSuccess runs only after the save completes.
                            if (matchingConnections.isEmpty()) {
                                dataManager.saveEncryptedSecret(
                                    pendingConnection,
                                    userSecret,
                                    context,
                                    {
                                        onSuccess(
                                            connection.userID,
                                            connection.bankID
                                        )
                                    }
                                )
                            } else {
                                // Only the first match is removed before saving, so a second
                                // stored connection with the same user id would stay.
                                dataManager.removeConnection(
                                    matchingConnections.first(),
                                    context,
                                    {
                                        dataManager.saveEncryptedSecret(
                                            pendingConnection,
                                            userSecret,
                                            context,
                                            {
                                                onSuccess(
                                                    connection.userID,
                                                    connection.bankID
                                                )
                                            }
                                        )
                                    }
                                )
                            }
                        }, {
                            onFailure(it, connection.bankID)
                        })
                    },
                    {
                        onFailure(it, connection.bankID)
                    }
                )
            }, {
                onFailure(it, connection.bankID)
            }
        )
    }


    /**
     * Refreshes an existing connection in place: reloads accounts, sets each account's balance and
     * refresh time, replaces the sub-accounts, applies cool-down and beneficiary metadata, then
     * saves it. Unlike fetchAccounts, the passed connection object itself is changed and no
     * previous connection is removed.
     */
    fun fetchAccountsWithBalances(
        userSecret: String, connection: InternalDapiConnection, context: Context,
        onSuccess: () -> Unit, onFailure: (DapiError) -> Unit
    ) {
        dataManager.fetchAccounts(
            connection,
            {
                // Filled by the per-balance callback and read only in the completion callback that
                // follows.
                val updatedAccounts = ArrayList<DapiAccount>()
                dataManager.fetchAllBalances(
                    connection,
                    { it ->
                        val account = it.second
                        account.balance = it.first.balance
                        account.lastRefreshedDate = currentTimestamp()
                        updatedAccounts.add(account)
                    },
                    {
                        // Only accounts that received a balance callback remain on the connection.
                        connection.subAccounts = updatedAccounts
                        dataManager.fetchAccountMetaData(connection,
                            {
                                connection.coolDownPeriod =
                                    it.accountsMetadata.beneficiaryCoolDownPeriod
                                connection.isCreateBeneficiaryRequired =
                                    it.accountsMetadata.isCreateBeneficiaryEndpointRequired
                                // A refreshed connection is always marked as not demo, clearing
                                // the flag connectWithToken sets.
                                connection.isDemo = false
                                // onSuccess runs only after the save completes; failures from the
                                // save are not forwarded here.
                                dataManager.saveEncryptedSecret(connection, userSecret, context,
                                    { onSuccess() })
                            },
                            { onFailure(it) }
                        )
                    },
                    {
                        onFailure(it)
                    }
                )
            },
            { onFailure(it) }
        )
    }


    // Exchanges the token, stores the new connection in place of any previous one with the
    // same user id, syncs its account metadata and asks the connect listener for beneficiary info
    fun connectWithToken(
        connectionID: String, accessCode: String, tokenID: String,
        userSecret: String, userID: String, bankID: String, fullLogo: String,
        halfLogo: String, miniLogo: String, primaryColor: String, secondaryColor: String,
        shortBankName: String, fullBankName: String,
        context: Context, onSuccess: () -> Unit, onFailure: (DapiError) -> Unit
    ) {
        // Nothing is stored unless the token exchange succeeds; its failure goes straight to
        // onFailure.
        dataManager.exchangeToken(
            connectionID, accessCode, tokenID,
            {
                // Saved once before sync with isDemo set to true and a single placeholder account
                // whose fields are all null, so a stored entry exists before metadata is known.
                val pendingConnection = InternalDapiConnection(
                    clientUserID = dataManager.getClientUserID(),
                    userID = userID,
                    tokenID = tokenID,
                    accessCode = accessCode,
                    connectionID = connectionID,
                    bankID = bankID,
                    swiftCode = "",
                    country = "",
                    fullLogo = fullLogo,
                    halfLogo = halfLogo,
                    miniLogo = miniLogo,
                    shortBankName = shortBankName,
                    fullBankName = fullBankName,
                    primaryColor = primaryColor,
                    secondaryColor = secondaryColor,
                    isDemo = true,
                    subAccounts = listOf(DapiAccount(null, null, null, null, null, null, false, null, null, null)),
                    coolDownPeriod = BeneficiaryCoolDownPeriod(),
                    isCreateBeneficiaryRequired = false,
                    pendingBeneficiaries = ArrayList(),
                    validators = null
                )

                //Delete prev. conn. with same user id, if any
                dataManager.fetchConnectionsSingle(
                    { connections ->
                        val matchingConnections =
                            connections.filter { it.userID == pendingConnection.userID }
                                .toMutableList()
                        // The save's completion is empty, so this first save never calls
                        // onSuccess.
                        if (matchingConnections.isEmpty()) {
                            dataManager.saveEncryptedSecret(pendingConnection,
                                userSecret, context,
                                {}
                            )
                        } else {
                            dataManager.removeConnection(matchingConnections.first(), context,
                                {
                                    dataManager.saveEncryptedSecret(
                                        pendingConnection,
                                        userSecret, context,
                                        {}
                                    )
                                }
                            )
                        }
                    },
                    {
                        // Errors while listing stored connections are only logged here and do not
                        // stop the flow.
                        dataManager.logError(it)
                    }
                )

                // Branding of the connected bank, sent as headers with the sync request.
                val fastHeaders = HashMap<String, String>()
                fastHeaders["fullLogo"] = fullLogo
                fastHeaders["primaryColor"] = primaryColor
                fastHeaders["secondaryColor"] = secondaryColor
                fastHeaders["shortBankName"] = shortBankName

                val extraBody = dataManager.configurations.extraBody
                val body = HashMap<String, Any?>().apply {
                    put("userSecret", userSecret)
                    put("tokenID", pendingConnection.tokenID)
                    put("sync", true)
                    put("UserExtraBody", extraBody)
                }

                // Started right after the save above without waiting for it, so the two run
                // independently.
                dataManager.syncConnect(body, fastHeaders,
                    {
                        // The same metadata fields fetchAccounts fills are applied here to the
                        // connection being saved.
                        pendingConnection.swiftCode = it.accountsMetadata.swiftCode
                        pendingConnection.country = it.accountsMetadata.country.name
                        pendingConnection.coolDownPeriod =
                            it.accountsMetadata.beneficiaryCoolDownPeriod
                        pendingConnection.isCreateBeneficiaryRequired =
                            it.accountsMetadata.isCreateBeneficiaryEndpointRequired
                        pendingConnection.validators = it.accountsMetadata.validators

                        //Delete prev. conn. with same user id, if any
                        dataManager.fetchConnectionsSingle({ connections ->
                            val matchingConnections =
                                connections.filter { it.userID == pendingConnection.userID }
                                    .toMutableList()
                            // Listing runs again, so a connection saved by the first step is found
                            // by user id and replaced by this updated one.
                            if (matchingConnections.isEmpty()) {
                                dataManager.saveEncryptedSecret(
                                    pendingConnection,
                                    userSecret,
                                    context,
                                    {
                                        // Finds the client instance whose configurations equal
                                        // this client's, by equals, and gives it a connection made
                                        // from the saved data; when none matches, only onSuccess
                                        // runs.
                                        val client = DapiClient.instances.firstOrNull {
                                            it.configurations == dataManager.configurations
                                        }
                                        client?.connection =
                                            pendingConnection.generateDapiConnection()
                                        onSuccess()
                                    }
                                )
                            } else {
                                // As in the first save, only the first match is removed before the
                                // updated connection is saved.
                                dataManager.removeConnection(
                                    matchingConnections.first(),
                                    context,
                                    {
                                        dataManager.saveEncryptedSecret(
                                            pendingConnection,
                                            userSecret,
                                            context,
                                            {
                                                val client = DapiClient.instances.firstOrNull {
                                                    it.configurations == dataManager.configurations
                                                }
                                                client?.connection =
                                                    pendingConnection.generateDapiConnection()
                                                onSuccess()
                                            }
                                        )
                                    }
                                )
                            }

                            // Registered as soon as removal or saving has started, not after it
                            // completes, so beneficiary info may arrive before the connection is
                            // stored.
                            val bottomListener = Globals.mDapiConnectListener
                            bottomListener?.setBeneficiaryInfoOnConnect(bankID) { info ->
                                context.runOnUiThread {
                                    // Both callbacks are empty: failures still reach handleError
                                    // inside ensureBeneficiary, and a cool-down beneficiary is
                                    // still recorded as pending.
                                    ensureBeneficiary(
                                        pendingConnection,
                                        userSecret,
                                        context,
                                        info,
                                        { },
                                        { }
                                    )
                                }
                            }


                        }, {
                            // Failures in this method are passed straight to onFailure without
                            // handleError, unlike sendTransfer.
                            onFailure(it)
                        })
                    },
                    {
                        // A failed sync leaves the connection saved by the first step with its
                        // demo flag and placeholder account.
                        onFailure(it)
                    }
                )
            },
            {
                // A failed token exchange ends the flow before any connection is built or saved.
                onFailure(it)
            })
    }
}
