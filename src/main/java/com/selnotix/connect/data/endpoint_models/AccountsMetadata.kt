/*
 * Holds account settings parsed from JSON by Gson, with each key matching its property name; it
 * nests country, address, validator, transaction range, transfer bound and beneficiary cool-down
 * types.
 */
package com.selnotix.connect.data.endpoint_models

import com.selnotix.connect.data.models.LinesAddress
import com.google.gson.annotations.SerializedName

/**
 * Only transferBounds is nullable, so readers must handle a missing list; the string fields
 * default to empty and the two flags to false when the object is built in Kotlin.
 */
data class AccountsMetadata (
    @SerializedName("willNewlyAddedBeneficiaryExistBeforeCoolDownPeriod")
    val willNewlyAddedBeneficiaryExistBeforeCoolDownPeriod: Boolean = false,
    @SerializedName("country") val country: CountryInfo,
    @SerializedName("address") val address: LinesAddress,
    @SerializedName("validators") val validators: Validators,
    @SerializedName("transactionRange") val transactionRange: TransactionRange,
    @SerializedName("swiftCode") val swiftCode: String = "",
    @SerializedName("branchName") val branchName: String = "",
    @SerializedName("branchAddress") val branchAddress: String = "",
    @SerializedName("bankName") val bankName: String = "",
    @SerializedName("isCreateBeneficiaryEndpointRequired") val isCreateBeneficiaryEndpointRequired: Boolean = false,
    @SerializedName("transferBounds") val transferBounds : List<TransferBoundsItem>?,
    @SerializedName("beneficiaryCoolDownPeriod") val beneficiaryCoolDownPeriod: BeneficiaryCoolDownPeriod
)
