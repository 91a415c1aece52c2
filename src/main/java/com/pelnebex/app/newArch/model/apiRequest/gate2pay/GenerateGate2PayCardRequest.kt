/*
 * Collects card type, receiver contact and location, shipping address and theme into one JSON
 * request body.
 */
package com.pelnebex.app.newArch.model.apiRequest.gate2pay

import com.pelnebex.app.newArch.model.apiRequest.legacy.BaseLegacyRequestBody
import com.google.gson.annotations.SerializedName

import org.koin.core.component.KoinComponent

/**
 * Only cardTypeId is an Int, so Gson writes it as a JSON number while every other field goes out
 * as a string.
 */
data class GenerateGate2PayCardRequest(
    @SerializedName("cardTypeId")
    var cardTypeId: Int? = null,
    @SerializedName("receiverMobileNum")
    var receiverMobileNum: String? = null,
    @SerializedName("receiverCountryCode3")
    var receiverCountryCode3: String? = null,
    @SerializedName("receiverCityId")
    var receiverCityId: String? = null,
    @SerializedName("receiverShippingAddr")
    var receiverShippingAddr: String? = null,
    @SerializedName("cardTheme")
    var cardTheme: String? = null
) : BaseLegacyRequestBody(), KoinComponent
