/*
 * Carries a store and its product count, and both stay null when the JSON omits them.
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

import com.google.gson.annotations.SerializedName

data class StoreDetailsData(
    @SerializedName("store")
    val store: BazaarStore? = null,
    @SerializedName("productsCount")
    val productsCount: Int? = null
)
