/*
 * Gson model wrapping a single product, null when the key is absent.
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

import com.google.gson.annotations.SerializedName

data class ProductDetailsData(
    @field:SerializedName("product")
    val product: BazaarProductItem? = null
)
