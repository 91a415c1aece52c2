/*
 * Gson fills allowedCharacters, length and required from JSON, and absent keys keep the empty,
 * zero or false defaults.
 */
package com.selnotix.connect.data.endpoint_models

import com.google.gson.annotations.SerializedName

data class Line(
    @SerializedName("allowedCharacters")
    val allowedCharacters: String = "",
    @SerializedName("length")
    val length: Int = 0,
    @SerializedName("required")
    val required: Boolean = false
);
