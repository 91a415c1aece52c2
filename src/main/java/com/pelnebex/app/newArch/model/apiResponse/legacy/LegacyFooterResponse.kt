/*
 * Gson model for the footer block of a legacy response, made of four optional string fields that
 * all default to null.
 */
package com.pelnebex.app.newArch.model.apiResponse.legacy

import com.google.gson.annotations.SerializedName

data class LegacyFooterResponse (
    @SerializedName("ChkSum"  ) val chkSum : String? = null,
    @SerializedName("Extra3"  ) val extra3 : String? = null,
    @SerializedName("Extra2"  ) val extra2 : String? = null,
    @SerializedName("Extra1"  ) val extra1 : String? = null
)
