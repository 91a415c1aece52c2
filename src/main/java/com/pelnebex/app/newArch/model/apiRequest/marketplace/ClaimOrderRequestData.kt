/*
 * Holds a claim on an order, with the title and body mapped to claim_title and claim_body.
 */
package com.pelnebex.app.newArch.model.apiRequest.marketplace

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.File

data class ClaimOrderRequestData(
    @Expose(serialize = false,deserialize = false)
    val orderId: Int? = null,
    @SerializedName("claim_title")
    val title: String? = null,
    @SerializedName("claim_body")
    val body: String? = null,
    @Expose(serialize = false,deserialize = false)
    val images: List<File>? = null,
)
