/*
 * Shared body fields for legacy requests. They are filled at construction from the Koin-provided
 * SessionManager and the current language, not only from constructor arguments.
 */
package com.pelnebex.app.newArch.model.apiRequest.legacy

import com.pelnebex.app.newArch.managers.SessionManager
import com.pelnebex.app.utility.LanguageHelper
import com.google.gson.annotations.SerializedName
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

open class BaseLegacyRequestBody(
    @SerializedName("LoginSession")
    var loginSession: String? = null,
    @SerializedName("UsrAcontNo")
    var userAccountNumber: String? = null,
    @SerializedName("userAccountId")
    var userAccountId: String? = null,
    @SerializedName("Lang")
    var lang: String? = null,
    @SerializedName("area")
    var area: String = "android"
) : KoinComponent{
    init {
        // Resolving through Koin means a SessionManager must already be registered, or building
        // any body fails.
        val sessionManager = get<SessionManager>()

        // Session values of the logged-in account override the passed ones
        sessionManager.sharedAccount?.let {
            // These run only when a shared account exists; with none, the passed session and
            // account values are kept.
            loginSession = it.loginSession
            userAccountNumber = it.usrAcontNo
            userAccountId = it.usrAcontNo
        }

        // The lang argument is always replaced.
        lang = LanguageHelper.getCurrentLang();
    }


}
