/*
 * Gson model wrapping a products list, which stays null when the key is absent.
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

import com.google.gson.annotations.SerializedName

data class PagedProductsData(
    @field:SerializedName("products")
    val products: List<BazaarProductItem>? = null
)
