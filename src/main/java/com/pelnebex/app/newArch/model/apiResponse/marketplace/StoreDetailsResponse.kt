/*
 * Wraps the store details found under the JSON "data" key, which may be absent.
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

import com.google.gson.annotations.SerializedName

data class StoreDetailsResponse(
    @SerializedName("data")
    val data: StoreDetailsData? = null
)
