/*
 * Shows a funding success screen. onCreate inflates the layout and binds views with ButterKnife.
 * When the launching intent has extras, it puts the "cardvalue" extra into the info text and logs
 * it as a Firebase event. The rating prompt is requested on every creation, and both the done
 * button and the toolbar home item just finish the activity.
 */
package com.pelnebex.app.ui.activities.mondia;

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

public class MondiaSuccessActivity extends AppCompatActivity {

    @BindView(R.id.main_toolbar)
    Toolbar mainToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.txt_trans_info)
    TextView txtTransInfo;

    @BindView(R.id.btn_done)
    Button btnDone;

    /**
     * Stays "" when the intent has no extras; in that case the info text keeps its layout value
     * and no event is logged.
     */
    String cardValue = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mondia_successful);

        ButterKnife.bind(this);

        if (getIntent().getExtras() != null) {
            // getStringExtra returns null when extras exist without this key, so cardValue can
            // become null here and reach both the text and the logged event.
            cardValue = getIntent().getStringExtra("cardvalue");
            txtTransInfo.setText(getString(R.string.mondia_success_screentitle2, cardValue));
            firebaseEventTracking();
        }

        RatingBarUtil.Companion.showPopUpRateDialogWithCHeck(this,"MONDIA");

    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item returns true, so each selection is consumed, but only home finishes the
        // screen.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    @OnClick(R.id.btn_done)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_done:

                finish();
                break;

        }
    }

    private void firebaseEventTracking() {
        Bundle params;
        FirebaseAnalytics mFireBaseAnalytics = AppAnalyticsManager.getFireBaseAnalyticsInstance(this);
        params = new Bundle();
        params.putString("Amount", cardValue);

        mFireBaseAnalytics.logEvent("Mondia_Fund", params);
    }
}
