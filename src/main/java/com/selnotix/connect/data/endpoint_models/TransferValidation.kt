/*
 * Gson maps the JSON "remarks" object onto a ValidationRequirement.
 */
package com.selnotix.connect.data.endpoint_models

import com.google.gson.annotations.SerializedName

data class TransferValidation(
    @SerializedName("remarks") val remarks: ValidationRequirement
)
