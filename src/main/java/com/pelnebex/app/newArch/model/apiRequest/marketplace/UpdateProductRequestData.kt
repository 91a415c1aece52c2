/*
 * Gson request body carrying product fields: an active flag, the category, a price as text, Arabic
 * and English names and descriptions, a quantities flag and integer links. Under Gson's default
 * settings, null properties are left out of the JSON.
 */
package com.pelnebex.app.newArch.model.apiRequest.marketplace

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class rather than a data class, so it has no generated equals, copy or toString.
 */
class UpdateProductRequestData(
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
    val isQuantities: Boolean? = null,

    @SerializedName("links")
    val links: ArrayList<Int>? = null
)
