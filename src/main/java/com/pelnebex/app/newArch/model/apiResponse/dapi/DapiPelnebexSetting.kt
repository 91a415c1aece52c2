/*
 * Holds the server's top-up limits and fee settings, all as nullable strings.
 */
package com.pelnebex.app.newArch.model.apiResponse.dapi

import com.google.gson.annotations.SerializedName

/**
 * Fee type and fee value are kept separate, and nothing here interprets or converts either one.
 */
data class DapiPelnebexSetting(
    @SerializedName("max_topup_value")
    val maxTopupValue: String? = null,
    @SerializedName("min_topup_value")
    val minTopupValue: String? = null,
    @SerializedName("pelnebex_fees_value")
    val pelnebexFeesValue: String? = null,
    @SerializedName("pelnebex_fees_type")
    val pelnebexFeesType: String? = null
)
