// Stand-in for rampo UpdateChecker (com.rampo.updatechecker.UpdateChecker). The store's update
// check is not rebuilt: start() checks nothing and reports nothing, so no update is ever found.
package com.rampo.updatechecker;

import android.app.Activity;

public class UpdateChecker {

    public UpdateChecker(Activity activity, UpdateCheckerResult result) {
    }

    public static void setSuccessfulChecksRequired(int checks) {
    }

    public static void start() {
    }
}
