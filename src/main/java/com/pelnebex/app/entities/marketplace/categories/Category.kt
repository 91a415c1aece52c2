/*
 * Gson decodes one marketplace category into its id, two timestamps held as doubles, the name_en
 * and name_ar strings, an active flag and its list of Links.
 */
package com.pelnebex.app.entities.marketplace.categories

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("id")
    val id: Int,

    @SerializedName("createdAt")
    val createdAt: Double,

    @SerializedName("updatedAt")
    val updatedAt: Double,

    @SerializedName("name_en")
    val name_en: String,

    @SerializedName("name_ar")
    val name_ar: String,

    @SerializedName("is_active")
    val is_active: Boolean,

    @SerializedName("links")
    val links: List<Links>
)
