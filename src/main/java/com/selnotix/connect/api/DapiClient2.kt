/*
 * Runs a bank user's API calls for one component and keeps that user's sealed secret and stored
 * connections on the device. Most fetch, beneficiary and transfer methods first recover the user
 * secret from shared preferences. They build a JSON body from the secret and the connection, then
 * queue the request in the shared requestQueue. The companion's sendNext lets out only one queued
 * request per user secret at a time and tracks the secrets in use in userSecrets. Each request
 * runs on an io thread, and its reply goes to a consumer on the main thread. The consumer frees
 * the secret, then calls onSuccess, reports an API_ERROR, or opens ActivityMFA when the bank asks
 * for user input. Errors are logged and passed on through handleError, and the queue state in the
 * companion is shared by every instance.
 */
package com.selnotix.connect.api

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.selnotix.connect.core.base.DapiClient
import com.selnotix.connect.data.cache.DapiConnectionsRoomDatabase
import com.selnotix.connect.data.endpoint_models.AccountMetaData
import com.selnotix.connect.data.endpoint_models.BeneficiariesItem
import com.selnotix.connect.data.endpoint_models.CreateBeneficiary
import com.selnotix.connect.data.endpoint_models.CreateTransfer
import com.selnotix.connect.data.endpoint_models.DapiAccount
import com.selnotix.connect.data.endpoint_models.DelinkUser
import com.selnotix.connect.data.endpoint_models.ExchangeToken
import com.selnotix.connect.data.endpoint_models.GetAccounts
import com.selnotix.connect.data.endpoint_models.GetBalance
import com.selnotix.connect.data.endpoint_models.GetBeneficiaries
import com.selnotix.connect.data.endpoint_models.GetIdentity
import com.selnotix.connect.data.endpoint_models.GetTransactions
import com.selnotix.connect.data.endpoint_models.UserInputsItem
import com.selnotix.connect.data.models.DapiBeneficiaryInfo
import com.selnotix.connect.data.models.DapiConfigurations
import com.selnotix.connect.data.models.DapiError
import com.selnotix.connect.data.models.InternalDapiConnection
import com.selnotix.connect.data.models.ObservableRxList
import com.selnotix.connect.error.ApiErrorCallback
import com.selnotix.connect.koin.KoinProvider
import com.selnotix.connect.lifecycle.DisposableManager
import com.selnotix.connect.mfa.ui.ActivityMFA
import com.selnotix.connect.utils.DapiComponent
import com.selnotix.connect.utils.EndpointType
import com.selnotix.connect.utils.crypto.ConnectionTokenEncryptor
import com.selnotix.connect.utils.crypto.CryptoHelper
import com.selnotix.connect.utils.getMainSharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.UUID
import java.util.WeakHashMap
import okhttp3.ResponseBody
import org.koin.core.annotation.KoinInternal
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import retrofit2.HttpException

/**
 * Built through Koin, with the same parameter order that create supplies. On init it registers
 * itself in instancesOf(component). Its inner handlers and consumers reach this instance's
 * handleError, packageName and launchMfaActivity.
 */
