/*
 * Request body that pairs a PIN code and account ID with a new password and its confirmation,
 * serialized by Gson.
 */
package com.pelnebex.app.newArch.model.apiRequest.newsignup

import com.pelnebex.app.newArch.model.apiRequest.legacy.BaseLegacyRequestBody
import com.google.gson.annotations.SerializedName

/**
 * CheckSecretAnswer defaults to "pass", and nothing here compares the two password fields.
 */
data class UpdatePasswordRequest(
    @SerializedName("PINCode") val pinCode: String,
    @SerializedName("userAccountID") val usrAccId: String,
    @SerializedName("NewPassword") val newPassword: String,
    @SerializedName("ConfirmNewPassword") val confirmNewPassword: String,
    @SerializedName("CheckSecretAnswer") val checkSecretAnswer: String = "pass"
): BaseLegacyRequestBody()
