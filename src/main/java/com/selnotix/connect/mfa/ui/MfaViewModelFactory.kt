/*
 * Lets the ViewModelProvider build an MfaViewModel that needs an application, a client user ID,
 * configurations and a component, none of which a no-argument constructor could supply.
 */
package com.selnotix.connect.mfa.ui

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selnotix.connect.data.models.DapiConfigurations
import com.selnotix.connect.utils.DapiComponent

internal class MfaViewModelFactory(
    private val application: Application,
    private val clientUserID: String,
    private val configurations: DapiConfigurations,
    private val component: DapiComponent
) : ViewModelProvider.Factory {

    /**
     * An MfaViewModel is built from the four stored values and cast to T, whatever modelClass is
     * requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MfaViewModel(application, clientUserID, configurations, component) as T
    }

}
