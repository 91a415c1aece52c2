/*
 * A text view that parses every assigned text as HTML and makes the links in it respond to taps.
 */
package com.pelnebex.app.newArch.util.views

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

class HtmlTextView : AppCompatTextView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    /**
     * Every text set here, including plain strings, is parsed as HTML; null shows as empty.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        val html: Spanned
        // API 24 and later pass the compact mode flag; older releases use the single-argument
        // form.
        html = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(text?.toString().orEmpty(), Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(text?.toString().orEmpty())
        }
        // The caller's buffer type is passed through with the parsed text.
        super.setText(html, type)
        // Set after every setText so that tapped links in the spanned text are followed.
        movementMethod = LinkMovementMethod.getInstance();
    }
}
