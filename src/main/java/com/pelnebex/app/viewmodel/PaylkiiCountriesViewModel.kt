/*
 * Exposes PayKii countries from PayKiiCountriesRepository as LiveData and forwards argument-free
 * remote load requests; init registers the repository with BaseViewModel first.
 */
package com.pelnebex.app.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData

import com.pelnebex.app.entities.paykii.PayKiiCountries
import com.pelnebex.app.repo.PayKiiCountriesRepository

class PaylkiiCountriesViewModel(application: Application) : BaseViewModel(application) {
    private var repository: PayKiiCountriesRepository = PayKiiCountriesRepository(application)
    /**
     * Assigned in init after setBaseRepository.
     */
    var allCountries: LiveData<List<PayKiiCountries>>

    init {
        setBaseRepository(repository = repository)
        allCountries = repository.getAllPayKiiCountries()
    }

    fun loadData() {
        repository.getCountriesFromRemote()
    }

}
