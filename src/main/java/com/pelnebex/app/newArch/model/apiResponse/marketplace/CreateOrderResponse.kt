/*
 * Outer envelope of the create-order reply; the message and balance sit nested under "data".
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

import com.google.gson.annotations.SerializedName

data class CreateOrderResponse(
    @SerializedName("data")
    val `data`: CreateOrderResponseData? = null
)
