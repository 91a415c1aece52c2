/*
 * Request body sending a PIN code with an account ID; the Kotlin name usrAccId serializes as
 * "userAccountID".
 */
package com.pelnebex.app.newArch.model.apiRequest.newsignup

import com.pelnebex.app.newArch.model.apiRequest.legacy.BaseLegacyRequestBody
import com.google.gson.annotations.SerializedName

data class VerifyOTPRequest(
    @SerializedName("PINCode") val pinCode: String,
    @SerializedName("userAccountID") val usrAccId: String
): BaseLegacyRequestBody()
