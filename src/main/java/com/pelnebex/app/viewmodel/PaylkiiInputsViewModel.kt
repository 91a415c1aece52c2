/*
 * Exposes PayKii biller SKU lists and inquiry results from PayKiiInputsRepository as LiveData. The
 * init block creates the repository, registers it with BaseViewModel, then copies its LiveData
 * references. getBillerSku and inquireTask only delegate and return nothing, so callers observe
 * the fields.
 */
package com.pelnebex.app.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData

import com.pelnebex.app.entities.paykii.BillerSku
import com.pelnebex.app.entities.paykii.BillerSkuIO
import com.pelnebex.app.entities.paykii.InquiryResult
import com.pelnebex.app.repo.PayKiiInputsRepository

import org.json.JSONObject

class PaylkiiInputsViewModel(application: Application) : BaseViewModel(application) {
    private var repository: PayKiiInputsRepository
     var billerSkuList: LiveData<List<BillerSku>>;
     var billerSkuListIO: LiveData<List<BillerSkuIO>>;

    init {
        repository = PayKiiInputsRepository(application)
        setBaseRepository(repository)
        billerSkuList = repository.billerSkuList_2
        billerSkuListIO = repository.getbillerSkuListIO()

    }

    fun getBillerSku(biller:String){
        repository.getBillerSku(biller)
    }

    /**
     * Initializers run in declaration order, so this reads repository only after init has set it;
     * above init it would be uninitialized.
     */
    var inquiryResult:LiveData<InquiryResult> = repository.getinquiryResultObserver()

    fun inquireTask(billerId:String,skuId:String,trim:String,jsonObject:JSONObject){
        repository.inquireTask(billerId,skuId,trim,jsonObject)
    }
}
