/*
 * Wraps the library's connectivity check and validates dotted IPv4 address strings.
 */
package com.pelnebex.app.newArch.util

import com.blankj.utilcode.util.NetworkUtils
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

open class NetworkHelper {

    fun isConnected(): Boolean {
        return NetworkUtils.isConnected()
    }

    fun validIP(ipParam: String): Boolean {
        val len = ipParam.length
        if (len == 0) {
            return false
        }
        var sub = ipParam.trim { it <= ' ' }
        if (sub.length < 6 && sub.length > 15) {
            return false
        }
        try {
            val pattern =
                Pattern.compile("^(?:(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)$")

            val matcher = pattern.matcher(sub)
            return matcher.matches()
        } catch (e: PatternSyntaxException) {
            return false
        }
    }
}
