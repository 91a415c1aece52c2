/*
 * Gson model for country details chosen by IP: country ID, three-letter country code and phone
 * code, each possibly absent.
 */
package com.pelnebex.app.newArch.model.apiResponse.legacy

import com.google.gson.annotations.SerializedName

data class SelectedByIP(
    @SerializedName("CountryId")
    val countryId: String? = null,

    @SerializedName("CountryCode3")
    val countryCode3: String? = null,

    @SerializedName("PhoneCode")
    val phoneCode: String? = null
)
