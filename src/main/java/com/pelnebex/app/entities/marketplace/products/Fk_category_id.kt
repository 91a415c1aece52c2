/*
 * Holds a product category record that Gson fills from JSON, with separate English and Arabic
 * names.
 */
package com.pelnebex.app.entities.marketplace.products

import com.google.gson.annotations.SerializedName

/**
 * createdAt and updatedAt are Doubles, so any JSON number fits them.
 */
data class Fk_category_id(
    @SerializedName("id")
    val id: Int,
    @SerializedName("createdAt")
    val createdAt: Double,
    @SerializedName("updatedAt")
    val updatedAt: Double,
    @SerializedName("name_en")
    val name_en: String,
    @SerializedName("name_ar")
    val name_ar: String,
    @SerializedName("is_active")
    val is_active: Boolean
)
