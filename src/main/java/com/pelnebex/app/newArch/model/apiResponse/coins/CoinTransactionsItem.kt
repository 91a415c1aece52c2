/*
 * Holds one coin transaction from a campaign's transactions list; its JSON keys are capitalized,
 * unlike the campaign keys, and every value, amount included, stays a nullable string.
 */
package com.pelnebex.app.newArch.model.apiResponse.coins

import com.google.gson.annotations.SerializedName

data class CoinTransactionsItem(
    @SerializedName("Description")
    val description: String? = null,

    @SerializedName("Merchant")
    val merchant: String? = null,

    @SerializedName("EventTime")
    val eventTime: String? = null,

    @SerializedName("Amount")
    val amount: String? = null,

    @SerializedName("TrnId")
    val trnId: String? = null,

    @SerializedName("CardNo")
    val cardNo: String? = null,
)
