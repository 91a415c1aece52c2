/*
 * Models a marketplace product that Gson fills from JSON, with each field mapped by its
 * @SerializedName key and every field nullable. It picks the Arabic or English name and
 * description by app language, and turns the moderation status plus the active flag into a
 * localized label. It is also Parcelable: writeToParcel and Creator.createFromParcel handle the
 * fields in the same fixed order, so a field that is added or moved must change both together.
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.StringUtils
import com.pelnebex.app.R
import com.pelnebex.app.newArch.base.BaseEntity
import com.pelnebex.app.newArch.util.Localizable
import com.pelnebex.app.utility.LanguageHelper
import com.google.gson.annotations.SerializedName

data class BazaarProductItem(
    @SerializedName("store_id")
    var storeId: Int? = null,
    @SerializedName("is_active")
    var isActive: Boolean? = null,
    @SerializedName("name_ar")
    var nameAr: String? = null,
    @SerializedName("description_en")
    var descriptionEn: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("shareable_link")
    var shareable_link: String? = null,
    @SerializedName("createdAt")
    var createdAt: String? = null,
    @SerializedName("is_quantities")
    var isQuantities: Boolean? = null,
    @SerializedName("is_favorite")
    var isFavorite: Boolean? = null,
    @SerializedName("category_id")
    var categoryId: Int? = null,
    @SerializedName("price")
    var price: String? = null,
    @SerializedName("Links")
    var links: List<LinkItem>? = null,
    @SerializedName("Category")
    var category: BazaarCategoryItem? = null,
    @SerializedName("Store")
    var store: BazaarStore? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("updatedAt")
    var updatedAt: String? = null,
    @SerializedName("name_en")
    var nameEn: String? = null,
    @SerializedName("description_ar")
    var descriptionAr: String? = null,
) : Localizable(), BaseEntity, Parcelable {

    /**
     * Returns descriptionAr when LanguageHelper.isArabic() is true and descriptionEn otherwise;
     * either may be null, and there is no fallback to the other language.
     */
    fun descriptionLocalized(): String? =
            if (LanguageHelper.isArabic()) descriptionAr else descriptionEn

     /**
      * Throws a NullPointerException when id is null, so only items that carry an id can serve as
      * a BaseEntity.
      */
     override fun entityId() = id!!
     override fun enLocale(): String? {
         return nameEn
     }

     override fun arLocale(): String? {
         return nameAr
     }


    /**
     * A null status and an approved status share one rule: isActive picks the active or inactive
     * string, and it must be non-null there or !! throws. Rejected and pending each get their own
     * string, the comparisons are case-sensitive, and any other status yields an empty string.
     */
    fun getItemStatusLocalized(): String {
        return when {
            status == null -> {
               if(isActive!!) StringUtils.getString(R.string.product_active)
               else StringUtils.getString(R.string.product_in_active)
            }
            status.equals(STATUS_APPROVED) -> {
                if(isActive!!) StringUtils.getString(R.string.product_active)
                else StringUtils.getString(R.string.product_in_active)
            }
            status.equals(STATUS_REJECTED) -> StringUtils.getString(R.string.product_rejected)
            status.equals(STATUS_PENDING) -> StringUtils.getString(R.string.product_pending)
            else -> { "" }
        }
    }

    class Creator : Parcelable.Creator<BazaarProductItem> {
        override fun createFromParcel(source: Parcel): BazaarProductItem = source.run {
            // Each nullable non-string field is read as a presence int and then the value. For
            // example, storeId 42 comes back from 1, 42, while a single 0 gives null without
            // reading a value.
            BazaarProductItem(
                storeId = if (readInt() != 0) readInt() else null,
                isActive = if (readInt() != 0) readInt() != 0 else null,
                nameAr = readString(),
                descriptionEn = readString(),
                status = readString(),
                shareable_link = readString(),
                createdAt = readString(),
                isQuantities = if (readInt() != 0) readInt() != 0 else null,
                isFavorite = if (readInt() != 0) readInt() != 0 else null,
                categoryId = if (readInt() != 0) readInt() else null,
                price = readString(),
                links = if (readInt() != 0) ArrayList<LinkItem>().apply {
                    // The count written after the flag decides how many LinkItem records are read
                    // inline from this same parcel.
                    repeat(readInt()) { add(LinkItem.CREATOR.createFromParcel(source)) }
                } else null,
                category = if (readInt() != 0) BazaarCategoryItem.CREATOR.createFromParcel(source) else null,
                store = if (readInt() != 0) readParcelable<BazaarStore>(BazaarStore::class.java.classLoader) else null,
                id = if (readInt() != 0) readInt() else null,
                updatedAt = readString(),
                nameEn = readString(),
                descriptionAr = readString()
            )
        }

        override fun newArray(size: Int): Array<BazaarProductItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        const val  REQUEST_TYPE_ACTIVE="active"
        const val  REQUEST_TYPE_INACTIVE="deactivate"
        const val  STATUS_APPROVED="approved"
        const val  STATUS_REJECTED="rejected"
        const val  STATUS_PENDING="pending"


        @JvmField
        val CREATOR: Parcelable.Creator<BazaarProductItem> = Creator()
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // A nullable int is written as 1 followed by the value, or as a lone 0 for null, so
            // storeId 7 becomes 1, 7.
            if (storeId != null) {
                writeInt(1)
                writeInt(storeId!!)
            } else writeInt(0)
            if (isActive != null) {
                writeInt(1)
                // A Boolean takes two ints: false writes 1, 0 and true writes 1, 1, and readInt()
                // != 0 turns the second int back into the value.
                writeInt(if (isActive!!) 1 else 0)
            } else writeInt(0)
            writeString(nameAr)
            writeString(descriptionEn)
            writeString(status)
            writeString(shareable_link)
            writeString(createdAt)
            if (isQuantities != null) {
                writeInt(1)
                writeInt(if (isQuantities!!) 1 else 0)
            } else writeInt(0)
            if (isFavorite != null) {
                writeInt(1)
                writeInt(if (isFavorite!!) 1 else 0)
            } else writeInt(0)
            if (categoryId != null) {
                writeInt(1)
                writeInt(categoryId!!)
            } else writeInt(0)
            writeString(price)
            if (links != null) {
                writeInt(1)
                writeInt(links!!.size)
                // Links and category are written without a class name, so the reader calls their
                // CREATOR directly. Store goes through writeParcelable, which readParcelable
                // undoes using a class loader.
                links!!.forEach { it.writeToParcel(dest, 0) }
            } else writeInt(0)
            if (category != null) {
                writeInt(1)
                category!!.writeToParcel(dest, 0)
            } else writeInt(0)
            if (store != null) {
                writeInt(1)
                writeParcelable(store, 0)
            } else writeInt(0)
            if (id != null) {
                writeInt(1)
                writeInt(id!!)
            } else writeInt(0)
            writeString(updatedAt)
            writeString(nameEn)
            // descriptionAr is written last and must stay the last field read in createFromParcel.
            writeString(descriptionAr)
        }
    }
}
