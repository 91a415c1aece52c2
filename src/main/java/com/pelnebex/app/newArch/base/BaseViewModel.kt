/*
 * Base Android view model that also exposes storage and session managers, which Koin's inject
 * resolves lazily on first access.
 */
package com.pelnebex.app.newArch.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.pelnebex.app.newArch.managers.SessionManager
import com.pelnebex.app.newArch.managers.StorageManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class BaseViewModel(app: Application) : AndroidViewModel(app), KoinComponent {
    val storageManager: StorageManager by inject()
    val sessionManager:SessionManager by inject()
}
