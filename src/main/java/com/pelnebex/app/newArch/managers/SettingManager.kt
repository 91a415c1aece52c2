/*
 * Switches the app language: it starts clearing session caches, saves the chosen language and
 * applies it through Lingver. It then closes every activity and starts the launcher activity, so
 * screens are rebuilt in the new locale.
 */
package com.pelnebex.app.newArch.managers

import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.yariksoffice.lingver.Lingver
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object SettingManager : KoinComponent {
    private val storageManager by inject<StorageManager>()
    private val sessionManager by inject<SessionManager>()
    fun updateLocale(context: Context, lang: String) {
        sessionManager.clearSession()
        storageManager.saveSelectedLang(lang)
        Lingver.getInstance().setLocale(context, lang)   // locale init
        restart()
    }

    private fun restart() {
        ActivityUtils.finishAllActivities()
        ActivityUtils.startLauncherActivity()
    }

}
