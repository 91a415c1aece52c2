package com.pelnebex.app.newArch.model.apiRequest.gate2pay

import com.pelnebex.app.newArch.model.apiRequest.legacy.BaseLegacyRequestBody
import com.google.gson.annotations.SerializedName

/**
 * The key casing is mixed ("CouponNumber", "WalletId", "cardTypeId"), and the server must receive
 * these exact names. Funding a premium sub wallet also sends FundType and Amount.
 */
data class AddCouponRequest(
    @SerializedName("CouponNumber")
    val couponNumber: String? = null,
    @SerializedName("cardTypeId")
    val cardTypeId: String? = null,
    @SerializedName("WalletId")
    val walletId: String? = null,
    @SerializedName("FundType")
    val fundType: Int? = null,
    @SerializedName("Amount")
    val amount: String? = null,
) : BaseLegacyRequestBody()
