/*
 * Wraps ToggleWishListData under the JSON "data" key, and it stays null when the key is missing.
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

import com.google.gson.annotations.SerializedName

data class ToggleWishListResponse(
    @SerializedName("data")
    val data: ToggleWishListData? = null
)
