/*
 * Exposes brand details from ResellerDetailsRepository as LiveData. loadData only forwards an Int
 * country code to the repository and returns nothing.
 */
package com.pelnebex.app.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData

import com.pelnebex.app.entities.pelnebex_store.BrandDetails
import com.pelnebex.app.repo.ResellerDetailsRepository

class ResellerDetailsViewModel(application: Application) : BaseViewModel(application) {
    private var repository: ResellerDetailsRepository = ResellerDetailsRepository(application)

    init {
        setBaseRepository(repository)
    }


    fun loadData(countryCode:Int) {
        repository.getBillersFromRemote(countryCode)
    }

    /**
     * Read once at construction, after the repository field above is set.
     */
    var brandDetails: LiveData<BrandDetails> =repository.getAllPayKiiBillers()


}
