/*
 * Describes a marketplace store parsed from JSON, with contact details, English and Arabic names,
 * seller info and products. @Parcelize makes it Parcelable so it can travel between Android
 * components, and Localizable gets its names through the two overrides.
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

import android.os.Parcelable
import com.pelnebex.app.newArch.util.Localizable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BazaarStore(

	@field:SerializedName("createdAt")
	val createdAt: String? = null,

	@field:SerializedName("address")
	val address: String? = null,

	@field:SerializedName("is_active")
	var isActive: Boolean? = null,

	@field:SerializedName("mobileCountryCode")
	val mobileCountryCode: String? = null,

	@field:SerializedName("name_ar")
	val nameAr: String? = null,

	@field:SerializedName("mobile")
	val mobile: String? = null,

	@field:SerializedName("shareable_link")
	val shareable_link: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("seller_id")
	val sellerId: Int? = null,

	@field:SerializedName("Link")
	val link: LinkItem? = null,

	@field:SerializedName("updatedAt")
	val updatedAt: String? = null,

	@field:SerializedName("name_en")
	val nameEn: String? = null,

	@field:SerializedName("SellerInfo")
	val sellerInfo: MerchantInfo? = null,

	@field:SerializedName("Products")
	val products: List<BazaarProductItem>? = null,

	@Expose(serialize = false, deserialize = false)
	var productsCount: Int? = null
): Localizable(), Parcelable {

	/**
	 * Gives Localizable the English name, which is null when name_en is absent.
	 */
	override fun enLocale(): String? = nameEn

	/**
	 * Gives Localizable the Arabic name from name_ar.
	 */
	override fun arLocale(): String? = nameAr

}
