/*
 * Reports the language choice saved by StorageManager and, separately, the locale the app's
 * resources are configured with; the two come from different sources.
 */
package com.pelnebex.app.utility

import android.os.Build
import com.pelnebex.app.newArch.managers.StorageManager
import java.util.Locale
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object LanguageHelper : KoinComponent {

    const val LOCALE_EN = "en"
    const val LOCALE_AR = "ar"

    /**
     * Koin resolves this on first access, so the module providing StorageManager must be loaded
     * before getCurrentLang runs.
     */
    private val storageManager: StorageManager by inject()

    fun getCurrentLang(): String = storageManager.getSelectedLang()

    fun isArabic(): Boolean = getCurrentLang() == LOCALE_AR

    fun getCurrentLocale(): Locale {
        // From API 24 the configuration holds a locale list whose first entry is the primary
        // locale; older versions have a single locale field.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            com.blankj.utilcode.util.Utils.getApp().resources.configuration.locales[0]
        } else {
            com.blankj.utilcode.util.Utils.getApp().resources.configuration.locale
        }
    }
}
