/*
 * A unit and an integer value; absent JSON keys give an empty string and zero.
 */
package com.selnotix.connect.data.endpoint_models

import com.google.gson.annotations.SerializedName

data class TransactionRange(
    @SerializedName("unit")
    val unit: String = "",
    @SerializedName("value")
    val value: Int = 0
)
