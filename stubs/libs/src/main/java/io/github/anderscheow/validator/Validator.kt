// Stand-in for anderscheow Validator (io.github.anderscheow.validator.Validator): checks each
// Validation's text against its rules in order, shows the first failure on its TextInputLayout
// and reports all values or all failures to the listener.
package io.github.anderscheow.validator

import android.content.Context

class Validator private constructor(private val context: Context) {

    interface OnValidateListener {
        fun onValidateSuccess(values: List<String>)

        fun onValidateFailed(errors: List<String>)
    }

    private var listener: OnValidateListener? = null

    fun setListener(listener: OnValidateListener): Validator {
        this.listener = listener
        return this
    }

    fun validate(vararg validations: Validation) {
        val values = ArrayList<String>()
        val errors = ArrayList<String>()
        for (validation in validations) {
            val text = validation.textInputLayout.editText?.text?.toString()
            val failed = validation.rules.firstOrNull { !it.validate(text) }
            if (failed == null) {
                validation.textInputLayout.error = null
                values.add(text ?: "")
            } else {
                val error = context.getString(failed.errorRes)
                validation.textInputLayout.error = error
                errors.add(error)
            }
        }
        if (errors.isEmpty()) listener?.onValidateSuccess(values) else listener?.onValidateFailed(errors)
    }

    companion object {
        @JvmStatic
        fun with(context: Context): Validator = Validator(context)
    }
}
