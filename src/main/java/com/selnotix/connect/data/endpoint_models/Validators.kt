/*
 * Gson maps the createTransfer and createBeneficiary rule sets onto Transfer and Beneficiary
 * objects.
 */
package com.selnotix.connect.data.endpoint_models

import com.google.gson.annotations.SerializedName

data class Validators(
    @SerializedName("createTransfer") val createTransfer: Transfer,
    @SerializedName("createBeneficiary") val createBeneficiary: Beneficiary
)
