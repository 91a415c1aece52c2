/*
 * Countries response body: one nullable field plus the inherited code and message.
 */
package com.pelnebex.app.newArch.model.apiResponse.legacy

import com.google.gson.annotations.SerializedName

data class GetCountriesResponseBody (
    @SerializedName("SelectedByIP") val selectedByIP: SelectedByIP? = null
): BaseLegacyResponseBody()
