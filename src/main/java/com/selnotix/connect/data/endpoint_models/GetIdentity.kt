/*
 * Holds an identity reply, which Gson fills by matching each @SerializedName key to its property.
 */
package com.selnotix.connect.data.endpoint_models

import com.google.gson.annotations.SerializedName

/**
 * The identity field is non-null while userInputs is nullable; success and status are
 * module-internal.
 */
data class GetIdentity (
    @SerializedName("jobID")
    val jobID: String = "",
    @SerializedName("success")
    internal val success: Boolean = false,
    @SerializedName("userInputs")
    internal val userInputs: List<UserInputsItem>?,
    @SerializedName("identity")
    val identity: Identity,
    @SerializedName("status")
    internal val status: String = "",
    @SerializedName("msg")
    val msg: String
)
