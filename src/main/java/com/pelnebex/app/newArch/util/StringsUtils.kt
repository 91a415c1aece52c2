/*
 * Resolves string resources through whichever activity is on top, returning null when there is
 * none. It also formats digit groups and tests text for ASCII letters and digits.
 */
package com.pelnebex.app.newArch.util

import com.blankj.utilcode.util.ActivityUtils
import java.util.regex.Pattern

object StringsUtils {
    fun getString(stringRes: Int): String? {
        return ActivityUtils.getTopActivity()?.getString(stringRes)
    }

    fun getString(stringRes: Int, vararg formatArgs: Any?): String? {
        return ActivityUtils.getTopActivity()?.getString(stringRes, *formatArgs)
    }

    /**
     * Adds a space after every fourth character, so "123456" becomes "1234 56" and "12345678" ends
     * with a space.
     */
    fun getStringWithCardSerialShape(txt: String): String {
        var str = ""
        for (i in txt.indices) {
            str += txt[i]
            if (i != 0 && (i + 1) % 4 == 0) {
                str += " "
            }
        }
        return str

    }

    fun isStringContainUpperCaseLetter(mString: String): Boolean {
        // The pattern must match the whole input, and the ".*" on each side lets [A-Z] sit
        // anywhere; only ASCII letters count.
        return Pattern.compile(".*[A-Z].*").matcher(mString).matches()
    }

    fun isStringContainLowerCaseLetter(mString: String): Boolean {
        return Pattern.compile(".*[a-z].*").matcher(mString).matches()
    }

    fun isStringContainNumber(mString: String): Boolean {
        return Pattern.compile(".*[0-9].*").matcher(mString).matches()
    }
}
