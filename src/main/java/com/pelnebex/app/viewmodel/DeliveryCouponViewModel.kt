/*
 * Lists delivery coupon countries and the vendors for a chosen country, both backed by
 * DeliveryCouponCountryRepository; the load methods start remote fetches while the getters hand
 * out LiveData.
 */
package com.pelnebex.app.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData

import com.pelnebex.app.entities.DeliveryCouponCountry
import com.pelnebex.app.entities.Vendor
import com.pelnebex.app.repo.DeliveryCouponCountryRepository

class DeliveryCouponViewModel(application: Application) : BaseViewModel(application) {
    private var repository: DeliveryCouponCountryRepository =
        DeliveryCouponCountryRepository(application)
    var allDeliveryCouponCountries: LiveData<List<DeliveryCouponCountry>> =
        repository.getAllDeliveryCouponCountries()
    private lateinit var allVendors: LiveData<List<Vendor>>

    init {
        setBaseRepository(repository = repository)
    }

    fun loadDeliveryCouponCountries() {
        repository.getAllDeliveryCouponCountriesRemotlly()

    }

    /**
     * Pass the same countryCode3 as to getVendors so that loading and observing refer to the same
     * country.
     */
    fun loadVendors(countryCode3: String) {
        repository.getAllVendorsRemottly(countryCode3)
    }

    /**
     * Each call overwrites allVendors with the LiveData the repository gives for this code.
     */
    fun getVendors(countryCode3: String): LiveData<List<Vendor>> {
        allVendors = repository.getallVendors(countryCode3)
        return allVendors
    }
}
