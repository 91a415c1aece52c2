/*
 * Exposes two Gate2Pay wallet operations, adding a refill coupon and fetching a premium wallet
 * statement, as LiveData of DataResult. Each sends its request through Gate2PayRemoteDataSource
 * inside networkOnlyLiveData, then applies BaseRepository's mapToLegacyBody and
 * distinctUntilChanged, so callers see the response type itself rather than a LegacyResponse
 * wrapper.
 */
package com.pelnebex.app.newArch.data.repository.gate2pay

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged

import com.pelnebex.app.newArch.base.BaseRepository
import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.data.remoteDataSource.gate2pay.Gate2PayRemoteDataSource
import com.pelnebex.app.newArch.model.apiRequest.gate2pay.AddCouponRequest
import com.pelnebex.app.newArch.model.apiResponse.gate2pay.JoyPlusCouponResponse
import com.pelnebex.app.newArch.model.apiResponse.gate2pay.PremiumWalletStatementRequest
import com.pelnebex.app.newArch.model.apiResponse.gate2pay.PremiumWalletStatementResponse

class Gate2PayRepository(
    private val gate2PayRemoteDataSource: Gate2PayRemoteDataSource
) : BaseRepository() {

    fun addRefillCoupon(
        request: AddCouponRequest
    ): LiveData<DataResult<JoyPlusCouponResponse>> {
        // distinctUntilChanged runs after mapToLegacyBody, so equality is checked on the mapped
        // DataResult; two equal coupon results in a row reach observers once.
        return networkOnlyLiveData {
            gate2PayRemoteDataSource.addRefillCoupon(
                request
            )
        }.mapToLegacyBody().distinctUntilChanged()
    }


    fun getWalletStatement(
        request: PremiumWalletStatementRequest

    ): LiveData<DataResult<PremiumWalletStatementResponse>> {
        return networkOnlyLiveData {
            gate2PayRemoteDataSource.getWalletStatement(
                request
            )
        }.mapToLegacyBody().distinctUntilChanged()
    }


}
