/*
 * Request body sending one email address, serialized by Gson under the JSON key "Email".
 */
package com.pelnebex.app.newArch.model.apiRequest.newsignup

import com.pelnebex.app.newArch.model.apiRequest.legacy.BaseLegacyRequestBody
import com.google.gson.annotations.SerializedName

data class ResendOtpRequest(
    @SerializedName("Email") val email: String
): BaseLegacyRequestBody()
