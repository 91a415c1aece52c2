/*
 * Wraps an inflated search layout whose text field reports edits and search-key submissions to
 * optional callbacks, and shows a clear button only while it holds text. The constructor reads the
 * hint and helper text from XML attributes, then wires the listeners. Callbacks set later through
 * the two setters still take effect, because the listeners read them only when an event fires.
 */
package com.pelnebex.app.systemDesign.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.pelnebex.app.R
import com.pelnebex.app.databinding.CustomViewSearchBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class AppSearchView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * attachToParent is true, so the inflated views become children of this FrameLayout.
     */
    private val mBinding: CustomViewSearchBinding =
        CustomViewSearchBinding.inflate(LayoutInflater.from(context), this, true)

    private var onSubmit: ((String) -> Unit)? = null
    private var onChange: ((String) -> Unit)? = null

    val inputEditText: TextInputEditText
        get() = mBinding.inputEditText

    val inputLayout: TextInputLayout
        get() = mBinding.inputLayout

    init {
        // Index 1 of the styleable array gives the hint and index 0 the helper text; an unset
        // attribute yields null.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AppSearchView, 0, 0)
        val hint = typedArray.getString(1)
        val helperText = typedArray.getString(0)
        typedArray.recycle()
        mBinding.inputLayout.hint = hint
        mBinding.inputLayout.helperText = helperText
        // In the layout editor preview no listeners are attached.
        if (!isInEditMode) {
            mBinding.btnClearInput.setOnClickListener {
                // The text watcher handles this change too: it hides the button and passes an
                // empty string to onChange.
                mBinding.inputEditText.setText("")
            }
            mBinding.inputEditText.setOnEditorActionListener { view, actionId, _ ->
                return@setOnEditorActionListener when (actionId) {
                    // Only the search action is consumed; other actions return false, so the
                    // default handling still runs.
                    EditorInfo.IME_ACTION_SEARCH -> {
                        KeyboardUtils.hideSoftInput(view)
                        onSubmit?.invoke(view.text.toString())
                        true
                    }
                    else -> false
                }
            }
            mBinding.inputEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    mBinding.btnClearInput.visibility = if (!s.isNullOrEmpty()) {
                        VISIBLE
                    } else {
                        GONE
                    }
                    // Runs on every edit, including programmatic ones; a null Editable becomes the
                    // string "null".
                    onChange?.invoke(s.toString())
                }
            })
        }
    }

    fun setOnQuerySubmitListener(onSubmit: (String) -> Unit) {
        this.onSubmit = onSubmit
    }

    fun setOnQueryChangeListener(onChange: (String) -> Unit) {
        this.onChange = onChange
    }

    /**
     * The watcher also handles this call, so it fires onChange and updates the clear button.
     */
    fun setText(text: String) {
        inputEditText.setText(text)
    }
}
