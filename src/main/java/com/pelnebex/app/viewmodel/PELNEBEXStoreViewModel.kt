/*
 * Exposes the store categories held by PELNEBEXStoreRepository as LiveData, and loadData asks that
 * repository to fetch categories remotely. The repository is also registered with the base class.
 */
package com.pelnebex.app.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData

import com.pelnebex.app.entities.pelnebex_store.Category
import com.pelnebex.app.repo.PELNEBEXStoreRepository

class PELNEBEXStoreViewModel(application: Application) : BaseViewModel(application) {
    private val repository: PELNEBEXStoreRepository = PELNEBEXStoreRepository(application)
    var allCategory: LiveData<List<Category>> = repository.allCategory

    init {
        baseRepository = repository
    }

    fun loadData() {
        repository.getCategoryFromRemote()
    }
}
