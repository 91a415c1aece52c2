/*
 * Carries a postal address read from JSON by Gson, key for key.
 */
package com.selnotix.connect.data.endpoint_models

import com.google.gson.annotations.SerializedName

/**
 * Only flat and building may be null and default to null; every other field is a String that
 * defaults to empty.
 */
data class Address(
    @SerializedName("area") val area: String = "",
    @SerializedName("country") val country: String = "",
    @SerializedName("poBox") val poBox: String = "",
    @SerializedName("city") val city: String = "",
    @SerializedName("flat") val flat: String? = null,
    @SerializedName("state") val state: String = "",
    @SerializedName("building") val building: String? = null,
    @SerializedName("full") val full: String = ""
)
