/*
 * Wraps wishlist data under "data", while "meta" and "errors" stay untyped, so Gson fills them
 * with generic maps, lists or primitives.
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

import com.google.gson.annotations.SerializedName

data class WishListResponse(
    @SerializedName("data")
    val data: WishListsData? = null,
    @SerializedName("meta")
    val meta: Any? = null,
    @SerializedName("errors")
    val errors: Any? = null
)
