/*
 * Unlike Line and Name, carries an optional flag instead of required, and missing keys fall back
 * to empty, zero and false.
 */
package com.selnotix.connect.data.endpoint_models

import com.google.gson.annotations.SerializedName

data class Nickname(
    @SerializedName("allowedCharacters")
    val allowedCharacters: String = "",
    @SerializedName("length")
    val length: Int = 0,
    @SerializedName("optional")
    val optional: Boolean = false
);
