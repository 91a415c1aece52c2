/*
 * Gson model of a note tied to a target by id and type, with snake_case and camelCase JSON keys
 * mapped onto mutable, non-null properties, every one required by the constructor.
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

import com.google.gson.annotations.SerializedName

data class Note(
    @SerializedName("createdAt")
    var createdAt: String,
    @SerializedName("createdBy")
    var createdBy: String,
    @SerializedName("createdByUserType")
    var createdByUserType: String,
    @SerializedName("id")
    var id: Int,
    @SerializedName("note_type")
    var noteType: String,
    @SerializedName("notes")
    var notes: String,
    @SerializedName("target_id")
    var targetId: Int,
    @SerializedName("target_type")
    var targetType: String,
    @SerializedName("updatedAt")
    var updatedAt: String
)
