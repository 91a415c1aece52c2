/*
 * Gives the UI ambassador orders for a date range, backed by one AmbassadorOrderRepository.
 * getAmbassadorOrders returns the repository's LiveData for a range. loadRemittanceCitiesRemote
 * asks the repository to fetch that range remotely.
 */
package com.pelnebex.app.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData

import com.pelnebex.app.entities.ambassador.AmbassadorOrder
import com.pelnebex.app.repo.AmbassadorOrderRepository

class AmbassadorOrderViewModel(application: Application) : BaseViewModel(application) {
    private val repository: AmbassadorOrderRepository = AmbassadorOrderRepository(application)
    private lateinit var allAmbassadorOrders: LiveData<List<AmbassadorOrder>>

    init {
        baseRepository = repository

    }

    /**
     * Each call asks the repository for a new LiveData for the given range and overwrites the
     * field, so an observer should switch to the returned instance.
     */
    fun getAmbassadorOrders(startDate: String, endDate: String): LiveData<List<AmbassadorOrder>> {
        allAmbassadorOrders = repository.getAmbassadorOrders(startDate, endDate)
        return allAmbassadorOrders
    }


    /**
     * Takes the same start and end date strings as getAmbassadorOrders and passes them straight to
     * the repository's remote call.
     */
    fun loadRemittanceCitiesRemote(startDate: String, endDate: String) {
        repository.getAmbassadorOrdersRemotlly(startDate, endDate)
    }
}
