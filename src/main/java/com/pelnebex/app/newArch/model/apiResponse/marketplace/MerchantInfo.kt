/*
 * Describes a marketplace seller, read from JSON by Gson and made Parcelable so it can be passed
 * between Android components. writeToParcel and createFromParcel must visit the fields in the same
 * order, because a parcel is read back by position only. Each nullable non-string field is written
 * after a 1/0 presence flag, while strings rely on the parcel's own null handling. Nested profile
 * and link objects are written with their own writeToParcel and rebuilt through their CREATOR, so
 * no class name is stored for them.
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MerchantInfo(
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("is_active")
    val isActive: Boolean? = null,
    @SerializedName("userAccountID")
    val userAccountID: String? = null,
    @SerializedName("name_ar")
    val nameAr: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("is_push_notification_enabled")
    val isPushNotificationEnabled: Boolean? = null,
    @SerializedName("Stores")
    val stores: List<BazaarStore>? = null,
    @SerializedName("profileInfo")
    val profileInfo: ProfileInfo? = null,
    @SerializedName("Link")
    val link: LinkItem? = null,
    @SerializedName("updatedAt")
    val updatedAt: String? = null,
    @SerializedName("name_en")
    val nameEn: String? = null,
    @SerializedName("is_whitelisted")
    val isWhitlisted: Boolean? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdAt)
        // Presence flag first: isActive = false writes 1 then 0, while null writes only 0, so the
        // reader skips the value.
        parcel.writeInt(if (isActive != null) 1 else 0)
        if (isActive != null) {
            parcel.writeInt(if (isActive) 1 else 0) // Convert Boolean to Int
        }
        parcel.writeString(userAccountID)
        parcel.writeString(nameAr)
        // The flag keeps id = 0 apart from null, because 0 is stored as 1 followed by 0.
        parcel.writeInt(if (id != null) 1 else 0)
        if (id != null) {
            parcel.writeInt(id)
        }
        parcel.writeInt(if (isPushNotificationEnabled != null) 1 else 0)
        if (isPushNotificationEnabled != null) {
            parcel.writeInt(if (isPushNotificationEnabled) 1 else 0) // Convert Boolean to Int
        }
        // The list gets a flag, then a count, then one writeParcelable per element, which also
        // records the element's class so readParcelable can rebuild it.
        parcel.writeInt(if (stores != null) 1 else 0)
        if (stores != null) {
            parcel.writeInt(stores.size)
            stores.forEach { parcel.writeParcelable(it, 0) }
        }
        // Only the fields are written here, with no class name, so the reader must call
        // ProfileInfo.CREATOR directly. LinkItem below follows the same pattern.
        parcel.writeInt(if (profileInfo != null) 1 else 0)
        if (profileInfo != null) {
            profileInfo.writeToParcel(parcel, 0)
        }
        parcel.writeInt(if (link != null) 1 else 0)
        if (link != null) {
            link.writeToParcel(parcel, 0)
        }
        parcel.writeString(updatedAt)
        parcel.writeString(nameEn)
        parcel.writeInt(if (isWhitlisted != null) 1 else 0)
        if (isWhitlisted != null) {
            parcel.writeInt(if (isWhitlisted) 1 else 0) // Convert Boolean to Int
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it as this class's Parcelable creator.
     */
    companion object CREATOR : Parcelable.Creator<MerchantInfo> {
        /**
         * Arguments are positional and follow the constructor order, which matches the write
         * order. Moving one read or write shifts the decoding of every later field.
         */
        override fun createFromParcel(parcel: Parcel): MerchantInfo {
            return MerchantInfo(
                parcel.readString(),
                parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it != 0) parcel.readInt() else null },
                parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
                parcel.readInt().let {
                    if (it != 0) {
                        // Stores are written as a count followed by each store, without per-item markers
                        val size = parcel.readInt()
                        val list = ArrayList<BazaarStore>(size)
                        // The !! relies on the writer never storing a null element, since the
                        // list's element type is non-null. BazaarStore's class loader is passed so
                        // the recorded class can be found.
                        repeat(size) { list.add(parcel.readParcelable<BazaarStore>(BazaarStore::class.java.classLoader)!!) }
                        list
                    } else null
                },
                parcel.readInt().let { if (it != 0) ProfileInfo.CREATOR.createFromParcel(parcel) else null },
                parcel.readInt().let { if (it != 0) LinkItem.CREATOR.createFromParcel(parcel) else null },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null }
            )
        }

        override fun newArray(size: Int): Array<MerchantInfo?> {
            return arrayOfNulls(size)
        }
    }
}
