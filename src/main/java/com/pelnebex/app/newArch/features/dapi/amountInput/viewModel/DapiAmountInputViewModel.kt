/*
 * Thin view model that forwards connection listing and SDK setup straight to DapiRepository,
 * adding no state or logic of its own; results reach callers either through the passed callbacks
 * or through the returned LiveData.
 */
package com.pelnebex.app.newArch.features.dapi.amountInput.viewModel

import android.app.Application

import androidx.lifecycle.LiveData

import com.pelnebex.app.newArch.base.BaseViewModel
import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.data.repository.dapi.DapiRepository
import com.pelnebex.app.newArch.model.apiResponse.dapi.DapiConnectConfiguration
import com.selnotix.connect.data.models.DapiConnection
import com.selnotix.connect.data.models.DapiError

class DapiAmountInputViewModel(app: Application, private val dapiRepository: DapiRepository) : BaseViewModel(app) {
    fun getConnections(onSuccess: (List<DapiConnection>) -> Unit, onFailure: (DapiError) -> Unit) {
        dapiRepository.getConnections(onSuccess, onFailure)
    }

    /**
     * Returns the repository's LiveData as is, so the caller must observe it to receive the
     * DataResult.
     */
    fun initDapi(): LiveData<DataResult<DapiConnectConfiguration>> =
        dapiRepository.initDapiIfNeeded()

}
