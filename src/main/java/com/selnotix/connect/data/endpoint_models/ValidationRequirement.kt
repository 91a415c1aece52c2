/*
 * Gson-mapped rule for one input field; constructor defaults are empty allowed characters, length
 * 0 and both flags false.
 */
package com.selnotix.connect.data.endpoint_models

import com.google.gson.annotations.SerializedName

data class ValidationRequirement(
    @SerializedName("allowedCharacters") val allowedCharacters: String = "",
    @SerializedName("length") val length: Int = 0,
    @SerializedName("optional") val optional: Boolean = false,
    @SerializedName("required") val required: Boolean = false
)
