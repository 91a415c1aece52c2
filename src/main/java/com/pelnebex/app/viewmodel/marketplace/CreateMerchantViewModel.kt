/*
 * Backs a merchant sign-up form with data-binding fields and an error message LiveData.
 * sendCreateMerchantRequest checks the form and either opens AddProductActivity or posts an error
 * for the UI to observe.
 */
package com.pelnebex.app.viewmodel.marketplace

import android.app.Application
import android.content.Intent
import android.text.TextUtils

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.newArch.features.marketPlace.addProduct.view.AddProductActivity
import com.pelnebex.app.viewmodel.BaseViewModel

class CreateMerchantViewModel(application: Application) : BaseViewModel(application) {


    val merchantNameEng = ObservableField<String>()
    val merchantNameAr = ObservableField<String>()
    val merchantAddress = ObservableField<String>()
    val merchantPhone = ObservableField<String>()
    val acceptTerms = ObservableField<Boolean>()
    val errorMessage = MutableLiveData<String>()


    val btnRequestAddMerchant = MediatorLiveData<Boolean>()








    fun sendCreateMerchantRequest(){
        // TextUtils.isEmpty is true for both null and "", so an untouched field also fails. Only
        // the English name is checked here.
        if (!TextUtils.isEmpty(merchantNameEng.get())){




            // Starts the activity from the application context rather than from an activity.
            ActivityUtils.startActivity(Intent(
                getApplication<Application>(),
               AddProductActivity::class.java))

        }else {

            // Setting value must happen on the main thread, so this method must be called from it.
            errorMessage.value = "Required Filed"

        }

    }
}
