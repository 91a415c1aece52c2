/*
 * Composite of a checkbox and a text label inflated from a binding layout. The label comes from an
 * XML attribute, plain text or HTML, and its links respond to taps. Checked state and change
 * events pass straight through to the inner checkbox.
 */
package com.pelnebex.app.systemDesign.views

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.text.HtmlCompat
import com.blankj.utilcode.util.ColorUtils
import com.pelnebex.app.R
import com.pelnebex.app.databinding.CustomViewLinkableCheckboxBinding

class AppLinkableCheckBox(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val mBinding =
        CustomViewLinkableCheckboxBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Styleable index 0 is read as the initial label; if the attribute is absent, getString
        // returns null and the label stays empty.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.AppLinkableCheckBox, 0, 0)
        try {
            val text = attributes.getString(0)
            mBinding.textView.text = text
            // Link handling and the library color lookup are skipped in the layout editor preview.
            if (!isInEditMode) {
                mBinding.textView.movementMethod = LinkMovementMethod.getInstance()
                mBinding.textView.highlightColor = ColorUtils.getColor(R.color.light_hint_text)
            }
        } finally {
            // Recycled in finally so the typed array is released even if reading throws.
            attributes.recycle()
        }
    }

    fun setText(charSequence: CharSequence) {
        mBinding.textView.text = charSequence
    }

    /**
     * Legacy mode separates block elements such as paragraphs with blank lines.
     */
    fun setHtmlText(htmlString: String) {
        mBinding.textView.text = HtmlCompat.fromHtml(
            htmlString, HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    val textView: AppTextView
        get() = mBinding.textView

    fun isChecked(): Boolean {
        return mBinding.checkbox.isChecked
    }

    fun setChecked(checked: Boolean) {
        mBinding.checkbox.isChecked = checked
    }

    /**
     * Replaces any earlier checkbox listener and drops the view argument, passing only the new
     * state.
     */
    fun setOnCheckedChangeListener(onCheckedChanged: (isChecked: Boolean) -> Unit) {
        mBinding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            onCheckedChanged(isChecked)
        }
    }
}
