package com.pelnebex.app.newArch.model.apiResponse.marketplace

import com.google.gson.annotations.SerializedName

/**
 * Null when "pelnebexBalance" is absent, which is distinct from a zero balance.
 */
data class CreateOrderAccountBalance(
    @SerializedName("pelnebexBalance")
    val pelnebexBalance: Double? = null
)
