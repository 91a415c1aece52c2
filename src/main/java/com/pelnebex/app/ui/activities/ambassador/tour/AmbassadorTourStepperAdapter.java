/*
 * Gives the ambassador tour's stepper its pages and their titles. createStep returns one fragment
 * for each position from 0 to 3, in this order: video, incentive details, questions, selfie.
 * getCount fixes the number of steps at 4, and getViewModel supplies the title for the same
 * positions. The two switch statements and the count must stay in step, so adding or reordering a
 * step means editing all three.
 */
package com.pelnebex.app.ui.activities.ambassador.tour;

import android.content.Context;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.pelnebex.app.R;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;
import com.stepstone.stepper.viewmodel.StepViewModel;

public class AmbassadorTourStepperAdapter extends AbstractFragmentStepAdapter {

    /**
     * Constructor of the Adapter
     *
     * @param fm      the {@link FragmentManager} which will be used to push/pop fragments
     * @param context the {@link Context} to retrieve string, drawables etc.
     */
    public AmbassadorTourStepperAdapter(@NonNull FragmentManager fm, @NonNull Context context) {
        super(fm, context);
    }

    @Override
    public Step createStep(final int position) {
        switch (position) {
            case 0:
                return AmbassadorVideoFragment.Companion.getInstance();


            case 1:
                return AmbassadorIncentiveDetailsFragment.Companion.getInstance();
            case 2:
                return AmbassadorQuestionsFragment.Companion.getInstance();
            case 3:
                return AmbassadorSelfyFragment.Companion.getInstance();

        }
        return null;
    }

    @Override
    public int getCount() {
        // The stepper asks only for positions 0 to count minus 1, so this value must match the
        // cases handled in createStep and getViewModel.
        return 4;
    }

    @NonNull
    @Override
    public StepViewModel getViewModel(@IntRange(from = 0) int position) {
        // Sets the step title shown for each position
        StepViewModel.Builder builder = new StepViewModel.Builder(context);
        switch (position) {
            case 0:
                builder.setTitle(R.string.ambassador_video_step_one_title);
                break;
            case 1:
                builder.setTitle(R.string.incentive_details);
                break;
            case 2:
                builder.setTitle(R.string.ambassador_answer_questions_step_two_title);
                break;
            case 3:
                builder.setTitle(R.string.ambassador_video_selfie_third_title);
                break;
            default:
                throw new IllegalArgumentException("Unsupported position: " + position);
        }
        return builder.create();
    }
}
