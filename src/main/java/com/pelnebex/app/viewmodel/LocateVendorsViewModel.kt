/*
 * Keeps map state for locating vendors: a location that stays null until set, and a markers
 * LiveData that starts with no value.
 */
package com.pelnebex.app.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.pelnebex.app.entities.Marker
import com.google.android.gms.maps.model.LatLng

class LocateVendorsViewModel(application: Application) : BaseViewModel(application) {
    var location: LatLng? = null
    var markersLiveData: MutableLiveData<List<Marker>> = MutableLiveData()
}