internal class DapiClient2(
    private val component: DapiComponent,
    private val clientUserId: String,
    configurations: DapiConfigurations,
    val application: Application
) : KoinProvider {

    /**
     * Wraps an accounts onError so that an error from the MFA screen is logged by handleError
     * before onError sees it.
     */
    private inner class AccountsErrorHandler(
        private val onError: (DapiError) -> Unit
    ) : (DapiError) -> Unit {
        override fun invoke(dapiError: DapiError) {
            handleError(dapiError, onError)
        }
    }

    /**
     * Turns the MFA screen's raw JSON reply into GetAccounts with a new Gson each call. Malformed
     * JSON makes Gson throw here, and onSuccess is not called.
     */
    private inner class AccountsResponseHandler(
        private val onSuccess: (GetAccounts) -> Unit
    ) : (String) -> Unit {
        override fun invoke(response: String) {
            val data = Gson().fromJson(response, GetAccounts::class.java)
            onSuccess(data)
        }
    }


    /**
     * Same wrapping as AccountsErrorHandler, for the transactions request.
     */
    private inner class TransactionsErrorHandler(
        private val onError: (DapiError) -> Unit
    ) : (DapiError) -> Unit {
        override fun invoke(dapiError: DapiError) {
            handleError(dapiError, onError)
        }
    }

    /**
     * Parses the MFA follow-up reply of a transactions request into GetTransactions before
     * onSuccess.
     */
    private inner class TransactionsResponseHandler(
        private val onSuccess: (GetTransactions) -> Unit
    ) : (String) -> Unit {
        override fun invoke(response: String) {
            val data = Gson().fromJson(response, GetTransactions::class.java)
            onSuccess(data)
        }
    }

    /**
     * params is the very body that was sent, so params["userSecret"] is the secret that sendNext
     * put into userSecrets. mfaBody is the connection's branding from brandOf, and the MFA branch
     * reads its four keys with !!.
     */
    private inner class TransactionsConsumer constructor(
        private val params: HashMap<String, Any>,
        private val userId: String,
        private val mfaBody: HashMap<String, Any>,
        private val onSuccess: (GetTransactions) -> Unit,
        private val onError: (DapiError) -> Unit
    ) : Consumer<GetTransactions> {
        override fun accept(transactions: GetTransactions) {
            // The request has finished, so its secret is no longer pending
            userSecrets.remove(params["userSecret"])
            // With the secret freed, prompting the queue lets this user's next waiting request go
            // out, as release does. It runs directly here because the consumer already runs on the
            // main thread.
            requestQueue.listen()
            // success false means the host answered but refused the request, and its msg becomes
            // an API_ERROR.
            if (transactions.success) {
                // user_input_required pauses the job for the user. The MFA screen resends params
                // with the reply's jobID and the user's answers. Its JSON reply reaches the same
                // onSuccess through TransactionsResponseHandler.
                if (transactions.status == "user_input_required") launchMfaActivity(
                    userId,
                    params,
                    mfaBody["fullLogo"]!! as String,
                    mfaBody["primaryColor"]!! as String,
                    mfaBody["secondaryColor"]!! as String,
                    EndpointType.GET_TRANSACTIONS.name,
                    mfaBody["shortBankName"]!! as String,
                    transactions.userInputs as Serializable,
                    transactions.jobID,
                    TransactionsResponseHandler(onSuccess),
                    TransactionsErrorHandler(onError)
                ) else onSuccess(transactions)
            } else handleError(DapiError("API_ERROR", transactions.msg, packageName), onError)
        }
    }

    /**
     * Same wrapping as AccountsErrorHandler, for the identity request.
     */
    private inner class IdentityErrorHandler(
        private val onError: (DapiError) -> Unit
    ) : (DapiError) -> Unit {
        override fun invoke(dapiError: DapiError) {
            handleError(dapiError, onError)
        }
    }

    /**
     * Parses the MFA follow-up reply of an identity request into GetIdentity.
     */
    private inner class IdentityResponseHandler(
        private val onSuccess: (GetIdentity) -> Unit
    ) : (String) -> Unit {
        override fun invoke(response: String) {
            val data = Gson().fromJson(response, GetIdentity::class.java)
            onSuccess(data)
        }
    }

    /**
     * Follows the same steps as TransactionsConsumer: it frees the secret, prompts the queue, then
     * succeeds, opens the MFA screen or reports an error.
     */
    private inner class IdentityConsumer constructor(
        private val params: HashMap<String, Any>,
        private val userId: String,
        private val mfaBody: HashMap<String, Any?>,
        private val onSuccess: (GetIdentity) -> Unit,
        private val onError: (DapiError) -> Unit
    ) : Consumer<GetIdentity> {
        override fun accept(identity: GetIdentity) {
            userSecrets.remove(params["userSecret"])
            requestQueue.listen()
            // Of the consumers in this class, only the identity refusal passes the reply's jobID
            // into its DapiError.
            if (identity.success) {
                if (identity.status == "user_input_required")
                    launchMfaActivity(
                        userId,
                        params,
                        mfaBody["fullLogo"]!! as String,
                        mfaBody["primaryColor"]!! as String,
                        mfaBody["secondaryColor"]!! as String,
                        EndpointType.GET_IDENTITY.name,
                        mfaBody["shortBankName"]!! as String,
                        identity.userInputs as Serializable,
                        identity.jobID,
                        IdentityResponseHandler(onSuccess),
                        IdentityErrorHandler(onError)
                    )
                else
                    onSuccess(identity)
            } else handleError(DapiError("API_ERROR", identity.msg, packageName, identity.jobID), onError)
        }
    }

    /**
     * Same wrapping as AccountsErrorHandler, for the account metadata request.
     */
    private inner class AccountMetaDataErrorHandler(
        private val onError: (DapiError) -> Unit
    ) : (DapiError) -> Unit {
        override fun invoke(dapiError: DapiError) {
            handleError(dapiError, onError)
        }
    }

    /**
     * Parses the MFA follow-up reply of a metadata request into AccountMetaData.
     */
    private inner class AccountMetaDataResponseHandler(
        private val onSuccess: (AccountMetaData) -> Unit
    ) : (String) -> Unit {
        override fun invoke(response: String) {
            val data: AccountMetaData = Gson().fromJson(response, AccountMetaData::class.java)
            onSuccess(data)
        }
    }

    /**
     * Unlike the other consumers, it neither frees a secret nor prompts the queue, because
     * syncConnect sends the metadata request with no held secret.
     */
    private inner class AccountMetaDataConsumer internal constructor(
        private val userId: String,
        private val params: HashMap<String, Any>,
        private val mfaBody: HashMap<String, Any>,
        private val onSuccess: (AccountMetaData) -> Unit,
        private val onError: (DapiError) -> Unit
    ) : Consumer<AccountMetaData> {

        override fun accept(data: AccountMetaData) {
            // A refused reply reports API_ERROR with the reply's msg. An accepted one either
            // succeeds or pauses for MFA input.
            if (data.success)
                if (data.status == "user_input_required")
                    launchMfaActivity(
                        userId,
                        params,
                        mfaBody["fullLogo"]!! as String,
                        mfaBody["primaryColor"]!! as String,
                        mfaBody["secondaryColor"]!! as String,
                        EndpointType.ACCOUNT_META_DATA.name,
                        mfaBody["shortBankName"]!! as String,
                        data.userInputs as Serializable,
                        data.jobID,
                        AccountMetaDataResponseHandler(onSuccess),
                        AccountMetaDataErrorHandler(onError)
                    )
                else onSuccess(data)
            else handleError(DapiError("API_ERROR", data.msg, packageName), onError)
        }
    }

    /**
     * Same wrapping as AccountsErrorHandler, for creating a beneficiary.
     */
    private inner class BeneficiaryErrorHandler(
        private val onError: (DapiError) -> Unit
    ) : (DapiError) -> Unit {
        override fun invoke(dapiError: DapiError) {
            handleError(dapiError, onError)
        }
    }

    /**
     * Parses the MFA follow-up reply of a create-beneficiary request into CreateBeneficiary.
     */
    private inner class BeneficiaryResponseHandler(
        private val onSuccess: (CreateBeneficiary) -> Unit
    ) : (String) -> Unit {
        override fun invoke(response: String) {
            val data = Gson().fromJson(response, CreateBeneficiary::class.java)
            onSuccess(data)
        }
    }

    /**
     * Used by sendCreateBeneficiary. In addBeneficiary, freeing the secret before onSuccess lets
     * the verifying beneficiaries request that follows get through the queue.
     */
    private inner class BeneficiaryConsumer constructor(
        private val params: HashMap<String, Any>,
        private val userId: String,
        private val mfaBody: HashMap<String, Any?>,
        private val onSuccess: (CreateBeneficiary) -> Unit,
        private val onError: (DapiError) -> Unit
    ) : Consumer<CreateBeneficiary> {
        override fun accept(beneficiary: CreateBeneficiary) {
            userSecrets.remove(params["userSecret"])
            requestQueue.listen()
            if (beneficiary.success) {
                // On MFA the screen resends the create request with the jobID. The beneficiary
                // then reaches onSuccess through BeneficiaryResponseHandler.
                if (beneficiary.status == "user_input_required")
                    launchMfaActivity(
                        userId,
                        params,
                        mfaBody["fullLogo"]!! as String,
                        mfaBody["primaryColor"]!! as String,
                        mfaBody["secondaryColor"]!! as String,
                        EndpointType.CREATE_BENEFICIARY.name,
                        mfaBody["shortBankName"]!! as String,
                        beneficiary.userInputs as Serializable,
                        beneficiary.jobID,
                        BeneficiaryResponseHandler(onSuccess),
                        BeneficiaryErrorHandler(onError)
                    )
                else
                    onSuccess(beneficiary)
            } else handleError(DapiError("API_ERROR", beneficiary.msg, packageName), onError)
        }
    }

    // The configurations in force; ConnectViewModel and AutoflowViewModel swap them when the app
    // changes its DapiClient's configurations
    private var currentConfigurations = configurations

    /**
     * Read on every request, so a swap through setConfigurations affects the requests that follow
     * but not those already sent.
     */
    val configurations: DapiConfigurations
        get() = currentConfigurations

    fun setConfigurations(configurations: DapiConfigurations) {
        currentConfigurations = configurations
    }

    /**
     * The error domain of the component this client serves.
     */
    val packageName: String
        get() = when (component) {
            // The when is exhaustive over DapiComponent, so each component maps to exactly one of
            // the three error domains.
            DapiComponent.CONNECT -> DapiError.DAPI_CONNECT_ERROR_DOMAIN
            DapiComponent.AUTOFLOW -> DapiError.DAPI_AUTOFLOW_ERROR_DOMAIN
            DapiComponent.EXTERNAL -> DapiError.DAPI_PAYMENT_ERROR_DOMAIN
        }

    /**
     * Id of the request this client sent last; a new one is drawn for every request.
     */
    var operationID: String = ""
        /**
         * Written only by send, so concurrent requests leave just the latest id here. The
         * top-level consumers and AccountBalanceMapper copy it into their errors.
         */
        private set

    /**
     * The bank host's calls and the local store, resolved with the current configurations.
     */
    @OptIn(KoinInternal::class)
    val apiService: DapiConnectionsRepository
        get() = ScopeServiceLookup(getKoin().scopeRegistry.rootScope, null) { parametersOf(configurations) }()

    /**
     * The set holds clients weakly, so registering here does not keep a client alive.
     */
    init {
        instancesOf(component).add(this)
    }

    fun getClientUserID(): String = clientUserId

    /**
     * Logs under the tag DapiError with the error's toString. It is used by handleError and by the
     * storage paths, which have no error callback.
     */
    fun logError(error: DapiError) {
        Log.e("DapiError", error.toString())
    }

    /**
     * A null onError means the error is only logged.
     */
    fun handleError(error: DapiError, onError: ((DapiError) -> Unit)?) {
        logError(error)
        onError?.invoke(error)
    }

    /**
     * Returns the sealed secret stored under the bank user id, or null when none has been saved.
     */
    fun getStoredSecret(userID: String): String? =
        application.getMainSharedPreferences().getString(userID, null)

    // The stored secret is the bank's user secret sealed twice: with the Android keystore, then
    // with the key that the connection's own ids give
    private fun recoverUserSecret(connection: InternalDapiConnection): String? {
        // The key comes from the connection's access code and its user, bank and connection ids.
        // If any of them differ from the values given when saving, the stored secret will not
        // unseal.
        val connectionToken = ConnectionTokenEncryptor.buildEncryptedId(
            connection.accessCode, connection.userID, connection.bankID, connection.connectionID
        ) ?: return null
        val storedSecret = getStoredSecret(connection.userID) ?: return null
        // The unsealing runs in the reverse order of saveEncryptedSecret: first the connection
        // key, then the keystore.
        return try {
            CryptoHelper.decryptWithKeystore(application, CryptoHelper.decryptWithKey(connectionToken, storedSecret))
        } catch (e: GeneralSecurityException) {
            null
        }
    }

    /**
     * Reports LOCAL_STORE_ERROR through onFailure. It returns Unit, so callers can write return
     * noUserSecret(onFailure) and send nothing.
     */
    private fun noUserSecret(onFailure: (DapiError) -> Unit) =
        handleError(DapiError(DapiError.LOCAL_STORE_ERROR, "No user secret is stored for this connection", packageName), onFailure)

    /**
     * Copies configurations.extraHeaders, then lays extra over it, so extra wins on shared keys.
     * For example, with extraHeaders {A=1} and extra {A=2, B=3}, the result is {A=2, B=3}.
     */
    private fun headers(extra: Map<String, String> = emptyMap()) =
        HashMap(configurations.extraHeaders).apply { putAll(extra) }

    /**
     * A copy, so the map given to a request does not alias the configurations.
     */
    private fun queryParams() = HashMap(configurations.extraParams)

    /**
     * The four base keys go in first, then fields, so a field with the same key replaces a base
     * value. Null field values such as remarks stay in the map as null.
     */
    private fun requestBody(connection: InternalDapiConnection, userSecret: String, vararg fields: Pair<String, Any?>) =
        hashMapOf<String, Any?>(
            "userSecret" to userSecret,
            "tokenID" to connection.tokenID,
            "sync" to true,
            "UserExtraBody" to configurations.extraBody
        ).apply { putAll(fields) }

    // The bank's branding, which the MFA screen shows
    private fun brandOf(connection: InternalDapiConnection) = hashMapOf(
        "fullLogo" to connection.fullLogo,
        "primaryColor" to connection.primaryColor,
        "secondaryColor" to connection.secondaryColor,
        "shortBankName" to connection.shortBankName
    )

    /**
     * Only a cast: the returned map is the same instance, so later writes through either view are
     * shared. AccountBalanceMapper depends on this.
     */
    @Suppress("UNCHECKED_CAST")
    private fun HashMap<String, Any?>.asBody() = this as HashMap<String, Any>

    /**
     * Maps any failure of a sent request to a DapiError in this client's domain.
     */
    private fun toDapiError(throwable: Throwable): DapiError {
        if (throwable is HttpException) {
            // The bank host answers a refused request with a JSON error: type, msg and title
            val reply = try {
                // string() reads the error body once. Unreadable or non-JSON bodies end in a null
                // reply, and so does a missing body.
                Gson().fromJson(throwable.response()?.errorBody()?.string(), DapiError::class.java)
            } catch (e: Exception) {
                null
            }
            // For example, a 400 whose body has no parsable type gives API_ERROR with the HTTP
            // status message. Fields the body does carry are kept: type, msg, jobID and title.
            return DapiError(reply?.type ?: DapiError.API_ERROR, reply?.msg ?: throwable.message(), packageName, reply?.jobID, reply?.title)
        }
        // Network and parsing failures, and any other non-HTTP throwable, become UNKNOWN_ERROR
        // with the throwable's message.
        return DapiError(DapiError.UNKNOWN_ERROR, throwable.message, packageName)
    }

    // Lets the next waiting request of this bank user go out
    private fun release(userSecret: String?) {
        // Requests sent with a null secret, such as exchangeToken, syncConnect and delinkUser,
        // hold nothing and so have nothing to release.
        if (userSecret == null) return
        // Posted because userSecrets and the queue are only changed on the main thread. The error
        // path and doOnDispose may run elsewhere.
        mainHandler.post {
            userSecrets.remove(userSecret)
            requestQueue.listen()
        }
    }

    /**
     * Sends the request off the main thread and hands the reply to [consumer] on it. A request
     * sent for a user secret holds that secret until its consumer, or a failure, lets it go.
     */
    private fun <T> Single<T>.send(userSecret: String?, consumer: Consumer<T>, onError: (DapiError) -> Unit) {
        // A new id is drawn before the request is subscribed, for every kind of request.
        operationID = UUID.randomUUID().toString()
        // The subscription is tracked under this client's component, so clearing that component's
        // disposables cancels its pending requests.
        val disposables = DisposableManager.getDisposables(component)
        var disposable: Disposable? = null
        // disposable is captured by the doAfterTerminate lambda and filled in from subscribe's
        // return value. A finished request then removes itself from the tracked set.
        disposable = subscribeOn(Schedulers.io())
            .observeOn(mainThread)
            .doOnDispose { release(userSecret) }
            .doAfterTerminate { disposable?.let { disposables.delete(it) } }
            .subscribe(consumer, Consumer {
                // The secret is freed before the error is reported, so the user's next queued
                // request can go out even if onError throws.
                release(userSecret)
                handleError(toDapiError(it), onError)
            })
        // If the subscription is disposed before a reply arrives, doOnDispose frees the secret, so
        // it is not left held.
        disposables.add(disposable)
    }

    // A bank user runs one request at a time: the request waits until no other request holds
    // its user secret
    private fun enqueue(userSecret: String, send: () -> Unit) {
        // Posted so that every queue change happens on the main thread. The added request is sent
        // by sendNext once no running request holds the same secret.
        mainHandler.post { requestQueue.add(QueuedRequest(userSecret, send)) }
    }

    /**
     * When the secret cannot be recovered, onFailure gets LOCAL_STORE_ERROR and nothing is queued.
     */
    private fun withUserSecret(connection: InternalDapiConnection, onFailure: (DapiError) -> Unit, send: (String) -> Unit) {
        val userSecret = recoverUserSecret(connection) ?: return noUserSecret(onFailure)
        enqueue(userSecret) { send(userSecret) }
    }

    /**
     * Trades the connection's ids and access code for the bank connection. It sends no user secret
     * and uses no extra headers or query params.
     */
    fun exchangeToken(
        connectionID: String, accessCode: String, tokenID: String,
        onSuccess: (ExchangeToken) -> Unit, onFailure: (DapiError) -> Unit
    ) {
        val body = hashMapOf<String, Any>(
            "appKey" to configurations.appKey,
            "connectionID" to connectionID,
            "accessCode" to accessCode,
            "tokenID" to tokenID
        )
        // singleOrError turns the call's stream into a Single. An empty stream fails with
        // NoSuchElementException, which reaches onFailure as UNKNOWN_ERROR through toDapiError.
        apiService.exchangeToken(EXCHANGE_TOKEN_ENDPOINT, body).singleOrError()
            .send(null, ExchangeTokenConsumer<ExchangeToken> {
                // success is compared with true, so a null success counts as a refusal.
                if (it.success == true) onSuccess(it)
                else handleError(DapiError(DapiError.API_ERROR, "The bank refused the connection", packageName), onFailure)
            }, onFailure)
    }

    /**
     * Opens the MFA screen for a reply that needs the user's input. The screen sends the request
     * again with the answers, and its reply reaches [onResult] as raw JSON.
     */
    fun launchMfaActivity(
        mfaToken: String,
        params: HashMap<String, *>,
        fullLogo: String,
        primaryColor: String,
        secondaryColor: String,
        type: String,
        countryShortName: String,
        userInput: Serializable,
        jobId: String,
        onResult: (String) -> Unit,
        onFailure: (DapiError) -> Unit
    ) {
        // The MFA screen reports its follow-up reply through onErrorResponse. The body text goes
        // unparsed to onResult, and the caller's parser reads success and status from the JSON.
        val callback = object : ApiErrorCallback {
            override fun onErrorResponse(errorBody: ResponseBody, message: String) {
                onResult(errorBody.string())
            }

            override fun onError(error: DapiError) {
                onFailure(error)
            }
        }
        // Because the when below is used as a value, it must cover every EndpointType constant.
        // Each constant picks its endpoint path and registers this callback on ActivityMFA.
        val endPoints = configurations.endPoints
        // valueOf throws IllegalArgumentException for a type string that names no EndpointType.
        val path = when (EndpointType.valueOf(type)) {
            EndpointType.CREATE_TRANSFER -> endPoints.createTransfer.also { ActivityMFA.setTransferCallback(callback) }
            EndpointType.GET_IDENTITY -> endPoints.getIdentity.also { ActivityMFA.setIdentityCallback(callback) }
            EndpointType.GET_ACCOUNTS -> endPoints.getAccounts.also { ActivityMFA.setAccountsCallback(callback) }
            EndpointType.GET_BENEFICIARIES -> endPoints.getBeneficiaries.also { ActivityMFA.setBeneficiariesCallback(callback) }
            // Both balance types resume on the single-balance endpoint with the balance callback.
            EndpointType.GET_BALANCE, EndpointType.GET_ALL_BALANCES -> endPoints.getBalance.also { ActivityMFA.setBalanceCallback(callback) }
            EndpointType.GET_TRANSACTIONS -> endPoints.getTransactions.also { ActivityMFA.setTransactionsCallback(callback) }
            EndpointType.ACCOUNT_META_DATA -> endPoints.accountMetaData.also { ActivityMFA.setAccountMetaDataCallback(callback) }
            EndpointType.CREATE_BENEFICIARY -> endPoints.createBeneficiary.also { ActivityMFA.setCreateBeneficiaryCallback(callback) }
        }
        // The keys here must match the ones ActivityMFA reads. CLIENT_USER_ID carries mfaToken,
        // which callers pass as clientUserId.
        val bundle = Bundle().apply {
            putString("ENDPOINT_PATH", path)
            putString("CLIENT_USER_ID", mfaToken)
            putSerializable("CONFIG", configurations)
            putSerializable("COMPONENT", component)
            putString("JOB_NAME", type)
            putString("BANK_NAME", countryShortName)
            putString("FULL_LOGO", fullLogo)
            putString("BANK_PRIMARY_COLOR", primaryColor)
            putString("BANK_SECONDARY_COLOR", secondaryColor)
            // A copy of params with jobID added, so the screen resumes the paused job and the
            // caller's map is left unchanged.
            putSerializable("REQUEST_BODY_MAP", HashMap<String, Any?>(params).apply { put("jobID", jobId) })
            putSerializable("MFA_USER_INPUTS", userInput)
        }
        // The activity is started from the Application context, which on Android needs
        // FLAG_ACTIVITY_NEW_TASK. The bundle travels nested under one extra.
        application.startActivity(Intent(application, ActivityMFA::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("RESUME_JOB_BUNDLE", bundle)
        })
    }

    // The MFA screen's follow-up request
    fun postRequest(url: String, body: HashMap<String, Any?>, onSuccess: (ResponseBody) -> Unit, onError: (DapiError) -> Unit) {
        // It sends no user secret, so it does not wait in the queue and frees nothing.
        apiService.getResponseBody(url, body.asBody(), headers(), queryParams())
            .send(null, ResponseBodyConsumer<ResponseBody>(onSuccess), onError)
    }

    /**
     * Reads the stored connections once. Unlike fetchConnections, the subscription is not tracked,
     * and any failure is reported as LOCAL_STORE_ERROR.
     */
    fun fetchConnectionsSingle(onSuccess: (List<InternalDapiConnection>) -> Unit, onFail: (DapiError) -> Unit) {
        apiService.loadConnections(clientUserId, application)
            .subscribeOn(Schedulers.io())
            .observeOn(mainThread)
            .subscribe(ConnectionListConsumer<InternalDapiConnection>(onSuccess), Consumer {
                handleError(DapiError(DapiError.LOCAL_STORE_ERROR, it.message, packageName), onFail)
            })
    }

    // Follows the stored connections: onSuccess runs again on every change
    fun fetchConnections(onSuccess: (List<InternalDapiConnection>) -> Unit, onFailure: (DapiError) -> Unit) {
        // The subscription is kept in the observer disposables and lives until they are cleared,
        // so each call adds one more live listener.
        DisposableManager.getObserverDisposables().add(
            apiService.observeConnections(clientUserId, application)
                .subscribeOn(Schedulers.io())
                .observeOn(mainThread)
                .subscribe(ConnectionListForwarder<InternalDapiConnection>(onSuccess), Consumer {
                    handleError(DapiError(DapiError.LOCAL_STORE_ERROR, it.message, packageName), onFailure)
                })
        )
    }

    /**
     * Seals the user secret under the connection's user id and stores the connection, then runs
     * onDone on the main thread.
     */
    fun saveEncryptedSecret(connection: InternalDapiConnection, userSecret: String, context: Context, onDone: () -> Unit) {
        // Builds the same connection key that recoverUserSecret uses, from the same four fields.
        val connectionToken = ConnectionTokenEncryptor.buildEncryptedId(
            connection.accessCode, connection.userID, connection.bankID, connection.connectionID
        )
        val keystoreSecret = CryptoHelper.encryptWithKeystore(context, userSecret)
        // If either sealing step fails, the error is only logged: nothing is stored and onDone is
        // never called.
        if (connectionToken == null || keystoreSecret == null) {
            logError(DapiError(DapiError.LOCAL_STORE_ERROR, "The user secret could not be sealed", packageName))
            return
        }
        // The value is keyed by the bank user id, so saving another connection of the same user
        // replaces the secret.
        context.getMainSharedPreferences().edit()
            .putString(connection.userID, CryptoHelper.encryptWithKey(connectionToken, keystoreSecret))
            .apply()
        // The database insert runs on an io thread. onDone runs on the main thread only after the
        // insert succeeds, and a failed insert is only logged.
        Completable.fromAction {
            getKoin().get<DapiConnectionsRoomDatabase> { parametersOf(context) }.connectionDao().insert(connection)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(mainThread)
            .subscribe(Action { onDone() }, Consumer {
                logError(DapiError(DapiError.LOCAL_STORE_ERROR, it.message, packageName))
            })
    }

    // Drops the connections stored for this bank user, with their secret
    fun removeConnection(connection: InternalDapiConnection, context: Context, onDone: () -> Unit) {
        context.getMainSharedPreferences().edit().remove(connection.userID).apply()
        // onDone is posted to the main thread because the repository's callback may come on
        // another thread.
        apiService.deleteUserConnections(connection.userID, context) { mainHandler.post(onDone) }
    }

    // Replaces the stored copy of the connection with this one and its updated fields
    fun deleteConnection(connection: InternalDapiConnection, context: Context) {
        // Every stored connection of this user id is deleted before this one is saved again. The
        // stored secret is left as it is.
        apiService.deleteUserConnections(connection.userID, context) { apiService.saveConnection(connection, context) }
    }

    fun saveAccounts(userID: String, accounts: List<DapiAccount>, context: Context) {
        apiService.saveAccounts(userID, accounts, context)
    }

    // Remembers a beneficiary that is still in its cool-down period
    fun addPendingBeneficiary(beneficiary: BeneficiariesItem?, connection: InternalDapiConnection, context: Context) {
        // A null beneficiary is ignored.
        if (beneficiary == null) return
        // The entry is stamped with the current wall-clock time in milliseconds, from which the
        // cool-down can later be measured.
        val pending = InternalDapiConnection.PendingBeneficiary(beneficiary.accountNumber, beneficiary.iban, System.currentTimeMillis())
        // The list is extended, not deduplicated, so adding the same beneficiary twice stores two
        // entries.
        apiService.savePendingBeneficiaries(connection.userID, connection.pendingBeneficiaries + pending, context)
    }

    /**
     * An entry matches on IBAN or on account number, each criterion being used only when the given
     * info has it. If both are null, the result is null.
     */
    fun findPendingBeneficiary(
        beneficiaryInfo: DapiBeneficiaryInfo,
        connection: InternalDapiConnection
    ): InternalDapiConnection.PendingBeneficiary? = connection.pendingBeneficiaries.firstOrNull {
        (beneficiaryInfo.iban != null && it.iban == beneficiaryInfo.iban) ||
                (beneficiaryInfo.accountNumber != null && it.accountNumber == beneficiaryInfo.accountNumber)
    }

    fun removePendingBeneficiary(pendingBeneficiary: InternalDapiConnection.PendingBeneficiary, connection: InternalDapiConnection) {
        // List minus drops the first entry equal to pendingBeneficiary. The whole updated list is
        // then saved under the user id.
        apiService.savePendingBeneficiaries(connection.userID, connection.pendingBeneficiaries - pendingBeneficiary, application)
    }

    fun fetchAccounts(connection: InternalDapiConnection, onSuccess: (GetAccounts) -> Unit, onFailure: (DapiError) -> Unit) {
        withUserSecret(connection, onFailure) { userSecret ->
            val body = requestBody(connection, userSecret)
            // The body goes to AccountsResponseConsumer too, which frees its userSecret and, on
            // MFA, resends it.
            apiService.getAccounts(configurations.endPoints.getAccounts, body.asBody(), headers(), queryParams()).singleOrError()
                .send(userSecret, AccountsResponseConsumer(this, body, clientUserId, brandOf(connection), onSuccess, onFailure), onFailure)
        }
    }

    /**
     * accountID is added to the standard body, and BalanceConsumer handles success, refusal and
     * MFA.
     */
    fun fetchBalance(connection: InternalDapiConnection, accountID: String, onSuccess: (GetBalance) -> Unit, onFailure: (DapiError) -> Unit) {
        withUserSecret(connection, onFailure) { userSecret ->
            val body = requestBody(connection, userSecret, "accountID" to accountID)
            apiService.getBalance(configurations.endPoints.getBalance, body.asBody(), headers(), queryParams()).singleOrError()
                .send(userSecret, BalanceConsumer(this, body, clientUserId, brandOf(connection), onSuccess, onFailure), onFailure)
        }
    }

    /**
     * Fetches the balance of each account of the connection, one after the other: onSuccess gets
     * each balance with its account, onComplete runs once all have come.
     */
    fun fetchAllBalances(
        connection: InternalDapiConnection,
        onSuccess: (Pair<GetBalance, DapiAccount>) -> Unit,
        onComplete: () -> Unit,
        failure: (DapiError) -> Unit
    ) {
        // The whole run holds the user secret once, so no other request of this user goes out
        // until every balance has come or one has failed.
        withUserSecret(connection, failure) { userSecret ->
            val body = requestBody(connection, userSecret)
            // Accounts without an id are skipped. concatMap maps each account only after the
            // previous balance request ends, so the shared body's accountID is set for one request
            // at a time.
            Observable.fromIterable(connection.subAccounts.filter { it.id != null })
                .concatMap(AccountBalanceMapper(this, body, clientUserId, headers(), queryParams(), brandOf(connection), onSuccess, failure))
                .toList()
                .send(userSecret, BalanceConsumer2<GetBalance>(body) { onComplete() }, failure)
        }
    }

    fun fetchTransactions(
        connection: InternalDapiConnection, accountID: String, fromDate: String, toDate: String,
        onSuccess: (GetTransactions) -> Unit, onFailure: (DapiError) -> Unit
    ) {
        // fromDate and toDate are passed to the host as given, without checking.
        withUserSecret(connection, onFailure) { userSecret ->
            val body = requestBody(connection, userSecret, "accountID" to accountID, "fromDate" to fromDate, "toDate" to toDate).asBody()
            apiService.getTransactions(configurations.endPoints.getTransactions, body, headers(), queryParams())
                .send(userSecret, TransactionsConsumer(body, clientUserId, HashMap<String, Any>(brandOf(connection)), onSuccess, onFailure), onFailure)
        }
    }

    fun fetchIdentity(connection: InternalDapiConnection, onSuccess: (GetIdentity) -> Unit, onFailure: (DapiError) -> Unit) {
        withUserSecret(connection, onFailure) { userSecret ->
            val body = requestBody(connection, userSecret).asBody()
            apiService.getIdentity(configurations.endPoints.getIdentity, body, headers(), queryParams())
                .send(userSecret, IdentityConsumer(body, clientUserId, HashMap<String, Any?>(brandOf(connection)), onSuccess, onFailure), onFailure)
        }
    }

    // The metadata request waits for no other request of the user
    fun fetchAccountMetaData(connection: InternalDapiConnection, onSuccess: (AccountMetaData) -> Unit, onFailure: (DapiError) -> Unit) {
        // Only the secret is recovered here. syncConnect sends the request without enqueuing it,
        // so it can run beside this user's queued requests.
        val userSecret = recoverUserSecret(connection) ?: return noUserSecret(onFailure)
        syncConnect(requestBody(connection, userSecret), brandOf(connection), onSuccess, onFailure)
    }

    // Fetches the account metadata of a connection that has just been made
    fun syncConnect(
        body: HashMap<String, Any?>, headers: HashMap<String, String>,
        onSuccess: (AccountMetaData) -> Unit, onFailure: (DapiError) -> Unit
    ) {
        // The headers map plays two roles: its entries are sent as request headers over
        // configurations.extraHeaders, and it is passed as the MFA branding. It must therefore
        // hold fullLogo, primaryColor, secondaryColor and shortBankName, or the consumer's !!
        // throws when MFA is needed.
        apiService.getAccountMetaData(configurations.endPoints.accountMetaData, body.asBody(), headers(headers), queryParams())
            .send(null, AccountMetaDataConsumer(clientUserId, body.asBody(), HashMap<String, Any>(headers), onSuccess, onFailure), onFailure)
    }

    fun fetchBeneficiaries(connection: InternalDapiConnection, onSuccess: (GetBeneficiaries) -> Unit, onFailure: (DapiError) -> Unit) {
        withUserSecret(connection, onFailure) { userSecret -> sendGetBeneficiaries(connection, userSecret, onSuccess, onFailure) }
    }

    /**
     * Callers must already hold the queue slot for userSecret. fetchBeneficiaries and
     * verifyBeneficiary call this from inside an enqueued request.
     */
    private fun sendGetBeneficiaries(
        connection: InternalDapiConnection, userSecret: String,
        onSuccess: (GetBeneficiaries) -> Unit, onFailure: (DapiError) -> Unit
    ) {
        val body = requestBody(connection, userSecret)
        apiService.getBeneficiaries(configurations.endPoints.getBeneficiaries, body.asBody(), headers(), queryParams())
            .send(userSecret, BeneficiariesConsumer<GetBeneficiaries>(this, body, clientUserId, HashMap<String, Any?>(brandOf(connection)), onSuccess, onFailure), onFailure)
    }

    // Looks the beneficiary up among the user's beneficiaries; onSuccess gets null when it isn't there
    fun verifyBeneficiary(
        beneficiaryInfo: DapiBeneficiaryInfo, connection: InternalDapiConnection, userSecret: String,
        onSuccess: (BeneficiariesItem?) -> Unit, onFailure: (DapiError) -> Unit
    ) {
        // The caller supplies the secret, so no stored secret is read. BeneficiaryMatcher turns
        // the list reply into the matching item or null.
        enqueue(userSecret) { sendGetBeneficiaries(connection, userSecret, BeneficiaryMatcher(beneficiaryInfo, onSuccess), onFailure) }
    }

    fun createBeneficiary(
        connection: InternalDapiConnection, beneficiaryInfo: DapiBeneficiaryInfo,
        onSuccess: (CreateBeneficiary) -> Unit, onFailure: (DapiError) -> Unit
    ) {
        withUserSecret(connection, onFailure) { userSecret -> sendCreateBeneficiary(connection, userSecret, beneficiaryInfo, onSuccess, onFailure) }
    }

    /**
     * Optional fields of beneficiaryInfo that are null are sent as null values in the body.
     */
    private fun sendCreateBeneficiary(
        connection: InternalDapiConnection, userSecret: String, beneficiaryInfo: DapiBeneficiaryInfo,
        onSuccess: (CreateBeneficiary) -> Unit, onFailure: (DapiError) -> Unit
    ) {
        val body = requestBody(
            connection, userSecret,
            "name" to beneficiaryInfo.name,
            "accountNumber" to beneficiaryInfo.accountNumber,
            "iban" to beneficiaryInfo.iban,
            "bankName" to beneficiaryInfo.bankName,
            "swiftCode" to beneficiaryInfo.swiftCode,
            "country" to beneficiaryInfo.country,
            "branchAddress" to beneficiaryInfo.branchAddress,
            "branchName" to beneficiaryInfo.branchName,
            "phoneNumber" to beneficiaryInfo.getPhoneNumber(),
            "address" to beneficiaryInfo.linesAddress
        ).asBody()
        // BeneficiaryConsumer frees the secret before onSuccess, which addBeneficiary relies on to
        // queue its verification.
        apiService.createBeneficiary(configurations.endPoints.createBeneficiary, body, headers(), queryParams())
            .send(userSecret, BeneficiaryConsumer(body, clientUserId, HashMap<String, Any?>(brandOf(connection)), onSuccess, onFailure), onFailure)
    }

    // Creates the beneficiary, then hands on the user's beneficiary it became (null if none matches)
    fun addBeneficiary(
        beneficiaryInfo: DapiBeneficiaryInfo, connection: InternalDapiConnection, userSecret: String,
        onSuccess: (BeneficiariesItem?) -> Unit, onFailure: (DapiError) -> Unit
    ) {
        // Two queued requests run one after the other: first create, then, once the first has
        // freed the secret, a fresh beneficiaries lookup.
        enqueue(userSecret) {
            sendCreateBeneficiary(connection, userSecret, beneficiaryInfo, {
                // The created reply itself is dropped. onSuccess gets the beneficiary that matches
                // beneficiaryInfo in the user's list.
                verifyBeneficiary(beneficiaryInfo, connection, userSecret, onSuccess, onFailure)
            }, onFailure)
        }
    }

    fun createTransfer(
        body: HashMap<String, Any?>, headers: HashMap<String, String>,
        onSuccess: (CreateTransfer) -> Unit, onFailure: (DapiError) -> Unit
    ) {
        // The body must carry a String userSecret. A missing or non-String value throws here,
        // before anything is queued.
        val userSecret = body["userSecret"] as String
        // The transfer waits in the queue like other requests of the same user secret. headers
        // serves both as extra request headers and as the MFA branding, as in syncConnect.
        enqueue(userSecret) {
            apiService.createTransfer(configurations.endPoints.createTransfer, body.asBody(), headers(headers), queryParams())
                .send(userSecret, TransferResultConsumer<CreateTransfer>(this, body, clientUserId, HashMap<String, Any?>(headers), onSuccess, onFailure), onFailure)
        }
    }

    private fun transfer(
        connection: InternalDapiConnection, onSuccess: (CreateTransfer) -> Unit, onFailure: (DapiError) -> Unit,
        vararg fields: Pair<String, Any?>
    ) {
        // Fails with LOCAL_STORE_ERROR before any request when the secret cannot be recovered.
        // Otherwise the connection's branding doubles as headers in createTransfer.
        val userSecret = recoverUserSecret(connection) ?: return noUserSecret(onFailure)
        createTransfer(requestBody(connection, userSecret, *fields), brandOf(connection), onSuccess, onFailure)
    }

    /**
     * Pays to an account number. amount is passed on as a Double, and remarks may be null.
     */
    fun transferToAccount(
        connection: InternalDapiConnection, accountNumber: String, name: String, amount: Double, senderID: String,
        remarks: String?, onSuccess: (CreateTransfer) -> Unit, onFailure: (DapiError) -> Unit
    ) = transfer(
        connection, onSuccess, onFailure,
        "accountNumber" to accountNumber, "name" to name, "amount" to amount, "senderID" to senderID, "remarks" to remarks
    )

    /**
     * Pays to a receiver already known to the bank, identified by receiverID.
     */
    fun transferToReceiver(
        connection: InternalDapiConnection, receiverID: String, senderID: String, amount: Double,
        remarks: String?, onSuccess: (CreateTransfer) -> Unit, onFailure: (DapiError) -> Unit
    ) = transfer(
        connection, onSuccess, onFailure,
        "receiverID" to receiverID, "senderID" to senderID, "amount" to amount, "remarks" to remarks
    )

    /**
     * Pays to an IBAN with the receiver's name.
     */
    fun transferToIban(
        connection: InternalDapiConnection, iban: String, name: String, senderID: String, amount: Double,
        remarks: String?, onSuccess: (CreateTransfer) -> Unit, onFailure: (DapiError) -> Unit
    ) = transfer(
        connection, onSuccess, onFailure,
        "iban" to iban, "name" to name, "senderID" to senderID, "amount" to amount, "remarks" to remarks
    )

    fun delinkUser(connection: InternalDapiConnection, onSuccess: (DelinkUser) -> Unit, onFailure: (DapiError) -> Unit) {
        val userSecret = recoverUserSecret(connection) ?: return noUserSecret(onFailure)
        // The request is sent with no held secret, so it does not wait for the user's queued
        // requests.
        apiService.delinkUser(configurations.endPoints.delinkUser, requestBody(connection, userSecret).asBody(), headers(), queryParams())
            .send(null, Consumer {
                // As in exchangeToken, a null success counts as a refusal and is reported with the
                // reply's msg.
                if (it.success == true) onSuccess(it)
                else handleError(DapiError(DapiError.API_ERROR, it.msg, packageName), onFailure)
            }, onFailure)
    }

    // Resolves the repository from the given Koin scope each time it is invoked
    class ScopeServiceLookup(private val scope: Scope, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) :
        () -> DapiConnectionsRepository {

        /**
         * The lookup uses the given parameters at call time. apiService builds a new lookup on
         * each access, so every access gets parametersOf the current configurations.
         */
        override fun invoke(): DapiConnectionsRepository {
            return scope.get(DapiConnectionsRepository::class, qualifier, parameters)
        }
    }

    companion object {
        const val EXCHANGE_TOKEN_ENDPOINT = "v1/auth/ExchangeToken"

        /**
         * A handler on the main looper that shared state changes and all replies are posted to.
         */
        private val mainHandler = Handler(Looper.getMainLooper())

        /**
         * An RxJava scheduler that posts each task to the main looper, used by observeOn
         * throughout.
         */
        private val mainThread = Schedulers.from { mainHandler.post(it) }

        /**
         * User secrets of the requests now on the wire. The queue is only touched on the main
         * thread.
         */
        val userSecrets = mutableListOf<String>()

        /**
         * Holds requests that wait for their user secret to be free. It is changed through posted
         * tasks on the main thread.
         */
        val requestQueue = ObservableRxList<QueuedRequest>()

        // Sends the first waiting request whose user has nothing on the wire. Taking it off the
        // queue emits the queue again, which sends the next one of another user
        private fun sendNext(waiting: List<QueuedRequest>) {
            // For example, with waiting [A1, A2, B1] and userSecrets [A], B1 goes out, while A1
            // waits until A's consumer frees A.
            val next = waiting.firstOrNull { it.userSecret !in userSecrets } ?: return
            // The secret is marked busy before the request is removed, so the nested emission
            // caused by the removal will not pick another request of the same user.
            userSecrets.add(next.userSecret)
            requestQueue.remove(next)
            // The request is sent only after it has left the queue.
            next.send()
        }

        init {
            // Subscribed once for the class. Each emission of the queue runs sendNext with the
            // queue's current contents.
            requestQueue.getObservable().subscribe { sendNext(it) }
        }

        /**
         * Keyed by component. The map is not synchronized, and each set is backed by a
         * WeakHashMap.
         */
        private val instances = HashMap<DapiComponent, MutableSet<DapiClient2>>()

        /**
         * Creates the weak set for a component on first use and returns the same set after that.
         */
        fun instancesOf(component: DapiComponent): MutableSet<DapiClient2> =
            instances.getOrPut(component) { Collections.newSetFromMap(WeakHashMap()) }

        /**
         * Resolves a client from the shared Koin container for the EXTERNAL component.
         */
        fun create(userId: String, configurations: DapiConfigurations, application: Application): DapiClient2 =
            DapiClient.koin.get(DapiClient2::class, null, ParametersProvider(userId, configurations, application))

        private class ParametersProvider(
            private val userId: String,
            private val configurations: DapiConfigurations,
            private val application: Application
        ) : Function0<DefinitionParameters> {
            override fun invoke(): DefinitionParameters {
                // The values are in the constructor's order: component, userId, configurations,
                // application.
                return parametersOf(DapiComponent.EXTERNAL, userId, configurations, application)
            }
        }
    }
}

// A request waiting for its bank user's previous request to finish
internal class QueuedRequest(val userSecret: String, val send: () -> Unit)

/**
 * Maps one account to its balance request for fetchAllBalances's concatMap. requestParams is the
 * shared body, and each call overwrites its accountID.
 */
internal class AccountBalanceMapper(
    val client: DapiClient2,
    val requestParams: HashMap<String, Any?>,
    val accessToken: String,
    val headers: HashMap<String, String>,
    val queryParams: HashMap<String, String>,
    val dapiMfaRequestBody: HashMap<String, String>,
    val onSuccess: (Pair<GetBalance, DapiAccount>) -> Unit,
    val onError: ((DapiError) -> Unit)?
) : Function<DapiAccount, ObservableSource<out GetBalance>> {

    override fun apply(t: DapiAccount): ObservableSource<out GetBalance> {
        // This write lands in the same map that fetchAllBalances built, because asBody does not
        // copy it.
        requestParams["accountID"] = t.id

        // The Observable is passed through unchanged. doOnNext only reports each balance, and the
        // items still flow on to toList.
        return client.apiService.getBalance(
            client.configurations.endPoints.getBalance,
            requestParams as HashMap<String, Any>,
            headers,
            queryParams
        )
            .doOnNext {
                if (it.success) {
                    // launchMfaActivity copies requestParams into its bundle, so the next
                    // account's accountID cannot change the paused request.
                    if (it.status == "user_input_required") {
                        // The bank needs more input from the user; finish the request in the MFA screen
                        client.launchMfaActivity(
                            mfaToken = accessToken, params = requestParams,
                            fullLogo = dapiMfaRequestBody["fullLogo"]!!,
                            primaryColor = dapiMfaRequestBody["primaryColor"]!!,
                            secondaryColor = dapiMfaRequestBody["secondaryColor"]!!,
                            type = EndpointType.GET_BALANCE.name,
                            countryShortName = dapiMfaRequestBody["shortBankName"]!!,
                            userInput = it.userInputs as Serializable,
                            jobId = it.jobID,
                            onResult = { response ->
                                onSuccess(
                                    Pair(
                                        Gson().fromJson(response, GetBalance::class.java),
                                        t
                                    )
                                )
                            },
                            onFailure = { dapiError ->
                                client.handleError(dapiError, onError)
                            }
                        )

                    }else {
                        // Each balance is paired with the account it was fetched for.
                        onSuccess(Pair(it, t))
                    }
                }else {
                    // A refused balance is reported, but the stream goes on to the next account.
                    client.handleError(
                        DapiError(
                            type = "API_ERROR",
                            msg = it.msg,
                            client.operationID
                        ),onError
                    )
                }

            }
    }
}

/**
 * Picks the first beneficiary whose IBAN or account number equals the given one. A null
 * beneficiaries list throws at the !!. An IBAN or account number that the given info lacks
 * matches no entry.
 */
internal class BeneficiaryMatcher(private val beneficiaryInfo :DapiBeneficiaryInfo?, private val callback: (BeneficiariesItem?)->Unit) : (GetBeneficiaries) -> Unit {
    override fun invoke(beneficiaries: GetBeneficiaries) {

        // The filter keeps list order, so the first match is the first in the bank's list.
        beneficiaries.beneficiaries?.filter {
            (beneficiaryInfo?.iban != null && it.iban == beneficiaryInfo?.iban) ||
                    (beneficiaryInfo?.accountNumber != null && it.accountNumber == beneficiaryInfo?.accountNumber)
        }!!.toMutableList().apply {
            callback(firstOrNull())
        }
    }
}

/**
 * Forwards each error unchanged, without the logging that handleError adds.
 */
internal class DapiErrorHandler(private val callback: (DapiError) -> Unit) : (DapiError) -> Unit {
    override fun invoke(dapiError: DapiError) {

        callback.invoke(dapiError)
    }

}

/**
 * Another plain forwarder: it passes each error to callback as it is.
 */
internal class DapiErrorPassthrough(private val callback: (DapiError)-> Unit) : (DapiError) -> Unit {
    override fun invoke(dapiError: DapiError) {
        callback.invoke(dapiError)
    }

}

/**
 * Top-level counterpart of the inner consumers for a single balance. It reaches the shared queue
 * state through DapiClient2's companion.
 */
internal class BalanceConsumer(
    val client: DapiClient2,
    val requestParams:HashMap<String,Any?>,
    val accessToken:String,
    val dapiMfaRequestBody: HashMap<String,String>,
    val onSuccess: (GetBalance) -> Unit,
    val onError: (DapiError) -> Unit
) : Consumer<GetBalance> {
    override fun accept(t: GetBalance) {
        // requestParams is the sent body, so this frees the secret that sendNext marked busy.
        DapiClient2.userSecrets.remove(requestParams["userSecret"])
        DapiClient2.requestQueue.listen()
        // On success the balance either reaches onSuccess or pauses for MFA. After MFA, the raw
        // reply is parsed into GetBalance.
        if (t.success) {
            if (t.status == "user_input_required") {
                // The bank needs more input from the user; finish the request in the MFA screen
                client.launchMfaActivity(
                    mfaToken = accessToken, params = requestParams,
                    fullLogo = dapiMfaRequestBody["fullLogo"]!!,
                    primaryColor = dapiMfaRequestBody["primaryColor"]!!,
                    secondaryColor = dapiMfaRequestBody["secondaryColor"]!!,
                    type = EndpointType.GET_BALANCE.name,
                    countryShortName = dapiMfaRequestBody["shortBankName"]!!,
                    userInput = t.userInputs as Serializable,
                    jobId = t.jobID,
                    onResult = { response ->
                        onSuccess(Gson().fromJson(response, GetBalance::class.java))
                    },
                    onFailure = { dapiError ->
                        client.handleError(dapiError, onError)
                    }
                )

            }else {
                onSuccess(t)
            }
        }else {
            client.handleError(
                DapiError(
                    type = "API_ERROR",
                    msg = t.msg,
                    client.operationID
                ),
                onError
            )
        }


    }
}

/**
 * Runs the wrapped no-argument callback when invoked.
 */
internal class VoidCallbackRunner(private val callback: () -> Unit) : ()->Unit{
    override fun invoke() {
        callback()
    }
}

/**
 * Passes the ResponseBody to callback unchanged and does not read it.
 */
internal class ResponseBodyForwarder(private val callback: (ResponseBody)->Unit) : (ResponseBody)-> Unit{
    override fun invoke(p1: ResponseBody) {
        callback(p1)
    }

}

/**
 * Passes each error to callback unchanged.
 */
internal class DapiErrorRelay(private val callback: (DapiError)->Unit) : (DapiError) -> Unit{
    override fun invoke(p1: DapiError) {
        callback(p1)
    }
}


/**
 * Top-level consumer for fetchAccounts, following the same steps as BalanceConsumer but for
 * GetAccounts.
 */
internal class AccountsResponseConsumer(
    val client: DapiClient2,
    val requestParams:HashMap<String,Any?>,
    val accessToken:String,
    val dapiMfaRequestBody: HashMap<String,String>,
    val onSuccess: (GetAccounts) -> Unit,
    val onError: (DapiError) -> Unit
) : Consumer<GetAccounts> {

    override fun accept(t: GetAccounts) {
        // Frees the secret of the sent body and prompts the queue, before any branch can throw.
        DapiClient2.userSecrets.remove(requestParams["userSecret"])
        DapiClient2.requestQueue.listen()
        if (t.success) {
            if (t.status == "user_input_required") {
                // The bank needs more input from the user; finish the request in the MFA screen
                client.launchMfaActivity(
                    mfaToken = accessToken, params = requestParams,
                    fullLogo = dapiMfaRequestBody["fullLogo"]!!,
                    primaryColor = dapiMfaRequestBody["primaryColor"]!!,
                    secondaryColor = dapiMfaRequestBody["secondaryColor"]!!,
                    type = EndpointType.GET_ACCOUNTS.name,
                    countryShortName = dapiMfaRequestBody["shortBankName"]!!,
                    userInput = t.userInputs as Serializable,
                    jobId = t.jobID,
                    onResult = { response ->
                        onSuccess(Gson().fromJson(response, GetAccounts::class.java))
                    },
                    onFailure = { dapiError ->
                        client.handleError(dapiError, onError)
                    }
                )

            }else {
                onSuccess(t)
            }
        }else {
            client.handleError(
                DapiError(
                    type = "API_ERROR",
                    msg = t.msg,
                    client.operationID
                ),
                onError
            )
        }


    }

}

/**
 * Subclassing keeps the generic type List<UserInputsItem> at runtime, so Gson can build the list
 * despite erasure.
 */
class UserInputsTypeToken : TypeToken<List<UserInputsItem>>()

// Turn the MFA follow-up of a transfer into the TransferResultConsumer's callbacks
internal class TransferResponseParser(private val consumer: TransferResultConsumer<*>) : (String) -> Unit {
    override fun invoke(response: String) {
        consumer.onSuccess(Gson().fromJson(response, CreateTransfer::class.java))
    }
}

/**
 * Logs an MFA error through the consumer's client, then passes it to the consumer's onError.
 */
internal class TransferErrorHandler(private val consumer: TransferResultConsumer<*>) : (DapiError) -> Unit {
    override fun invoke(dapiError: DapiError) {
        consumer.client.handleError(dapiError, consumer.onError)
    }
}
