/*
 * Exposes cities from MasterCardCityRepository as LiveData and forwards remote load requests; init
 * also registers the repository with BaseViewModel.
 */
package com.pelnebex.app.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData

import com.pelnebex.app.entities.City
import com.pelnebex.app.repo.MasterCardCityRepository

class MasterCadrCitiesViewModel(application: Application) : BaseViewModel(application) {
    private var repository: MasterCardCityRepository = MasterCardCityRepository(application)
    /**
     * Must follow repository, since property initializers run in order.
     */
    var allCities: LiveData<List<City>> = repository.getAllCities()

    init {
        setBaseRepository(repository = repository)
    }

    fun loadData() {
        repository.getAllCitiesRemotlly()
    }

}
