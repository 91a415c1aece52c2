/*
 * Groups a TransferValidation for the same and the local cases; neither has a default.
 */
package com.selnotix.connect.data.endpoint_models

import com.google.gson.annotations.SerializedName

data class Transfer (
    @SerializedName("same")
    val same: TransferValidation,
    @SerializedName("local")
    val local: TransferValidation,
)
