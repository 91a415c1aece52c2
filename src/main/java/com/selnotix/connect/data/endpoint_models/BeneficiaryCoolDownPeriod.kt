/*
 * Holds a cool-down period from JSON as a unit string and an integer value, defaulting to empty
 * and zero, and is Java-serializable.
 */
package com.selnotix.connect.data.endpoint_models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BeneficiaryCoolDownPeriod(

	@SerializedName("unit")
	val unit: String = "",

	@SerializedName("value")
	val value: Int = 0
) : Serializable
