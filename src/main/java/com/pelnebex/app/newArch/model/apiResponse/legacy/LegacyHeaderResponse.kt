/*
 * Gson model for the header block of a legacy response: a result message and code, two identifiers
 * and a timestamp, each a nullable string.
 */
package com.pelnebex.app.newArch.model.apiResponse.legacy

import com.google.gson.annotations.SerializedName

data class LegacyHeaderResponse (
    @SerializedName("RslMsg"  ) val rslMsg   : String? = null,
    @SerializedName("RslCod"  ) val rslCod   : String? = null,
    @SerializedName("UUID"    ) val uUID     : String? = null,
    @SerializedName("UTID"    ) val uTID     : String? = null,
    @SerializedName("DateTime") val dateTime : String? = null
)
