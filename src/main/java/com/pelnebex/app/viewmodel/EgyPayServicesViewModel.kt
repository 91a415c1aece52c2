/*
 * Exposes the services list from EgyPayServicesRepository as LiveData and lets the screen start a
 * remote biller load, which takes no arguments.
 */
package com.pelnebex.app.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData

import com.pelnebex.app.entities.egypay.ServicesList
import com.pelnebex.app.repo.EgyPayServicesRepository

class EgyPayServicesViewModel(application: Application) : BaseViewModel(application) {
    private var repository: EgyPayServicesRepository =
        EgyPayServicesRepository(application)
    /**
     * Has no initializer, so init must assign it before construction ends.
     */
    var allCountries: LiveData<List<ServicesList>>

    init {
        setBaseRepository(repository = repository)
        allCountries = repository.allPayKiiBillers
    }

    fun loadData() {
        repository.getBillersFromRemote()
    }
}
