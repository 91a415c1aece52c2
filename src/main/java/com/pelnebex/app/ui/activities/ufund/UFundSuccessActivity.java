/*
 * Shows the confirmation after a UFund order is placed, with the message chosen by the type extra
 * and the matching brand layout made visible. onCreate reads the order and type extras, fills the
 * message, asks for an app rating and logs an analytics event carrying the order value. The
 * continue button opens the pending-orders list and closes this screen.
 */
package com.pelnebex.app.ui.activities.ufund;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.utility.RatingBarUtil;
import com.google.firebase.analytics.FirebaseAnalytics;

public class UFundSuccessActivity extends AppCompatActivity {

    @BindView(R.id.txt_trans_info)
    TextView txtTransInfo;
    @BindView(R.id.layout_brands)
    LinearLayout layoutBrands;
    @BindView(R.id.layout_brandsFawry)
    LinearLayout layoutBrandsFawry;


    /**
     * Both stay empty when the intent has no extras, which sends onCreate to its last branch with
     * an empty value in the message.
     */
    String cardValue = "";
    String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ufund_successful);
        ButterKnife.bind(this);

        if (getIntent().getExtras() != null) {
           cardValue = getIntent().getStringExtra("order");
           type = getIntent().getStringExtra("type");

        }

        // "cash" shows only the message. "fawry" also needs the order-pending hours from the
        // static UFundNewOrderActivity.fawrySettingsResponse, which must already be set. Any other
        // type shows the general brands layout and a code message.
        if (type.equals("cash")) {
            txtTransInfo.setText(getString(R.string.ufund_success_msg, cardValue));
        }
        else  if (type.equals("fawry")){
            txtTransInfo.setText(String.format(getString(R.string.ufund_fawry_success_msg), cardValue
                    ,UFundNewOrderActivity.fawrySettingsResponse.getCashusettings().getOrderPendingHours()));
            layoutBrandsFawry.setVisibility(View.VISIBLE);
        }
        else {

            layoutBrands.setVisibility(View.VISIBLE);
            txtTransInfo.setText(getString(R.string.ufund_success_msg_code, cardValue));
        }

        // Ask the user to rate the app
        RatingBarUtil.Companion.showPopUpRateDialogWithCHeck(this, "UFUND");

        // The value logged under Amount is cardValue, taken from the order extra.
        firebaseEventTracking();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only home finishes the screen, yet true is returned for any item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @OnClick({R.id.btn_continue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_continue:

                Intent intent = new Intent(this, UFundPendingOrdersActivity.class);
                startActivity(intent);
                finish();


        }
    }

    private void firebaseEventTracking() {

        FirebaseAnalytics firebase = AppAnalyticsManager.getFireBaseAnalyticsInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString("Amount", cardValue);
        firebase.logEvent("Mondia_Fund", bundle);


    }
}
