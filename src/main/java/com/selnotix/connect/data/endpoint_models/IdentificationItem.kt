/*
 * Gson reads the JSON keys type and value into this pair, and absent keys stay empty strings.
 */
package com.selnotix.connect.data.endpoint_models

import com.google.gson.annotations.SerializedName

data class IdentificationItem(
    @SerializedName("type")
    val type: String = "",
    @SerializedName("value")
    val value: String = ""
);
