/*
 * A plain AppCompatButton subclass whose three constructors allow creation from code or XML, with
 * or without a default style attribute.
 */
package com.pelnebex.app.systemDesign.views

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

class AppButton : AppCompatButton {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes)

    constructor(context: Context, attributes: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributes,
        defStyleAttr
    )

}
