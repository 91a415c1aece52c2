/*
 * Shows the DAPI transaction success screen. Tapping Done unwinds the back stack through the
 * amount input screen, then opens the transactions list unless a DapiTransactionActivity is
 * already on top. A rating prompt tagged "DAPI" is requested every time the view attaches.
 */
package com.pelnebex.app.newArch.features.dapi.transactionSuccess.view

import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.R
import com.pelnebex.app.databinding.ActivityDapiTransactionSuccessBinding
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.features.dapi.amountInput.view.DapiAmountInputActivity
import com.pelnebex.app.newArch.features.dapi.transactions.view.DapiTransactionActivity
import com.pelnebex.app.newArch.managers.DapiNavigationManager
import com.pelnebex.app.utility.RatingBarUtil

class DapiTransactionSuccessActivity : BaseActivity<ActivityDapiTransactionSuccessBinding>() {
    override fun getToolbarTitle(): Int? {
        return R.string.screen_title_dapi_transcation_success
    }

    /**
     * No view model is set up, because this screen only navigates.
     */
    override fun initViewModel() {

    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_dapi_transaction_success
    }

    override fun onViewAttach() {
        super.onViewAttach()

        mBinding.btnDone.setOnClickListener {
            // close the DAPI flow up to and including the amount input screen
            ActivityUtils.finishToActivity(DapiAmountInputActivity::class.java, true)
            // The top-activity check runs after the unwind request, so an existing transactions
            // screen is reused instead of getting a second copy.
            if(ActivityUtils.getTopActivity() !is DapiTransactionActivity)
                DapiNavigationManager.startTransactionsScreen()
        }
        // This runs in onViewAttach itself, not in the Done handler, so the prompt is tried
        // whether or not Done is tapped.
        RatingBarUtil.showPopUpRateDialogWithCHeck(this, "DAPI")
    }
}
