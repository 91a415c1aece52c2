/*
 * Sends physical-card requests to Gate2PayPhysicalApi. Each suspend method wraps its request model
 * in a LegacyRequest and calls the API inside the block passed to the inherited getLegacyResult.
 * It returns whatever DataResult that helper produces around a LegacyResponse. The class keeps no
 * state beyond the injected api, so calls need no set order, but each must run from a coroutine.
 */
package com.pelnebex.app.newArch.data.remoteDataSource.gate2pay

import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.model.apiRequest.gate2pay.ActivatePhysicalCardRequest
import com.pelnebex.app.newArch.model.apiRequest.gate2pay.GenerateGate2PayCardRequest
import com.pelnebex.app.newArch.model.apiRequest.gate2pay.PinCodeRequest
import com.pelnebex.app.newArch.model.apiRequest.legacy.LegacyRequest
import com.pelnebex.app.newArch.model.apiResponse.gate2pay.ActivateGate2PayCardResponse
import com.pelnebex.app.newArch.model.apiResponse.gate2pay.GenerateGate2PayCardResponse
import com.pelnebex.app.newArch.model.apiResponse.gate2pay.PinCodeResponse
import com.pelnebex.app.newArch.model.apiResponse.legacy.LegacyResponse
import com.pelnebex.app.newArch.network.BaseRemoteDataSource
import com.pelnebex.app.newArch.network.apis.gate2pay.Gate2PayPhysicalApi

class Gate2PayPhysicalCradRemoteDataSource(private val api: Gate2PayPhysicalApi)
    :BaseRemoteDataSource() {

    suspend fun generatePhysicalCard(generateGate2PayCardRequest:
                                     GenerateGate2PayCardRequest):
                                     DataResult<LegacyResponse<GenerateGate2PayCardResponse>> {
        // The API call sits inside the lambda, so it runs only when getLegacyResult invokes it,
        // and the base class decides how its outcome becomes a DataResult.
        return getLegacyResult {
            api.generatePhysicalCard(
                LegacyRequest(
                    generateGate2PayCardRequest
                )
            )
        }
    }

    suspend fun activatePhysicalCard(activatePhysicalCardRequest: ActivatePhysicalCardRequest):
                                     DataResult<LegacyResponse<ActivateGate2PayCardResponse>> {
        return getLegacyResult {
            api.activatePhysicalCard(
                LegacyRequest(
                    activatePhysicalCardRequest
                )
            )
        }
    }

    suspend fun getCardPinCode(pinCodeRequest: PinCodeRequest):
            DataResult<LegacyResponse<PinCodeResponse>> {
        // The PIN request follows the same wrap-and-delegate path, and the result comes back typed
        // as PinCodeResponse inside the LegacyResponse.
        return getLegacyResult {
            api.getCardPinCode(
                LegacyRequest(
                    pinCodeRequest
                )
            )
        }
    }
}
