/*
 * Gson-mapped, Serializable pair of query and id strings; both nullable with empty defaults.
 */
package com.selnotix.connect.data.endpoint_models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserInputsItem(
    @SerializedName("query") val query: String? = "",
    @SerializedName("id") val id: String? = ""
): Serializable
