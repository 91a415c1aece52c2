/*
 * Gson model of the merchant info reply, with derived seller checks over its data.
 */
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
    val isSeller: Boolean
        get() = data?.sellerInfo !== null

    val isWhiteListed: Boolean
        get() = data?.sellerInfo?.isWhitlisted == true

    fun hasPendingStatus(): Boolean {
        return data?.hasPendingStatus == true
    }

    /**
     * Stays null when data or seller info is absent, so callers get three states rather than
     * false.
     */
    val isActive: Boolean?
        get() = data?.sellerInfo?.isActive
}
