/*
 * Wraps a seller products payload under data, with errors and meta read as plain strings.
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

import com.google.gson.annotations.SerializedName

data class SellerProductsResponse(
    @SerializedName("data") val data: SellerProductsResponseData,
    @SerializedName( "errors") val errors: String,
    @SerializedName( "meta") val meta: String,
)
