/*
 * Connects a bank-connection SDK's network endpoints with a local Room cache of connections. Each
 * network method passes its path, body, headers and params unchanged to one of three API clients,
 * resolved from Koin with this repository's configurations. Each cache method looks up the Room
 * database from Koin with the given Context on every call and works through connectionDao().
 * Writes run on a background thread via Anko doAsync and return nothing, while reads return Rx
 * streams from the DAO.
 */
package com.selnotix.connect.api

import android.content.Context

import com.selnotix.connect.network.api.AccountDataApi
import com.selnotix.connect.network.api.TokenExchangeApi
import com.selnotix.connect.network.api.TransferApi
import com.selnotix.connect.data.cache.DapiConnectionsRoomDatabase
import com.selnotix.connect.data.endpoint_models.AccountMetaData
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
import com.selnotix.connect.data.models.DapiConfigurations
import com.selnotix.connect.data.models.InternalDapiConnection
import com.selnotix.connect.koin.KoinProvider

import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.ResponseBody

import org.jetbrains.anko.doAsync
import org.koin.core.parameter.parametersOf

/**
 * Configurations are fixed per instance, so every API client this repository creates shares the
 * same setup.
 */
class DapiConnectionsRepository(private val configurations: DapiConfigurations) : KoinProvider {

    // API clients are resolved lazily from Koin with this repository's configurations
    private val tokenApi by lazy { getKoin().get<TokenExchangeApi> { parametersOf(configurations) } }
    /**
     * The TransferApi client handles beneficiary lookups and creation as well as transfers.
     */
    private val beneficiaryApi by lazy { getKoin().get<TransferApi> { parametersOf(configurations) } }
    private val accountApi by lazy { getKoin().get<AccountDataApi> { parametersOf(configurations) } }

    /**
     * Returns the DAO stream unchanged, so it can keep emitting as the stored connections for
     * clientUserID change; loadConnections is the one-shot alternative.
     */
    fun observeConnections(clientUserID: String, context: Context): Observable<List<InternalDapiConnection>> =
            getKoin().get<DapiConnectionsRoomDatabase> { parametersOf(context) }.connectionDao().observeById(clientUserID)

    fun exchangeToken(path: String, body: HashMap<String, Any>): Observable<ExchangeToken> = tokenApi.exchangeToken(path, body)

    fun createBeneficiary(path: String, body: HashMap<String, Any>, headers: HashMap<String, String>, params: HashMap<String, String>): Single<CreateBeneficiary> = beneficiaryApi.createBeneficiary(path, body, headers, params)

    /**
     * Fire-and-forget insert with no completion signal, so a read started right afterwards may not
     * yet see the new connection.
     */
    fun saveConnection(connection: InternalDapiConnection, context: Context) {
        doAsync { getKoin().get<DapiConnectionsRoomDatabase> { parametersOf(context) }.connectionDao().insert(connection) }
    }

    /**
     * Uses update rather than insert, so the connection must already be stored to change anything.
     */
    fun saveConnectionWithAction(connection: InternalDapiConnection, context: Context, action: () -> Unit) {
        doAsync {
            getKoin().get<DapiConnectionsRoomDatabase> { parametersOf(context) }.connectionDao().update(connection)
            // Runs only after update returns, on the same background thread, so UI work inside
            // action must switch to the main thread.
            action()
        }
    }

    fun deleteUserConnections(userID: String, context: Context, action: () -> Unit) {
        doAsync {
            // Removes the user's cached connections, then runs action on the background thread;
            // the server is not contacted here.
            getKoin().get<DapiConnectionsRoomDatabase> { parametersOf(context) }.connectionDao().deleteById(userID)
            action()
        }
    }

    fun savePendingBeneficiaries(userID: String, pendingBeneficiaries: List<InternalDapiConnection.PendingBeneficiary>, context: Context) {
        // Writes the pending beneficiary list onto the user's stored connection asynchronously,
        // with no completion callback.
        doAsync { getKoin().get<DapiConnectionsRoomDatabase> { parametersOf(context) }.connectionDao().updatePendingBeneficiaries(userID, pendingBeneficiaries) }
    }

    /**
     * Single read of the current cached connections, for callers that need a single value rather
     * than updates.
     */
    fun loadConnections(clientUserID: String, context: Context): Single<List<InternalDapiConnection>> = getKoin().get<DapiConnectionsRoomDatabase> { parametersOf(context) }.connectionDao().getById(clientUserID)

    fun createTransfer(path: String, body: HashMap<String, Any>, headers: HashMap<String, String>, params: HashMap<String, String>): Single<CreateTransfer> = beneficiaryApi.createTransfer(path, body, headers, params)

    fun saveAccounts(userID: String, accounts: List<DapiAccount>, context: Context) {
        // Stores fetched accounts as the connection's sub-accounts in the background.
        doAsync { getKoin().get<DapiConnectionsRoomDatabase> { parametersOf(context) }.connectionDao().updateSubAccounts(userID, accounts) }
    }

    /**
     * Server-side delink only; the local cache stays as it is unless deleteUserConnections is also
     * called.
     */
    fun delinkUser(path: String, body: HashMap<String, Any>, headers: HashMap<String, String>, params: HashMap<String, String>): Single<DelinkUser> = accountApi.delinkUser(path, body, headers, params)

    fun getAccountMetaData(path: String, body: HashMap<String, Any>, headers: HashMap<String, String>, params: HashMap<String, String>): Single<AccountMetaData> = accountApi.getAccountMetaData(path, body, headers, params)

    /**
     * getAccounts and getBalance return Observable, while the other account calls return Single,
     * following the API client's signatures.
     */
    fun getAccounts(path: String, body: HashMap<String, Any>, headers: HashMap<String, String>, params: HashMap<String, String>): Observable<GetAccounts> = accountApi.getAccounts(path, body, headers, params)

    fun getBalance(path: String, body: HashMap<String, Any>, headers: HashMap<String, String>, params: HashMap<String, String>): Observable<GetBalance> = accountApi.getBalance(path, body, headers, params)

    fun getBeneficiaries(path: String, body: HashMap<String, Any>, headers: HashMap<String, String>, params: HashMap<String, String>): Single<GetBeneficiaries> = beneficiaryApi.getBeneficiaries(path, body, headers, params)

    fun getIdentity(path: String, body: HashMap<String, Any>, headers: HashMap<String, String>, params: HashMap<String, String>): Single<GetIdentity> = accountApi.getIdentity(path, body, headers, params)

    fun getTransactions(path: String, body: HashMap<String, Any>, headers: HashMap<String, String>, params: HashMap<String, String>): Single<GetTransactions> = accountApi.getTransactions(path, body, headers, params)

    /**
     * Hands back the raw response body for callers that parse the payload themselves.
     */
    fun getResponseBody(path: String, body: HashMap<String, Any>, headers: HashMap<String, String>, params: HashMap<String, String>): Single<ResponseBody> = accountApi.requestRawResponse(path, body, headers, params)
}
