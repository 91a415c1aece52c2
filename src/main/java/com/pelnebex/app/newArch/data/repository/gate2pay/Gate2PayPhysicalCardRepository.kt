/*
 * Wraps three physical-card operations of Gate2PayPhysicalCradRemoteDataSource, generating a card,
 * activating it and reading its PIN code, as LiveData streams. Each method hands its request
 * object to the data source unchanged inside BaseRepository's networkOnlyLiveData and exposes the
 * full LegacyResponse wrapper, with no local storage step and no distinctUntilChanged filtering.
 * The methods share no state beyond the injected data source, and the code here imposes no call
 * order among them.
 */
package com.pelnebex.app.newArch.data.repository.gate2pay

import androidx.lifecycle.LiveData

import com.pelnebex.app.newArch.base.BaseRepository
import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.data.remoteDataSource.gate2pay.Gate2PayPhysicalCradRemoteDataSource
import com.pelnebex.app.newArch.model.apiRequest.gate2pay.ActivatePhysicalCardRequest
import com.pelnebex.app.newArch.model.apiRequest.gate2pay.GenerateGate2PayCardRequest
import com.pelnebex.app.newArch.model.apiRequest.gate2pay.PinCodeRequest
import com.pelnebex.app.newArch.model.apiResponse.gate2pay.ActivateGate2PayCardResponse
import com.pelnebex.app.newArch.model.apiResponse.gate2pay.GenerateGate2PayCardResponse
import com.pelnebex.app.newArch.model.apiResponse.gate2pay.PinCodeResponse
import com.pelnebex.app.newArch.model.apiResponse.legacy.LegacyResponse

class Gate2PayPhysicalCardRepository (
    private val remoteDataSource: Gate2PayPhysicalCradRemoteDataSource
) : BaseRepository() {

    fun generatePhysicalCard(
        generateGate2PayCardRequest: GenerateGate2PayCardRequest
    ): LiveData<DataResult<LegacyResponse<GenerateGate2PayCardResponse>>> {
        return networkOnlyLiveData {
            remoteDataSource.generatePhysicalCard(generateGate2PayCardRequest)
        }
    }

    fun activatePhysicalCard(
        activatePhysicalCardRequest: ActivatePhysicalCardRequest
    ): LiveData<DataResult<LegacyResponse<ActivateGate2PayCardResponse>>> {
        return networkOnlyLiveData {
            remoteDataSource.activatePhysicalCard(activatePhysicalCardRequest)
        }
    }

    /**
     * The PinCodeResponse result is neither inspected nor stored here; it reaches callers only
     * through the returned LiveData.
     */
    fun getCardPinCode(
        pinCodeRequest: PinCodeRequest
    ): LiveData<DataResult<LegacyResponse<PinCodeResponse>>> {
        return networkOnlyLiveData {
            remoteDataSource.getCardPinCode(pinCodeRequest)
        }
    }

}
