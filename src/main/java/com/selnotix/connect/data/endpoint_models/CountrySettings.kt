/*
 * Input rule for the country field read from JSON; every parameter has a default, so absent keys
 * keep "", 0 or false.
 */
package com.selnotix.connect.data.endpoint_models

import com.google.gson.annotations.SerializedName

data class CountrySettings(

	@field:SerializedName("allowedCharacters")
	val allowedCharacters: String = "",

	@field:SerializedName("length")
	val length: Int = 0,

	@field:SerializedName("required")
	val required: Boolean = false
)
