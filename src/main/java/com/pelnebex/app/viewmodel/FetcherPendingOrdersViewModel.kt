/*
 * Exposes fetcher orders from FetcherPendingOrderRepository as LiveData, forwards load requests,
 * and passes cancellations through with both the tracking id and the order object.
 */
package com.pelnebex.app.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData

import com.pelnebex.app.entities.fetcher.FetcherOrder
import com.pelnebex.app.repo.FetcherPendingOrderRepository

class FetcherPendingOrdersViewModel(application: Application) : BaseViewModel(application) {
    private var repository: FetcherPendingOrderRepository =
        FetcherPendingOrderRepository(application)
    /**
     * Holds FetcherOrder items, assigned in init after setBaseRepository.
     */
    var allCountries: LiveData<List<FetcherOrder>>

    init {
        setBaseRepository(repository = repository)
        allCountries = repository.allPayKiiCountries
    }

    fun loadData() {
        repository.getCountriesFromRemote()
    }

    /**
     * Both values go to the repository unchanged.
     */
    fun cancelOrders(trackingId: String, order: FetcherOrder) {
        repository.cancelOrders(trackingId,order)
       }


}
