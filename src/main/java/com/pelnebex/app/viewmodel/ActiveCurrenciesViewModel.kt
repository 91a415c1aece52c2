/*
 * Holds the active-currency list for the UI and passes load requests on to a single
 * ActiveCurrencyRepository. allActiveCurrencies is the repository's own LiveData, and loadData
 * only calls the repository's remote getter.
 */
package com.pelnebex.app.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData

import com.pelnebex.app.entities.crypto.ActiveCurrencies
import com.pelnebex.app.repo.ActiveCurrencyRepository

class ActiveCurrenciesViewModel(application: Application) : BaseViewModel(application) {
    private val repository: ActiveCurrencyRepository = ActiveCurrencyRepository(application)
    var allActiveCurrencies: LiveData<List<ActiveCurrencies>> = repository.activeCurrenciesLiveData

    init {
        // The same repository instance is given to the base class, so base-level handling works on
        // the repository this view model reads from.
        baseRepository = repository
    }

    fun loadData() {
        repository.getActiveCurrenciesRemotly()
    }
}
