/*
 * Exposes ambassador user details from an AmbassadorUsersDetailRepository and lets the UI trigger
 * a remote load of them. The LiveData is obtained once in init, and loadData only calls the
 * repository's remote getter.
 */
package com.pelnebex.app.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData

import com.pelnebex.app.entities.ambassador.AmbassadorUsersDetail
import com.pelnebex.app.repo.AmbassadorUsersDetailRepository

class AmbassadorUsersDetailViewModel(application: Application) : BaseViewModel(application) {
    private val repository: AmbassadorUsersDetailRepository = AmbassadorUsersDetailRepository(application)
    var allAmbassadorUsersDetails: LiveData<List<AmbassadorUsersDetail>>

    init {
        allAmbassadorUsersDetails = repository.getambassadorUsersDetails()
        baseRepository = repository
    }

    fun loadData() {
        repository.getambassadorUsersDetailsRemotly()
    }
}
