/*
 * Gson-mapped currency code and name, each defaulting to an empty string.
 */
package com.selnotix.connect.data.endpoint_models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AccountCurrency(
	@SerializedName("code")
	val code: String = "",

	@SerializedName("name")
	val name: String = ""
): Serializable
