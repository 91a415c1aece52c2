/*
 * Wraps a refill coupon code and a card type id in an AddCouponRequest, passes it to the Gate2Pay
 * repository and returns the repository's LiveData result unchanged.
 */
package com.pelnebex.app.newArch.features.gate2pay.mastercard.viewModel

import android.app.Application
import androidx.lifecycle.LiveData
import com.pelnebex.app.newArch.base.BaseViewModel
import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.data.repository.gate2pay.Gate2PayRepository
import com.pelnebex.app.newArch.model.apiRequest.gate2pay.AddCouponRequest
import com.pelnebex.app.newArch.model.apiResponse.gate2pay.JoyPlusCouponResponse

class JoyPlusCardGenerationModel(
    app: Application, private val gate2PayRepository: Gate2PayRepository
) : BaseViewModel(app) {
    /**
     * No state is kept here; each call builds a new request.
     */
    fun addRefillCoupon(code: String, cardTypeId: String): LiveData<DataResult<JoyPlusCouponResponse>> {
        return gate2PayRepository.addRefillCoupon(AddCouponRequest(code, cardTypeId))
    }
}
