/*
 * Gson reads the card generation reply into this body on top of the legacy base. Here the
 * cardDetails key holds a list, read into cardsList.
 */
package com.pelnebex.app.newArch.model.apiResponse.gate2pay

import com.pelnebex.app.entities.AccountInfo
import com.pelnebex.app.entities.perpaidcards.Gate2PayCard
import com.pelnebex.app.newArch.model.apiResponse.legacy.BaseLegacyResponseBody
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so absent keys leave null values instead of
 * failing the parse.
 */
data class GenerateGate2PayCardResponse(
    @SerializedName("AccountInfo")
    val accountInfo: AccountInfo? = null,

    @SerializedName("orderId")
    val orderId: String? = null,

    @SerializedName("cardDetails")
    val cardsList: List<Gate2PayCard>? = null
) : BaseLegacyResponseBody()
