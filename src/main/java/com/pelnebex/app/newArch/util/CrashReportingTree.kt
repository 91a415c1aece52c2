/*
 * A Timber tree whose log override ignores every call, so planting it silences logging.
 */
package com.pelnebex.app.newArch.util

import timber.log.Timber

class CrashReportingTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Discards all log output
    }
}
