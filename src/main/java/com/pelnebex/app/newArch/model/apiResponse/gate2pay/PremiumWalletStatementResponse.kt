/*
 * Holds the list of statement entries parsed from the response, on top of BaseLegacyResponseBody.
 */
package com.pelnebex.app.newArch.model.apiResponse.gate2pay

import com.pelnebex.app.newArch.model.apiResponse.legacy.BaseLegacyResponseBody
import com.google.gson.annotations.SerializedName

/**
 * statement stays null when the key is absent, which callers must tell apart from an empty list.
 */
data class PremiumWalletStatementResponse(
    @SerializedName("statement")
    val statement: List<PremiumWalletStatementItem>? = null
) : BaseLegacyResponseBody()
