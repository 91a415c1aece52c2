package com.pelnebex.app.newArch.model.apiResponse.marketplace

import com.google.gson.annotations.SerializedName

data class MerchantInfoResponse(
    @field:SerializedName("data")
    val data: MerchantInfoData? = null,

    @field:SerializedName("meta")
    val meta: String? = null,

    @field:SerializedName("errors")
    val errors: String? = null
){
    /**
     * False whenever data or sellerInfo is absent.
     */
    fun isSeller(): Boolean {
        return data?.sellerInfo !== null
    }

    fun isWhiteListed():Boolean {
        return data?.sellerInfo?.isWhitlisted == true
    }

    fun hasPendingStatus(): Boolean {
        return data?.hasPendingStatus == true
    }

    /**
     * Unlike the other checks, this returns null rather than false when data or sellerInfo is
     * missing; callers get three states.
     */
    fun isActive(): Boolean? {
        return data?.sellerInfo?.isActive
    }
}
