/*
 * Gson fills this payload from the "bazaarSettings" object and the "categories" array.
 */
package com.pelnebex.app.entities.marketplace.categories

import com.google.gson.annotations.SerializedName

data class CategoriesData(
    @SerializedName("bazaarSettings")
    val settings: Settings,

    @SerializedName("categories")
    val categories: List<Category>
)
