/*
 * Gson envelope around the products data; meta and errors are Any, so Gson keeps them as generic
 * JSON values.
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

import com.google.gson.annotations.SerializedName

data class PagedProductsResponse(
    @field:SerializedName("data")
    val data: PagedProductsData? = null,

    @field:SerializedName("meta")
    val meta: Any? = null,

    @field:SerializedName("errors")
    val errors: Any? = null
)
