/*
 * Singleton shortcuts that open the coins statement list and the coins terms screen through the
 * base start helper.
 */
package com.pelnebex.app.newArch.managers

import com.pelnebex.app.newArch.features.coins.statement.view.CoinsStatementListActivity
import com.pelnebex.app.newArch.features.coins.terms.view.CoinsTermsAndConditionActivity

object CoinsNavigationManager : BaseNavigationManager() {
    /**
     * Lets Java code call this on the class itself instead of through INSTANCE.
     */
    @JvmStatic
    fun startStatementActivity() {
        start(CoinsStatementListActivity::class.java)
    }

    fun startTermsAndConditionsActivity() {
        start(CoinsTermsAndConditionActivity::class.java)
    }
}
