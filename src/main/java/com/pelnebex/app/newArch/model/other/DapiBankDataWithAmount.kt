/*
 * Carries an amount together with user, bank, currency and country details, and makes them
 * Parcelable so they can be passed between Android components. The Parcel constructor must read
 * the fields in the same order that writeToParcel writes them, so both need to change together.
 */
package com.pelnebex.app.newArch.model.other

import android.os.Parcel
import android.os.Parcelable
import com.selnotix.connect.data.endpoint_models.AccountCurrency

data class DapiBankDataWithAmount(
    val amount: Double,
    val userId: String,
    val id: String,
    val bankName: String,
    val currency: AccountCurrency,
    val country: String,
    var isCreateBeneficiaryEndpointRequired: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readSerializable() as AccountCurrency,
        parcel.readString() as String,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        parcel.writeString(userId)
        parcel.writeString(id)
        parcel.writeString(bankName)
        parcel.writeSerializable(currency)
        parcel.writeString(country)
        parcel.writeInt(if (isCreateBeneficiaryEndpointRequired) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances; newArray returns an array of nulls,
     * which is why the element type is nullable.
     */
    companion object CREATOR : Parcelable.Creator<DapiBankDataWithAmount?> {
        override fun createFromParcel(parcel: Parcel): DapiBankDataWithAmount {
            return DapiBankDataWithAmount(parcel)
        }

        override fun newArray(size: Int): Array<DapiBankDataWithAmount?> {
            return arrayOfNulls(size)
        }
    }
}
