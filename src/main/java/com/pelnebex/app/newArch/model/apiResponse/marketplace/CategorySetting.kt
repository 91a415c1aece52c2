/*
 * Holds one category setting from the marketplace API as Gson maps it, and is Parcelable via
 * @Parcelize so it can travel between Android components.
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every property is nullable and defaults to null, so an absent key leaves it null; the fee and
 * min/max values are kept as strings, and only id is numeric.
 */
@Parcelize
data class CategorySetting(
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("min_value")
    val minValue: String? = null,
    @SerializedName("category_id")
    val categoryId: String? = null,
    @SerializedName("pelnebex_fees_value")
    val pelnebexFeesValue: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("seller_id")
    val sellerId: String? = null,
    @SerializedName("pelnebex_fees_type")
    val pelnebexFeesType: String? = null,
    @SerializedName("updatedAt")
    val updatedAt: String? = null,
    @SerializedName("max_value")
    val maxValue: String? = null
): Parcelable
