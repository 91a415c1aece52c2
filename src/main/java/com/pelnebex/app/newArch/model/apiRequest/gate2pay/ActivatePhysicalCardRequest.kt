/*
 * Builds the JSON body for a physical card action, naming the card by its serial.
 */
package com.pelnebex.app.newArch.model.apiRequest.gate2pay

import com.pelnebex.app.newArch.model.apiRequest.legacy.BaseLegacyRequestBody
import com.google.gson.annotations.SerializedName

import org.koin.core.component.KoinComponent

/**
 * Nothing here checks that action or cardSerial is set.
 */
data class ActivatePhysicalCardRequest(
    @SerializedName("action")
    var action: String? = null,
    @SerializedName("cardSerial")
    var cardSerial: String? = null
) : BaseLegacyRequestBody(), KoinComponent
