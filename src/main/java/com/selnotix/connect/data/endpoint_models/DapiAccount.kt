/*
 * Gson model of a bank account with its number, IBAN, name, currency, ID, type and favourite flag,
 * plus a balance, refresh date and check flag held in mutable vars.
 */
package com.selnotix.connect.data.endpoint_models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Balance and isChecked lack defaults, so Gson fills absent keys with null or false, not the
 * declared defaults; Java-serializing an instance also needs its AccountCurrency and Balance
 * values to be serializable.
 */
data class DapiAccount(


	@field:SerializedName("number")
	val number: String? = "",

	@field:SerializedName("iban")
	val iban: String? = "",

	@field:SerializedName("name")
	val name: String? = "",

	@field:SerializedName("currency")
	val currency: AccountCurrency?,

	@field:SerializedName("id")
	val id: String? = "",

	@field:SerializedName("type")
	val type: String? = "",

	@SerializedName("isFavourite")
	val isFavourite: Boolean = false,

	// not part of the serialized response; set by the SDK itself
	internal var balance: Balance?,
	internal var lastRefreshedDate: String? = "",

internal	var isChecked: Boolean?

) : Serializable {

}
