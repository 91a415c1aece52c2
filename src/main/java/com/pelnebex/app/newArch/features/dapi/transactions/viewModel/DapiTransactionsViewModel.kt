/*
 * Exposes Dapi repository calls to the screen layer, adding no state or caching of its own. Each
 * public method forwards straight to DapiRepository and returns or reports its result unchanged.
 * initDapi and observeTransactions give LiveData for the caller to observe. getConnections instead
 * reports through the success and failure callbacks it is given.
 */
package com.pelnebex.app.newArch.features.dapi.transactions.viewModel

import android.app.Application

import androidx.lifecycle.LiveData

import com.pelnebex.app.newArch.base.BaseViewModel
import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.data.repository.dapi.DapiRepository
import com.pelnebex.app.newArch.model.apiResponse.dapi.DapiConnectConfiguration
import com.pelnebex.app.newArch.model.apiResponse.dapi.DapiTransactionItem
import com.selnotix.connect.data.models.DapiConnection
import com.selnotix.connect.data.models.DapiError

class DapiTransactionsViewModel(app : Application, private val dapiRepository: DapiRepository) : BaseViewModel(app) {

    // region Public Methods
    fun initDapi(): LiveData<DataResult<DapiConnectConfiguration>>{
        return dapiRepository.initDapiIfNeeded()
    }

    /**
     * from and to are nullable and are passed through exactly as received, with no format or range
     * check at this level.
     */
    fun observeTransactions(from : String?,to: String?) : LiveData<DataResult<List<DapiTransactionItem>>>{
        return dapiRepository.getTransactions(from,to)
    }

    fun getConnections(onSuccess: (List<DapiConnection>) -> Unit, onFailure: (DapiError) -> Unit) {
        dapiRepository.getConnections(onSuccess, onFailure)
    }

}
