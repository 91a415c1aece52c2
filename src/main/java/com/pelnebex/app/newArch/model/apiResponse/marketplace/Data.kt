/*
 * Parcelable wrapper around a replaceable list of questions, so it fits in a Bundle.
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Data(
    var questions: List<Question>
): Parcelable
