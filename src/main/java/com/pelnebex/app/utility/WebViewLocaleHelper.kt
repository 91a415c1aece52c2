/*
 * Once per helper instance, creates and destroys a WebView and then re-applies Lingver's current
 * locale to the context.
 */
package com.pelnebex.app.utility

import android.content.Context
import android.webkit.WebView
import com.yariksoffice.lingver.Lingver

class WebViewLocaleHelper(private val context: Context) {

    private var requireWorkaround: Boolean = true

    fun implementWorkaround() {
        try {
            if (requireWorkaround) {
                // The flag is cleared before the work, so a failure inside is not retried on later
                // calls.
                requireWorkaround = false
                /*Launch WebView*/
                WebView(context).destroy()

                /*Re-apply the locale*/
                Lingver.getInstance().run {
                    setLocale(context, locale)
                }
            }
        } catch (exception: Exception) {

        }
    }
}
