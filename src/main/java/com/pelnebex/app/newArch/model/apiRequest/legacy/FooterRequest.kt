/*
 * Footer of a legacy request. LegacyRequest sets chkSum on construction, and the extra fields
 * default to empty strings.
 */
package com.pelnebex.app.newArch.model.apiRequest.legacy

import com.google.gson.annotations.SerializedName

data class FooterRequest(
    @SerializedName("ChkSum")
    var chkSum: String? = null,
    @SerializedName("Extra3")
    var extra3: String? = "",
    @SerializedName("Extra2")
    var extra2: String? = "",
    @SerializedName("Extra1")
    var extra1: String? = "",
)
