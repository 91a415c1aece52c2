/*
 * Gson model of a currency's code and name that also supports Java serialization.
 */
package com.selnotix.connect.data.endpoint_models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Currency(

	@field:SerializedName("code")
	val code: String = "",

	@field:SerializedName("name")
	val name: String = ""

) : Serializable
