/*
 * One document record from the reply, mapped key by key. Gson does not enforce Kotlin nullability,
 * so a missing key can still leave null in these non-null fields.
 */
package com.pelnebex.app.newArch.model.apiResponse.gate2pay

import com.google.gson.annotations.SerializedName

data class Gate2PayDocuments(
    @SerializedName("id")
    val id: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("title_en")
    val title_en: String,

    @SerializedName("title_ar")
    val title_ar: String,

    @SerializedName("expiryDate")
    val expiryDate: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("kycType")
    val kycType: String,

    @SerializedName("preSignedURL")
    val preSignedURL: String
)
