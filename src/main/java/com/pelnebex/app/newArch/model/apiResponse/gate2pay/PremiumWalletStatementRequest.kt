/*
 * Carries the wallet id and date range sent when asking for a statement, serialized by Gson on top
 * of BaseLegacyRequestBody.
 */
package com.pelnebex.app.newArch.model.apiResponse.gate2pay

import com.pelnebex.app.newArch.model.apiRequest.legacy.BaseLegacyRequestBody
import com.google.gson.annotations.SerializedName

/**
 * The wallet key is written as WalletId, capitalised unlike the date keys, and no date format is
 * checked here.
 */
data class PremiumWalletStatementRequest(
    @SerializedName("WalletId")
    val walletId: String? = null,
    @SerializedName("fromDate")
    val fromDate: String? = null,
    @SerializedName("toDate")
    val toDate: String? = null
) : BaseLegacyRequestBody()
