/*
 * Confirms a completed ambassador funding. It reuses the UFund success layout and fills in the
 * message with the "order" extra, worded according to the "type" extra. It logs an
 * "ambassador_fund" analytics event with that value as Amount and passes the activity to
 * RatingBarUtil. Done opens the ambassador dashboard and closes this screen.
 */
package com.pelnebex.app.ui.activities.ambassador;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.utility.RatingBarUtil;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AmbassadorSuccessActivity extends AppCompatActivity {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.main_toolbar)
    Toolbar mainToolbar;
    @BindView(R.id.btn_done)
    Button btnDone;
    @BindView(R.id.txt_trans_info)
    TextView txtTransInfo;

    /**
     * Stays empty when the intent has no extras, so both the message and the analytics event carry
     * an empty amount.
     */
    String cardValue = "";
    String type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ufund_successful);
        ButterKnife.bind(this);
        // The layout is the UFund success screen's: this screen shows its own button, Done, in place of UFund's.
        btnDone.setVisibility(View.VISIBLE);
        findViewById(R.id.btn_continue).setVisibility(View.GONE);

        if (getIntent().getExtras() != null) {
            cardValue = getIntent().getStringExtra("order");
        }

        type = getIntent().getStringExtra("type");

        // Only "fund_direct" and "fund_newuser" set the text; any other type leaves the layout's
        // text in place.
        if (type.equals("fund_direct")) {
            txtTransInfo.setText(getString(R.string.ambassador_success_msg2, cardValue));
        } else if (type.equals("fund_newuser")) {
            txtTransInfo.setText(getString(R.string.ambassador_success_msg, cardValue));
        }

        firebaseEventTracking();

        RatingBarUtil.Companion.showPopUpRateDialogWithCHeck(this,"AMBASSADOR");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        // Returns true for every item, so no menu item falls through to the default handling.
        return true;
    }

    @OnClick(R.id.btn_done)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_done) {
            // Finishing after the launch removes this screen, so going back from the dashboard
            // does not return here.
            startActivity(new Intent(this, AmbassadorDashboardActivity.class));
            finish();
        }
    }

    private void firebaseEventTracking() {
        FirebaseAnalytics mFirebaseAnalytics = AppAnalyticsManager.getFireBaseAnalyticsInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString("Amount", cardValue);
        mFirebaseAnalytics.logEvent("ambassador_fund", bundle);
    }
}
