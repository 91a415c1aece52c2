/*
 * Request body sending an email and a ForceEmail flag.
 */
package com.pelnebex.app.newArch.model.apiRequest.newsignup

import com.pelnebex.app.newArch.model.apiRequest.legacy.BaseLegacyRequestBody
import com.google.gson.annotations.SerializedName

/**
 * ForceEmail defaults to "1", so passing only an email still sends the flag.
 */
data class SubmitRegisteredEmailRequest(
    @SerializedName("Email") val email: String,
    @SerializedName("ForceEmail") val forceEmail: String = "1"
): BaseLegacyRequestBody()
