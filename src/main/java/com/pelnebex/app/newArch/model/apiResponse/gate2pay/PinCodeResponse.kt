/*
 * Holds the pin code as a nullable Int, which stays null when the key is absent.
 */
package com.pelnebex.app.newArch.model.apiResponse.gate2pay

import com.pelnebex.app.newArch.model.apiResponse.legacy.BaseLegacyResponseBody
import com.google.gson.annotations.SerializedName

data class PinCodeResponse(
    @SerializedName("pinCode")
    val pinCode: Int? = null
) : BaseLegacyResponseBody()
