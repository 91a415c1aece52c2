/*
 * Gson reads the activation reply into this body on top of the legacy base; AccountInfo and
 * cardDetails are nullable with null defaults, so callers must null-check both.
 */
package com.pelnebex.app.newArch.model.apiResponse.gate2pay

import com.pelnebex.app.entities.AccountInfo
import com.pelnebex.app.entities.perpaidcards.Gate2PayCard
import com.pelnebex.app.newArch.model.apiResponse.legacy.BaseLegacyResponseBody
import com.google.gson.annotations.SerializedName

data class ActivateGate2PayCardResponse(
    @SerializedName("AccountInfo")
    val accountInfo: AccountInfo? = null,

    @SerializedName("cardDetails")
    val cardDetails: Gate2PayCard? = null
) : BaseLegacyResponseBody()
