/*
 * Gson model of a delink reply holding a success flag and a message.
 */
package com.selnotix.connect.data.endpoint_models

import com.google.gson.annotations.SerializedName

data class DelinkUser(

	@field:SerializedName("msg")
	val msg: String? = "",

	@field:SerializedName("success")
	val success: Boolean? = false,
)
