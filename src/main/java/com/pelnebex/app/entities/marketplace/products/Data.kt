/*
 * Holds a marketplace product page that Gson decodes from the JSON keys products and count.
 */
package com.pelnebex.app.entities.marketplace.products

import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductItem
import com.google.gson.annotations.SerializedName

/**
 * count comes from its own key, so it need not equal products.size.
 */
data class Data(
    @SerializedName("products")
    val products: List<BazaarProductItem>,
    @SerializedName("count")
    val count: Int
)
