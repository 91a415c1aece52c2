/*
 * Models one question and its answer choices as Gson maps them from JSON; only the choices list
 * has a renamed key, and the other property names match their JSON keys directly. The question
 * getter returns ar_question or en_question depending on what LanguageHelper.isArabic() says at
 * each read. For Parcel transport, writeToParcel writes the choice count, then each choice inline,
 * then the scalar fields, and CREATOR reads them back in exactly that order.
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

import android.os.Parcel
import android.os.Parcelable

import com.pelnebex.app.utility.LanguageHelper
import com.google.gson.annotations.SerializedName

data class Question(
    @SerializedName("QuestionChoices") var questionChoices: List<QuestionChoice>,
    var ar_question: String? = null,
    var created_at: String? = null,
    var en_question: String? = null,
    var id: Int,
    var question_order: Int? = null,
    var status: String? = null,
    var target_type: String? = null,
    var unique_number: Int? = null,
    var updated_at: String? = null,
) : Parcelable {

    // Computed property to choose the correct language question
    val question: String?
        get() = if (LanguageHelper.isArabic()) ar_question else en_question

    /**
     * The count goes first so createFromParcel knows how many choices to read, and each
     * QuestionChoice writes its own fields inline into this same parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(questionChoices.size)
        for (choice in questionChoices) {
            choice.writeToParcel(parcel, 0)
        }
        parcel.writeString(ar_question)
        parcel.writeString(created_at)
        parcel.writeString(en_question)
        parcel.writeInt(id)
        // writeInt cannot carry null, so a 1 or 0 presence flag comes before the value:
        // question_order = 3 writes 1 then 3, while null writes only 0.
        if (question_order != null) {
            parcel.writeInt(1)
            parcel.writeInt(question_order!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(status)
        parcel.writeString(target_type)
        if (unique_number != null) {
            parcel.writeInt(1)
            parcel.writeInt(unique_number!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(updated_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Question> = object : Parcelable.Creator<Question> {
            override fun createFromParcel(parcel: Parcel): Question {

                // An empty list was written as size 0, so the loop is skipped and choices stays
                // empty.
                val size = parcel.readInt()
                val choices = mutableListOf<QuestionChoice>()
                for (i in 0 until size) {
                    choices.add(QuestionChoice.CREATOR.createFromParcel(parcel))
                }

                val arQuestion = parcel.readString()
                val createdAt = parcel.readString()
                val enQuestion = parcel.readString()
                val id = parcel.readInt()
                // The flag is read first and the value only when the flag is non-zero: 1,3 gives
                // 3, while 0 gives null and the next read is status.
                val questionOrder = if (parcel.readInt() != 0) parcel.readInt() else null
                val status = parcel.readString()
                val targetType = parcel.readString()
                val uniqueNumber = if (parcel.readInt() != 0) parcel.readInt() else null
                val updatedAt = parcel.readString()

                return Question(
                    choices,
                    arQuestion,
                    createdAt,
                    enQuestion,
                    id,
                    questionOrder,
                    status,
                    targetType,
                    uniqueNumber,
                    updatedAt
                )
            }

            override fun newArray(size: Int): Array<Question?> {
                return arrayOfNulls(size)
            }
        }
    }
}
