/*
 * Material text view whose font can be switched between a bold and a normal typeface. Both
 * typefaces come from a FontsHelper obtained through Koin injection.
 */
package com.pelnebex.app.systemDesign.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import com.pelnebex.app.systemDesign.utils.FontsHelper
import com.google.android.material.textview.MaterialTextView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AppTextView : MaterialTextView, KoinComponent {
    enum class Style {
        BOLD, NORMAL
    }

    /**
     * Resolved lazily on first use, so building the view does not touch Koin; setStyle needs
     * FontsHelper to be registered.
     */
    private val fontsHelper: FontsHelper by inject()

    constructor(context: Context) : super(context)
    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes)
    constructor(context: Context, attributes: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributes,
        defStyleAttr
    )

    fun setStyle(style: Style) {
        val typeface: Typeface? = when (style) {
            Style.BOLD -> fontsHelper.boldTypeFace
            Style.NORMAL -> fontsHelper.normalTypeFace
        }
        setTypeface(typeface)
    }
}
