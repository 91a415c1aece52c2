package com.pelnebex.app.utility;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.pelnebex.app.R;

/**
 * Starts an outside intent (store page, browser) without crashing when nothing can handle it.
 */
public class IntentUtil {

    public static void openIntent(Context context, Intent intent) {
        // A non-activity context (the application) can only start activities in a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.err_something_wrong, Toast.LENGTH_SHORT).show();
        }
    }
}
