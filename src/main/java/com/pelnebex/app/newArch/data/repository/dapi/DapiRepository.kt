/*
 * Connects the app's backend data to the DapiClient SDK for bank linking and transfers. Connect
 * settings are fetched through a cache-then-network call and stored, and the first successful
 * result builds the SDK client. After that, every configuration is rebuilt from that stored info
 * plus the session account's headers, so getDapiConfig needs both to be present. Transactions are
 * read through the local DAO and refreshed from the network, while amount calculation is
 * network-only. Bank linking and transfers go through the SDK with callbacks: addBankAccount
 * presents the connect flow, and makeTransaction picks a beneficiary before creating a transfer.
 */
package com.pelnebex.app.newArch.data.repository.dapi

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.pelnebex.app.newArch.base.BaseRepository
import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.data.dao.dapi.TransactionsDao
import com.pelnebex.app.newArch.data.remoteDataSource.dapi.DapiRemoteDataSource
import com.pelnebex.app.newArch.model.apiRequest.dapi.DapiCreateTransferExtraData
import com.pelnebex.app.newArch.model.apiResponse.dapi.DapiCalculateAmountResponse
import com.pelnebex.app.newArch.model.apiResponse.dapi.DapiConnectConfiguration
import com.pelnebex.app.newArch.model.apiResponse.dapi.DapiTransactionItem
import com.pelnebex.app.newArch.model.other.DapiBankDataWithAmount
import com.selnotix.connect.core.base.DapiClient
import com.selnotix.connect.core.callbacks.OnDapiConnectListener
import com.selnotix.connect.core.enums.ColorScheme
import com.selnotix.connect.core.enums.DapiEnvironment
import com.selnotix.connect.data.endpoint_models.CreateTransfer
import com.selnotix.connect.data.models.DapiBeneficiaryInfo
import com.selnotix.connect.data.models.DapiConfigurations
import com.selnotix.connect.data.models.DapiConnection
import com.selnotix.connect.data.models.DapiEndpoints
import com.selnotix.connect.data.models.DapiError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class DapiRepository(
        private val remoteDataSource: DapiRemoteDataSource,
        private val transactionsDao: TransactionsDao,
        private val application: Application
) : BaseRepository() {
    /**
     * Read on first access from DapiClient.instances, where first() throws if the list is empty,
     * so an instance must exist before any SDK method here is called.
     */
    val dapiClient : DapiClient by lazy { DapiClient.instances.first() }
    /**
     * Computed from a fixed string: "liveFull" contains no "uat", so this is false and the
     * production environment and beneficiary-matching paths are taken.
     */
    private var isUat: Boolean = "liveFull".contains("uat")

    /**
     * Serves stored connect info first, then refreshes it from the network and saves it; the SDK
     * client is built once the info is available.
     */
    fun initDapiIfNeeded():LiveData<DataResult<DapiConnectConfiguration>>{
        val resultLiveData = networkWithCacheLiveData(
                databaseQuery = { storageManager.getDapiConnectInfo() },
                networkCall = { remoteDataSource.getDapiConnection() },
                saveCallResult = { storageManager.saveDapiConnectInfo(it.bodyResponse) })

        // map runs on every emission, and both cache and network results can be SUCCESS; the
        // session flag keeps the client from being constructed twice.
        return resultLiveData.map { result ->
            if (result.status == DataResult.Status.SUCCESS && !sessionManager.isDapiInitialized){
                // The new instance is not kept in this class; later calls reach the client through
                // dapiClient.
                DapiClient(application, getDapiConfig())
                sessionManager.isDapiInitialized = true
            }
            result
        }.distinctUntilChanged()
    }

    /**
     * from and to reach only the network call, while the local query returns every stored row
     * whatever the range.
     */
    fun getTransactions(from: String? = null, to: String? = null): LiveData<DataResult<List<DapiTransactionItem>>> {
        // On a response with no body or no transactions, updateAll receives an empty list.
        val resultLiveData: LiveData<DataResult<List<DapiTransactionItem>>> = networkWithCacheLiveData(
                databaseQuery = { transactionsDao.getAll() },
                networkCall = { remoteDataSource.getTransactions(from, to) },
                saveCallResult = {
                    val serverResponse = it.bodyResponse
                    val transactions = serverResponse?.transactions ?: emptyList()
                    transactionsDao.updateAll(transactions)
                })


        return resultLiveData.distinctUntilChanged()
    }

    fun calculateAmount(amount: Double, currency: String): LiveData<DataResult<DapiCalculateAmountResponse>> {
        val resultLiveData = networkOnlyLiveData(
                networkCall = { remoteDataSource.calculateDapiAmount(amount, currency) })

        // Unwraps the response envelope so observers get the body alone, or the error passed
        // through unchanged.
        return resultLiveData.map { result ->
            when (result.status) {
                DataResult.Status.SUCCESS -> DataResult.success(result.data?.bodyResponse as DapiCalculateAmountResponse)
                DataResult.Status.LOADING -> DataResult.loading()
                DataResult.Status.ERROR -> {
                    DataResult.error(result.error)
                }
            }

        }.distinctUntilChanged()
    }


    /**
     * Round-trips the extra data through JSON to get a flat string map, then adds the auth
     * headers; on a clashing key the header value wins, because the right operand of + overrides.
     * The whole configuration is rebuilt, so the country list goes back to "EG".
     */
    private fun updateDapiConfig(data: DapiCreateTransferExtraData) {
        val gson = Gson()
        val json = gson.toJson(data)
        val map = gson.fromJson<Map<String, String>>(
                json, object : TypeToken<Map<String?, String?>?>() {}.type)
        val allExtraHeaders = map + getDapiAuthHeaders()
        val hashMap = HashMap(allExtraHeaders)
        dapiClient.configurations = getDapiConfig().apply { extraBody = hashMap }

    }

    /**
     * The rebuilt configuration keeps the default headers and endpoints and overrides only the
     * countries.
     */
    private fun updateDapiConfig(countriesCodes: List<String>) {
        dapiClient.configurations = getDapiConfig().apply { supportedCountriesCodes = countriesCodes }
    }

    private fun getDapiConfig(): DapiConfigurations {
        val dapiConnectInfo = storageManager.getDapiConnectInfo()!!
        val baseUrl = "https://" + dapiConnectInfo.dapiHost
        return DapiConfigurations(
                dapiConnectInfo.dapiAppKey,
                baseUrl,
                if (isUat) DapiEnvironment.SANDBOX else DapiEnvironment.PRODUCTION,
                listOf("EG")
        ).apply {
            clientUserID = sessionManager.sharedAccount?.usrAcontNo
            colorScheme = ColorScheme.GENERAL
            extraHeaders = getDapiAuthHeaders()
            endPoints = DapiEndpoints(getAccounts = GET_ACCOUNTS,
                    createTransfer = CREATE_TRANSFER, createBeneficiary = CREATE_BENEFICIARIES, getBeneficiaries = GET_BENEFICIARIES)
            isExperimental = true
        }
    }

    /**
     * Both values are required; a missing account or field throws instead of sending partial
     * headers.
     */
    private fun getDapiAuthHeaders(): HashMap<String, String> {
        val loginSession = sessionManager.sharedAccount?.loginSession!!
        val usrAcontNo = sessionManager.sharedAccount?.usrAcontNo!!
        return hashMapOf("UsrAcontNo" to usrAcontNo, "LoginSession" to loginSession)
    }

    /**
     * Needs a selected beneficiary with a country code, and restricts the connect flow to that
     * single country before presenting it.
     */
    fun addBankAccount(onSuccess: (String, String) -> Unit, onFailure: (String) -> Unit){
        val countryCode = storageManager.getDapiSelectedBeneficiary()?.countryCode!!
        updateDapiConfig(listOf(countryCode))
        dapiClient.connect.present()
        dapiClient.connect.setOnConnectListener(object : OnDapiConnectListener {
            // The SDK asks for beneficiary details during connect; they come from the stored
            // selected beneficiary and throw if none is selected.
            override fun setBeneficiaryInfoOnConnect(
                    bankID: String, beneficiaryInfo: (DapiBeneficiaryInfo) -> Unit) {
                beneficiaryInfo.invoke(getBeneficiaryInfo())
            }
            override fun onConnectionSuccessful(userID: String, bankID: String) {
                // onSuccess fires only after the accounts load. A failure of that call is passed
                // to onFailure.
                dapiClient.data.getAccounts(
                        {
                            onSuccess.invoke(userID, bankID)
                        },
                        { onFailure.invoke(it.msg.orEmpty()) })
            }

            // A null SDK message becomes an empty string, so onFailure always gets a non-null
            // text.
            override fun onConnectionFailure(error: DapiError, bankID: String) {
                onFailure.invoke(error.msg.orEmpty())
            }
        })
    }

    fun getConnections(onSuccess: (List<DapiConnection>) -> Unit,
                       onFailure: (DapiError) -> Unit){
        // A null error is dropped, so neither callback fires in that case.
        dapiClient.connect.getConnections(onSuccess) { error -> error?.let(onFailure) }
    }

    /**
     * Picks a beneficiary ID from the selected connection's beneficiaries, then either creates a
     * transfer or asks the caller to add a bank through onShouldAddBank. SDK errors from either
     * call go to onFailure.
     */
    fun makeTransaction(bankAccountAndAmountData: DapiBankDataWithAmount,
                        extraData: DapiCreateTransferExtraData,
                        onShouldAddBank: () -> Unit,
                        onSuccess: (each: CreateTransfer) -> Unit, onFailure: (error: DapiError) -> Unit){
        val dapiPelnebexConf = storageManager.getDapiConnectInfo()!!

        // Sets the extra body and the active connection before any payment call, so both SDK
        // requests carry them.
        updateDapiConfig(extraData)
        dapiClient.connection = sessionManager.selectedDapiConnection
        dapiClient.payment.getBeneficiaries({ dapiGetBeneficiaries ->
            var beneficiaryInfoId: String? = null
            // In sandbox the first beneficiary is taken; an empty list throws from get(0).
            if (isUat){
                beneficiaryInfoId = dapiGetBeneficiaries.beneficiaries?.get(0)?.id
            } else {
                // A beneficiary matches a stored one by account number or IBAN, and only when the
                // stored value is non-null. return@ff leaves just the current inner lambda call,
                // so the loops go on and the last matching pair sets the ID.
                dapiGetBeneficiaries.beneficiaries?.forEach {
                    dapiPelnebexConf.pelnebexBeneficiaries.forEach ff@{ beneficiary ->
                        if ((beneficiary.accountNumber != null && it.accountNumber == beneficiary.accountNumber) ||
                                (beneficiary.iban != null && it.iban == beneficiary.iban)) {
                            beneficiaryInfoId = it.id
                            return@ff
                        }
                    }
                }
            }
            when {
                // Checked in order: a matched ID transfers to it; otherwise a required
                // create-beneficiary endpoint sends the user to add a bank; otherwise listed banks
                // transfer using the selected beneficiary's IBAN and name; any other case also
                // goes to adding a bank.
                !beneficiaryInfoId.isNullOrEmpty() -> dapiClient.payment.createTransfer(
                        beneficiaryInfoId!!, bankAccountAndAmountData.id, extraData.totalAmountInBankCurrency?.toDouble()!!, null, onSuccess, onFailure)
                bankAccountAndAmountData.isCreateBeneficiaryEndpointRequired -> {
                    onShouldAddBank()
                }
                // The match is exact and case-sensitive, so "HSBC" matches but "hsbc" does not.
                arrayOf("HSBC","Liv").contains(bankAccountAndAmountData?.bankName) ->dapiClient.payment.createTransfer(
                            storageManager.getDapiSelectedBeneficiary()?.iban!!,
                            storageManager.getDapiSelectedBeneficiary()?.name!!,
                            bankAccountAndAmountData.userId,
                            extraData.totalAmountInBankCurrency?.toDouble()!!, null, onSuccess, onFailure)
                    else -> {
                    onShouldAddBank()
                }
            }
        },{
            onFailure.invoke(it)
        })
    }

    private fun getBeneficiaryInfo(): DapiBeneficiaryInfo {
        return storageManager.getDapiSelectedBeneficiary()?.toDapiModel()!!
    }



    /**
     * Endpoint paths placed in every configuration that getDapiConfig builds.
     */
    companion object {
        const val GET_ACCOUNTS = "v1/data/accounts/get"
        const val CREATE_TRANSFER = "v1/payment/transfer/create"
        const val CREATE_BENEFICIARIES = "v1/payment/beneficiaries/create"
        const val GET_BENEFICIARIES = "v1/payment/beneficiaries/get"
    }
}
