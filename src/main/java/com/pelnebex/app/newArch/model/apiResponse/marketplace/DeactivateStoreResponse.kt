/*
 * Envelope for the deactivate-store reply; its "data" field is parsed as AddProductResponseData.
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

import com.google.gson.annotations.SerializedName

data class DeactivateStoreResponse(
    @SerializedName("data")
    val `data`: AddProductResponseData? = null
)
