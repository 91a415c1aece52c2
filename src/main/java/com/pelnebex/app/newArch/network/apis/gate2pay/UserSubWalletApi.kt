/*
 * Declares Retrofit POST endpoints for funding a user's sub-wallet and reading its statement. Both
 * requests are sent as LegacyRequest envelopes and both responses arrive as LegacyResponse, inside
 * a Retrofit Response that callers inspect for HTTP success.
 */
package com.pelnebex.app.newArch.network.apis.gate2pay

import com.pelnebex.app.newArch.model.apiRequest.gate2pay.AddCouponRequest
import com.pelnebex.app.newArch.model.apiRequest.legacy.LegacyRequest
import com.pelnebex.app.newArch.model.apiResponse.gate2pay.JoyPlusCouponResponse
import com.pelnebex.app.newArch.model.apiResponse.gate2pay.PremiumWalletStatementRequest
import com.pelnebex.app.newArch.model.apiResponse.gate2pay.PremiumWalletStatementResponse
import com.pelnebex.app.newArch.model.apiResponse.legacy.LegacyResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface UserSubWalletApi {

    /**
     * Funding takes an AddCouponRequest as its payload, and the reply body is a
     * JoyPlusCouponResponse.
     */
    @POST(FUND_USER_SUB_WALLET)
    suspend fun fundUserSubWallet(@Body request: LegacyRequest<AddCouponRequest>):
            Response<LegacyResponse<JoyPlusCouponResponse>>

    @POST(WALLET_STATEMENT_URL)
    suspend fun getWalletStatement(@Body request: LegacyRequest<PremiumWalletStatementRequest>):
            Response<LegacyResponse<PremiumWalletStatementResponse>>

    /**
     * Relative paths are resolved against the Retrofit instance's base URL.
     */
    companion object {
        const val FUND_USER_SUB_WALLET = "rest/consumer_prepaid_cc/fundUserSubWallet"
        const val WALLET_STATEMENT_URL = "rest/consumer_prepaid_cc/getUserStatement"
    }
}
