// Stand-in for anderscheow Validator's BaseRule (io.github.anderscheow.validator.rules): one check
// on a field's text, with the string resource shown when it fails.
package io.github.anderscheow.validator.rules

abstract class BaseRule(val errorRes: Int) {

    abstract fun validate(value: String?): Boolean
}
