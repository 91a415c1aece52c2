/*
 * Gives out increasing request codes across threads, starting at 501.
 */
package com.pelnebex.app.systemDesign.views

import java.util.concurrent.atomic.AtomicInteger

object RequestCodeGenerator {
    private val requestCodeCounter = AtomicInteger(500)
    fun getCode(): Int {
        return requestCodeCounter.incrementAndGet()
    }
}
