/*
 * Exposes remittance countries, purpose codes, cities and city branches from
 * InitRemittanceRepository to the UI. Countries and purpose codes are fixed LiveData fields set at
 * construction, while cities and branches are fetched per query. Each load method only triggers a
 * repository call and returns nothing, and its matching get method returns LiveData for the same
 * arguments.
 */
package com.pelnebex.app.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData

import com.pelnebex.app.entities.remittance.CityBranches
import com.pelnebex.app.entities.remittance.CountryRemittance
import com.pelnebex.app.entities.remittance.PurposeCodes
import com.pelnebex.app.entities.remittance.RemittanceCity
import com.pelnebex.app.repo.InitRemittanceRepository

class RemittanceCountryViewModel(application: Application) : BaseViewModel(application) {

    private var repository: InitRemittanceRepository = InitRemittanceRepository(application)

    private lateinit var allRemittanceCities: LiveData<List<RemittanceCity>>
    private lateinit var allCityBranches: LiveData<List<CityBranches>>


    var allCountries: LiveData<List<CountryRemittance>> =repository.getAllCountry()
    var allPurposeCodes: LiveData<List<PurposeCodes>> =repository.getAllPurposeCodes()

    init {
        setBaseRepository(repository)
    }

    fun loadData() {
        repository.getRemittanceCountriesRemote()
    }
    fun loadPurPoseData() {
        repository.geAllPurposeCodesRemotly()
    }

    /**
     * Each call replaces allRemittanceCities with a new LiveData from the repository, so observers
     * must subscribe to the returned object rather than to an earlier one.
     */
    fun getRemittanceCities(countryName:String):LiveData<List<RemittanceCity>>{
        allRemittanceCities = repository.getRemittanceCitiesByCountyName(countryName)
        return allRemittanceCities
    }

    fun loadRemittanceCitiesRemote(countryName:String){
        repository.getRemittanceCityRemotly(countryName)

    }

    /**
     * Works like getRemittanceCities: the field is overwritten on every call, keyed by both city
     * name and country code.
     */
    fun getCityBranches(cityname:String,countryCode:String):LiveData<List<CityBranches>>{
        allCityBranches = repository.getBranchesByCityAndCountry(cityname,countryCode)
        return allCityBranches
    }
    fun loadRemittanceCitiesBranchesRemote(cityname:String, countryCode:String){
        repository.getBranchesRemote(cityname,countryCode)
    }

}
