/*
 * Loads the bold and regular font resources lazily, once per helper instance, and keeps each
 * Typeface for later reads.
 */
package com.pelnebex.app.systemDesign.utils

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.pelnebex.app.R

class FontsHelper(private val context: Context) {

    val boldTypeFace: Typeface? by lazy {
        ResourcesCompat.getFont(context, R.font.muli_bold)
    }

    val normalTypeFace: Typeface? by lazy {
        ResourcesCompat.getFont(context, R.font.muli)
    }
}
