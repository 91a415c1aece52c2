/*
 * Gson maps the JSON "UserAccountId" field into userAccountId, alongside the fields of the legacy
 * base response body.
 */
package com.pelnebex.app.newArch.model.apiResponse.newsignup

import com.pelnebex.app.newArch.model.apiResponse.legacy.BaseLegacyResponseBody
import com.google.gson.annotations.SerializedName

data class SubmitRegisteredEmailResponse(
    @SerializedName("UserAccountId")
    val userAccountId: String
) : BaseLegacyResponseBody()
