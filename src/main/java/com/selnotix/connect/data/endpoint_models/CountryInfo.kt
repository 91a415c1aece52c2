/*
 * Country code and name pair read from JSON; both fall back to an empty string when their key is
 * absent.
 */
package com.selnotix.connect.data.endpoint_models

import com.google.gson.annotations.SerializedName

data class CountryInfo(

	@field:SerializedName("code")
	val code: String = "",

	@field:SerializedName("name")
	val name: String = ""
)
