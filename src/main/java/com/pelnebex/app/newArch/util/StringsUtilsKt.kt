@file:JvmName("StringsUtilsKt")

package com.pelnebex.app.newArch.util

import kotlin.math.roundToInt

/**
 * The number rounded to an Int, or null when the text is not a number.
 */
fun String.toInt(): Int? {
    val number = this.toDoubleOrNull() ?: return null
    return if (number%100==0.0) {
        this.toIntOrNull() ?: number.roundToInt()
    } else number.roundToInt()
}

/**
 * The price with the short currency label, e.g. "$ 12.5"; a null price is shown as "0".
 */
fun String?.getPriceWithShortCurrencyPlaceholder(): String? = UtilFunctions.getPriceWithShortCurrencyPlaceholder(this)
