/*
 * Acts as one step of the merchant tour stepper. It inflates its binding, binds the tour view
 * model, and watches nextPage_2: true moves the host stepper forward and false moves it back. It
 * reaches the stepper by casting the top activity to MarketTourActivity, so this only works while
 * that activity is on top.
 */
package com.pelnebex.app.newArch.features.marketPlace.tour.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.databinding.FragmentMarketQuestionsBinding
import com.pelnebex.app.newArch.features.marketPlace.tour.viewModel.MerchantTourViewModel
import com.pelnebex.app.ui.activities.ambassador.tour.BasetSteperFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class MerchantQuestionsFragment : BasetSteperFragment() {
    lateinit var fragmentMarketQuestionsBinding: FragmentMarketQuestionsBinding

    private val merchantTourViewModel: MerchantTourViewModel by viewModel()

    companion object {
        fun getInstance(): MerchantQuestionsFragment {
            return MerchantQuestionsFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by the base class is ignored; this binding's root is used instead.
        super.onCreateView(inflater, container, savedInstanceState)
        fragmentMarketQuestionsBinding = FragmentMarketQuestionsBinding.inflate(inflater)
        initData()
        return fragmentMarketQuestionsBinding.root
    }

    fun initData() {
        fragmentMarketQuestionsBinding.viewModel = merchantTourViewModel

        // With a null nextPage_2 no observer is added and the step never moves. Observing with
        // viewLifecycleOwner stops updates once the view is destroyed.
        merchantTourViewModel.nextPage_2?.observe(viewLifecycleOwner) { ready ->
            if (ready!!) {
                (ActivityUtils.getTopActivity() as MarketTourActivity).mBinding.stepperLayout.proceed()
            } else (ActivityUtils.getTopActivity() as MarketTourActivity).mBinding.stepperLayout.onBackClicked()


        }
    }
}
