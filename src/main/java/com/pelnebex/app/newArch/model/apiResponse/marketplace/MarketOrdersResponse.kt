/*
 * Holds a parsed marketplace orders reply: nullable order data plus meta and errors kept as plain
 * strings.
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

import com.google.gson.annotations.SerializedName

data class MarketOrdersResponse(
    @SerializedName("data")
    val data: UserOrdersResponseData? = null,
    @SerializedName("meta")
    val meta: String? = null,
    @SerializedName("errors")
    val errors: String? = null
)
