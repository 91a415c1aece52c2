/*
 * Frame layout that turns off child and padding clipping and pads all four sides with the generic
 * page margin dimensions.
 */
package com.pelnebex.app.systemDesign.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.pelnebex.app.R

class AppLayoutContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    init {
        clipToPadding = false
        clipChildren = false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Padding is applied after the parent measure, so this pass measured with the old padding;
        // setPadding requests a new layout only when the values change, and the next pass uses
        // them.
        setPadding(resources.getDimension(R.dimen.generic_page_horizontal_margin).toInt(),
            resources.getDimension(R.dimen.generic_page_vertical_margin).toInt(),
            resources.getDimension(R.dimen.generic_page_horizontal_margin).toInt(),
            resources.getDimension(R.dimen.generic_page_vertical_margin).toInt())
    }
}
