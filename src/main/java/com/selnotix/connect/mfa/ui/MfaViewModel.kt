/*
 * Builds a bank-API client lazily from Koin's root scope using the constructor arguments, then
 * sends POST requests through it. sendRequest hands the client a URL and body, and its two
 * callbacks put success or error into one ResultLiveData that getResult exposes to observers. The
 * client is resolved on the first request, not when the view model is built.
 */
package com.selnotix.connect.mfa.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.selnotix.connect.api.DapiClient2
import com.selnotix.connect.data.models.DapiConfigurations
import com.selnotix.connect.koin.KoinProvider
import com.selnotix.connect.utils.DapiComponent
import com.selnotix.connect.utils.resource.ResultLiveData
import io.reactivex.disposables.CompositeDisposable
import okhttp3.ResponseBody
import org.koin.core.annotation.KoinInternal
import org.koin.core.parameter.parametersOf
import kotlin.LazyThreadSafetyMode

internal class MfaViewModel(
    application: Application,
    clientUserID: String,
    configurations: DapiConfigurations,
    component: DapiComponent
) : AndroidViewModel(application), KoinProvider {

    /**
     * The root scope is captured now, but the lookup runs inside a synchronized lazy, so the first
     * request resolves the client exactly once even if threads race.
     */
    @OptIn(KoinInternal::class)
    private val componentLazy = getKoin().run {
        val scope = scopeRegistry.rootScope
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            scope.get<DapiClient2> { parametersOf(component, clientUserID, configurations, application) }
        }
    }

    /**
     * Every read goes through the lazy, so the first access pays for the Koin lookup.
     */
    private val component
        get() = componentLazy.value

    private val disposables = CompositeDisposable()

    private val result = ResultLiveData<ResponseBody>()

    /**
     * A failure reaches observers as the bank's DapiError, whose type and msg ActivityMFA hands on.
     */
    fun sendRequest(url: String, body: HashMap<String, Any?>) {
        // postSuccess and postError are used instead of setting values directly, so the callbacks
        // may run off the main thread.
        component
            .postRequest(
                url,
                body,
                { getResult().postSuccess(it) },
                { getResult().postError(it) }
            )
    }

    /**
     * The same instance is returned on every call, so observers attached before a request receive
     * its outcome.
     */
    fun getResult() = result

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

}
