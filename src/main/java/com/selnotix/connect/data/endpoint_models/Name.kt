/*
 * Has the same fields as Line; all have defaults, so keys missing from the JSON stay empty, zero
 * or false.
 */
package com.selnotix.connect.data.endpoint_models

import com.google.gson.annotations.SerializedName

data class Name(
    @SerializedName("allowedCharacters")
    val allowedCharacters: String = "",
    @SerializedName("length")
    val length: Int = 0,
    @SerializedName("required")
    val required: Boolean = false
);
