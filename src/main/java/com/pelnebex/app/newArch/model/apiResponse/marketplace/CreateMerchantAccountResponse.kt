/*
 * Envelope for the create-merchant-account reply; data, meta and errors are untyped Any, so
 * callers must check their runtime type before use.
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

import com.google.gson.annotations.SerializedName

data class CreateMerchantAccountResponse(
    @SerializedName("data")
    val `data`: Any? = null,
    @SerializedName("meta")
    val meta: Any? = null,
    @SerializedName("errors")
    val errors: Any? = null
)
