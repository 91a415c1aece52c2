/*
 * Holds a balance reply, which Gson fills by matching each @SerializedName key to its property.
 */
package com.selnotix.connect.data.endpoint_models

import com.google.gson.annotations.SerializedName

/**
 * The balance field is non-null, unlike the list fields; success, userInputs and status are
 * module-internal.
 */
data class GetBalance (
    @SerializedName("jobID")
    val jobID: String = "",
    @SerializedName("balance")
    val balance: Balance,
    @SerializedName("success")
    internal val success: Boolean = false,
    @SerializedName("userInputs")
    internal val userInputs: List<UserInputsItem>?,
    @SerializedName("status")
    internal val status: String = "",
    @SerializedName("msg")
    val msg: String
)
