@file:JvmName("StringsUtilsKt")

package com.pelnebex.app.newArch.util

import kotlin.math.roundToInt

fun String.toInt(): Int? {
    return if (this.toDouble()%100==0.0) {
        this.toIntOrNull()
    } else this.toDoubleOrNull()?.roundToInt()
}
