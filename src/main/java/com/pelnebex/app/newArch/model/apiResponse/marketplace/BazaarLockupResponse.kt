/*
 * Top-level lookup response; data stays null if the "data" key is missing.
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

import com.google.gson.annotations.SerializedName

data class BazaarLockupResponse(
    @SerializedName("data")
    val data: BazaarLockupData? = null
)
