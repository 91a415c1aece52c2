/*
 * Holds transfer amounts, fees, bank name and currency as nullable strings, with no base request
 * class. Several Kotlin names differ from their JSON keys.
 */
package com.pelnebex.app.newArch.model.apiRequest.dapi

import com.google.gson.annotations.SerializedName

data class DapiCreateTransferExtraData(
    @SerializedName("amount")
    val amountUsd: String? = null,
    @SerializedName("amount_bank_currency")
    val amountInBankCurrency: String? = null,
    @SerializedName("total_fees")
    val totalFees: String? = null,
    @SerializedName("bank_name")
    val bankName: String? = null,
    @SerializedName("total_amount_bank_currency")
    val totalAmountInBankCurrency: String? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("total_amount_usd")
    val totalAmountUsd: String? = null,
)
