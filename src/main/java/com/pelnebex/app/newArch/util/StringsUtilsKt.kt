@file:JvmName("StringsUtilsKt")

package com.pelnebex.app.newArch.util

import kotlin.math.roundToInt

fun String.toInt(): Int? {
    return if (this.toDouble()%100==0.0) {
        this.toIntOrNull()
    } else this.toDoubleOrNull()?.roundToInt()
}

/**
 * The price with the short currency label, e.g. "$ 12.5"; a null price is shown as "0".
 */
fun String?.getPriceWithShortCurrencyPlaceholder(): String? = UtilFunctions.getPriceWithShortCurrencyPlaceholder(this)
