/*
 * Exposes order claiming to the UI by passing the request straight to OrdersRepository and
 * returning its LiveData result unchanged.
 */
package com.pelnebex.app.newArch.features.marketPlace.claimOrder.viewModel

import android.app.Application

import androidx.lifecycle.LiveData

import com.pelnebex.app.newArch.base.BaseViewModel
import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.data.repository.OrdersRepository
import com.pelnebex.app.newArch.model.apiRequest.marketplace.ClaimOrderRequestData
import com.pelnebex.app.newArch.model.apiResponse.marketplace.AddProductResponse

class ClaimOrderViewModel(app: Application, private val ordersRepository: OrdersRepository) : BaseViewModel(app) {
    /**
     * No state is kept here, so each call returns whatever LiveData the repository produces for
     * that particular request.
     */
    fun claimOrder(request: ClaimOrderRequestData): LiveData<DataResult<AddProductResponse>> = ordersRepository.claimOrder(request)
}
