/*
 * Activity helpers that scroll a NestedScrollView to a child view and make the window full screen
 * without a title.
 */
package com.pelnebex.app.newArch.util.ext

import android.app.Activity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.widget.NestedScrollView

/** Focus on targetView */
fun Activity.focusOnView(
    scrollView: NestedScrollView,
    targetView: View
) {
    // Posted so it runs after layout, when targetView.top is measured.
    scrollView.post {
        scrollView.scrollTo(0, targetView.top)
    }
}

fun Activity.makeFullScreen() {
    this.requestWindowFeature(Window.FEATURE_NO_TITLE)
    this.window.setFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN)
}
