/*
 * Base for the navigation objects, giving them helpers that start an activity by class, optionally
 * finishing every open activity first. It also holds shared bundle key names and SessionManager
 * and StorageManager instances that Koin resolves lazily. Subclasses are singletons that call
 * start or startWithBundle.
 */
package com.pelnebex.app.newArch.managers

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class BaseNavigationManager : KoinComponent {
    fun start(clazz: Class<out AppCompatActivity>, clearStack: Boolean = false) {
        // Finishing comes first so the new activity ends up as the only one in the stack.
        if (clearStack) ActivityUtils.finishAllActivities()
        ActivityUtils.startActivity(clazz)
    }

    /**
     * Bundle contents reach the started activity as its intent extras.
     */
    fun startWithBundle(clazz: Class<out AppCompatActivity>, bundle: Bundle) {
        ActivityUtils.startActivity(bundle, clazz)
    }

    /**
     * Private overload: outside this class only the two-argument public version is reachable.
     * Inside it, a two-argument call resolves to the public version, because Kotlin prefers the
     * overload that needs no default.
     */
    private fun startWithBundle(clazz: Class<out AppCompatActivity>, bundle: Bundle, clearStack: Boolean = false) {
        if (clearStack) ActivityUtils.finishAllActivities()
        ActivityUtils.startActivity(bundle, clazz)
    }

    /**
     * Resolved through Koin on first access. The synchronized lazy makes concurrent first reads
     * resolve it only once.
     */
    val sessionManager: SessionManager by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    val storageManager: StorageManager by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    companion object {
        const val UPLOAD_ID = "upload_national_id"
        const val UPLOAD_PASSPORT_WITH_RESIDENT = "upload_passport_and_resident"
        const val UPLOAD_PASSPORT = "upload_passport"
        const val EDIT_ADD = "edit_add"
        // IS_OWNER and IS_ASELLER share the string "is_seller", so they read and write the same
        // bundle entry.
        const val IS_OWNER = "is_seller"
        const val IS_ASELLER = "is_seller"
        const val PRODUCT_REQUEST_STATUS = "requestStatus"
        const val FUND_GENERATION = "FUND_GENERATION"

        const val KEY_URI = "uri"
        const val KEY_BOOLEAN = "boolean"
        const val KEY_ACCOUNT_NUMBER = "accountNumber"
        const val KEY_TITLE = "title"
        const val KEY_ID = "id"
        const val KEY_AMOUNT = "amount"
        const val KEY_OBJECT = "object"
        const val KEY_INDEX = "index"
        const val KEY_LIST = "list"
        const val KEY_TYPE = "type"
        const val KEY_ACCESS_ID = "accessId"
        const val KEY_HAS_PENDING_REQUEST = "hasPendingRequest"
    }
}
