// Stand-in for stepstone material-stepper's RightNavigationButton
// (com.stepstone.stepper.internal.widget): the stepper's Next / Complete button.
package com.stepstone.stepper.internal.widget;

import android.content.Context;
import android.widget.Button;

public class RightNavigationButton extends Button {

    public RightNavigationButton(Context context) {
        super(context);
    }

    /** A step that has not passed its checks shows the button faded; it stays clickable. */
    public void setVerificationFailed(boolean failed) {
        setAlpha(failed ? 0.5f : 1f);
    }
}
