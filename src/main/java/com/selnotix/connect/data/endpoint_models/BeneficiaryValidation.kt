/*
 * Holds the rules each beneficiary form field is checked against, read from JSON by Gson, with
 * each JSON key bound to its backing field.
 */
package com.selnotix.connect.data.endpoint_models

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so Gson builds this without a constructor and any absent key is left
 * null.
 */
data class BeneficiaryValidation(

	@field:SerializedName("country")
	val country: ValidationRequirement,

	@field:SerializedName("address")
	val address: AddressInfo,

	@field:SerializedName("phoneNumber")
	val phoneNumber: ValidationRequirement,

	@field:SerializedName("name")
	val name: ValidationRequirement,

	@field:SerializedName("nickname")
	val nickname: ValidationRequirement,

	@field:SerializedName("swiftCode")
	val swiftCode: ValidationRequirement,

	@field:SerializedName("branchAddress")
	val branchAddress: ValidationRequirement,

	@field:SerializedName("branchName")
	val branchName: ValidationRequirement,

	@field:SerializedName("sortCode")
	val sortCode: ValidationRequirement
)
