/*
 * Gson model for a session-token response body; it also inherits the shared result code and
 * message, and every field is nullable.
 */
package com.pelnebex.app.newArch.model.apiResponse.legacy

import com.google.gson.annotations.SerializedName

/**
 * Missing JSON keys stay null, because every property defaults to null.
 */
data class AuthenticationSessionToken(
    @SerializedName("MobLatestVer") val mobLatestVer: Double? = null,
    @SerializedName("TokenExpDate") val tokenExpDate: String? = null,
    @SerializedName("Token") val token: String? = null,
    @SerializedName("ManUpdateFlag") val manUpdateFlag: Int? = null,
    @SerializedName("TokenLifeTime") val tokenLifeTime: Int? = null
): BaseLegacyResponseBody()
