/*
 * Holds one link record that Gson maps from JSON and that can travel between Android components as
 * a Parcelable. The Parcel constructor must read fields in exactly the order writeToParcel writes
 * them, or values shift into the wrong fields. Nullable Boolean and Int fields are written as a
 * presence flag followed by the value only when it is present. CREATOR is how the platform
 * rebuilds instances.
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LinkItem(@SerializedName("link_type") val linkType: String? = null,
                    @SerializedName("createdAt") val createdAt: String? = null,
                    @SerializedName("is_active") val isActive: Boolean? = null,
                    @SerializedName("target_type") val targetType: String? = null,
                    @SerializedName("link") val link: String? = null,
                    @SerializedName("target_id") val targetId: Int? = null,
                    @SerializedName("id") val id: Int? = null,
                    @SerializedName("updatedAt") val updatedAt: String? = null) : Parcelable {
    /**
     * A flag of 0 means null, and the if-expression then skips the second readInt, matching the
     * single int that writeToParcel writes for null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString()) {
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(linkType)
        parcel.writeString(createdAt)
        // Writes true as 1,1, false as 1,0 and null as 0 only, so the reader knows whether to read
        // a second int.
        if (isActive != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isActive == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(targetType)
        parcel.writeString(link)
        if (targetId != null) {
            parcel.writeInt(1)
            parcel.writeInt(targetId)
        } else {
            parcel.writeInt(0)
        }
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(updatedAt)
    }

    /**
     * The platform looks this object up by the name CREATOR to unparcel LinkItem.
     */
    companion object CREATOR : Parcelable.Creator<LinkItem> {
        override fun createFromParcel(parcel: Parcel): LinkItem {
            return LinkItem(parcel)
        }

        /**
         * Slots start null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<LinkItem?> {
            return arrayOfNulls(size)
        }
    }
}
