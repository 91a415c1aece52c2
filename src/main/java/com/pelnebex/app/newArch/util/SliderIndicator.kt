/*
 * Subclasses the slider library's PagerIndicator and adds only the context and
 * context-plus-attributes constructors.
 */
package com.pelnebex.app.newArch.util

import android.content.Context
import android.util.AttributeSet
import com.potyvideo.slider.library.Indicators.PagerIndicator

class SliderIndicator : PagerIndicator{
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
}
