/*
 * Confirms a finished remittance. It shows the order id from the launching intent, logs an
 * analytics event and calls the rating popup helper. Done posts an instance of this class on the
 * default EventBus, which RemittancePaymentInfoActivity's subscriber answers by finishing; this
 * screen then opens HistoryActivity and closes.
 */
package com.pelnebex.app.ui.activities.remittance;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.pelnebex.app.R;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.systemDesign.views.AppButton;
import com.pelnebex.app.systemDesign.views.AppTextView;
import com.pelnebex.app.utility.RatingBarUtil;

import org.greenrobot.eventbus.EventBus;

public class RemittanceSuccessActivity extends AppCompatActivity {

    @BindView(R.id.txt_succes_msg)
    AppTextView txtSuccesMsg;
    @BindView(R.id.done)
    AppButton done;
    /**
     * Extra key under which the order id is read.
     */
    public static String ORDER_ID_KEY = "ORDER_ID_KEY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remittance_success);
        ButterKnife.bind(this);

        handleIntent();
        AppAnalyticsManager.getInstance().trackEngineeringEvent("Remittance_Confirmation", AppAnalyticsManager.appendAdditionalProperties());

        // Show rate popup
        RatingBarUtil.Companion.showPopUpRateDialogWithCHeck(RemittanceSuccessActivity.this, "Remittance");

    }
    private void handleIntent() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, the message keeps its layout text.
        if(bundle != null) {
            String orderID = bundle.getString(ORDER_ID_KEY);
            txtSuccesMsg.setText(getString(R.string.remittance_succes_msg, orderID));
        }
    }
    @OnClick(R.id.done)
    public void onViewClicked() {

        // This instance is never started as a screen; it serves only as the event that closes the
        // payment-info screen.
        EventBus.getDefault().post(new RemittanceSuccessActivity());

        ActivityUtils.startActivity(HistoryActivity.class);
        finish();
    }
}
