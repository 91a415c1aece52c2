/*
 * Describes one marketplace order as Gson reads it from a JSON response. Every field is nullable
 * with a null default, so a missing key stays null. It nests product details, seller settings and
 * notes, gives its id to BaseEntity, and lists the known status strings.
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

import com.pelnebex.app.newArch.base.BaseEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Amounts and fees arrive as strings, so callers must parse them before doing arithmetic; status,
 * notes and userDetails are var and can change after parsing.
 */
data class BazzarOrdersItem(
    @SerializedName("fees_amount") val feesAmount: String? = null,
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("quantity") val quantity: Int? = null,
    @SerializedName("actionTakenBy") val actionTakenBy: String? = null,
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("category_seller_settings") val categorySellerSettings: CategorySellerSettings? = null,
    @SerializedName("userAccountID") val userAccountID: String? = null,
    @SerializedName("product_id") val productId: Int? = null,
    @SerializedName("actionTakenTS") val actionTakenTS: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("product_details") val productDetails: BazaarProductItem? = null,
    @SerializedName("actionTakenByUserType") val actionTakenByUserType: String? = null,
    @SerializedName("seller_id") val sellerId: Int? = null,
    @SerializedName("updatedAt") val updatedAt: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("Notes") var notes: List<OrderNoteItem>? = null,
    @Expose(serialize = false, deserialize = false) var userDetails: BazzarUser? = null,
) : BaseEntity {
    /**
     * Requires id to be present, because with a null id the !! throws NullPointerException.
     */
    override fun entityId(): Int = id!!

    /**
     * These are the expected values of status, and String equality is case-sensitive, so a value
     * in other casing matches none of them.
     */
    companion object{
        const val STATUS_CLAIMED = "claimed"
        const val STATUS_PROCESSING = "processing"
        const val STATUS_PAID = "paid"
        const val STATUS_DELIVERED = "delivered"
        const val STATUS_COMPLETED = "completed"
        const val STATUS_CANCELED = "cancelled"
        const val STATUS_PENDING = "pending"
        const val STATUS_NOT_YET = "not_yet"
    }
}
