/*
 * Explains that the account needs upgrading for remittance and sends the user to a document upload
 * flow chosen from the shared account's state. The click handler picks one of three screens and
 * then finishes this activity in every case, even when no account is loaded and nothing is
 * started. disableServiceForJuniorAccount runs once at attach time. For junior accounts it hides
 * the upload button and replaces the explanation text.
 */
package com.pelnebex.app.ui.activities.remittance

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.R
import com.pelnebex.app.databinding.ActivityRemittanceUpgradeAccountInfoBinding
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.features.gate2pay.uploadDocs.view.DocumentSelectionActivity
import com.pelnebex.app.newArch.features.gate2pay.uploadDocs.view.DocumentsOptionsActivity
import com.pelnebex.app.newArch.features.gate2pay.uploadDocs.view.UploadResidencyAndPassportActivity

class RemittanceUpgradeAccountInfoActivity : BaseActivity<ActivityRemittanceUpgradeAccountInfoBinding>() {
    override fun getLayoutRes(): Int =
        R.layout.activity_remittance_upgrade_account_info

    override fun initViewModel() {
    }


    override fun getToolbarTitle(): Any =
        getString(R.string.navigation_drawer_item_remittance)

    override fun onViewAttach() {
        mBinding.uploadDocs.setOnClickListener {
            if (sharedAccount != null) {
                // Completed KYC takes priority, so the document options screen opens regardless of
                // code3 or nationality.
                if (sharedAccount?.kycFlag == "done")
                    ActivityUtils.startActivity(DocumentsOptionsActivity::class.java)
                else if (sharedAccount?.code3 != null) {
                    // For example, kycFlag not "done", code3 set and nationality null count as a
                    // mismatch, so the residency-and-passport screen opens. When code3 is null, no
                    // screen opens.
                    if (sharedAccount?.nationality != null && sharedAccount?.nationality == sharedAccount?.code3)
                        ActivityUtils.startActivity(DocumentSelectionActivity::class.java)
                    else {
                        ActivityUtils.startActivity(UploadResidencyAndPassportActivity::class.java)
                    }
                }
            }
            finish()
        }
        disableServiceForJuniorAccount()
    }

    private fun disableServiceForJuniorAccount() {
        // Only the exact value "done" counts as junior. A null account or any other flag leaves
        // the button visible.
        if(sharedAccount?.juniorFlag ==  "done"){
            mBinding.tvUpgradeAccountText.text = getString(R.string.remittance_junior_is_not_available)
            mBinding.uploadDocs.visibility = View.GONE
        }
    }
}
