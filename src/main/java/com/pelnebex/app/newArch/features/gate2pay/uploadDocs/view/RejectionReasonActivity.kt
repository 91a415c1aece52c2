/*
 * Shows the rejection reason passed in the intent and a try-again button that sends the user back
 * to a document screen. The screen is chosen from the shared account's kycFlag and nationality.
 * The screen name is logged to analytics.
 */
package com.pelnebex.app.newArch.features.gate2pay.uploadDocs.view

import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.R
import com.pelnebex.app.databinding.ActivityRejectionReasonBinding
import com.pelnebex.app.managers.AppAnalyticsManager
import com.pelnebex.app.newArch.base.BaseActivity

class RejectionReasonActivity : BaseActivity<ActivityRejectionReasonBinding>() {

    override fun getLayoutRes(): Int = R.layout.activity_rejection_reason

    override fun getToolbarTitle(): Any = ""

    override fun initViewModel() {

    }

    override fun onViewAttach() {
        super.onViewAttach()
        parseIntentData()
        mBinding.btnTryAgain.setOnClickListener{
            // If sharedAccount is null, this check is false; the next check then compares null
            // with null, which is true, so DocumentSelectionActivity opens.
            if(sessionManager.sharedAccount?.kycFlag.equals("done")){
                ActivityUtils.startActivity(DocumentsOptionsActivity::class.java)
                finish()
            }
            else  if(sessionManager.sharedAccount?.nationality.equals(
                    sessionManager.sharedAccount?.code3)
                ){
                ActivityUtils.startActivity(DocumentSelectionActivity::class.java)
                finish()
            }
            else   {
                ActivityUtils.startActivity(UploadResidencyAndPassportActivity::class.java)
                finish()
            }
        }
        AppAnalyticsManager.setCurrentScreen("Rejected_AdvancedKYC")
    }

    private fun parseIntentData() {
        // Without the extra, the text view keeps the text from the layout.
        if (this@RejectionReasonActivity.intent.hasExtra("REJECTION_REASON")) {
            mBinding.tvRejectionReason.text = this@RejectionReasonActivity.intent.getStringExtra("REJECTION_REASON")
        }
    }
}
