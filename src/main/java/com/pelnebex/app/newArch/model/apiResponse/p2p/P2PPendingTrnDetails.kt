/*
 * Holds pending peer-to-peer transfer details that Gson fills from JSON, each field an optional
 * string, and lets Android pass them between components as a Parcel. writeToParcel writes all
 * fifteen fields in declaration order, and CREATOR.createFromParcel reads them back in that same
 * order. The two lists must therefore stay aligned: adding, removing or reordering a field in one
 * needs the same change in the other. Parcel's string methods carry nulls, so a field missing from
 * the JSON comes back as null.
 */
package com.pelnebex.app.newArch.model.apiResponse.p2p

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class P2PPendingTrnDetails(
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("total_fees") val totalFees: String? = null,
    @SerializedName("min_amount") val minAmount: String? = null,
    @SerializedName("fee") val fee: String? = null,
    @SerializedName("receiverMobile") val receiverMobile: String? = null,
    @SerializedName("trnNo") val trnNo: String? = null,
    @SerializedName("fees_value") val feesValue: String? = null,
    @SerializedName("fees_type") val feesType: String? = null,
    @SerializedName("min_fees") val minFees: String? = null,
    @SerializedName("amount_days") val amountDays: String? = null,
    @SerializedName("max_amount") val maxAmount: String? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("pendingPeriod_hours") val pendingPeriodHours: String? = null,
    @SerializedName("trnNo_days") val trnNoDays: String? = null,
    @SerializedName("fixed_fees") val fixedFees: String? = null
) : Parcelable {

    /**
     * Fields go out strictly by position, with no version or length marker, so the reader relies
     * entirely on matching sequence; a mismatch silently shifts values into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(totalFees)
        parcel.writeString(minAmount)
        parcel.writeString(fee)
        parcel.writeString(receiverMobile)
        parcel.writeString(trnNo)
        parcel.writeString(feesValue)
        parcel.writeString(feesType)
        parcel.writeString(minFees)
        parcel.writeString(amountDays)
        parcel.writeString(maxAmount)
        parcel.writeString(currency)
        parcel.writeString(pendingPeriodHours)
        parcel.writeString(trnNoDays)
        parcel.writeString(fixedFees)
    }

    /**
     * Zero because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<P2PPendingTrnDetails> =
            object : Parcelable.Creator<P2PPendingTrnDetails> {
                override fun createFromParcel(parcel: Parcel): P2PPendingTrnDetails {
                    // Reads mirror writeToParcel one for one; the named arguments only aid
                    // reading, since each value is bound by the order of the reads.
                    return P2PPendingTrnDetails(
                        amount = parcel.readString(),
                        totalFees = parcel.readString(),
                        minAmount = parcel.readString(),
                        fee = parcel.readString(),
                        receiverMobile = parcel.readString(),
                        trnNo = parcel.readString(),
                        feesValue = parcel.readString(),
                        feesType = parcel.readString(),
                        minFees = parcel.readString(),
                        amountDays = parcel.readString(),
                        maxAmount = parcel.readString(),
                        currency = parcel.readString(),
                        pendingPeriodHours = parcel.readString(),
                        trnNoDays = parcel.readString(),
                        fixedFees = parcel.readString()
                    )
                }

                // Array slots start as null for the framework to fill.
                override fun newArray(size: Int): Array<P2PPendingTrnDetails?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
