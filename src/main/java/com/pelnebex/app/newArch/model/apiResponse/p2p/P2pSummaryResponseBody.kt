/*
 * Wraps the pending transfer details and a payment id returned by a legacy endpoint. It is
 * parcelable because it embeds the nested details' own parcel form after a presence flag.
 * createFromParcel must read the flag, then the nested fields, then the payment id, in exactly the
 * order writeToParcel emits them.
 */
package com.pelnebex.app.newArch.model.apiResponse.p2p

import android.os.Parcel
import android.os.Parcelable

import com.pelnebex.app.newArch.model.apiResponse.legacy.BaseLegacyResponseBody
import com.google.gson.annotations.SerializedName

data class P2pSummaryResponseBody(
    @SerializedName("P2PPendingTrnDetails")
    val p2PPendingTrnDetails: P2PPendingTrnDetails? = null,
    @SerializedName("PaymentId")
    val paymentId: String? = null
) : BaseLegacyResponseBody(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 1/0 flag marks whether the nested details follow
        p2PPendingTrnDetails?.let {
            parcel.writeInt(1)
            // Writes the nested fields inline rather than through writeParcelable, so no class
            // name is stored and the reader must call the nested CREATOR directly.
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(paymentId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<P2pSummaryResponseBody> =
            object : Parcelable.Creator<P2pSummaryResponseBody> {
                override fun createFromParcel(parcel: Parcel): P2pSummaryResponseBody {
                    return P2pSummaryResponseBody(
                        p2PPendingTrnDetails = if (parcel.readInt() != 0) {
                            P2PPendingTrnDetails.CREATOR.createFromParcel(parcel)
                        } else null,
                        paymentId = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<P2pSummaryResponseBody?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
