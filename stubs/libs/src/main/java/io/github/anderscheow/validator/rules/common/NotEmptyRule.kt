// Stand-in for anderscheow Validator's NotEmptyRule (io.github.anderscheow.validator.rules.common).
package io.github.anderscheow.validator.rules.common

import io.github.anderscheow.validator.rules.BaseRule

class NotEmptyRule(errorRes: Int) : BaseRule(errorRes) {

    override fun validate(value: String?): Boolean = !value.isNullOrBlank()
}
