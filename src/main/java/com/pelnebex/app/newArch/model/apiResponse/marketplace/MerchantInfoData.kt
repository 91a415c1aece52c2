/*
 * Holds a seller's dashboard summary: totals as strings, the seller's info, a request, and pending
 * and rejected request flags.
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

import com.google.gson.annotations.SerializedName

/**
 * hasPendingStatus is the only var, so it can change after parsing. has_rejected_request defaults
 * to false rather than null.
 */
data class MerchantInfoData(
    @SerializedName("totalSoldItems")
    val totalSoldItems: String? = null,
    @SerializedName("totalPendingItems")
    val totalPendingItems: String? = null,
    @SerializedName("totalSalesAmount")
    val totalSalesAmount: String? = null,
    @SerializedName("sellerInfo")
    val sellerInfo: MerchantInfo? = null,
    @SerializedName("request")
    val request: Request? = null,
    @SerializedName("has_pending_request")
    var hasPendingStatus: Boolean? = null,
    @SerializedName("has_rejected_request")
    val has_rejected_request: Boolean? = false,
)
