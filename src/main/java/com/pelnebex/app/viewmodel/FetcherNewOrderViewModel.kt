/*
 * Exposes fetcher cities from FetcherNewOrderRepository as LiveData and forwards the screen's load
 * request to the repository's remote countries fetch.
 */
package com.pelnebex.app.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData

import com.pelnebex.app.entities.fetcher.FetcherCity
import com.pelnebex.app.repo.FetcherNewOrderRepository

class FetcherNewOrderViewModel(application: Application) : BaseViewModel(application) {
    private var repository: FetcherNewOrderRepository =
        FetcherNewOrderRepository(application)
    /**
     * Despite its name it holds FetcherCity items.
     */
    var allCountries: LiveData<List<FetcherCity>>

    init {
        setBaseRepository(repository = repository)
        allCountries = repository.allPayKiiCountries
    }

    fun loadData() {
        repository.getCountriesFromRemote()
    }


}
