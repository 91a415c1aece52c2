/*
 * Exposes one order's details through a MediatorLiveData whose source can be swapped, and passes
 * order updates straight to the repository. The details source is built from the constructor's
 * orderId and isSeller, and is first attached to the mediator only when reloadDetails runs.
 */
package com.pelnebex.app.newArch.features.marketPlace.orderDetails.viewModel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.pelnebex.app.newArch.base.BaseViewModel
import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.data.repository.OrdersRepository
import com.pelnebex.app.newArch.model.apiRequest.marketplace.UpdateMarketOrderRequest
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazzarOrdersItem
import com.pelnebex.app.newArch.model.apiResponse.marketplace.UpdateOrderResponse

class OrderDetailsViewModel(app: Application,private val ordersRepository: OrdersRepository,private val orderId: Int,private val isSeller: Boolean) : BaseViewModel(app) {

    var mediatorDetailsLiveData : MediatorLiveData<DataResult<BazzarOrdersItem>> = MediatorLiveData()
    /**
     * Fetched as soon as the view model is built, but not attached to the mediator here; observers
     * of mediatorDetailsLiveData see nothing until reloadDetails is called.
     */
    private var detailsLiveData : LiveData<DataResult<BazzarOrdersItem>> = getDetailsLiveData()

    private fun addDetailsSourceLiveData() {
        mediatorDetailsLiveData.addSource(detailsLiveData, object : Observer<DataResult<BazzarOrdersItem>> {
            override fun onChanged(it: DataResult<BazzarOrdersItem>?) {
                mediatorDetailsLiveData.value = it
            }

        })
    }

    /**
     * Removes the old source before replacing it, so an earlier request can no longer write into
     * the mediator once the new one is attached.
     */
    fun reloadDetails(){
        mediatorDetailsLiveData.removeSource(detailsLiveData)
        detailsLiveData = getDetailsLiveData()
        addDetailsSourceLiveData()
    }

    private fun getDetailsLiveData(): LiveData<DataResult<BazzarOrdersItem>> {
        return ordersRepository.getOrderDetails(orderId,isSeller)
    }


    /**
     * Returns the repository's LiveData directly, and the result never reaches
     * mediatorDetailsLiveData, so the shown details change only after reloadDetails.
     */
    fun updateMarketOrder(id: Int, request: UpdateMarketOrderRequest): LiveData<DataResult<UpdateOrderResponse>> {
        return ordersRepository.updateOrderRequest(id,request)
    }

}
