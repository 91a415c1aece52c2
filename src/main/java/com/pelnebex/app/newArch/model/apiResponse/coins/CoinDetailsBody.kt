/*
 * Gson reads the coin details reply into this body: a balance string, a list of
 * CampaignsDetailsItem and an integer allow flag, beside the inherited BaseLegacyResponseBody
 * fields.
 */
package com.pelnebex.app.newArch.model.apiResponse.coins

import com.pelnebex.app.newArch.model.apiResponse.legacy.BaseLegacyResponseBody
import com.google.gson.annotations.SerializedName

data class CoinDetailsBody(
    @SerializedName("coinsBalance")
    val coinsBalance: String? = null,

    @SerializedName("campaignsDetails")
    val campaignsDetails: List<CampaignsDetailsItem>? = null,

    @SerializedName("isAllowedCoins")
    val isAllowedCoins: Int? = null,
) : BaseLegacyResponseBody()
