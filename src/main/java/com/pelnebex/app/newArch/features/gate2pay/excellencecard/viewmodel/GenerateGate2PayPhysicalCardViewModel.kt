/*
 * Lets a view ask for a physical card to be generated by passing the request to the shared
 * physical-card repository and returning its LiveData unchanged. The view model holds no state, so
 * the result of each call is seen only through the LiveData that call returns.
 */
package com.pelnebex.app.newArch.features.gate2pay.excellencecard.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData

import com.pelnebex.app.newArch.base.BaseViewModel
import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.data.repository.gate2pay.Gate2PayPhysicalCardRepository
import com.pelnebex.app.newArch.model.apiRequest.gate2pay.GenerateGate2PayCardRequest
import com.pelnebex.app.newArch.model.apiResponse.gate2pay.GenerateGate2PayCardResponse
import com.pelnebex.app.newArch.model.apiResponse.legacy.LegacyResponse

class GenerateGate2PayPhysicalCardViewModel(app: Application, private val repository: Gate2PayPhysicalCardRepository) : BaseViewModel(app) {

    fun observeGeneratePhysicalCard(generateGate2PayCardRequest: GenerateGate2PayCardRequest): LiveData<DataResult<LegacyResponse<GenerateGate2PayCardResponse>>> {
        return repository.generatePhysicalCard(generateGate2PayCardRequest)
    }
}
