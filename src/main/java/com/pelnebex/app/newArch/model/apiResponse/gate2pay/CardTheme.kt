/*
 * A Serializable card theme entry; Gson fills cardTheme from the theme_color key.
 */
package com.pelnebex.app.newArch.model.apiResponse.gate2pay

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CardTheme(
    @SerializedName("theme_color")
    var cardTheme: String,
    @JvmField var cardSrc: Int,
    var selected: Boolean
) : Serializable {
    fun setCardSrc(cardSrc: Int) {
        this.cardSrc = cardSrc
    }
}
