/*
 * Wraps UpdateOrderResponseData under the JSON "data" key, and it stays null if absent.
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

import com.google.gson.annotations.SerializedName

data class UpdateOrderResponse(
    @SerializedName("data")
    val data: UpdateOrderResponseData? = null,
)
