/*
 * Result of a create-beneficiary request read from JSON: job ID, status, success flag, message and
 * the list of user inputs.
 */
package com.selnotix.connect.data.endpoint_models

import com.google.gson.annotations.SerializedName

/**
 * msg and userInputs have no default, so Gson creates this without calling a constructor; the
 * other defaults are skipped, and absent keys come back null or false.
 */
data class CreateBeneficiary(

	@field:SerializedName("jobID")
	val jobID: String = "",

	@field:SerializedName("status")
	internal val status: String = "",

	@field:SerializedName("userInputs")
	internal val userInputs: List<UserInputsItem>?,

	@field:SerializedName("success")
	internal val success: Boolean = false,

	@field:SerializedName("msg")
	val msg: String
)
