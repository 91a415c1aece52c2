/*
 * Holds a store record decoded by Gson. It names the store in English and Arabic and ties it to a
 * seller through fk_seller_id.
 */
package com.pelnebex.app.entities.marketplace.products

import com.google.gson.annotations.SerializedName

/**
 * mobile and mobileCountryCode are held as Ints, so their values must fit the Int range.
 */
data class Fk_store_id(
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
    @SerializedName("address")
    val address: String,
    @SerializedName("mobileCountryCode")
    val mobileCountryCode: Int,
    @SerializedName("mobile")
    val mobile: Int,
    @SerializedName("is_active")
    val is_active: Boolean,
    @SerializedName("fk_seller_id")
    val fk_seller_id: Int
)
