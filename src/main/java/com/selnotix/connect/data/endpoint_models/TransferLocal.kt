/*
 * Wraps the Remarks settings; remarks has no default, so it must be supplied.
 */
package com.selnotix.connect.data.endpoint_models

import com.google.gson.annotations.SerializedName

data class TransferLocal (
    @SerializedName("remarks")
    val remarks: Remarks
)
