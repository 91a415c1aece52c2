/*
 * Top-level order-details reply, whose payload sits under the JSON key data.
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

import com.google.gson.annotations.SerializedName

data class BazzarOrderDetailsResponse(
    @SerializedName("data")
    val data: BazzarOrderDetailsData? = null
)
