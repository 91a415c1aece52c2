/*
 * Declares the coin campaign calls for terms and conditions, balance and the coin statement. Each
 * one posts the legacy request envelope and returns a typed legacy response. The paths live as
 * constants in the companion object because annotation arguments must be compile-time constants.
 */
package com.pelnebex.app.newArch.network.apis.coins

import com.pelnebex.app.newArch.model.apiRequest.legacy.BaseLegacyRequestBody
import com.pelnebex.app.newArch.model.apiRequest.legacy.LegacyRequest
import com.pelnebex.app.newArch.model.apiResponse.coins.CoinDetailsBody
import com.pelnebex.app.newArch.model.apiResponse.coins.CoinsBalanceBody
import com.pelnebex.app.newArch.model.apiResponse.coins.CoinsTermsAndConditionsBody
import com.pelnebex.app.newArch.model.apiResponse.legacy.LegacyResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface CoinsApi {
    /**
     * When no request is passed, a new envelope around a default body is built for that call, so
     * callers can invoke these methods without arguments.
     */
    @POST(GET_TERMS_AND_CONDITIONS)
    suspend fun getTermsAndConditions(@Body request: LegacyRequest<BaseLegacyRequestBody> = LegacyRequest(BaseLegacyRequestBody())):Response<LegacyResponse<CoinsTermsAndConditionsBody>>

    @POST(GET_COIN_BALANCE_URL)
    suspend fun getBalance(@Body request: LegacyRequest<BaseLegacyRequestBody> = LegacyRequest(BaseLegacyRequestBody())):Response<LegacyResponse<CoinsBalanceBody>>

    @POST(GET_COIN_DETAILS_URL)
    suspend fun getCoinStatement(@Body request: LegacyRequest<BaseLegacyRequestBody> = LegacyRequest(BaseLegacyRequestBody())):Response<LegacyResponse<CoinDetailsBody>>

    companion object {
        const val GET_COIN_BALANCE_URL = "rest/consumer_activities/getCoinBalance"
        const val GET_COIN_DETAILS_URL = "rest/consumer_activities/getCoinsDetails"
        const val GET_TERMS_AND_CONDITIONS = "rest/consumer_activities/getTermsAndConditionsCoinCampaign"
    }
}
