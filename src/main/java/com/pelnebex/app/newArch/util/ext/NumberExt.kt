package com.pelnebex.app.newArch.util.ext

import java.math.BigDecimal

/**
 * Round number to specific decimal place
 */
fun Float.round(decimalPlace: Int): Float {
    // Going through toString rounds the decimal as printed, e.g. 2.675f.round(2) gives 2.68.
    var bd = BigDecimal(this.toString())
    bd = bd.setScale(decimalPlace, BigDecimal.ROUND_HALF_UP)
    val num : Float = bd.toFloat()
    return num
}
