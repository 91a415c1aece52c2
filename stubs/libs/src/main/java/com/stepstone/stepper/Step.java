// Stand-in for stepstone material-stepper's Step (com.stepstone.stepper): one page of a StepperLayout.
package com.stepstone.stepper;

public interface Step {

    /** @return null when the user may leave this step, otherwise what is wrong */
    VerificationError verifyStep();

    void onSelected();

    void onError(VerificationError error);
}
