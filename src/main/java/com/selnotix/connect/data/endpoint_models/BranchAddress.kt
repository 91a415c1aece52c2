/*
 * Input rule for a branch address read from JSON; every parameter has a default, so keys missing
 * from the JSON keep "", 0 or false.
 */
package com.selnotix.connect.data.endpoint_models

import com.google.gson.annotations.SerializedName

data class BranchAddress(

	@field:SerializedName("allowedCharacters")
	val allowedCharacters: String = "",

	@field:SerializedName("length")
	val length: Int = 0,

	@field:SerializedName("required")
	val required: Boolean = false
)
