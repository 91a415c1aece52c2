/*
 * Wraps Timber for error logging and for debug messages prefixed with "Logger".
 */
package com.pelnebex.app.newArch.util

import timber.log.Timber

object AppLogger {
    private const val TAG = "Logger"

    fun e(e: Throwable) {
        Timber.e(e)
    }

    fun d(msg: String) = Timber.d("$TAG: %s", msg)
}
