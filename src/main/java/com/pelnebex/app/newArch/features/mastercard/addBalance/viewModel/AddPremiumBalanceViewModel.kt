/*
 * Builds a coupon request for one wallet and passes it to the Gate2Pay repository, returning the
 * repository's LiveData so the caller can observe loading and the result.
 */
package com.pelnebex.app.newArch.features.mastercard.addBalance.viewModel

import android.app.Application

import androidx.lifecycle.LiveData

import com.pelnebex.app.newArch.base.BaseViewModel
import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.data.repository.gate2pay.Gate2PayRepository
import com.pelnebex.app.newArch.model.apiRequest.gate2pay.AddCouponRequest
import com.pelnebex.app.newArch.model.apiResponse.gate2pay.JoyPlusCouponResponse

class AddPremiumBalanceViewModel(
    app: Application,
    private val walletId: String,
    private val gate2PayRepository: Gate2PayRepository
) : BaseViewModel(app) {

    fun addRefillCoupon(code: String): LiveData<DataResult<JoyPlusCouponResponse>> {
        // Only the code changes from call to call; the wallet id is fixed when the view model is
        // built, and the other arguments are constants.
        return gate2PayRepository.addRefillCoupon(AddCouponRequest(code, null, walletId, 2, null))
    }

}
