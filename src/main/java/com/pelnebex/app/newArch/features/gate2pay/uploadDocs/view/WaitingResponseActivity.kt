/*
 * Shows a waiting message chosen from the account's KYC flags, plus a done button. The button
 * closes this screen and every screen above the cards list, or above the master screen when no
 * cards list is in the back stack.
 */
package com.pelnebex.app.newArch.features.gate2pay.uploadDocs.view

import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.R
import com.pelnebex.app.databinding.ActivityWaitingResponseBinding
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.systemDesign.views.AppButton
import com.pelnebex.app.ui.activities.master.MasterActivity
import com.pelnebex.app.ui.activities.prepaidcards.AvailableCardsActivity

class WaitingResponseActivity : BaseActivity<ActivityWaitingResponseBinding>() {
    override fun getLayoutRes(): Int = R.layout.activity_waiting_response
    override fun getToolbarTitle() = ""

    override fun onViewAttach() {
        super.onViewAttach()
        setWaitingMessage()

        findViewById<AppButton>(R.id.btn_done).setOnClickListener {
            if (ActivityUtils.isActivityExistsInStack(AvailableCardsActivity::class.java)) {
                // Passing false keeps the target activity open and finishes only the screens above
                // it.
                ActivityUtils.finishToActivity(AvailableCardsActivity::class.java, false)
            } else {
                ActivityUtils.finishToActivity(MasterActivity::class.java, false)
            }
        }
    }

    private fun setWaitingMessage() {
        // A standard KYC flag of "1" takes precedence. When neither flag matches, the message text
        // is left unchanged.
        if (sessionManager.sharedAccount?.kycFlag == "1") {
            mBinding.tvWaitingMsg.text = getString(R.string.standard_kyc_waiting_msg)
        } else if (sessionManager.sharedAccount?.advancedKycFlag.equals(
                "pending",
                ignoreCase = true
            )
        ) {
            mBinding.tvWaitingMsg.text = getString(R.string.identification_time_waiting_msg)
        }
    }

    override fun initViewModel() {
    }

}
