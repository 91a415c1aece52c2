/*
 * Gson reads the coin balance reply into this body with balances kept as strings; the property
 * coinsAvailableBalance maps from the differently ordered key availableCoinsBalance.
 */
package com.pelnebex.app.newArch.model.apiResponse.coins

import com.pelnebex.app.newArch.model.apiResponse.legacy.BaseLegacyResponseBody
import com.google.gson.annotations.SerializedName

data class CoinsBalanceBody(
    @SerializedName("coinsBalance")
    val coinsBalance: String? = null,

    @SerializedName("availableCoinsBalance")
    val coinsAvailableBalance: String? = null,

    @SerializedName("coinsType")
    val coinsType: String? = null,

    @SerializedName("isAllowedCoins")
    val isAllowedCoins: Int? = null,
) : BaseLegacyResponseBody()
