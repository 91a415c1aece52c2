package com.pelnebex.app.entities.marketplace.products

import com.google.gson.annotations.SerializedName

/**
 * Gson skips Kotlin null checks, so an absent "products" key leaves null here.
 */
data class Data(
    @SerializedName("products")
    val products: List<Product>,
    @SerializedName("count")
    val count: Int
)
