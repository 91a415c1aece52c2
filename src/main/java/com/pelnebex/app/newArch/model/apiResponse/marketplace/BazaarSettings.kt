/*
 * Holds marketplace settings parsed from JSON: days a pending order stays valid, the product count
 * for new sellers, links and an id.
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other fields, links has no default value, so Kotlin callers must pass it explicitly.
 */
data class BazaarSettings(

	@field:SerializedName("num_of_days_valid_pending_order")
	val numOfDaysValidPendingOrder: Int? = null,

    @field:SerializedName("num_of_products_for_new_seller")
	val numOfProductsForNewSeller: Int? = null,

    @field:SerializedName("Links")
	val links: List<LinkItem>?,

    @field:SerializedName("id")
	val id: Int? = null
)
