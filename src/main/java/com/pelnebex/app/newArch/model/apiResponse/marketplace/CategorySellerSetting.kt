/*
 * Gson model of one category seller setting from an API response; each @SerializedName key fills a
 * nullable property that stays null when the key is absent.
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

import com.google.gson.annotations.SerializedName

/**
 * Limits and fee value are Int here, while Category and SellerInfo are untyped Any, so Gson fills
 * those two with generic maps rather than typed objects.
 */
data class CategorySellerSetting(
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("min_value") val minValue: Int? = null,
    @SerializedName("Category") val category: Any? = null,
    @SerializedName("category_id") val categoryId: String? = null,
    @SerializedName("pelnebex_fees_value") val pelnebexFeesValue: Int? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("max_value") val maxValue: Int? = null,
    @SerializedName("updatedAt") val updatedAt: String? = null,
    @SerializedName("SellerInfo") val sellerInfo: Any? = null,
    @SerializedName("pelnebex_fees_type") val pelnebexFeesType: String? = null
)
