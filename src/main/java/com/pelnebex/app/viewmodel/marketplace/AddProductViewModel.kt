/*
 * Holds two-way data-binding fields for a product form and builds a category spinner adapter once
 * at construction.
 */
package com.pelnebex.app.viewmodel.marketplace

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData

import com.pelnebex.app.ui.adapters.SpinnerAdapter
import com.pelnebex.app.viewmodel.BaseViewModel

class AddProductViewModel(application: Application) : BaseViewModel(application) {


 val productNameEnglish = ObservableField<String>()
 val productNameArabic = ObservableField<String>()
 val productDescEnglish = ObservableField<String>()
 val productDescArabic = ObservableField<String>()
 val productPrice = ObservableField<String>()

    val btnAddproduct = MediatorLiveData<Boolean>()
    /**
     * The two categories are fixed in code, and the adapter in init is built from this same
     * mutable list.
     */
    val catSpinnerData = mutableListOf("cat 1", "cat 2")
    var spinnerAdapter: SpinnerAdapter

    init {
        // "select Category" is passed alongside the list as the adapter's third argument.
        spinnerAdapter = SpinnerAdapter(application, catSpinnerData, "select Category")
    }


}
