/*
 * Exposes the repository's country list as LiveData. loadData passes screenType and apiName
 * straight to the repository's remote call, and the repository is also registered as
 * baseRepository.
 */
package com.pelnebex.app.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData

import com.pelnebex.app.entities.Country
import com.pelnebex.app.repo.CountryRepository

class CountryViewModel (application: Application) : BaseViewModel(application) {
    private val repository: CountryRepository = CountryRepository(application)
    var allCountries: LiveData<List<Country>> = repository.allCountry

    init {
        baseRepository = repository
    }

    fun loadData(screenType: String,apiName:String) {
        repository.getCountryFromRemote(screenType, apiName)
    }
}
