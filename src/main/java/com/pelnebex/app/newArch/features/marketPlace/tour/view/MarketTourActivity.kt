/*
 * Hosts the merchant application steps in a stepper layout. It binds MerchantTourViewModel to the
 * layout and gives the stepper an adapter built on the support fragment manager. Back presses do
 * not leave at once: a confirmation dialog opens, and its confirm action finishes the activity.
 */
package com.pelnebex.app.newArch.features.marketPlace.tour.view

import androidx.appcompat.app.AppCompatActivity
import com.pelnebex.app.R
import com.pelnebex.app.databinding.ActivityMerchantTourBinding
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.features.marketPlace.tour.adpter.MerchantTourStepperAdapter
import com.pelnebex.app.newArch.features.marketPlace.tour.viewModel.MerchantTourViewModel
import com.pelnebex.app.newArch.util.CommonDialogs
import org.koin.androidx.viewmodel.ext.android.viewModel

class MarketTourActivity : BaseActivity<ActivityMerchantTourBinding>() {

    private val mViewModelMerchant: MerchantTourViewModel by viewModel()

    override fun initViewModel() {
        mBinding.viewModel = mViewModelMerchant
        mBinding.lifecycleOwner = this
    }

    override fun getToolbarTitle(): Any {
        return R.string.apply_merchant
    }

    override fun onViewAttach() {
        super.onViewAttach()
        setupStepperLayout()
    }

    private fun setupStepperLayout() {
        // Saving view state on the stepper lets it keep its position when it is recreated.
        mBinding.stepperLayout.isSaveEnabled = true
        mBinding.stepperLayout.setSaveFromParentEnabled(true)
        mBinding.stepperLayout.adapter =
            MerchantTourStepperAdapter(supportFragmentManager, this)
        // Every launch starts at the first step.
        mBinding.stepperLayout.currentStepPosition = 0

    }

    override fun onBackPressed() {
        // super is not called, so the system back action can only close this screen through the
        // dialog.
        showConfirmDialog()
    }

    private fun showConfirmDialog() {
        CommonDialogs.showActionConfirmDialog(
            this as AppCompatActivity,
            null,
            getString(R.string.discard_request)
        ) { finish() }
    }

    override fun getLayoutRes(): Int = R.layout.activity_merchant_tour
}
