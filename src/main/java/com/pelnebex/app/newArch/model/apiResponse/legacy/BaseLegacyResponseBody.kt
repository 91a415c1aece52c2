/*
 * Base class for legacy response bodies, carrying the result code and message that LegacyResponse
 * reads.
 */
package com.pelnebex.app.newArch.model.apiResponse.legacy

import com.google.gson.annotations.SerializedName

open class BaseLegacyResponseBody(
    @SerializedName("ResMsg") val resMsg: Any? = null,
    @SerializedName("ResCod") val resCod: String? = null,
)
