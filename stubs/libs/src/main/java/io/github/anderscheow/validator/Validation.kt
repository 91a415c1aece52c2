// Stand-in for anderscheow Validator's Validation (io.github.anderscheow.validator): a text field
// and the rules its text must pass, in order.
package io.github.anderscheow.validator

import com.google.android.material.textfield.TextInputLayout
import io.github.anderscheow.validator.rules.BaseRule

class Validation(val textInputLayout: TextInputLayout) {

    internal val rules = ArrayList<BaseRule>()

    fun add(rule: BaseRule): Validation {
        rules.add(rule)
        return this
    }
}
