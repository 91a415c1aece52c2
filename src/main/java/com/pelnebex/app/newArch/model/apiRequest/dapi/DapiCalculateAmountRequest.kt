/*
 * A request body that sends currency and amount as nullable strings. Gson drops a null field
 * unless it is set to serialize nulls.
 */
package com.pelnebex.app.newArch.model.apiRequest.dapi

import com.pelnebex.app.newArch.model.apiRequest.legacy.BaseLegacyRequestBody
import com.google.gson.annotations.SerializedName

data class DapiCalculateAmountRequest(
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("amount")
    val amount: String? = null
) : BaseLegacyRequestBody()
