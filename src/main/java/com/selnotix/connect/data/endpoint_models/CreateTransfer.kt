/*
 * Gson model of a create-transfer response with a job ID, success flag, status, message,
 * beneficiaries and requested user inputs.
 */
package com.selnotix.connect.data.endpoint_models

import com.google.gson.annotations.SerializedName

/**
 * Because msg and beneficiaries have no defaults, there is no no-arg constructor, so Gson leaves
 * absent keys null or false instead of applying these defaults.
 */
data class CreateTransfer(

	@field:SerializedName("jobID")
	val jobID: String = "",

	@field:SerializedName("success")
	internal val success: Boolean = false,

	@field:SerializedName("beneficiaries")
	val beneficiaries: List<PaymentBeneficiariesItem>?,

	@field:SerializedName("userInputs")
	internal val userInputs: List<UserInputsItem>?,

	@field:SerializedName("status")
	internal val status: String = "",

	@field:SerializedName("msg")
	val msg: String
)
