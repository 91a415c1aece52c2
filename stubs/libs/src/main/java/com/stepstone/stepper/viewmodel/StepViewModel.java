// Stand-in for stepstone material-stepper's StepViewModel (com.stepstone.stepper.viewmodel):
// what the stepper shows for a step besides the step itself (its title).
package com.stepstone.stepper.viewmodel;

import android.content.Context;

public class StepViewModel {

    private final CharSequence title;

    private StepViewModel(CharSequence title) {
        this.title = title;
    }

    public CharSequence getTitle() {
        return title;
    }

    public static class Builder {

        private final Context context;
        private CharSequence title;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(int titleRes) {
            this.title = context.getText(titleRes);
            return this;
        }

        public StepViewModel create() {
            return new StepViewModel(title);
        }
    }
}
