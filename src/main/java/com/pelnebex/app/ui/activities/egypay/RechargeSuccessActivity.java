/*
 * Shows the result screen after an EgyPay payment succeeds. onCreate binds the views, logs a
 * success event to Firebase, picks the message text from the intent extras and may show a rating
 * prompt. The OK button and the back key both open EgyPayServicesActivity and finish this screen,
 * so the user never returns here. ButterKnife.bind must run before handleIntent, because
 * handleIntent writes to txtTransInfo.
 */
package com.pelnebex.app.ui.activities.egypay;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.utility.RatingBarUtil;
import com.google.firebase.analytics.FirebaseAnalytics;

public class RechargeSuccessActivity extends AppCompatActivity {

    @BindView(R.id.txt_trans_id)
    TextView txtTransId;
    @BindView(R.id.txt_trans_info)
    TextView txtTransInfo;
    @BindView(R.id.btn_crypto_ok)
    Button btnCryptoOk;

    /**
     * Intent extra keys: TYPE carries the service type and NAME carries the service's English
     * name.
     */
    public static final String TYPE = "type";
    public static final String NAME = "name";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_success);
        ButterKnife.bind(this);
        firebaseEventTracking();
        handleIntent();
        RatingBarUtil.Companion.showPopUpRateDialogWithCHeck(this,"RECHARGE");
    }

    private void handleIntent() {
        // The TYPE check runs first and NAME second, so a matching name overrides it; for example
        // TYPE "inquiry_payment" with NAME "Donations" ends with the donation message.
        if (getIntent().getStringExtra(TYPE) != null && getIntent().getStringExtra(TYPE).equals("inquiry_payment"))
            txtTransInfo.setText(getString(R.string.txt_dsl_bill_success_msg));
        // A NAME that matches no case in setHeaderImage leaves whatever text the layout or the
        // TYPE check set.
        if (getIntent().getStringExtra(NAME) != null) setHeaderImage(getIntent().getStringExtra(NAME));
        AppAnalyticsManager.getInstance().trackEngineeringEvent("EgyPay_Success", AppAnalyticsManager.appendAdditionalProperties());
    }

    @OnClick(R.id.btn_crypto_ok)
    public void onViewClicked() {
        startActivity(new Intent(RechargeSuccessActivity.this, EgyPayServicesActivity.class));
        finish();
    }

    /**
     * Back is routed through the OK button, so it starts the same screen and finishes this one
     * instead of popping back to the payment form.
     */
    @Override
    public void onBackPressed() {
        btnCryptoOk.performClick();
    }

    private void setHeaderImage(String headerImageRes) {
        // Only the listed English names change the text; "Mobile Recharge" and "Donations" have
        // their own messages and every other case uses the bill message. The caller's null check
        // prevents a NullPointerException from switching on null.
        switch (headerImageRes) {
            case "Cable TV":
                txtTransInfo.setText(getString(R.string.txt_dsl_bill_success_msg));
                break;
            case "Electricity":
                txtTransInfo.setText(getString(R.string.txt_dsl_bill_success_msg));
                break;
            case "Mobile Bill Payment":
                txtTransInfo.setText(getString(R.string.txt_dsl_bill_success_msg));
                break;
            case "DSL Bills":
                txtTransInfo.setText(getString(R.string.txt_dsl_bill_success_msg));
                break;
            case "Landline":
                txtTransInfo.setText(getString(R.string.txt_dsl_bill_success_msg));
                break;
            case "Water Companies":
                txtTransInfo.setText(getString(R.string.txt_dsl_bill_success_msg));
                break;
            case "Mobile Recharge":
                txtTransInfo.setText(getString(R.string.txt_mobile_recharg_success_msg));
                break;
            case "Donations":
                txtTransInfo.setText(getString(R.string.txt_donate_success_msg));
                break;
        }
    }

    private void firebaseEventTracking() {
        FirebaseAnalytics firebaseAnalytics = AppAnalyticsManager.getFireBaseAnalyticsInstance(this);
        Bundle bundle = new Bundle();
        // The amount sent with the event is the fixed string "1", not the paid amount.
        bundle.putString("usdAmount", "1");
        firebaseAnalytics.logEvent("EgyPay_Success", bundle);
    }
}
