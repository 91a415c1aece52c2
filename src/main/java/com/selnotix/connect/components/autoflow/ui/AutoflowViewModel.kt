/*
 * Keeps the autoflow screen state by handing each action to one of two Koin-injected services and
 * turning their callbacks into LiveData values for the UI. The ConnectFlow service is built from
 * the same DapiClient2, so both share one client. The model registers for configuration changes
 * when it is created, and in onCleared it unregisters and clears the AUTOFLOW disposables.
 */
package com.selnotix.connect.components.autoflow.ui

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.selnotix.connect.api.ConnectFlow
import com.selnotix.connect.api.DapiClient2
import com.selnotix.connect.core.base.DapiClient
import com.selnotix.connect.data.endpoint_models.CreateTransfer
import com.selnotix.connect.data.models.DapiConfigurations
import com.selnotix.connect.data.models.InternalDapiConnection
import com.selnotix.connect.koin.KoinProvider
import com.selnotix.connect.launcher.ConfigurationsChangedListener
import com.selnotix.connect.lifecycle.DisposableManager
import com.selnotix.connect.utils.DapiComponent
import com.selnotix.connect.utils.currentTimestamp
import com.selnotix.connect.utils.resource.ResultLiveData
import org.jetbrains.anko.runOnUiThread
import org.koin.core.parameter.parametersOf

internal class AutoflowViewModel(application: Application, clientUserID: String, configurations: DapiConfigurations) :
    AndroidViewModel(application), KoinProvider, ConfigurationsChangedListener {

    /**
     * Only the first DapiClient whose configurations equal the given ones gets this listener; if
     * none matches, changes never reach this model.
     */
    init {
        DapiClient.instances.find { it.configurations == configurations }?.onConfigurationsChangedListener =
                this
    }

    /**
     * inject returns a Lazy, so the client is built on first use of repository.value.
     */
    private val repository = getKoin().inject<DapiClient2> {
        parametersOf(DapiComponent.AUTOFLOW,clientUserID, configurations,application)
    }

    /**
     * Resolving this forces repository first, because its value is the parameter.
     */
    private val transferRepository = getKoin().inject<ConnectFlow> { parametersOf(repository.value) }

    private fun getRepository() = repository.value

    val connections = MutableLiveData<List<InternalDapiConnection>>()

    val transferStatus = ResultLiveData<Boolean>()

    val transferCreatedEvent = ResultLiveData<CreateTransfer>()

    val connectionLinkedEvent = ResultLiveData<InternalDapiConnection>()

    val balanceRefreshedEvent = ResultLiveData<Boolean>()

    /**
     * Both outcomes are moved to the main thread before setting the value, and a failure replaces
     * the last list with null.
     */
    fun loadConnections() {
        getRepository().fetchConnections({
            getApplication<Application>().runOnUiThread {
                connections.value = it
            }
        }, {
            getApplication<Application>().runOnUiThread {
                connections.value = null
            }
        })
    }

    /**
     * The transfer service's data manager is updated separately from the client.
     */
    override fun onConfigurationsChanged(configurations: DapiConfigurations) {
        getRepository().setConfigurations(configurations)
        transferRepository.value.dataManager.setConfigurations(configurations)
    }

    /**
     * A failure is posted as a success carrying false, so observers read the outcome from the
     * value rather than an error state.
     */
    fun refreshAccountBalance(
        connection: InternalDapiConnection,
        userSecret: String
    ) {
        // Each success gives a pair: the first element's balance is copied into the second, which
        // is timestamped and mirrored onto the same-id sub-account before all sub-accounts are
        // saved under the connection's user ID.
        repository.value.fetchAllBalances(
            connection =  connection,
            onSuccess =  {
                it.second.balance = it.first.balance
                it.second.lastRefreshedDate = currentTimestamp()

                val searchedAccount = connection.subAccounts.firstOrNull { account -> account.id == it.second.id }
                searchedAccount?.balance = it.second.balance
                connection.subAccounts.firstOrNull { account -> account.id == it.second.id }?.lastRefreshedDate = it.second.lastRefreshedDate
                getRepository().saveAccounts(connection.userID, connection.subAccounts.toMutableList(), getApplication())
            },
            onComplete = { balanceRefreshedEvent.postSuccess(true) },
            failure =  { balanceRefreshedEvent.postSuccess(false) }
        )
    }

    fun createTransfer(
        dapiConnection: InternalDapiConnection, userSecret: String,
        amount: Double, senderID: String
    ) {

        transferRepository.value.sendTransfer(dapiConnection, userSecret, amount,
            senderID, onSuccess = {
                transferCreatedEvent.postSuccess(it)
            }, onFailure = {
                transferCreatedEvent.postError(it)
            })
    }

    /**
     * On success both callback arguments are ignored and the same connection object is posted
     * back.
     */
    fun updateConnection(connection: InternalDapiConnection, userSecret: String, context: Context) {

        transferRepository.value.fetchAccounts(
            connection = connection,
            userSecret = userSecret,
            context = context,
            onSuccess = { _, _ ->
                connectionLinkedEvent.postSuccess(connection)
            },
            onFailure = { errorStatus, _ ->
                // Marks the connection whose update failed before the observers hear of it
                connection.isSuccessful = false
                connectionLinkedEvent.postError(errorStatus)
            }
        )
    }


    /**
     * Only true or the error reaches transferStatus, and the fetched accounts are not kept here.
     */
    fun confirmTransfer(userSecret: String, dapiConnection: InternalDapiConnection, context: Context) {
        transferRepository.value.fetchAccountsWithBalances(
            userSecret = userSecret,
            connection = dapiConnection,
            context = context,
            onSuccess = {
                transferStatus.postSuccess(true)
            },
            onFailure = {
                transferStatus.postError(it)
            }
        )
    }

    /**
     * Uses identity comparison, so clients holding another listener are left untouched.
     */
    override fun onCleared() {
        super.onCleared()
        DisposableManager.getDisposables(DapiComponent.AUTOFLOW).clear()
        DapiClient.instances.filter { it.onConfigurationsChangedListener === this }
            .forEach { it.onConfigurationsChangedListener = null }
    }

}
