/*
 * Holds a user's profile fields that Gson parses from JSON using the @SerializedName keys, and
 * lets the object be passed through an Android Parcel. writeToParcel writes the nine strings in
 * constructor order, and CREATOR reads them back in that same order, so the two lists must stay
 * aligned.
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String that defaults to null, so the object can be built in code
 * with no arguments.
 */
data class ProfileInfo(

    @SerializedName("firstName")
    val firstName: String? = null,

    @SerializedName("lastName")
    val lastName: String? = null,

    @SerializedName("userAccountID")
    val userAccountID: String? = null,

    @SerializedName("country")
    val country: String? = null,

    @SerializedName("countryCode")
    val countryCode: String? = null,

    @SerializedName("mobilePhone")
    val mobilePhone: String? = null,

    @SerializedName("contact_email")
    val contactEmail: String? = null,

    @SerializedName("Address1")
    val Address1: String? = null,

    @SerializedName("lang")
    val lang: String? = null
) : Parcelable {
    /**
     * writeString accepts null, so a null field is written and later read back as null; flags is
     * not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(userAccountID)
        parcel.writeString(country)
        parcel.writeString(countryCode)
        parcel.writeString(mobilePhone)
        parcel.writeString(contactEmail)
        parcel.writeString(Address1)
        parcel.writeString(lang)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileInfo> = object : Parcelable.Creator<ProfileInfo> {
            // Reads are positional, so adding or reordering a field here without the same change
            // in writeToParcel shifts values into the wrong properties.
            override fun createFromParcel(parcel: Parcel): ProfileInfo{
                return ProfileInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ProfileInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
