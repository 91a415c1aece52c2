/*
 * Pairs a card's CVV2 with its serial in one JSON request body.
 */
package com.pelnebex.app.newArch.model.apiRequest.gate2pay

import com.pelnebex.app.newArch.model.apiRequest.legacy.BaseLegacyRequestBody
import com.google.gson.annotations.SerializedName

import org.koin.core.component.KoinComponent

/**
 * Both values stay plain strings in memory and in the JSON.
 */
data class PinCodeRequest(
    @SerializedName("cardCvv2")
    var cardCvv2: String? = null,
    @SerializedName("cardSerial")
    var cardSerial: String? = null,

    ) : BaseLegacyRequestBody(), KoinComponent
