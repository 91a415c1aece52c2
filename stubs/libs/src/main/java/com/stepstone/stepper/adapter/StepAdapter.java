// Stand-in for stepstone material-stepper's StepAdapter (com.stepstone.stepper.adapter): the
// steps a StepperLayout shows.
package com.stepstone.stepper.adapter;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.viewmodel.StepViewModel;

public interface StepAdapter {

    int getCount();

    /** The step at this position, created once and then reused. */
    Step findStep(int position);

    StepViewModel getViewModel(int position);

    /** Puts the step at this position into the container; runs onShown once its view is there. */
    void showStep(int containerId, int position, Runnable onShown);
}
