/*
 * Feeds a store owner's profile screen through one stable MediatorLiveData whose source is swapped
 * on each reload, and forwards store deactivation to the merchant repository.
 */
package com.pelnebex.app.newArch.features.marketPlace.marketProfile.viewModel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.pelnebex.app.newArch.base.BaseViewModel
import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.data.repository.MerchantRepository
import com.pelnebex.app.newArch.model.apiResponse.marketplace.DeactivateStoreResponse
import com.pelnebex.app.newArch.model.apiResponse.marketplace.MerchantInfoResponse

class MarketProfileViewModel(
    app: Application,
    private val merchantRepository: MerchantRepository
) : BaseViewModel(app) {


    /**
     * The mediator has no source until reload is first called, so it emits nothing before then.
     */
    var mediatorSellerInfoLiveData: MediatorLiveData<DataResult<MerchantInfoResponse>> =
        MediatorLiveData()


    private var sellerInfoLiveData: LiveData<DataResult<MerchantInfoResponse>> = getData()
        set(value) {
            field = value
        }

    private fun getData() = merchantRepository.getSellerInfo()


    fun reload() {
        // Detaching the old source first stops the mediator from following two requests and
        // receiving stale results.
        mediatorSellerInfoLiveData.removeSource(sellerInfoLiveData)
        sellerInfoLiveData = getData()
        addNewSource()
    }


    private fun addNewSource() {
        mediatorSellerInfoLiveData.addSource(sellerInfoLiveData, Observer {
            // Null results are skipped, so the mediator keeps its last non-null value.
            it?.let {
                mediatorSellerInfoLiveData.value = it
            }
        })
    }

    fun deactivateStore(id:Int): LiveData<DataResult<DeactivateStoreResponse>> {
        return merchantRepository.deactivateStore(id)
    }
}
