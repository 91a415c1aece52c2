/*
 * PIN entry view that counts as valid only when the typed length equals the configured box count,
 * e.g. 4 of 4.
 */
package com.pelnebex.app.systemDesign.views

import android.content.Context
import android.util.AttributeSet
import com.chaos.view.PinView

class AppPinView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : PinView(context, attrs, defStyle) {
    fun validate(): Boolean = length() == itemCount
    fun getValue(): String = text.toString()
}
