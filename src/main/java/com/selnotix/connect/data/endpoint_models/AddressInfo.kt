/*
 * Describes address input rules, giving a length and one requirement for each of three lines, read
 * by Gson.
 */
package com.selnotix.connect.data.endpoint_models

import com.google.gson.annotations.SerializedName

data class AddressInfo(
    @SerializedName("length") val length: Int = 0,
    @SerializedName("line3") val line3: ValidationRequirement,
    @SerializedName("line2") val line2: ValidationRequirement,
    @SerializedName("line1") val line1: ValidationRequirement
)
