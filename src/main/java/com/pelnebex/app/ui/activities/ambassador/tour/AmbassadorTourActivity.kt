/*
 * Hosts the ambassador tour stepper and owns its view model, which the step fragments read from
 * this activity. Setup creates the view model, binds it, attaches the step adapter and loads data.
 * Leaving by toolbar back or system back goes through a confirmation dialog, which finishes the
 * activity when confirmed.
 */
package com.pelnebex.app.ui.activities.ambassador.tour

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.pelnebex.app.R
import com.pelnebex.app.databinding.ActivityAmbassadorTourBinding
import com.pelnebex.app.newArch.util.CommonDialogs
import com.pelnebex.app.ui.activities.BaseActivity
import com.pelnebex.app.viewmodel.AmbassadorTourViewModel
import com.stepstone.stepper.StepperLayout
import com.stepstone.stepper.VerificationError

class AmbassadorTourActivity : BaseActivity(), StepperLayout.StepperListener {

    lateinit var activityAmbassadorTourBinding: ActivityAmbassadorTourBinding
    var ambassadorTourViewModel: AmbassadorTourViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityAmbassadorTourBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_ambassador_tour)
        setUpToolBar()
        setToolBarBack()
        setToolbarTitle(R.string.ambassador_adduser_title)

        // Assigned before setupStepperLayout, so the fragments that the adapter creates find a
        // non-null view model on this activity.
        ambassadorTourViewModel = ViewModelProvider(this).get(AmbassadorTourViewModel::class.java)
        setBaseViewModel(ambassadorTourViewModel)
        activityAmbassadorTourBinding.viewModel = ambassadorTourViewModel
        setupStepperLayout()

        // Toolbar back gets the same confirmation as the system back button.
        mToolbar.setNavigationOnClickListener {
            showConfirmDialog()

        }
    }

    private fun setupStepperLayout() {
        // Lets the stepper save and restore its own view state along with its parent.
        activityAmbassadorTourBinding.stepperLayout.setSaveEnabled(true)
        activityAmbassadorTourBinding.stepperLayout.setSaveFromParentEnabled(true)
        activityAmbassadorTourBinding.stepperLayout.adapter = AmbassadorTourStepperAdapter(supportFragmentManager, this)
        activityAmbassadorTourBinding.stepperLayout.setListener(this)
        ambassadorTourViewModel?.loadData()
    }

    override fun onBackPressed() {
        // super is not called, so back only leaves through the dialog's confirm action.
        showConfirmDialog()
    }

    private fun showConfirmDialog() {
        CommonDialogs.showActionConfirmDialog(this, null, getString(R.string.discard_request), onConfirm = {
            finish()
        })
    }

    /**
     * Completion is not handled here; the selfie step closes the tour when the view model reports
     * completeAmbassador as true.
     */
    override fun onCompleted(completeButton: View?) {
    }

    override fun onStepSelected(newStepPosition: Int) {
    }

    override fun onError(verificationError: VerificationError?) {
    }

    override fun onReturn() {
    }
}
