/*
 * Gathers the details for a merchant account as a JSON body; all five fields are non-null, and
 * mobileCountryCode is the only camelCase key.
 */
package com.pelnebex.app.newArch.model.apiRequest.marketplace

import com.google.gson.annotations.SerializedName

data class CreateMerchantAccount(

    @SerializedName("name_en")
    val name_en: String,
    @SerializedName("name_ar")
    val name_ar: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("mobileCountryCode")
    val mobileCountryCode: String,
    @SerializedName("mobile")
    val mobile: String
)
