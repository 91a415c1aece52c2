/*
 * Represents a saved bank beneficiary parsed from JSON, supplies its country name per locale
 * through Localizable, and converts it to the Dapi beneficiary model. toDapiModel packs the three
 * address lines into a LinesAddress and passes nine other fields by position, so their order must
 * match. sortCode, countryCode, countryImage, countryAr and id are not carried over.
 */
package com.pelnebex.app.newArch.model.apiResponse.dapi

import com.pelnebex.app.newArch.util.Localizable
import com.selnotix.connect.data.models.DapiBeneficiaryInfo
import com.selnotix.connect.data.models.LinesAddress
import com.google.gson.annotations.SerializedName

/**
 * The JSON key sortCode is camelCase, unlike the other keys, so the payload must spell it exactly
 * that way. Every field is nullable and defaults to null.
 */
data class PELNEBEXBeneficiaryItem(
    @SerializedName("account_number")
    val accountNumber: String? = null,
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("country_ar")
    val countryAr: String? = null,
    @SerializedName("country_image")
    val countryImage: String? = null,
    @SerializedName("swift_code")
    val swiftCode: String? = null,
    @SerializedName("sortCode")
    val sortCode: String? = null,
    @SerializedName("country_code")
    val countryCode: String? = null,
    @SerializedName("address_line3")
    val addressLine3: String? = null,
    @SerializedName("address_line2")
    val addressLine2: String? = null,
    @SerializedName("address_line1")
    val addressLine1: String? = null,
    @SerializedName("branch_name")
    val branchName: String? = null,
    @SerializedName("iban")
    val iban: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("bank_name")
    val bankName: String? = null,
    @SerializedName("branch_address")
    val branchAddress: String? = null,
    @SerializedName("phone_number")
    val phoneNumber: String? = null,
    @SerializedName("id")
    val id: String? = null,
) : Localizable() {
    /**
     * The English form is the plain country field.
     */
    override fun enLocale() = country

    /**
     * The Arabic form comes from country_ar and can be null even when country is set.
     */
    override fun arLocale() = countryAr

    // Arguments follow DapiBeneficiaryInfo's constructor order
    fun toDapiModel() = DapiBeneficiaryInfo(
        LinesAddress(addressLine1, addressLine2, addressLine3),
        accountNumber,
        name,
        bankName,
        swiftCode,
        iban,
        country,
        branchAddress,
        branchName,
        phoneNumber
    )
}
