/*
 * Text field with a fixed input mask configured from XML: init reads hint, helper text, IME action
 * and a required mask pattern, then attaches a mask watcher that formats typing. Callers read the
 * unmasked value, attach a non-empty validation rule to the input layout, show or clear errors,
 * and subscribe to edits that report whether the masked entry is complete.
 */
package com.pelnebex.app.systemDesign.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import com.blankj.utilcode.util.StringUtils
import com.pelnebex.app.R
import com.pelnebex.app.databinding.LayoutMaskInputBinding
import com.santalu.maskara.Mask
import com.santalu.maskara.MaskChangedListener
import io.github.anderscheow.validator.Validation
import io.github.anderscheow.validator.extensions.add
import io.github.anderscheow.validator.rules.common.NotEmptyRule

class AppMaskInput @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private val mBinding = LayoutMaskInputBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.AppMaskInput, 0, 0)
        try {
            val hint = attributes.getString(2)
            val helperText = attributes.getString(3)
            val imOption = attributes.getInt(
                0, AppTextInput.ImOption.IM_DONE.value
            )
            // A missing mask throws during inflation; the finally block still recycles the
            // attributes.
            val mask = attributes.getString(1)
                ?: throw Exception("Mask must be provided :)")

            mBinding.inputLayout.hint = hint
            mBinding.inputLayout.helperText = helperText
            // In the layout editor preview no mask or IME action is applied.
            if (!isInEditMode) {
                setImOption(imOption)
                getInputEditText().addTextChangedListener(MaskChangedListener(Mask(mask)))
            }
        } finally {
            attributes.recycle()
        }
    }

    private fun setImOption(imOption: Int) {
        mBinding.inputEditText.imeOptions =
            if (imOption == AppTextInput.ImOption.IM_DONE.value) EditorInfo.IME_ACTION_DONE
            else EditorInfo.IME_ACTION_NEXT
    }

    fun onToggleDone(callback: (isDone: Boolean, text: String) -> Unit) {
        // Each call adds another watcher, so repeated calls stack callbacks; every edit reports
        // completeness and the unmasked text.
        mBinding.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                callback.invoke(mBinding.inputEditText.isDone(), getText())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
    }

    fun getValidation(): Validation = mBinding.inputLayout.add(
        NotEmptyRule(com.pelnebex.app.R.string.validation_error_empty)
    )

    /**
     * Returns the value with mask characters stripped, not the displayed text.
     */
    fun getText(): String = mBinding.inputEditText.unMasked
    fun getInputEditText() = mBinding.inputEditText
    fun getInputLayout() = mBinding.inputLayout

    fun showError(errorMsg: String? = null) {
        mBinding.inputLayout.isErrorEnabled = true
        // A null message falls back to the generic required-field string.
        mBinding.inputLayout.error = errorMsg ?: StringUtils.getString(R.string.error_field_required)
    }

    fun dismissError() {
        mBinding.inputLayout.error = null
        mBinding.inputLayout.isErrorEnabled = false
    }

    fun isDone() = mBinding.inputEditText.isDone()
}
