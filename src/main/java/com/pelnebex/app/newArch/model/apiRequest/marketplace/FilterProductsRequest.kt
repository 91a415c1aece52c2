/*
 * Holds the filter, sort, search and paging values for a marketplace product query, and lets them
 * travel between Android components as a Parcelable. writeToParcel flattens the fields into a
 * Parcel in a fixed order. Creator.createFromParcel rebuilds an instance by reading them back in
 * that same order. Strings are written directly, while each nullable Int carries an extra presence
 * flag, so the read sequence must mirror the write sequence exactly.
 */
package com.pelnebex.app.newArch.model.apiRequest.marketplace

import android.os.Parcel
import android.os.Parcelable

data class FilterProductsRequest(
    var dateFrom: String? = null ,
    var dateTo: String? = null ,
    var sortMethod: String? = null ,
    var query: String? = null ,
    var sellerId: Int? = null,
    var catId: Int? = null,
    var storeId: Int? = null,
    var countryId: String? = null,
    var page: Int? = null,
    var pageSize: Int? = null): Parcelable
{

    // Field order here is the wire format and must match the argument order in createFromParcel.
    // For example, page = 3 writes 1 then 3, while page = null writes only a single 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dateFrom)
        parcel.writeString(dateTo)
        parcel.writeString(sortMethod)
        parcel.writeString(query)
        if(sellerId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(sellerId!!)
        }

        if(catId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(catId!!)
        }

        if(storeId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(storeId!!)
        }

        // countryId is a String even though it sits among the Int ids, so the reader takes it with
        // readString at this same position, between storeId and page.
        parcel.writeString(countryId)

        if(page == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(page!!)
        }

        if(pageSize == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(pageSize!!)
        }

    }

    // Returns 0 because none of the fields are file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * These are sort direction strings, but sortMethod is a free String and nothing here
         * checks it against them.
         */
        const val FILTER_ASC = "ASC"
        const val FILTER_DESC = "DESC"

        @JvmField
        val CREATOR: Parcelable.Creator<FilterProductsRequest> = Creator()
    }

    class Creator : Parcelable.Creator<FilterProductsRequest> {

        // Each nullable Int is stored as a presence flag followed by its value
        override fun createFromParcel(parcel: Parcel): FilterProductsRequest {
            // Kotlin evaluates constructor arguments left to right, so each readString or readInt
            // consumes the Parcel in the order writeToParcel produced.
            return FilterProductsRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0){
                    parcel.readInt()
                }else{
                    null
                },
                if (parcel.readInt() != 0){
                   parcel.readInt()
                }else{
                    null
                },
                if (parcel.readInt() != 0){
                   parcel.readInt()
                }else{
                    null
                },
                parcel.readString(),
                if (parcel.readInt() != 0){
                    parcel.readInt()
                }else{
                    null
                },
                if (parcel.readInt() != 0){
                    parcel.readInt()
                }else{
                    null
                }
            )
        }

        /**
         * Returns an array whose slots are all null; the caller fills them.
         */
        override fun newArray(size: Int): Array<FilterProductsRequest?> {
            return arrayOfNulls(size)
        }
    }

}
