/*
 * Shows a title, message and button label passed in through extras, with an empty toolbar title.
 * If an email was passed, pressing the button returns it with SUCCESS and logs an analytics event.
 * The button then clears any pending coupon delivery, bumps a stored counter when no account is
 * signed in, and finishes.
 */
package com.pelnebex.app.ui.activities.loginRegister;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.singleton.CouponDelivery;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.preferences.Config;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.utility.Utils;

/**
 * Simple screen for displaying some instruction texts
 * <p/>
 */
public class ThanksActivity extends BaseActivity {

    private TextView mTvTitle, mTvMessage;
    private Button sumbitBtn;

    private String mUserEmail;

    /**
     * Holds the possible results to be return from the {@link ThanksActivity}
     */
    public interface ResultCodes {
        /**
         * These codes are 1 and 2 here, unlike the 0 and 1 used by the other screens.
         */
        Integer FAIL = 1;
        Integer SUCCESS = 2;
    }

    /**
     * Holds the possible extra to be return from the {@link ThanksActivity}
     */
    public interface Extras {
        String TITLE = "EXTRA_TITLE";
        String MESSAGE = "EXTRA_MESSAGE";
        String BUTTON_TEXT = "EXTRA_BUTTON_TEXT";
        String USER_EMAIL = "EXTRA_USER_EMAIL";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thanks);

        setUpToolBar();
        setToolbarTitle("");
        setToolBarBack(true);

        mTvTitle = (TextView) findViewById(R.id.tv_thanks_title);
        mTvMessage = (TextView) findViewById(R.id.tv_thanks_message);
        sumbitBtn = (Button) findViewById(R.id.tv_thanks_get_started_or_return);

        sumbitBtn.setOnClickListener(v -> {
            if (!Utils.isNullOrEmpty(mUserEmail)) {
                // Only this path sets a result, so without an email the caller gets the default
                // result.
                setResult(ResultCodes.SUCCESS, new Intent().putExtra(ThanksActivity.Extras.USER_EMAIL, mUserEmail));
                AppAnalyticsManager.getInstance().trackEngineeringEvent("User Signup Successfully - Not Verified By Email", AppAnalyticsManager.appendAdditionalProperties());
                finish();
            }
            // clear pending coupon delivery data if any.
            if (CouponDelivery.getInstance() != null)
                CouponDelivery.getInstance().clearDeliveryData();

            // The counter grows only when no shared account exists.
            if (getSharedAccount() == null) {
                Config.incrementValueForKey("pelnebex_SpecialEventCount");
            }
            finish();

        });
        // Extras are read after the views are found. With no extras the layout's texts stay and
        // mUserEmail stays null.
        parseIntentDate();
    }

    private void parseIntentDate() {
        Bundle extras = getIntent().getExtras();
        if (extras == null)
            return;
        mTvTitle.setText(extras.getString(ThanksActivity.Extras.TITLE));
        mTvMessage.setText(extras.getString(ThanksActivity.Extras.MESSAGE));
        sumbitBtn.setText(extras.getString(ThanksActivity.Extras.BUTTON_TEXT));
        // Null when the extra is missing, so the button then skips the result and the analytics
        // event.
        mUserEmail = extras.getString(ThanksActivity.Extras.USER_EMAIL);
    }

}
