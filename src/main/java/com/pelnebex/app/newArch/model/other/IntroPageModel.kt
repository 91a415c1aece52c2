/*
 * Holds three Int values for an intro page and makes them Parcelable so they can be passed between
 * Android components. The Parcel constructor reads the Ints in the same order writeToParcel writes
 * them: title, description, then image.
 */
package com.pelnebex.app.newArch.model.other

import android.os.Parcel
import android.os.Parcelable

data class IntroPageModel(
    val title: Int,
    val description: Int,
    val image: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(title)
        parcel.writeInt(description)
        parcel.writeInt(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<IntroPageModel?> {
        override fun createFromParcel(parcel: Parcel): IntroPageModel {
            return IntroPageModel(parcel)
        }

        override fun newArray(size: Int): Array<IntroPageModel?> {
            return arrayOfNulls(size)
        }
    }

}
