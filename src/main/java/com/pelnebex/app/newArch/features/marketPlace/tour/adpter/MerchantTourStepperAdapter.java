/*
 * Defines the three steps of the merchant tour for the stepper library: the video step, then the
 * questions step, then the selfie step. createStep supplies each step's fragment and getViewModel
 * supplies its tab title, both keyed by position. getCount fixes the range of positions at 0 to 2.
 */
package com.pelnebex.app.newArch.features.marketPlace.tour.adpter;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.pelnebex.app.R;
import com.pelnebex.app.newArch.features.marketPlace.tour.view.MerchantQuestionsFragment;
import com.pelnebex.app.newArch.features.marketPlace.tour.view.MerchantSelfyFragment;
import com.pelnebex.app.newArch.features.marketPlace.tour.view.MerchantVideoFragment;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;
import com.stepstone.stepper.viewmodel.StepViewModel;

public class MerchantTourStepperAdapter extends AbstractFragmentStepAdapter {

    public MerchantTourStepperAdapter(FragmentManager fm, Context context) {
        super(fm, context);
    }

    @Override
    public Step createStep(int position) {
        // The library only asks for positions below getCount, so any other position falls through
        // to the null return.
        switch (position) {
            case 0:
                MerchantVideoFragment step1 = MerchantVideoFragment.Companion.getInstance();
                return step1;
            case 1:
                MerchantQuestionsFragment step2 = MerchantQuestionsFragment.Companion.getInstance();
                return step2;
            case 2:
                MerchantSelfyFragment step3 = MerchantSelfyFragment.Companion.getInstance();
                return step3;
        }
        return null;
    }

    @Override
    public int getCount() {
        // Must stay equal to the number of cases in createStep and getViewModel.
        return 3;
    }

    @Override
    public StepViewModel getViewModel(int position) {
        //Override this method to set Step title for the Tabs, not necessary for other stepper types
        StepViewModel.Builder builder = new StepViewModel.Builder(context);

        // Unlike createStep, an unknown position here throws instead of returning null.
        switch (position) {
            case 0:
                builder.setTitle(R.string.ambassador_video_step_one_title);
                break;
            case 1:
                builder.setTitle(R.string.ambassador_answer_questions_step_two_title);
                break;
            case 2:
                builder.setTitle(R.string.ambassador_video_selfie_third_title);

                break;
            default:
                throw new IllegalArgumentException("Unsupported position: " + position);
        }

        return builder.create();

    }
}
