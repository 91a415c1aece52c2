/*
 * A currency's code and name, each an empty string when the JSON omits it.
 */
package com.selnotix.connect.data.endpoint_models

import com.google.gson.annotations.SerializedName

data class TransactionCurrency(
    @SerializedName("code")
    val code: String = "",
    @SerializedName("name")
    val name: String = "",
)
