/*
 * Supplies country and shipping-city lists for the card form. The two LiveData fields are bound
 * once to the repository's streams. The load methods only ask the repository to fetch remotely, so
 * results come back through those fields rather than as return values.
 */
package com.pelnebex.app.newArch.features.gate2pay.excellencecard.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData

import com.pelnebex.app.entities.City
import com.pelnebex.app.entities.Country
import com.pelnebex.app.repo.CountryRepository
import com.pelnebex.app.viewmodel.BaseViewModel

class ExcellenceCardViewModel(app: Application, private val countryRepository: CountryRepository) : BaseViewModel(app) {

    var allShippingCities: LiveData<List<City>>
    var allCountries: LiveData<List<Country>>

    init {
        baseRepository = countryRepository
        allShippingCities = countryRepository.allCities
        allCountries = countryRepository.allCountry
    }

    fun loadShippingCities(countryCode3: String) {
        countryRepository.getAllCitiesRemotlly(countryCode3)
    }

    fun loadShippingCountries() {
        countryRepository.getCountryFromRemote("all", "getCountries")
    }
}
