/*
 * Supplies a three-step card delivery stepper: createStep maps positions 0 to 2 to the step one,
 * two and three fragments, and getViewModel gives each position its title string. getCount fixes
 * the step count, which must agree with both switches.
 */
package com.pelnebex.app.ui.adapters;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.pelnebex.app.R;
import com.pelnebex.app.api.services.vendor_globale.SavePelnebexCouponDeliveryOrderTask;
import com.pelnebex.app.ui.fragments.CardDeliveryStepOneFragment;
import com.pelnebex.app.ui.fragments.CardDeliveryStepThreeFragment;
import com.pelnebex.app.ui.fragments.CardDeliveryStepTwoFragment;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;
import com.stepstone.stepper.viewmodel.StepViewModel;

/**
 * Three-step card delivery flow. Each step fragment receives the same
 * SavePelnebexCouponDeliveryOrderTask, so the steps share one order object.
 */
public class CouponDeliveryStepperAdapter extends AbstractFragmentStepAdapter {

    private final SavePelnebexCouponDeliveryOrderTask mSavePelnebexCouponDeliveryOrderTask;

    public CouponDeliveryStepperAdapter(FragmentManager fm, Context context, SavePelnebexCouponDeliveryOrderTask mSavePelnebexCouponDeliveryOrderTask) {
        super(fm, context);
        this.mSavePelnebexCouponDeliveryOrderTask = mSavePelnebexCouponDeliveryOrderTask;
    }

    @Override
    public Step createStep(int position) {
        // Positions outside 0 to 2 return null here, while getViewModel throws for them.
        switch (position) {
            case 0:
                return CardDeliveryStepOneFragment.getInstance(mSavePelnebexCouponDeliveryOrderTask);
            case 1:
                return CardDeliveryStepTwoFragment.getInstance(mSavePelnebexCouponDeliveryOrderTask);
            case 2:
                return CardDeliveryStepThreeFragment.getInstance(mSavePelnebexCouponDeliveryOrderTask);
        }

        return null;
    }

    @Override
    public StepViewModel getViewModel(int position) {
        // context is the one given to the base class constructor.
        StepViewModel.Builder builder = new StepViewModel.Builder(context);

        switch (position) {
            case 0:
                builder.setTitle(R.string.card_delivery_step_one_title);

                break;
            case 1:
                builder.setTitle(R.string.card_delivery_step_two_title);

                break;
            case 2:
                builder.setTitle(R.string.card_delivery_step_three_title);

                break;
            default:
                throw new IllegalArgumentException("Unsupported position: " + position);
        }

        return builder.create();
    }

    @Override
    public int getCount() {
        // Matches the three cases handled in createStep and getViewModel.
        return 3;
    }

}
