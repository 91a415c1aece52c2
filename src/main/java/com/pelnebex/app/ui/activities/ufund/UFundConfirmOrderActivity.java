/*
 * Shows a summary of a funding order built from intent extras and submits it. getIntentData
 * converts the amount using the commission, VAT and system rate from the session's shared account,
 * then fills the amount, fee, delivery and total views. The confirm button follows the agreement
 * checkbox unless the city id is empty. A tap checks connectivity and runs a WeAcceptConfirmTask
 * through TaskExecutor, and the tagged result comes back to onTaskFinished. Success opens
 * UFundSuccessActivity and closes this screen; failure shows the server's error text.
 */
package com.pelnebex.app.ui.activities.ufund;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.pelnebex.app.api.services.we_accept.WeAcceptConfirmTask;
import com.pelnebex.app.events.OnMasterCardCloseEvent;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class UFundConfirmOrderActivity extends BaseActivity implements TaskExecutorCallback {

    /**
     * Resolved lazily through Koin and shared by all instances; the lookup happens on the first
     * getValue call, in confirmOrder.
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);

    private String cityName;
    private String amount;
    private String phoneNo;
    private String cityID;
    private String address;
    /**
     * Converted fee, rounded up to a whole unit; written by getIntentData only when the shared
     * account has a commission setting.
     */
    double fees;
    @BindView(R.id.txt_title_amount_value)
    TextView txtTitleAmountValue;
    @BindView(R.id.txt_title_total_value)
    TextView txtTitleTotalValue;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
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
     * Payment type from the extras. "cash" adds the delivery row and fee to the total. The value
     * is also sent with the order and forwarded to the success screen.
     */
    private String type;
    /**
     * Starts as "0" but is replaced by the cityDeliveryFees extra whenever extras exist. It is
     * parsed only for the cash type.
     */
    private String deliveryFees = "0";
    /**
     * Commission on the amount before tax; stays 0.0 when the shared account has no commission
     * setting.
     */
    private double feesUSDBeforeVAT = 0.0;
    private double VAT = 0.0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ufund_confirm_order);
        ButterKnife.bind(this);
        setUpToolBar();
        setToolbarTitle(R.string.ufund_confirm_title);
        setToolBarBack();
        checkStatusBar_p2p();
        getIntentData();
        // Keeps the confirm button enabled exactly while the agreement box is checked.
        cbAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    btnConfirm.setEnabled(true);
                } else {
                    btnConfirm.setEnabled(false);
                }
            }
        });
    }

    private void getIntentData() {
        if (getIntent().getExtras() != null) {
            // When extras exist, cityID and type are dereferenced and amount is parsed with no
            // null check, so each must be present and amount must be numeric.
            amount = getIntent().getStringExtra("amount");
            phoneNo = getIntent().getStringExtra("phone");
            cityID = getIntent().getStringExtra("cityID");
            address = getIntent().getStringExtra("address");
            deliveryFees = getIntent().getStringExtra("cityDeliveryFees");
            type = getIntent().getStringExtra("type");

            // With an empty city id the agreement step is skipped: the box is hidden and the
            // button is enabled at once.
            if (cityID.isEmpty()) {
                cbAgreement.setVisibility(View.GONE);
                btnConfirm.setEnabled(true);
            }
            if (sessionManager.getValue().getSharedAccount() != null &&
                            sessionManager.getValue().getSharedAccount().getWeacceptSettings() != null &&
                                    sessionManager.getValue().getSharedAccount().getWeacceptSettings().getCommission()!= null) {

                // Commission is a percentage string: amount "100" with commission "2" gives 100 *
                // 2 / 100 = 2.0.
                feesUSDBeforeVAT = (Double.parseDouble(amount) * (Double.parseDouble(sessionManager.getValue().getSharedAccount().getWeacceptSettings().getCommission())) / 100);
            }
            if (sessionManager.getValue().getSharedAccount() != null &&
                    sessionManager.getValue().getSharedAccount().getWeacceptSettings() != null &&
                    sessionManager.getValue().getSharedAccount().getWeacceptSettings().getCommission()!= null) {

                // VAT is a percentage of the commission, not of the amount: with VAT "14", 2.0 *
                // 14 / 100 = 0.28.
                VAT = (feesUSDBeforeVAT * (Double.parseDouble(sessionManager.getValue().getSharedAccount().getWeacceptSettings().getVAT())) / 100);

                // Fees are converted with the system rate and rounded up: with rate "15.5",
                // ceil(2.28 * 15.5) = ceil(35.34) = 36.
                fees = Math.ceil((feesUSDBeforeVAT + VAT) * (Double.parseDouble(sessionManager.getValue().getSharedAccount().getWeacceptSettings().getSystem_rate())));
                // The amount is converted the same way, so 100 at 15.5 gives 1550. Locale.US keeps
                // a dot as the decimal separator whatever the device locale.
                Double egpAmount = Math.ceil(Double.parseDouble(amount) * (Double.parseDouble(sessionManager.getValue().getSharedAccount().getWeacceptSettings().getSystem_rate())));
                txtTitleEgpamountValue.setText("" + String.format(Locale.US, "%.2f", egpAmount));
                txtTitleFeesValue.setText("" + String.format(Locale.US, "%.2f", fees));
                txtTitleAmountValue.setText(String.format(Locale.US, "%.2f", Double.parseDouble(amount)));
                // A cash order shows the delivery row, relabels the button and adds the delivery
                // fee: 1550 + 36 + 25 = 1611.00 for a fee of "25".
                if (type.equals("cash")) {
                    layoutDeliveryfees.setVisibility(View.VISIBLE);
                    btnConfirm.setText(R.string.unfund_btn_confirm_delivery_order);
                    txtTitleDeliveryfeesValue.setText(String.format(Locale.US, "%.2f", Double.parseDouble(deliveryFees)));

                    Double total = egpAmount + fees + Double.parseDouble(deliveryFees);
                    txtTitleTotalValue.setText(String.format(Locale.US, "%.2f", total));

                } else {
                    // Any other type totals the converted amount and fees only: 1550 + 36 =
                    // 1586.00 with the example values.
                    Double total = egpAmount + fees;
                    txtTitleTotalValue.setText(String.format(Locale.US, "%.2f", total));
                }
            }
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

    private void confirmOrder(String type) {
        // An offline tap shows a dialog and sends nothing.
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
            return;
        }
        // The stored number is sent with a "+20" prefix. The tag lets onTaskFinished recognise
        // this request's reply.
        Task taskConfirm = new WeAcceptConfirmTask("+20" + phoneNo, cityID, amount, type, address).withTag(APITags.WE_ACCEPT_CREATE);
        new TaskExecutor(this).withTask(taskConfirm).execute();

    }

    @Override
    public void finish() {
        super.finish();
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                confirmOrder(type);
                break;

        }
    }

    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, APIResponse apiResponse) {
        // Replies from tasks with other tags are ignored.
        if (APITags.WE_ACCEPT_CREATE.equals(apiResponse.getOwner().getTag())) {
            if (apiResponse.isResult()) {
                // On success, OnMasterCardCloseEvent is posted to the bus, the Firebase event is
                // logged, and the shared account is flagged as having orders.
                bus.post(new OnMasterCardCloseEvent());
                firebaseEventTracking();
                // The result must be a String, or this cast throws; it is forwarded as the order
                // extra.
                String response = (String) apiResponse.getResultObject();
                sessionManager.getValue().getSharedAccount().setHasWeacceptOrders("1");
                Intent intent = new Intent(this, UFundSuccessActivity.class);
                intent.putExtra("amount", amount);
                intent.putExtra("order", response);
                intent.putExtra("City", cityName);
                intent.putExtra("type", type);
                startActivity(intent);
                // finish does not stop this method, so the engineering event below still fires
                // after the success screen starts.
                finish();

                Map<String, String> additionalProperties = new HashMap<>();
                additionalProperties.put("Method", "UFund");
                additionalProperties.put("Amount", amount);
                AppAnalyticsManager.getInstance().trackEngineeringEvent("FUND_SUCCESS", AppAnalyticsManager.appendAdditionalProperties(additionalProperties));
            } else {
                // On failure the screen stays open and shows the server's error description.
                String errorDesc = apiResponse.getErrorDesc();
                ErrorDialog.newInstance(this).show(errorDesc);
            }
        }
    }

    /**
     * Parses with US rules. A value containing a comma is rebuilt from the numbers before and
     * after the first comma, joined by a dot, so "12,5" becomes "12.5". On a parse error the stack
     * trace is printed and the input comes back unchanged.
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
     * Logs UFund_success to Firebase with the raw amount string and the cityName field.
     */
    private void firebaseEventTracking() {
        FirebaseAnalytics mFirebaseAnalytics = AppAnalyticsManager.getFireBaseAnalyticsInstance(this);
        Bundle params = new Bundle();
        params.putString("Amount", amount);
        params.putString("City", cityName);
        mFirebaseAnalytics.logEvent("UFund_success", params);
    }

}
