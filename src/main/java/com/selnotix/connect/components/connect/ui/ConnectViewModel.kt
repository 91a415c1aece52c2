/*
 * Backs the bank-connect screen: it hands connect requests to a Koin-provided ConnectFlow and
 * reports the outcome through connectionResult and the global connect listener. The ConnectFlow is
 * built around a DapiClient2 made for the CONNECT component, this user ID, these configurations
 * and the application. While alive, the view model is the configuration listener of the DapiClient
 * whose configurations match its own, and it pushes any new configurations into both the
 * DapiClient2 and the flow's data manager. It detaches itself in onCleared.
 */
package com.selnotix.connect.components.connect.ui

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.selnotix.connect.api.ConnectFlow
import com.selnotix.connect.api.DapiClient2
import com.selnotix.connect.core.base.DapiClient
import com.selnotix.connect.data.models.DapiConfigurations
import com.selnotix.connect.koin.KoinProvider
import com.selnotix.connect.launcher.ConfigurationsChangedListener
import com.selnotix.connect.utils.DapiComponent
import com.selnotix.connect.utils.Globals
import com.selnotix.connect.utils.resource.ResultLiveData
import org.koin.core.parameter.parametersOf

internal class ConnectViewModel(
    application: Application,
    clientUserID: String,
    configurations: DapiConfigurations
) :
    AndroidViewModel(application), KoinProvider, ConfigurationsChangedListener {

    /**
     * Picks the first existing client whose configurations are equal to these. If none matches,
     * this is null and no listener is ever registered.
     */
    private val listenedClient =
        DapiClient.instances.firstOrNull { it.configurations == configurations }

    /**
     * This must stay below listenedClient, because Kotlin runs initializers in declaration order.
     */
    init {
        // Listen for configuration changes on the client that owns these configurations
        listenedClient?.onConfigurationsChangedListener = this@ConnectViewModel
    }

    /**
     * Koin's inject is lazy, so the client is resolved on first use, with these parameters in this
     * order.
     */
    private val interactor by getKoin().inject<DapiClient2> { parametersOf(DapiComponent.CONNECT, clientUserID, configurations, getApplication<Application>()) }
    /**
     * Resolving the repository forces the interactor to resolve first, so both share the same
     * DapiClient2.
     */
    private val repository by getKoin().inject<ConnectFlow> { parametersOf(interactor) }

    val connectionResult = ResultLiveData<Boolean>()


    /**
     * Updates the interactor and the data manager together so they keep the same configurations.
     * It also resolves both if they were not yet created.
     */
    override fun onConfigurationsChanged(configurations: DapiConfigurations) {
        interactor.setConfigurations(configurations = configurations)
        repository.dataManager.setConfigurations(configurations = configurations)
    }

    fun connect(
        connectionID: String,
        accessCode: String,
        tokenID: String,
        userSecret: String,
        userID: String,
        bankID: String,
        fullLogo: String,
        halfLogo: String,
        miniLogo: String,
        primaryColor: String,
        secondaryColor: String,
        shortBankName: String,
        fullBankName: String,
        context: Context
    ) {
        // The last two lambdas are the success and failure callbacks.
        repository.connectWithToken(connectionID,
            accessCode,
            tokenID,
            userSecret,
            userID,
            bankID,
            fullLogo,
            halfLogo,
            miniLogo,
            primaryColor,
            secondaryColor,
            shortBankName,
            fullBankName,
            context,
            {
                // The global listener may be unset, in which case the safe call skips the
                // notification.
                Globals.mDapiConnectListener?.onConnectionSuccessful(userID, bankID)
                connectionResult.postSuccess(true)
                // The CONNECT instances are cleared on both the success and failure paths.
                DapiClient2.instancesOf(DapiComponent.CONNECT).clear()
            },
            { error ->
                Globals.mDapiConnectListener?.onConnectionFailure(error, bankID)
                // Only the error's msg reaches LiveData observers, wrapped in a plain Throwable.
                connectionResult.postThrowable(Throwable(error.msg))
                DapiClient2.instancesOf(DapiComponent.CONNECT).clear()
            })
    }

    override fun onCleared() {
        listenedClient?.let {
            // The identity check leaves in place a listener that another instance registered
            // later.
            if (it.onConfigurationsChangedListener === this) {
                it.onConfigurationsChangedListener = null
            }
        }
        super.onCleared()
    }
}
