/*
 * Holds an optional fromDate/toDate range sent as a JSON request body.
 */
package com.pelnebex.app.newArch.model.apiRequest.dapi

import com.pelnebex.app.newArch.model.apiRequest.legacy.BaseLegacyRequestBody
import com.google.gson.annotations.SerializedName

import org.koin.core.component.KoinComponent

/**
 * Dates are plain strings, so no format check happens here.
 */
data class TransactionsRequest(
    @SerializedName("fromDate")
    var fromDate: String? = null,
    @SerializedName("toDate")
    var toDate: String? = null,
) : BaseLegacyRequestBody(), KoinComponent
