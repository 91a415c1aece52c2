/*
 * Lets the user choose between a national ID and a passport before uploading identity documents. A
 * click on either option goes through one method that checks that option, unchecks the other,
 * swaps the two layout backgrounds and enables the upload button. The upload button then starts
 * the upload screen with a key for whichever option is checked. Attaching the view also records
 * the analytics screen name.
 */
package com.pelnebex.app.newArch.features.gate2pay.uploadDocs.view

import com.pelnebex.app.R
import com.pelnebex.app.databinding.ActivityDocumentSelectionBinding
import com.pelnebex.app.managers.AppAnalyticsManager
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.managers.GateToPayNavigationManager

class DocumentSelectionActivity : BaseActivity<ActivityDocumentSelectionBinding>() {

    override fun getToolbarTitle() = getString(R.string.profile_tab_identification_document)

    override fun getLayoutRes() = R.layout.activity_document_selection

    override fun initViewModel() {

    }

    override fun onViewAttach() {
        super.onViewAttach()
        goToUploadDocs()
        onOptionSelected()
        pageEvent()
    }

    fun pageEvent() {
        AppAnalyticsManager.setCurrentScreen("AdvancedKYC_Select_NationalID_Or_Passport")
    }

    private fun goToUploadDocs() {
        mBinding.uploadDocs.setOnClickListener {
            // If neither option is checked, the click does nothing; if both are checked, the
            // national ID branch wins.
            when {
                mBinding.nationalIdOption.isChecked -> {
                    GateToPayNavigationManager.startUploadAdvancedKycActivity("upload_national_id")
                }
                mBinding.passportOption.isChecked -> {
                    GateToPayNavigationManager.startUploadAdvancedKycActivity("upload_passport")
                }
            }
        }
    }

    private fun onOptionSelected() {
        mBinding.nationalIdOption.setOnClickListener {
            switchBetweenNationalIdAndPassport(true, false)
        }

        mBinding.passportOption.setOnClickListener {
            switchBetweenNationalIdAndPassport(false, true)
        }
    }

    /**
     * Callers pass exactly one true flag, so afterwards only one option is checked. The upload
     * button stays enabled from the first selection on, since nothing here disables it again.
     */
    private fun switchBetweenNationalIdAndPassport(radioB1: Boolean, radioB2: Boolean) {
        mBinding.uploadDocs.isEnabled = true
        mBinding.nationalIdOption.isChecked = radioB1
        mBinding.passportOption.isChecked = radioB2
        when {
            radioB1 -> {
                mBinding.nationalIdOptionLayout.setBackgroundResource(R.drawable.bg_white_with_gery_border)
                mBinding.passportOptionLayout.setBackgroundResource(R.drawable.bg_with_gery_border)
            }
            radioB2 -> {
                mBinding.nationalIdOptionLayout.setBackgroundResource(R.drawable.bg_with_gery_border)
                mBinding.passportOptionLayout.setBackgroundResource(R.drawable.bg_white_with_gery_border)
            }
        }
    }
}
