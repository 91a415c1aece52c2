/*
 * Marketplace category parsed by Gson, with English and Arabic names handed to Localizable through
 * enLocale and arLocale. It is Parcelable so it can be passed between Android components.
 * writeToParcel and the private Parcel constructor must keep one field order: createdAt, isActive,
 * nameAr, id, link, updatedAt, nameEn, setting. Strings are written directly, and every nullable
 * non-string field is preceded by a 1/0 presence flag.
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

import android.os.Parcel
import android.os.Parcelable
import com.pelnebex.app.newArch.util.Localizable
import com.google.gson.annotations.SerializedName

data class BazaarCategoryItem(
    @SerializedName("createdAt")
    var createdAt: String? = null,

    @SerializedName("is_active")
    var isActive: Boolean? = null,

    @SerializedName("name_ar")
    var nameAr: String? = null,

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("Link")
    var link: LinkItem? = null,

    @SerializedName("updatedAt")
    var updatedAt: String? = null,

    @SerializedName("name_en")
    var nameEn: String? = null,

    @SerializedName("settings")
    var setting: CategorySetting? = null,
) : Localizable() , Parcelable {
    override fun enLocale(): String? {
        return nameEn
    }

    override fun arLocale(): String? {
        return nameAr
    }

    // Nullable non-string values are preceded by a presence flag (1 = present, 0 = null).
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let {
            // isActive true writes 1,1; false writes 1,0; null writes only 0, so no second int is
            // read.
            if (it != 0) parcel.readInt() != 0 else null
        },
        parcel.readString(),
        parcel.readInt().let {
            // For example, id 42 is written as 1 then 42.
            if (it != 0) parcel.readInt() else null
        },
        parcel.readInt().let {
            // LinkItem is read through its own CREATOR, matching the bare writeToParcel call,
            // which writes no class name.
            if (it != 0) LinkItem.CREATOR.createFromParcel(parcel) else null
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // readParcelable matches writeParcelable, which records the class name that this class
            // loader resolves.
            if (it != 0) parcel.readParcelable<CategorySetting>(CategorySetting::class.java.classLoader) else null
        },
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(createdAt)
        isActive.let {
            if (it != null) {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            } else {
                dest.writeInt(0)
            }
        }
        dest.writeString(nameAr)
        id.let {
            if (it != null) {
                dest.writeInt(1)
                dest.writeInt(it)
            } else {
                dest.writeInt(0)
            }
        }
        link.let {
            if (it != null) {
                dest.writeInt(1)
                it.writeToParcel(dest, 0)
            } else {
                dest.writeInt(0)
            }
        }
        dest.writeString(updatedAt)
        dest.writeString(nameEn)
        setting.let {
            if (it != null) {
                dest.writeInt(1)
                dest.writeParcelable(it, 0)
            } else {
                dest.writeInt(0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion object named CREATOR becomes the static CREATOR field that Android looks up to
     * rebuild the class.
     */
    companion object CREATOR : Parcelable.Creator<BazaarCategoryItem> {
        override fun createFromParcel(parcel: Parcel): BazaarCategoryItem {
            return BazaarCategoryItem(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, for Parcel to fill when reading arrays.
         */
        override fun newArray(size: Int): Array<BazaarCategoryItem?> {
            return arrayOfNulls(size)
        }
    }

}
