package com.pelnebex.app.newArch.util.validation.rules

import com.pelnebex.app.R

import io.github.anderscheow.validator.rules.BaseRule

class NumberRangeRule(private val min: Double, private val max: Double) :
    BaseRule(R.string.validation_error_number_range) {

    /**
     * Bounds are inclusive: with min 1.0 and max 10.0, both "1" and "10" pass. Null or
     * non-numeric text fails.
     */
    override fun validate(value: String?): Boolean {
        val number = value?.toDoubleOrNull() ?: return false
        return number in min..max
    }
}
