/*
 * Models one marketplace request record as Gson maps it, with the requested MerchantInfo under
 * data, its notes, and its status and type kept as plain strings.
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

import com.google.gson.annotations.SerializedName

/**
 * rejectReasonIds is typed Any, so it holds whatever JSON shape the response sends.
 */
data class Request(
    @SerializedName("actionBy")
    var actionBy: String,
    @SerializedName("createdAt")
    var createdAt: String,
    @SerializedName("createdBy")
    var createdBy: String,
    @SerializedName("createdByUserType")
    var createdByUserType: String,
    @SerializedName("data")
    var `data`: MerchantInfo,
    @SerializedName("id")
    var id: Int,
    @SerializedName("Notes")
    var notes: List<Note>,
    @SerializedName("reject_reason_ids")
    var rejectReasonIds: Any,
    @SerializedName("status")
    var status: String,
    @SerializedName("type")
    var type: String,
    @SerializedName("updatedAt")
    var updatedAt: String,
    @SerializedName("userAccountID")
    var userAccountID: String
)
