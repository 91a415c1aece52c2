/*
 * Holds one answer choice for a question. Gson fills it from JSON through the SerializedName keys,
 * and it is passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order, because a parcel
 * keeps no field names. getChoice picks the Arabic or English text to show by the current
 * language.
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

import android.os.Parcel
import android.os.Parcelable
import com.pelnebex.app.utility.LanguageHelper
import com.google.gson.annotations.SerializedName

data class QuestionChoice(
    @SerializedName("ar_choice")
    var ar_choice: String? = null,
    @SerializedName("created_at")
    var created_at: String? = null,
    @SerializedName("en_choice")
    var en_choice: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("question_id")
    var question_id: String? = null,
    @SerializedName("updated_at")
    var updatedAt: String? = null,
    var checked :Boolean= false,
    var disable :Boolean=false,
    var color :Int= 0,
    @SerializedName("is_correct")
    var isCorrect:String=""

):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ar_choice)
        parcel.writeString(created_at)
        parcel.writeString(en_choice)
        // Presence flag, followed by the value only when id is set
        val id = this.id
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(question_id)
        parcel.writeString(updatedAt)
        // Booleans are written as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (checked) 1 else 0)
        parcel.writeInt(if (disable) 1 else 0)
        parcel.writeInt(color)
        parcel.writeString(isCorrect)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionChoice> {
        override fun createFromParcel(parcel: Parcel): QuestionChoice {
            // Arguments are read by position in the order writeToParcel wrote them, so a new field
            // must go in at the same place in both methods.
            return QuestionChoice(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<QuestionChoice?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns ar_choice when LanguageHelper reports Arabic, otherwise en_choice; either may be
     * null.
     */
    fun getChoice(): String? {
        return if (LanguageHelper.isArabic()) ar_choice
        else en_choice
    }
}
