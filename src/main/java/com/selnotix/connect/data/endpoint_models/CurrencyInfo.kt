package com.selnotix.connect.data.endpoint_models

import com.google.gson.annotations.SerializedName

/**
 * Gson model of a currency's code and name, not Java-serializable.
 */
data class CurrencyInfo(

	@field:SerializedName("code")
	val code: String = "",

	@field:SerializedName("name")
	val name: String = ""
)
