/*
 * Holds a single optional message, which is null when the reply lacks a "message" key.
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

import com.google.gson.annotations.SerializedName

data class DeactivateStoreResponseData(
    @SerializedName("message")
    val message: String? = null
)
