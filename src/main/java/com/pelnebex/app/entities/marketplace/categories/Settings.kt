/*
 * Gson decodes the marketplace settings into an id, two integer limits and a list of links.
 */
package com.pelnebex.app.entities.marketplace.categories

import com.google.gson.annotations.SerializedName

/**
 * The links list is read from the key "Links" with a capital L, while Category reads "links"; Gson
 * matches keys case-sensitively.
 */
data class Settings(
    @SerializedName("id")
    val id: Int,

    @SerializedName("num_of_products_for_new_seller")
    val num_of_products_for_new_seller: Int,

    @SerializedName("num_of_days_valid_pending_order")
    val num_of_days_valid_pending_order: Int,

    @SerializedName("Links")
    val links: List<Links>
)
