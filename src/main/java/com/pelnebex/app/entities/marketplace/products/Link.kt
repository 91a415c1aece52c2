/*
 * Holds a link record decoded by Gson, which attaches a link string to a target named by target_id
 * and target_type.
 */
package com.pelnebex.app.entities.marketplace.products

import com.google.gson.annotations.SerializedName

/**
 * target_type and link_type are plain Strings, so the JSON decides which kinds exist and nothing
 * here checks them.
 */
data class Link(
    @SerializedName("id")
    val id: Int,
    @SerializedName("createdAt")
    val createdAt: Double,
    @SerializedName("updatedAt")
    val updatedAt: Double,
    @SerializedName("target_id")
    val target_id: Int,
    @SerializedName("target_type")
    val target_type: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("link_type")
    val link_type: String,
    @SerializedName("is_active")
    val is_active: Boolean
)
