/*
 * Hosts a data-bound questions step of the ambassador tour and advances the stepper when the
 * shared view model signals it. The binding receives the AmbassadorTourViewModel taken from the
 * host activity. A nextPage observer then calls the activity's stepperLayout.proceed() for each
 * true value it receives.
 */
package com.pelnebex.app.ui.activities.ambassador.tour

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.databinding.FragmentAmbassadorQuestionsBinding
import com.pelnebex.app.viewmodel.AmbassadorTourViewModel

class AmbassadorQuestionsFragment : BasetSteperFragment() {

    var ambassadorTourViewModel: AmbassadorTourViewModel? = null
    lateinit var fragmentAmbassadorQuestionsBinding: FragmentAmbassadorQuestionsBinding

    companion object {
        fun getInstance(): AmbassadorQuestionsFragment {
            return AmbassadorQuestionsFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with no parent, so the root view gets no layout params from a container.
        fragmentAmbassadorQuestionsBinding = FragmentAmbassadorQuestionsBinding.inflate(inflater)
        initData()
        return fragmentAmbassadorQuestionsBinding.root

    }

    fun initData() {
        val activity = ActivityUtils.getTopActivity() as AmbassadorTourActivity
        ambassadorTourViewModel = activity.ambassadorTourViewModel
        fragmentAmbassadorQuestionsBinding.viewModel = ambassadorTourViewModel

        // The observer is tied to the view lifecycle, so updates stop once this view is destroyed.
        // A null nextPage value throws at the !! check, and false leaves the current step in
        // place.
        ambassadorTourViewModel?.nextPage?.observe(viewLifecycleOwner, {
            if (it!!)
            {
                val activity = ActivityUtils.getTopActivity() as AmbassadorTourActivity
                activity.activityAmbassadorTourBinding.stepperLayout.proceed()
            }


        })
    }


}
