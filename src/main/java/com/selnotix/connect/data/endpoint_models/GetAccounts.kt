/*
 * Holds an accounts reply, which Gson fills by matching each JSON key in @SerializedName to its
 * property.
 */
package com.selnotix.connect.data.endpoint_models

import com.google.gson.annotations.SerializedName

/**
 * Callers must handle a null accounts list; success, userInputs and status are internal to the
 * module.
 */
data class GetAccounts (
    @SerializedName("jobID")
    val jobID: String = "",
    @SerializedName("success")
    internal val success: Boolean = false,
    @SerializedName("accounts")
    val accounts: List<DapiAccount>?,
    @SerializedName("userInputs")
    internal val userInputs: List<UserInputsItem>?,
    @SerializedName("status")
    internal val status: String = "",
    @SerializedName("msg")
    val msg: String
)
