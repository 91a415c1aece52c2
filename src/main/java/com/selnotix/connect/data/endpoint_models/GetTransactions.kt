/*
 * Holds a transactions reply, which Gson fills by matching each @SerializedName key to its
 * property.
 */
package com.selnotix.connect.data.endpoint_models

import com.google.gson.annotations.SerializedName

/**
 * Both the transactions and userInputs lists are nullable, so callers must handle either one being
 * absent from the reply.
 */
data class GetTransactions (

    @SerializedName("jobID")
    val jobID: String = "",
    @SerializedName("success")
    internal val success: Boolean = false,
    @SerializedName("transactions")
    val transactions: List<TransactionsItem>?,
    @SerializedName("userInputs")
    internal val userInputs: List<UserInputsItem>?,
    @SerializedName("status")
    internal val status: String = "",
    @SerializedName("msg")
    val msg: String
)
