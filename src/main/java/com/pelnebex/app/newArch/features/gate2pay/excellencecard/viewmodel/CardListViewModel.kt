/*
 * Gives a view two physical-card operations, card activation and PIN-code retrieval, by passing
 * each request straight to the shared repository. Neither method keeps state or changes the data.
 * Observers get whatever DataResult-wrapped legacy response the repository emits.
 */
package com.pelnebex.app.newArch.features.gate2pay.excellencecard.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData

import com.pelnebex.app.newArch.base.BaseViewModel
import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.data.repository.gate2pay.Gate2PayPhysicalCardRepository
import com.pelnebex.app.newArch.model.apiRequest.gate2pay.ActivatePhysicalCardRequest
import com.pelnebex.app.newArch.model.apiRequest.gate2pay.PinCodeRequest
import com.pelnebex.app.newArch.model.apiResponse.gate2pay.ActivateGate2PayCardResponse
import com.pelnebex.app.newArch.model.apiResponse.gate2pay.PinCodeResponse
import com.pelnebex.app.newArch.model.apiResponse.legacy.LegacyResponse

class CardListViewModel(app: Application, private val repository: Gate2PayPhysicalCardRepository) : BaseViewModel(app) {

    /**
     * Returns the repository's LiveData unchanged, so reading the DataResult is left to whoever
     * observes it.
     */
    fun observeActivatePhysicalCard(activatePhysicalCardRequest: ActivatePhysicalCardRequest): LiveData<DataResult<LegacyResponse<ActivateGate2PayCardResponse>>> {
        return repository.activatePhysicalCard(activatePhysicalCardRequest)
    }

    fun observeGetCardPinCode(pinCodeRequest: PinCodeRequest): LiveData<DataResult<LegacyResponse<PinCodeResponse>>> {
        return repository.getCardPinCode(pinCodeRequest)
    }
}
