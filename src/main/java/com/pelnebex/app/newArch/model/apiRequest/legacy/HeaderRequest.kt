/*
 * Header of a legacy request. Each field starts null, and LegacyRequest's init overwrites all six,
 * so any values passed here are replaced.
 */
package com.pelnebex.app.newArch.model.apiRequest.legacy

import com.google.gson.annotations.SerializedName

data class HeaderRequest(
    @SerializedName("Reference")
    var reference: String? = null,
    @SerializedName("DeviceAgent")
    var deviceAgent: String? = null,
    @SerializedName("Token")
    var token: String? = null,
    @SerializedName("UUID")
    var uUID: String? = null,
    @SerializedName("DeviceAgentID")
    var deviceAgentID: String? = null,
    @SerializedName("TrxDateTime")
    var trxDateTime: String? = null
)
