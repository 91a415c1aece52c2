/*
 * Context helpers: a toast that replaces any visible one instead of queuing behind it, and an
 * overlay-permission check.
 */
package com.pelnebex.app.utility.freshchat

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.widget.Toast

/**
 * Shared by all callers so each new toast can cancel the previous one.
 */
private var toast: Toast? = null

fun Context.showToast(message: CharSequence?) {
    if (message == null) return

    toast?.cancel()
    toast = Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).apply { show() }
}

/**
 * Below API 23 overlay permission is granted at install, so the check short-circuits to true.
 */
val Context.canDrawOverlays: Boolean get() = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this)
