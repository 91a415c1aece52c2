/*
 * One transaction entry parsed from JSON, with its amounts, currency and optional details.
 */
package com.selnotix.connect.data.endpoint_models

import com.google.gson.annotations.SerializedName

/**
 * Currency has no default, so the class has no no-argument constructor, and Gson leaves absent
 * keys null or zero instead of applying these defaults.
 */
data class TransactionsItem(
    @SerializedName("date")
    val date: String = "",
    @SerializedName("amount")
    val amount: Double = 0.0,
    @SerializedName("beforeAmount")
    val beforeAmount: Double = 0.0,
    @SerializedName("description")
    val description: String = "",
    @SerializedName("currency")
    val currency: TransactionCurrency,
    @SerializedName("details")
    val details: String? = null,
    @SerializedName("type")
    val type: String = "",
    @SerializedName("afterAmount")
    val afterAmount: Double = 0.0
)
