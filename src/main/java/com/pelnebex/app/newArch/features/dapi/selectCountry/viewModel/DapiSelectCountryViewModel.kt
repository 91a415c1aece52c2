/*
 * Gives the select-country screen its DAPI setup and bank-account linking by passing both calls
 * straight to DapiRepository, with no state of its own.
 */
package com.pelnebex.app.newArch.features.dapi.selectCountry.viewModel

import android.app.Application

import androidx.lifecycle.LiveData

import com.pelnebex.app.newArch.base.BaseViewModel
import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.data.repository.dapi.DapiRepository
import com.pelnebex.app.newArch.model.apiResponse.dapi.DapiConnectConfiguration

class DapiSelectCountryViewModel(app: Application, private val dapiRepository: DapiRepository) :
    BaseViewModel(app) {
    fun initDapi(): LiveData<DataResult<DapiConnectConfiguration>> {
        return dapiRepository.initDapiIfNeeded()
    }

    /**
     * Both callbacks go to the repository unchanged, so callers get exactly what the repository
     * delivers.
     */
    fun addDapiBankAccount(onSuccess: (String, String) -> Unit, onFailure: (String) -> Unit) {
        dapiRepository.addBankAccount( onSuccess,onFailure)
    }
}
