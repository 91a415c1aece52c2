/*
 * Holds one sub-wallet of an account with its balance, id and names, read by Gson under the keys
 * in each SerializedName. It returns the English or Arabic name through Localizable and travels
 * between Android components as a Parcelable. writeToParcel writes four strings, and Creator reads
 * them back into the constructor in the same order, so both sides must change together.
 */
package com.pelnebex.app.entities

import android.os.Parcel
import android.os.Parcelable
import com.pelnebex.app.newArch.util.Localizable
import com.google.gson.annotations.SerializedName

data class AccountSubWallet(
    @SerializedName("balance")
    var balance: String? = null,

    @SerializedName("enName")
    val enName: String? = null,

    @SerializedName("arName")
    val arName: String? = null,

    @SerializedName("id")
    val id: String? = null

) : Localizable(), Parcelable {

    companion object {
        const val TYPE_GATE2PAY_PREMIUM_ID = "4"

        @JvmField
        val CREATOR: Parcelable.Creator<AccountSubWallet> = Creator()
    }

    override fun enLocale(): String? {
        return enName
    }

    override fun arLocale(): String? {
        return arName
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(balance)
        parcel.writeString(enName)
        parcel.writeString(arName)
        parcel.writeString(id)
    }

    class Creator : Parcelable.Creator<AccountSubWallet> {
        override fun createFromParcel(parcel: Parcel): AccountSubWallet {
            return AccountSubWallet(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AccountSubWallet?> {
            return arrayOfNulls(size)
        }
    }
}
