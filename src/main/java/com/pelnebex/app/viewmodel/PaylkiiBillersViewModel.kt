/*
 * Exposes PayKii billers from PayKiiBillersRepository as LiveData and forwards a country code and
 * category to the repository for a remote load.
 */
package com.pelnebex.app.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData

import com.pelnebex.app.entities.paykii.PayKiiBillers
import com.pelnebex.app.repo.PayKiiBillersRepository

class PaylkiiBillersViewModel(application: Application) : BaseViewModel(application) {
    private var repository: PayKiiBillersRepository = PayKiiBillersRepository(application)
    /**
     * Named allCountries but holds PayKiiBillers; set in init.
     */
    var allCountries: LiveData<List<PayKiiBillers>>

    init {
        setBaseRepository(repository = repository)
        allCountries = repository.getAllPayKiiBillers()
    }

    fun loadData(countryCode: String, category: String) {
        repository.getBillersFromRemote(countryCode, category)
    }

}
