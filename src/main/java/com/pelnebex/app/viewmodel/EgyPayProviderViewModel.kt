/*
 * Holds one ProvidersService from EgyPayServiceProviderRepository as LiveData and forwards a
 * numeric id to the repository to load billers remotely.
 */
package com.pelnebex.app.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData

import com.pelnebex.app.entities.egypay.ProvidersService
import com.pelnebex.app.repo.EgyPayServiceProviderRepository

class EgyPayProviderViewModel(application: Application) : BaseViewModel(application) {
    private var repository: EgyPayServiceProviderRepository =
        EgyPayServiceProviderRepository(application)
    /**
     * Holds a single ProvidersService, not a list; assigned in init.
     */
    var allCountries: LiveData<ProvidersService>

    init {
        setBaseRepository(repository = repository)
        allCountries = repository.allPayKiiBillers
    }

    fun loadData(id: Int) {
        repository.getBillersFromRemote(id)
    }
}
