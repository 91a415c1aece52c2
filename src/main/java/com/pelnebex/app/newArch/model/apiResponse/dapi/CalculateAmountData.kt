/*
 * Holds the amount breakdown that the server returns for a calculation, mapped from snake_case
 * JSON keys.
 */
package com.pelnebex.app.newArch.model.apiResponse.dapi

import com.google.gson.annotations.SerializedName

/**
 * Every value is a nullable string, so a missing key leaves null and callers must parse any
 * numbers themselves.
 */
data class CalculateAmountData(
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("amount_bank_currency")
    val amountBankCurrency: String? = null,
    @SerializedName("total_fees")
    val totalFees: String? = null,
    @SerializedName("total_amount_bank_currency")
    val totalAmountBankCurrency: String? = null,
    @SerializedName("total_amount_usd")
    val totalAmountUsd: String? = null
)
