/*
 * Drives countries, operators, operator products and a billing request through
 * MondiaFundRepository. Each request method forwards to the repository and returns nothing. The
 * four LiveData fields, copied from the repository in init, are what the screen observes.
 */
package com.pelnebex.app.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData

import com.pelnebex.app.entities.CityMondia
import com.pelnebex.app.entities.MondiaProduct
import com.pelnebex.app.entities.Oprator
import com.pelnebex.app.repo.MondiaFundRepository

class MondiaFundViewModel(application: Application) : BaseViewModel(application) {
    private var repository: MondiaFundRepository = MondiaFundRepository(application)
    var cityMondiaObserver: LiveData<List<CityMondia>>
    var opratorObserver: LiveData<List<Oprator>>
    var mondiaProductObserver: LiveData<List<MondiaProduct>>
    var openConfirmation: LiveData<String>

    init {
        setBaseRepository(repository = repository)
        cityMondiaObserver = repository.cityMondiaObserver
        opratorObserver = repository.opratorObserver
        mondiaProductObserver = repository.mondiaProductObserver
        openConfirmation = repository.openConfirmation
    }

    fun requestCountriesRequest() {
        repository.requestCountriesRequest()
    }

    /**
     * Takes a country id and name; both are passed on as given.
     */
    fun requestOperators(id: String, countryName: String) {
        repository.requestOperatorsRequest(id, countryName)

    }

    /**
     * Needs the operator id besides the id and currency; the argument order matches the
     * repository's.
     */
    fun requestOperatorProduct(id: String, currecncey: String, opratorId: String) {
        repository.requestOperatorProductRequest(id, currecncey, opratorId)
    }

    fun requestUserBillingTask(
        phonenumber: String,
        productId: String,
        valueOf: String,
        price: String,
        currency: String,
        countryId: String
    ) {
        // Named arguments map phonenumber to phoneNumber, productId to productCode, valueOf to
        // opratorId and price to productPrice, so the order written here does not matter.
        repository.requestUserBillingTask(
            phoneNumber = phonenumber, productCode = productId, opratorId = valueOf,
            productPrice = price, currency = currency, countryId = countryId
        )
    }
}
