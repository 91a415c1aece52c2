/*
 * A one-field JSON body whose optional request_type defaults to null.
 */
package com.pelnebex.app.newArch.model.apiRequest.marketplace

import com.google.gson.annotations.SerializedName

data class DeactivateStoreRequest(
    @SerializedName("request_type")
    val requestType: String? = null
)
