/*
 * Pairs an optional order count with an optional list of orders, and nothing here requires the
 * count to match the list size.
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

import com.google.gson.annotations.SerializedName

data class UserOrdersResponseData(
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("orders")
    val orders: List<BazzarOrdersItem>? = null
)
