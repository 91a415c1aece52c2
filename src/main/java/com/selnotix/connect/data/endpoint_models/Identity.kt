/*
 * Gson reads identity JSON into these fields, with identification and numbers both held as lists
 * of IdentificationItem.
 */
package com.selnotix.connect.data.endpoint_models

import com.google.gson.annotations.SerializedName

/**
 * Address and identification have no defaults, so there is no no-argument constructor; Gson then
 * skips every default and leaves absent keys null.
 */
data class Identity(
    @SerializedName("emailAddress")
    val emailAddress: String = "",
    @SerializedName("address")
    val address: Address,
    @SerializedName("identification")
    val identification: List<IdentificationItem>?,
    @SerializedName("nationality")
    val nationality: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("numbers")
    val numbers: List<IdentificationItem>? = null,
    @SerializedName("dateOfBirth")
    val dateOfBirth: String = "",
);
