/*
 * Gson-mapped job response with account metadata and a message; success, status and userInputs are
 * internal, so only this module reads them.
 */
package com.selnotix.connect.data.endpoint_models

import com.google.gson.annotations.SerializedName

data class AccountMetaData(
	@SerializedName("jobID")
	val jobID: String = "",

	@SerializedName("accountsMetadata")
	val accountsMetadata: AccountsMetadata,

	@SerializedName("success")
	internal val success: Boolean = false,

	@SerializedName("status")
	internal val status: String = "",

	@SerializedName("userInputs")
	internal val userInputs: List<UserInputsItem?>?,

	@SerializedName("msg")
	val msg: String
)
