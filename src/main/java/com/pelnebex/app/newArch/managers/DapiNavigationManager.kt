/*
 * Routes the user through the Dapi bank-payment screens. It chooses between the info, amount-input
 * and transaction-list activities based on whether the shared account reports Dapi transactions,
 * and it packs arguments into Bundles for the info and payment-confirmation screens. The inherited
 * start and startWithBundle helpers do the actual launching.
 */
package com.pelnebex.app.newArch.managers

import android.os.Bundle

import com.pelnebex.app.newArch.features.dapi.amountInput.view.DapiAmountInputActivity
import com.pelnebex.app.newArch.features.dapi.dapiInfo.view.DapiInfoActivity
import com.pelnebex.app.newArch.features.dapi.paymentConfirmation.view.DapiPaymentConfirmationActivity
import com.pelnebex.app.newArch.features.dapi.selectCountry.view.DapiSelectCountryActivity
import com.pelnebex.app.newArch.features.dapi.transactionSuccess.view.DapiTransactionSuccessActivity
import com.pelnebex.app.newArch.features.dapi.transactions.view.DapiTransactionActivity
import com.pelnebex.app.newArch.model.other.DapiBankDataWithAmount

import kotlin.jvm.JvmStatic

object DapiNavigationManager : BaseNavigationManager() {

    @JvmStatic
    fun launchFeature() {
        // Only an explicit false goes to the info screen; a missing account or a true result falls
        // through to startTransactionsScreen, which runs the same check again.
        if (sessionManager.sharedAccount?.hasDapiTransactions() == false)
            startDapiInfoScreen(false)
        else startTransactionsScreen()
    }


    @JvmStatic
    fun startTransactionsScreen() {
        if (sessionManager.sharedAccount != null) {
            // An account with no Dapi transactions is sent to amount entry instead of the
            // transaction list; with no account at all, the list screen still opens.
            if (sessionManager.sharedAccount!!.hasDapiTransactions() == false) {
                startAmountInputScreen()
                return
            }
        }
        start(DapiTransactionActivity::class.java)
    }

    @JvmStatic
    fun startAddBankScreen() {
        start(DapiSelectCountryActivity::class.java)
    }

    fun startTransactionSuccessScreen() {
        start(DapiTransactionSuccessActivity::class.java)
    }

    @JvmStatic
    fun startDapiInfoScreen(isFeatureLaunched: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("boolean", isFeatureLaunched)
        startWithBundle(DapiInfoActivity::class.java, bundle)
    }

    @JvmStatic
    fun startPaymentConfirmationScreen(data: DapiBankDataWithAmount) {
        val bundle = Bundle()
        bundle.putParcelable("object", data)
        startWithBundle(DapiPaymentConfirmationActivity::class.java, bundle)
    }

    @JvmStatic
    fun startAmountInputScreen() {
        start(DapiAmountInputActivity::class.java)
    }
}
