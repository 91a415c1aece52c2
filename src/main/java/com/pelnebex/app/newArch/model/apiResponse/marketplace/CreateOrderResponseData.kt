/*
 * Create-order payload: a message plus the balance, which is read from the JSON key
 * "accountBalance".
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

import com.google.gson.annotations.SerializedName

data class CreateOrderResponseData(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("accountBalance")
    val balance: CreateOrderAccountBalance? = null
)
