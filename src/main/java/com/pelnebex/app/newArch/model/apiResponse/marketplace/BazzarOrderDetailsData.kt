/*
 * Carries the payload of an order-details reply: the order itself, a server message and the
 * ordering user.
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

import com.google.gson.annotations.SerializedName

data class BazzarOrderDetailsData(
    @SerializedName("orderDetails")
    val orderDetails: BazzarOrdersItem? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("userDetails")
    val userDetails: BazzarUser? = null
)
