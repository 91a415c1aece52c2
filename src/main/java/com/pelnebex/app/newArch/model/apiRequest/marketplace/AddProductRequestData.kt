/*
 * Carries a new marketplace product as a Gson request body, pairing English and Arabic names and
 * descriptions under snake_case JSON keys.
 */
package com.pelnebex.app.newArch.model.apiRequest.marketplace

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers may set any subset.
 */
data class AddProductRequestData(
    @SerializedName("is_active")
    val isActive: Boolean? = null,
    @SerializedName("category_id")
    val categoryId: String? = null,
    @SerializedName("price")
    val price: String? = null,
    @SerializedName("name_ar")
    val nameAr: String? = null,
    @SerializedName("description_en")
    val descriptionEn: String? = null,
    @SerializedName("name_en")
    val nameEn: String? = null,
    @SerializedName("description_ar")
    val descriptionAr: String? = null,
    @SerializedName("is_quantities")
    val isQuantities: Boolean? = null
)
