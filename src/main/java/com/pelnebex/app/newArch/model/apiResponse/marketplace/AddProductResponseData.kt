/*
 * Holds the server's "message" text for an add-product call, null when missing.
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

import com.google.gson.annotations.SerializedName

data class AddProductResponseData(
    @SerializedName("message")
    val message: String? = null
)
