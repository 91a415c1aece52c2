/*
 * Returns a subclass's Arabic or English text, depending on whether LanguageHelper reports Arabic.
 */
package com.pelnebex.app.newArch.util

import com.pelnebex.app.utility.LanguageHelper

abstract class Localizable {

    fun localized(): String? {
        return if (LanguageHelper.isArabic()) arLocale() else enLocale()
    }

    abstract fun enLocale(): String?
    abstract fun arLocale(): String?
}
