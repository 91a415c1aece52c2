/*
 * Sends sub-wallet requests through UserSubWalletApi. Each suspend method wraps its request in a
 * LegacyRequest and calls the API inside the block given to the inherited getLegacyResult. It
 * returns that helper's DataResult around a LegacyResponse. No state is kept beyond the injected
 * api.
 */
package com.pelnebex.app.newArch.data.remoteDataSource.gate2pay

import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.model.apiRequest.gate2pay.AddCouponRequest
import com.pelnebex.app.newArch.model.apiRequest.legacy.LegacyRequest
import com.pelnebex.app.newArch.model.apiResponse.gate2pay.JoyPlusCouponResponse
import com.pelnebex.app.newArch.model.apiResponse.gate2pay.PremiumWalletStatementRequest
import com.pelnebex.app.newArch.model.apiResponse.gate2pay.PremiumWalletStatementResponse
import com.pelnebex.app.newArch.model.apiResponse.legacy.LegacyResponse
import com.pelnebex.app.newArch.network.BaseRemoteDataSource
import com.pelnebex.app.newArch.network.apis.gate2pay.UserSubWalletApi

class Gate2PayRemoteDataSource(private val api: UserSubWalletApi)
    :BaseRemoteDataSource() {

    suspend fun addRefillCoupon(request: AddCouponRequest)
            : DataResult<LegacyResponse<JoyPlusCouponResponse>> {
        // The coupon refill is sent to fundUserSubWallet, so the JoyPlusCouponResponse is whatever
        // that wallet-funding call returns.
        return getLegacyResult {
            api.fundUserSubWallet(
                LegacyRequest(
                    request
                )
            )
        }
    }

    suspend fun getWalletStatement(request: PremiumWalletStatementRequest)
            : DataResult<LegacyResponse<PremiumWalletStatementResponse>> {
        // The statement request is passed through unchanged, and no filtering or paging happens
        // here.
        return getLegacyResult {
            api.getWalletStatement(
                LegacyRequest(
                    request
                )
            )
        }
    }



}
