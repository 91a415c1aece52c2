/*
 * Subclasses the Material checkbox without changing its behavior, offering the three standard view
 * constructors so it can be built in code or inflated from XML.
 */
package com.pelnebex.app.systemDesign.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.checkbox.MaterialCheckBox

class AppCheckBox : MaterialCheckBox {
    constructor(context: Context) : super(context)

    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes)

    constructor(context: Context, attributes: AttributeSet?, defStyleAttr: Int) :
        super(context, attributes, defStyleAttr)
}
