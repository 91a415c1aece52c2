/*
 * Holds the optional "message" text of a wishlist toggle reply, read by Gson.
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

import com.google.gson.annotations.SerializedName

data class ToggleWishListData(
    @SerializedName("message")
    val message: String? = null
)
