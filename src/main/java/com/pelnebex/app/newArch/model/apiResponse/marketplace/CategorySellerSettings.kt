/*
 * Same setting record as CategorySellerSetting, read by Gson with the same null-when-absent
 * properties, but adding seller_id and typing the nested Category as BazaarCategoryItem.
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

import com.google.gson.annotations.SerializedName

/**
 * Limits and fee value are Float here, so fractional amounts parse; SellerInfo remains untyped
 * Any.
 */
data class CategorySellerSettings(
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("min_value") val minValue: Float? = null,
    @SerializedName("Category") val category: BazaarCategoryItem? = null,
    @SerializedName("category_id") val categoryId: String? = null,
    @SerializedName("pelnebex_fees_value") val pelnebexFeesValue: Float? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("seller_id") val sellerId: String? = null,
    @SerializedName("max_value") val maxValue: Float? = null,
    @SerializedName("updatedAt") val updatedAt: String? = null,
    @SerializedName("SellerInfo") val sellerInfo: Any? = null,
    @SerializedName("pelnebex_fees_type") val pelnebexFeesType: String? = null
)
