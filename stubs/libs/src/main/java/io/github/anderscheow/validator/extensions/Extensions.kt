// Stand-in for anderscheow Validator's Kotlin extensions (io.github.anderscheow.validator.extensions).
package io.github.anderscheow.validator.extensions

import com.google.android.material.textfield.TextInputLayout
import io.github.anderscheow.validator.Validation
import io.github.anderscheow.validator.rules.BaseRule

fun TextInputLayout.add(rule: BaseRule): Validation = Validation(this).add(rule)
