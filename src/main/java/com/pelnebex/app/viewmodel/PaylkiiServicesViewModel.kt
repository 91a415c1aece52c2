/*
 * Exposes the PayKii services list from PayKiiServicesRepository as LiveData, registering the
 * repository with BaseViewModel in init. loadData only forwards a country code and returns
 * nothing.
 */
package com.pelnebex.app.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData

import com.pelnebex.app.entities.paykii.PayKiiServicesList
import com.pelnebex.app.repo.PayKiiServicesRepository

class PaylkiiServicesViewModel(application: Application) : BaseViewModel(application) {
    private var repository: PayKiiServicesRepository = PayKiiServicesRepository(application)

    init {
        setBaseRepository(repository)
    }

    fun loadData(countryCode: String) {
        repository.getBillersFromRemote(countryCode)
    }


    /**
     * This works because repository is declared and initialized above it.
     */
    var allservices: LiveData<List<PayKiiServicesList>> =repository.allPayKiiServices


}
