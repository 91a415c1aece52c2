/*
 * Shows crypto currencies from CryptoFeatureRepository as LiveData and lets the screen ask for a
 * remote load.
 */
package com.pelnebex.app.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData

import com.pelnebex.app.entities.crypto.CryptoCurrency
import com.pelnebex.app.repo.CryptoFeatureRepository

class CryptoCurrencyViewModel(application: Application) : BaseViewModel(application) {
    private var repository: CryptoFeatureRepository = CryptoFeatureRepository(application)
    /**
     * Declared after repository because property initializers run top to bottom, and this one
     * reads repository.
     */
    var allCryptoCurrencies: LiveData<List<CryptoCurrency>> =
        repository.allCryptoCurrency

    init {
        setBaseRepository(repository = repository)
    }

    fun loadData() {
        repository.getAllCryptoCurrencyRemotly()
    }

}
