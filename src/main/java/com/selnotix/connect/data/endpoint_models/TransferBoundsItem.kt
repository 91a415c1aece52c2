/*
 * A bound for one currency and type, with an integer minimum that defaults to zero.
 */
package com.selnotix.connect.data.endpoint_models

import com.google.gson.annotations.SerializedName

data class TransferBoundsItem (
    @SerializedName("currency")
    val currency: CurrencyInfo,
    @SerializedName("type")
    val type: String = "",
    @SerializedName("minimum")
    val minimum: Int = 0,
)
