/*
 * Holds the wishlist's products as an optional list that is null when "products" is missing.
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

import com.google.gson.annotations.SerializedName

data class WishListsData(
    @SerializedName("products")
    val products: List<BazaarProductItem>? = null
)
