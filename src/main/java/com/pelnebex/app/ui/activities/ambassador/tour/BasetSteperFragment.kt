/*
 * Base step for the tour stepper. It implements BlockingStep so that every step passes
 * verification. Next, complete and back are forwarded straight to the stepper's callbacks, with no
 * blocking work in between.
 */
package com.pelnebex.app.ui.activities.ambassador.tour

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelnebex.app.R
import com.pelnebex.app.ui.fragments.BaseFragment
import com.stepstone.stepper.BlockingStep
import com.stepstone.stepper.StepperLayout
import com.stepstone.stepper.VerificationError

open class BasetSteperFragment : BaseFragment(), BlockingStep {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_baset_steper, container, false)
    }

    override fun verifyStep(): VerificationError? {
        //return null if the user can go to the next step, create a new VerificationError instance otherwise
        return null
    }

    override fun onSelected() {
        //update UI when selected
    }

    override fun onError(error: VerificationError) {
    }

    /**
     * The callback is nullable. When it is null, nothing happens and the stepper stays on this
     * step.
     */
    override fun onNextClicked(callback: StepperLayout.OnNextClickedCallback?) {
        callback?.goToNextStep()
    }

    override fun onCompleteClicked(callback: StepperLayout.OnCompleteClickedCallback?) {
        callback?.complete()
    }

    override fun onBackClicked(callback: StepperLayout.OnBackClickedCallback?) {
        callback?.goToPrevStep()

    }

}
