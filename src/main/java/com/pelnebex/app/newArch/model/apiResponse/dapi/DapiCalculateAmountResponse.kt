/*
 * Wraps a calculation breakdown in the legacy response envelope.
 */
package com.pelnebex.app.newArch.model.apiResponse.dapi

import com.pelnebex.app.newArch.model.apiResponse.legacy.BaseLegacyResponseBody
import com.google.gson.annotations.SerializedName

/**
 * The breakdown is read from the "response" key and stays null if that key is absent.
 */
data class DapiCalculateAmountResponse (
    @SerializedName("response")
    val data: CalculateAmountData? = null
) : BaseLegacyResponseBody()
