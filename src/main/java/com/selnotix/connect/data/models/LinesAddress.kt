/*
 * Holds up to three optional address lines, serialized by Gson under matching keys and
 * Java-serializable.
 */
package com.selnotix.connect.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LinesAddress(
    @SerializedName("line1")
    var line1: String? = "",
    @SerializedName("line2")
    var line2: String? = "",
    @SerializedName("line3")
    var line3: String? = ""
): Serializable
