/*
 * Wraps the transaction list that Gson reads from the userOrders key of a legacy response.
 */
package com.pelnebex.app.newArch.model.apiResponse.dapi

import com.pelnebex.app.newArch.model.apiResponse.legacy.BaseLegacyResponseBody
import com.google.gson.annotations.SerializedName

/**
 * transactions stays null if the userOrders key is missing.
 */
data class TransactionsResponse(
    @SerializedName("userOrders") val transactions: List<DapiTransactionItem>? = null,
) : BaseLegacyResponseBody()
