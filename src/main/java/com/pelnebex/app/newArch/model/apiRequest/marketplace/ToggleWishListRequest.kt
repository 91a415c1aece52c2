/*
 * Gson request body that toggles a product for a user account; productId is serialized according
 * to its runtime type.
 */
package com.pelnebex.app.newArch.model.apiRequest.marketplace

import com.google.gson.annotations.SerializedName

data class ToggleWishListRequest(
    @SerializedName("userAccountID") val userAccountID: String? = null,

    @SerializedName("product_id") val productId: Any? = null
)
