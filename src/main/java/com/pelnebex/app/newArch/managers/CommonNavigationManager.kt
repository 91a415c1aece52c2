/*
 * Singleton shortcuts for the fund list, login and wallet statement screens. It also returns to
 * login after a session error, closing every open activity and passing the error text along.
 */
package com.pelnebex.app.newArch.managers

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.ui.activities.loginRegister.LoginActivity
import com.pelnebex.app.ui.activities.mondia.FundListActivity
import com.pelnebex.app.ui.activities.profile.AccountStatementActivity

object CommonNavigationManager : BaseNavigationManager() {
    fun startFundListScreen() {
        start(FundListActivity::class.java)
    }

    /**
     * Does the same as start(LoginActivity::class.java, clearStack).
     */
    fun startLoginScreen(clearStack: Boolean) {
        if (clearStack) ActivityUtils.finishAllActivities()
        ActivityUtils.startActivity(LoginActivity::class.java)
    }

    /**
     * Every open activity is finished before login starts, so login becomes the only screen. A
     * null description is stored as a null EXTRA_RELOGIN string.
     */
    fun clearSessionWithError(errorDescription: String?) {
        ActivityUtils.finishAllActivities()
        val bundle = Bundle()
        bundle.putString("EXTRA_RELOGIN", errorDescription)
        startWithBundle(LoginActivity::class.java, bundle)
    }

    fun startWalletStatementScreen() {
        start(AccountStatementActivity::class.java)
    }
}
