/*
 * Holds a user profile as Gson reads it from JSON, with every field a nullable string defaulting
 * to null; an order's userDetails field has this type.
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

import com.google.gson.annotations.SerializedName

/**
 * Flags such as KYCFlag and juniorFlag arrive as strings, not booleans.
 */
data class BazzarUser(
	@SerializedName("firstName") val firstName: String? = null,
	@SerializedName("lastName") val lastName: String? = null,
	@SerializedName("country") val country: String? = null,
	@SerializedName("mobilePhone") val mobilePhone: String? = null,
	@SerializedName("KYCFlag") val kYCFlag: String? = null,
	@SerializedName("juniorFlag") val juniorFlag: String? = null,
	@SerializedName("countryCode") val countryCode: String? = null,
	@SerializedName("userAccountID") val userAccountID: String? = null,
	@SerializedName("lang") val lang: String? = null,
	@SerializedName("contact_email") val contactEmail: String? = null
)
