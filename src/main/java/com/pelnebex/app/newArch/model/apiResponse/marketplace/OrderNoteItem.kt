/*
 * Gson model of a note item carrying the same keys as Note, but as read-only nullable properties
 * that default to null, so a missing key leaves the property null.
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

import com.google.gson.annotations.SerializedName

data class OrderNoteItem(

	@field:SerializedName("note_type")
	val noteType: String? = null,

	@field:SerializedName("createdAt")
	val createdAt: String? = null,

	@field:SerializedName("notes")
	val notes: String? = null,

	@field:SerializedName("createdBy")
	val createdBy: String? = null,

	@field:SerializedName("target_type")
	val targetType: String? = null,

	@field:SerializedName("target_id")
	val targetId: Int? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("updatedAt")
	val updatedAt: String? = null,

	@field:SerializedName("createdByUserType")
	val createdByUserType: String? = null
)
