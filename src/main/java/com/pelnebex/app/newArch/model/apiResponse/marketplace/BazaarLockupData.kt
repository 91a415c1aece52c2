/*
 * Lookup payload: an optional category list plus bazaarSettings, which, unlike categories, has no
 * default.
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

import com.google.gson.annotations.SerializedName

data class BazaarLockupData(
    @SerializedName("categories")
    val categories: List<BazaarCategoryItem>? = null,

    @SerializedName("bazaarSettings")
    val bazaarSettings: BazaarSettings
)
