/*
 * Shows a fixed pending-status screen for ambassadors with the standard toolbar. The continue
 * button only finishes the activity.
 */
package com.pelnebex.app.ui.activities.ambassador;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.ui.activities.BaseActivity;

public class AmbassadorPendingActivity extends BaseActivity implements TaskExecutorCallback {

    Button closeBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ambassador_pending);

        closeBtn = findViewById(R.id.btn_continue);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        setUpToolBar();
        setToolbarTitle(R.string.ambassador_screen_title);
        setToolBarBack();
    }

    /**
     * No task is started from this screen, so this callback has nothing to handle.
     */
    @Override
    public void onTaskFinished(TaskExecutor executor, APIResponse response) {

    }
}
