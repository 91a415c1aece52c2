/*
 * Holds a seller's info and a message, which Gson reads from the "sellerInfo" and "message" JSON
 * keys.
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

import com.google.gson.annotations.SerializedName

data class SellerProductsResponseData(
    @SerializedName("sellerInfo")
    val sellerInfo: MerchantInfo,


    @SerializedName("message")
    val message: String,

)
