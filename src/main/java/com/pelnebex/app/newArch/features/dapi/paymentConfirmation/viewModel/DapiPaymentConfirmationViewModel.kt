/*
 * Thin view model for the payment confirmation screen that holds no state of its own and hands
 * both operations straight to DapiRepository. calculateAmount returns the repository's LiveData
 * for the caller to observe. proceedPayment returns nothing, so its outcome reaches the screen
 * only through the three callbacks it forwards.
 */
package com.pelnebex.app.newArch.features.dapi.paymentConfirmation.viewModel

import android.app.Application

import androidx.lifecycle.LiveData

import com.pelnebex.app.newArch.base.BaseViewModel
import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.data.repository.dapi.DapiRepository
import com.pelnebex.app.newArch.model.apiRequest.dapi.DapiCreateTransferExtraData
import com.pelnebex.app.newArch.model.apiResponse.dapi.DapiCalculateAmountResponse
import com.pelnebex.app.newArch.model.other.DapiBankDataWithAmount
import com.selnotix.connect.data.endpoint_models.CreateTransfer
import com.selnotix.connect.data.models.DapiError

class DapiPaymentConfirmationViewModel(
    app: Application,
    private val dapiRepository: DapiRepository
) : BaseViewModel(app) {

    /**
     * Each call goes to the repository again with the given amount and currency, so observers get
     * the stream from that call.
     */
    fun calculateAmount(
        amount: Double,
        currency: String
    ): LiveData<DataResult<DapiCalculateAmountResponse>> =
        dapiRepository.calculateAmount(amount, currency)


    fun proceedPayment(
        bankAndAmountData: DapiBankDataWithAmount,
        extraData: DapiCreateTransferExtraData,
        onShouldAddBank: () -> Unit,
        onSuccess: (data: CreateTransfer) -> Unit,
        onFailure: (error: DapiError) -> Unit
    ) {
        // The callbacks are handed to makeTransaction unchanged, and this class adds no handling
        // of its own around them.
        dapiRepository.makeTransaction(
            bankAndAmountData,
            extraData,
            onShouldAddBank,
            onSuccess,
            onFailure
        )
    }

}
