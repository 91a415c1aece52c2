/*
 * Request body that Gson writes under the snake_case keys in each SerializedName, carrying the
 * account id, category, English and Arabic name and description, price and active flag.
 */
package com.pelnebex.app.entities.marketplace

import com.google.gson.annotations.SerializedName

data class RequestMerchantData (
    @SerializedName("userAccountID")
    val userAccountID: Int,

    @SerializedName("category_id")
    val category_id: Int,

    @SerializedName("name_en")
    val name_en: String,

    @SerializedName("name_ar")
    val name_ar: String,

    @SerializedName("description_en")
    val description_en: String,

    @SerializedName("description_ar")
    val description_ar: String,

    @SerializedName("price")
    val price: Int,

    @SerializedName("is_active")
    val is_active: Boolean
)
