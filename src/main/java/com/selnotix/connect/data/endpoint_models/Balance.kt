/*
 * Holds an amount with its currency and account number, read from JSON by Gson.
 */
package com.selnotix.connect.data.endpoint_models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of this class succeeds only if Currency is also serializable.
 */
data class Balance(
    @SerializedName("amount") val amount: Double = 0.0,
    @SerializedName("currency") val currency: Currency,
    @SerializedName("accountNumber") val accountNumber: String = ""
): Serializable
