/*
 * Full-screen block for a BLOCKING_REASON passed as a serializable extra, showing that reason's
 * message and, for reasons that are not mandatory, a button. A mandatory reason hides the button,
 * which leaves back/home as the only way out. For APP_VERSION the button becomes an update button
 * that opens the store page. For any other reason it opens LoginActivity and finishes. A ROOTED
 * reason is also reported to analytics.
 */
package com.pelnebex.app.ui.activities.loginRegister;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelnebex.app.R;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.utility.IntentUtil;

import java.util.HashMap;
import java.util.Map;

public class BlockedAppActivity extends BaseActivity {


    //<editor-fold desc="Interfaces">
    public interface Extras {
        String REASON = "Reason";
    }

    //</editor-fold>

    //<editor-fold desc="Public Structures">
    public enum BLOCKING_REASON {
        /**
         * Arguments are the message resource, whether the block is mandatory, and showSkip, but
         * the button's visibility is decided by isMandatory.
         */
        ROOTED(R.string.android_root_detection_msg, true, false),
        APP_VERSION(R.string.android_app_version_msg, false, true),
        OS_VERSION(R.string.android_os_min_version_msg, false, true),
        OUTDATED_PLAY_SERVICES(R.string.toast_play_services_unrecoverable, false, true);

        private final int blockingMsg;
        private boolean isMandatory;
        private boolean showSkipBtn;

        BLOCKING_REASON(int blockingMsg, boolean isMandatory, boolean showSkip) {
            this.blockingMsg = blockingMsg;
            this.isMandatory = isMandatory;
            this.showSkipBtn = showSkip;
        }

        /**
         * Resolved through the application context at call time, so it follows the resources that
         * are current then.
         */
        public String getReasonMessage() {
            return Init.getContext().getResources()
                    .getString(blockingMsg);
        }

        public boolean isMandatory() {
            return isMandatory;
        }

        public boolean showSkipBtn() {
            return showSkipBtn;
        }
    }
    //</editor-fold>

    //<editor-fold desc="Private Fields">
    BLOCKING_REASON blockingReason;
    private TextView mTvBlockReason;
    private Button mBtnSkip;//Close
    //</editor-fold>

    //<editor-fold desc="Life Cycle">

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blocked_app);
        checkStatusBar();
        mTvBlockReason = findViewById(R.id.tv_root_detection_description);
        mBtnSkip = findViewById(R.id.btn_root_detection_close);

        // Runs after the views are found, because it writes the message and button state into
        // them.
        parseIntentData();

        mBtnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (blockingReason == BLOCKING_REASON.APP_VERSION) {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.pelnebex.app&hl=en"));
                    // NEW_TASK is needed because the intent is started from the application
                    // context and not from this activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // This screen stays open after the store opens, so the user returns to the
                    // block.
                    IntentUtil.openIntent(getApplicationContext(), intent);
                } else {
                    startActivity(new Intent(BlockedAppActivity.this, LoginActivity.class));
                    finish();
                }
            }
        });

    }


    private void parseIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) return;

        // Enums serialize by name, so this cast gets back the same constant that BrainActivity put
        // in.
        blockingReason = (BLOCKING_REASON) bundle.getSerializable(Extras.REASON);
        if (blockingReason != null) {

            mTvBlockReason.setText(blockingReason.getReasonMessage());
            mBtnSkip.setVisibility(blockingReason.isMandatory() ? View.GONE : View.VISIBLE);

            if (blockingReason == BLOCKING_REASON.APP_VERSION) {
                // Only APP_VERSION relabels the button; the other non-mandatory reasons keep the
                // layout's label.
                mBtnSkip.setText(getString(R.string.btn_update));
            }

            if (blockingReason.equals(BLOCKING_REASON.ROOTED)) {
                Map<String, Object> extra = new HashMap<>();

                // The analytics event records the reason by its enum name.
                extra.put(Extras.REASON, BLOCKING_REASON.ROOTED.name());

                AppAnalyticsManager.getInstance().trackEngineeringEvent("Blocked Application", extra);

            }

        }
    }
    //</editor-fold>

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back or Home finishes the block screen, and the event is still passed on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }

}
