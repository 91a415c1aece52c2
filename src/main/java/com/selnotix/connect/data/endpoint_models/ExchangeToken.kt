/*
 * Gson model of a token-exchange reply holding a success flag and the access token.
 */
package com.selnotix.connect.data.endpoint_models

import com.google.gson.annotations.SerializedName

data class ExchangeToken(

	@field:SerializedName("success")
			val success: Boolean? = false,

	@field:SerializedName("accessToken")
			val accessToken: String? = "",
)
