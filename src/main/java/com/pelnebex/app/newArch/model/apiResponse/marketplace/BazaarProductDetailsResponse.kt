/*
 * Product details response; meta and errors are untyped, so Gson fills them with generic maps,
 * lists or primitives.
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

import com.google.gson.annotations.SerializedName

data class BazaarProductDetailsResponse(
    @SerializedName("data")
    val data: ProductDetailsData? = null,

    @SerializedName("meta")
    val meta: Any? = null,

    @SerializedName("errors")
    val errors: Any? = null
)
