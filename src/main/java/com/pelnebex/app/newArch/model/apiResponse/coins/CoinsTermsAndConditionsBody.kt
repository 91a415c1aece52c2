/*
 * Gson reads the coin terms reply into this body, holding only termPath beside the inherited
 * BaseLegacyResponseBody fields.
 */
package com.pelnebex.app.newArch.model.apiResponse.coins

import com.pelnebex.app.newArch.model.apiResponse.legacy.BaseLegacyResponseBody
import com.google.gson.annotations.SerializedName

data class CoinsTermsAndConditionsBody(
    @SerializedName("termPath")
    val termPath: String? = null,
) : BaseLegacyResponseBody()
