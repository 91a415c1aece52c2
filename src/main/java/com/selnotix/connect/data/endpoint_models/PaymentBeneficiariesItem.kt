/*
 * Gson maps one beneficiary entry onto these fields, and keys missing from the JSON read as empty
 * strings.
 */
package com.selnotix.connect.data.endpoint_models

import com.google.gson.annotations.SerializedName

/**
 * Only accountNumber is nullable, defaulting to null rather than an empty string.
 */
data class PaymentBeneficiariesItem(
    @SerializedName("iban")
    val iban: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("accountNumber")
    val accountNumber: String? = null,
    @SerializedName("type")
    val type: String = "",
    @SerializedName("status")
    val status: String = ""
);
