/*
 * Holds the rules for a local beneficiary, with one ValidationRequirement per detail, each read by
 * Gson from the JSON key named on it.
 */
package com.selnotix.connect.data.endpoint_models

import com.google.gson.annotations.SerializedName

/**
 * Each of the nine fields, from country to sortCode, has no default, so every one is required when
 * the object is built in code.
 */
data class BeneficiaryLocal(

	@SerializedName("country")
	val country: ValidationRequirement,

	@SerializedName("address")
	val address: ValidationRequirement,

	@SerializedName("phoneNumber")
	val phoneNumber: ValidationRequirement,

	@SerializedName("name")
	val name: ValidationRequirement,

	@SerializedName("nickname")
	val nickname: ValidationRequirement,

	@SerializedName("swiftCode")
	val swiftCode: ValidationRequirement,

	@SerializedName("branchAddress")
	val branchAddress: ValidationRequirement,

	@SerializedName("branchName")
	val branchName: ValidationRequirement,

	@SerializedName("sortCode")
	val sortCode: ValidationRequirement
)
