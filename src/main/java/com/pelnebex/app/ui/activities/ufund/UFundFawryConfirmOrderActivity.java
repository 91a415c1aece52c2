/*
 * Shows a summary of a Fawry funding order and submits it. getIntentData takes a
 * FawryAmountTransactionResponse from the "fawry" extra and puts its server-supplied strings
 * straight into the amount, converted amount, fee and total views. A confirm tap checks
 * connectivity and runs FawryinitiateReference with that response's order id through TaskExecutor.
 * onTaskFinished handles the tagged reply: on success it may open UFundSuccessActivity with the
 * reference number, then closes; otherwise it shows the error text.
 */
package com.pelnebex.app.ui.activities.ufund;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.fawry.FawryinitiateReference;
import com.pelnebex.app.entities.fawry.FawryAmountTransactionResponse;
import com.pelnebex.app.entities.fawry.FawryInitiateReference;
import com.pelnebex.app.events.OnMasterCardCloseEvent;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class UFundFawryConfirmOrderActivity extends BaseActivity implements TaskExecutorCallback {


    @BindView(R.id.txt_title_amount_value)
    TextView txtTitleAmountValue;
    @BindView(R.id.txt_title_total_value)
    TextView txtTitleTotalValue;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.txt_currency)
    TextView txtCurrency;
    @BindView(R.id.txt_currency3)
    TextView txtCurrency3;
    @BindView(R.id.txt_title_egpamount)
    TextView txtTitleEgpamount;
    @BindView(R.id.txt_title_fees_value)
    TextView txtTitleFeesValue;
    @BindView(R.id.txt_title_deliveryfees_value)
    TextView txtTitleDeliveryfeesValue;
    @BindView(R.id.txt_title_egpamount_value)
    TextView txtTitleEgpamountValue;
    @BindView(R.id.layout_deliveryfees)
    RelativeLayout layoutDeliveryfees;
    /**
     * Set once in getIntentData and read by confirmOrder, onTaskFinished and
     * firebaseEventTracking, so all of these expect the "fawry" extra to have been present.
     */
    FawryAmountTransactionResponse fawryAmountTransactionResponse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_u_fund_fawry_confirmation);
        ButterKnife.bind(this);
        setUpToolBar();
        setToolbarTitle(R.string.ufund_confirm_title);
        setToolBarBack();
        checkStatusBar_p2p();
        getIntentData();
    }

    private void getIntentData() {
        if (getIntent().getExtras() != null) {
            // The extra must hold a FawryAmountTransactionResponse whose getFawryResponse is
            // non-null, or the reads below throw.
            fawryAmountTransactionResponse = (FawryAmountTransactionResponse) getIntent().getSerializableExtra("fawry");
            // Values are shown as received, with no local formatting or fee calculation.
            txtTitleAmountValue.setText(fawryAmountTransactionResponse.getFawryResponse().getTopupPriceUsd());
            txtTitleEgpamountValue.setText(fawryAmountTransactionResponse.getFawryResponse().getTopupPriceEgp());
            txtTitleFeesValue.setText(fawryAmountTransactionResponse.getFawryResponse().getTotal_fees_egp());
            txtTitleTotalValue.setText(fawryAmountTransactionResponse.getFawryResponse().getTopupGrandPriceEgp());
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        bus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bus.unregister(this);
    }

    private void confirmOrder() {
        // An offline tap shows a dialog and sends no request.
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
            return;
        }
        // Only the order id from the earlier response is sent. The tag ties the reply back to
        // onTaskFinished.
        Task taskConfirmation = new FawryinitiateReference(fawryAmountTransactionResponse.getOrderId()).withTag(APITags.FAWRY_COMFIRMATION_INT);
        new TaskExecutor(this).withTask(taskConfirmation).execute();


    }

    @Override
    public void finish() {
        super.finish();
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked(View view) {

        if (view.getId() == R.id.btn_confirm) {
            confirmOrder();

        }

    }

    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, APIResponse apiResponse) {
        // Replies for other tags are ignored.
        if (APITags.FAWRY_COMFIRMATION_INT.equals(apiResponse.getOwner().getTag())) {
            if (apiResponse.isResult()) {
                // The cast result may be null; it is used only inside the guarded block below.
                FawryInitiateReference fawryConfirmationReference = (FawryInitiateReference) apiResponse.getResultObject();
                bus.post(new OnMasterCardCloseEvent());
                firebaseEventTracking();
                sessionManager.getValue().getSharedAccount().setHasWeacceptOrders("1");
                Intent intent = new Intent(this, UFundSuccessActivity.class);
                // The success screen opens only when both responses, the reference number and the
                // USD price are all non-null. Otherwise the screen just closes.
                if ((fawryConfirmationReference != null && fawryAmountTransactionResponse != null) && (fawryConfirmationReference.getFawryresponse() != null && fawryConfirmationReference.getFawryresponse().getFawryReferenceNumber() != null) && (fawryAmountTransactionResponse.getFawryResponse() != null && fawryAmountTransactionResponse.getFawryResponse().getTopupPriceUsd() != null)) {
                    intent.putExtra("amount", fawryAmountTransactionResponse.getFawryResponse().getTopupPriceUsd());
                    intent.putExtra("order", fawryConfirmationReference.getFawryresponse().getFawryReferenceNumber());
                    // The type is fixed to "fawry", and no city is passed.
                    intent.putExtra("type", "fawry");
                    startActivity(intent);
                }

                Map<String, String> additionalProperties = new HashMap<>();
                additionalProperties.put("Method", "UFund");
                additionalProperties.put("Amount", fawryAmountTransactionResponse.getFawryResponse().getTopupPriceUsd());
                AppAnalyticsManager.getInstance().trackEngineeringEvent("FUND_SUCCESS", AppAnalyticsManager.appendAdditionalProperties(additionalProperties));
                // The screen closes on every successful reply, whether or not the success screen
                // was started.
                finish();

            } else {
                String errorDesc = apiResponse.getErrorDesc();
                // Failures keep the screen open and show the server's error description.
                ErrorDialog.newInstance(this).show(errorDesc);
            }
        }
    }

    /**
     * Parses with US rules. A comma value is rebuilt from the numbers before and after the first
     * comma, joined by a dot, so "7,25" becomes "7.25". A parse error returns the input unchanged.
     */
    private static String getUSNumber(String number) {

        NumberFormat usFormat = NumberFormat.getInstance(Locale.US);
        try {

            if (number.contains(",")) {
                Number phoneNUmberInStringENFormat = usFormat.parse(number.split(",")[0].trim());
                Number phoneNUmberInDoubleENFormat = usFormat.parse(number.split(",")[1].trim());
                number = phoneNUmberInStringENFormat + "." + phoneNUmberInDoubleENFormat;

            } else {
                number = usFormat.parse(number).toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return number;
    }

    /**
     * Logs UFund_success with only the USD price taken from the stored response.
     */
    private void firebaseEventTracking() {
        FirebaseAnalytics mFirebaseAnalytics = AppAnalyticsManager.getFireBaseAnalyticsInstance(this);
        Bundle params = new Bundle();
        params.putString("Amount", fawryAmountTransactionResponse.getFawryResponse().getTopupPriceUsd());
        mFirebaseAnalytics.logEvent("UFund_success", params);
    }
}
