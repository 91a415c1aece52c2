/*
 * Gson request body that updates a marketplace order's status. It records who acted and their user
 * type, and can attach an optional typed note.
 */
package com.pelnebex.app.newArch.model.apiRequest.marketplace

import com.google.gson.annotations.SerializedName

data class UpdateMarketOrderRequest(
    @SerializedName("actionTakenBy")
    val actionTakenBy: String? = null ,

    @SerializedName("actionTakenByUserType")
    val actionTakenByUserType: String ?= null ,

    @SerializedName("status")
    val status: String ?= null ,

    @SerializedName("noteType")
    val noteType: String ?= null ,

    @SerializedName("noteText")
    val noteText: String ?= null
){
    /**
     * These are the known values for actionTakenByUserType and noteType, but the fields themselves
     * accept any String.
     */
    companion object {
        const val TYPE_SELLER = "seller"
        const val TYPE_BUYER = "buyer"
        const val NOTE_TYPE_REASON = "reason"
    }
}
