/*
 * Opens an email composer with the recipients and subject filled in, using a mailto SENDTO intent,
 * and does nothing if no installed activity can handle it.
 */
package com.pelnebex.app.newArch.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object IntentsUtils {

    fun composeEmail(cxt: Context, addresses: Array<String>, subject: String) {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:") // only email apps should handle this
        intent.putExtra(Intent.EXTRA_EMAIL, addresses)
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        if (intent.resolveActivity(cxt.packageManager) != null) {
            cxt.startActivity(intent)
        }
    }
}
