/*
 * A coupon reply whose balance arrives as a String; both fields are non-null in Kotlin, though
 * Gson never enforces that.
 */
package com.pelnebex.app.newArch.model.apiResponse.gate2pay

import com.pelnebex.app.entities.AccountInfo
import com.pelnebex.app.newArch.model.apiResponse.legacy.BaseLegacyResponseBody
import com.google.gson.annotations.SerializedName

data class JoyPlusCouponResponse(
    @SerializedName("couponBalance")
    val couponBalance: String,

    @SerializedName("AccountInfo")
    val accountInfo: AccountInfo
) : BaseLegacyResponseBody()
