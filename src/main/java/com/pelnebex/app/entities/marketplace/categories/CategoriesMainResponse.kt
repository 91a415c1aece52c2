/*
 * Top-level Gson model that wraps the categories payload alongside the errors and meta fields,
 * which are read as strings.
 */
package com.pelnebex.app.entities.marketplace.categories

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CategoriesMainResponse(

    @Expose
    @SerializedName("data")
    val data: CategoriesData,

    @Expose
    @SerializedName("errors")
    val errors: String,

    @Expose
    @SerializedName("meta")
    val meta: String
)
