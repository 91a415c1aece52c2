/*
 * Builds an AutoflowViewModel from the stored arguments whatever modelClass is requested, casting
 * the result to T unchecked.
 */
package com.selnotix.connect.components.autoflow.ui

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selnotix.connect.data.models.DapiConfigurations

internal class AutoflowViewModelFactory(private val application: Application, private val clientUserID: String, private val configurations: DapiConfigurations):
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T = AutoflowViewModel(application,clientUserID, configurations) as T
}
