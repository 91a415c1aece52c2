/*
 * Shows a summary of a pending fetcher order and submits it to the server. The entry screen passes
 * amount, phone, city id, city name and an optional delivery fee as string extras. getIntentData
 * converts the amount with the account's system rate, adds the vendor and delivery fees, and
 * writes the three totals. Ticking the agreement box enables confirm, which runs
 * FetcherConfirmTask through a TaskExecutor; onTaskFinished receives the reply, logs an analytics
 * event and opens the status screen. Cancel posts OnCreateFetcherOrderCancelEvent on the bus so
 * the entry screen can clear its form as this one closes.
 */
package com.pelnebex.app.ui.activities.fetcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.pelnebex.app.api.services.fetcher.FetcherConfirmTask;
import com.pelnebex.app.entities.fetcher.FetcherOrder;
import com.pelnebex.app.events.OnCreateFetcherOrderCancelEvent;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.NumberFormat;
import java.util.Locale;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class FetcherConfirmOrderActivity extends BaseActivity implements TaskExecutorCallback {
    private String amount;
    private String phoneNo;
    private String cityID;
    private String cityName;
    /**
     * Default used when the "cityDeliveryFees" extra is absent, so the later parseDouble always
     * has a number to read; the entry screen sends that extra only when the selected city has a
     * delivery value.
     */
    private String cityDeliveryFees = "0";
    @BindView(R.id.txt_title_amount_value)
    TextView txtTitleAmountValue;
    @BindView(R.id.txt_title_delivery_value)
    TextView txtTitleDeliveryValue;
    @BindView(R.id.txt_title_total_value)
    TextView txtTitleTotalValue;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.txt_currency)
    TextView txtCurrency;
    @BindView(R.id.txt_currency2)
    TextView txtCurrency2;
    @BindView(R.id.txt_currency3)
    TextView txtCurrency3;
    /**
     * Koin-provided helper, resolved on the first getValue() call and shared by all instances
     * because it is static.
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fetcher_confirm_order);
        ButterKnife.bind(this);
        setUpToolBar();
        setToolbarTitle(R.string.fetcher_confirm_title);
        setToolBarBack();
        getIntentData();

        // Confirm is enabled only while the agreement box is checked.
        cbAgreement.setOnCheckedChangeListener((buttonView, isChecked) -> {
            btnConfirm.setEnabled(isChecked);
        });
        AppAnalyticsManager.getInstance().trackEngineeringEvent("Order confirmation", AppAnalyticsManager.appendAdditionalProperties());

    }

    private void getIntentData() {
        // Each link of the account chain is checked before the currency code is copied into all
        // three currency labels; if any link is null the labels keep their layout text.
        if (getSharedAccount() != null && getSharedAccount().getFetchrInfo() != null && getSharedAccount().getFetchrInfo().getCurrency() != null) {
            txtCurrency.setText(getSharedAccount().getFetchrInfo().getCurrency());
            txtCurrency2.setText(getSharedAccount().getFetchrInfo().getCurrency());
            txtCurrency3.setText(getSharedAccount().getFetchrInfo().getCurrency());
        }
        if (getIntent().getExtras() != null) {

            amount = getIntent().getStringExtra("amount");
            phoneNo = getIntent().getStringExtra("phone");
            cityID = getIntent().getStringExtra("cityID");
            cityName = getIntent().getStringExtra("cityName");

            if (getIntent().getStringExtra("cityDeliveryFees") != null) {
                cityDeliveryFees = getIntent().getStringExtra("cityDeliveryFees");
            }

            // The displayed amount is the entered amount multiplied by the account's system rate,
            // and the vendor percentage below is taken from this converted value, not the raw
            // input. Example: amount "100" with rate "3.5" gives 350.00.
            double amountDouble = Double.parseDouble(amount) * Double.parseDouble(getSharedAccount().getFetchrInfo().getSystemRate());
            txtTitleAmountValue.setText(String.format(Locale.US, "%.2f", amountDouble));

            double feesAmount = 0;
            // Fee type "amount" adds a fixed vendor fee, "percent" takes that share of the
            // converted amount, and any other type leaves the fee at zero. Example: percent "2" on
            // 350 gives 2 * (350 / 100) = 7.
            if (sessionManager.getValue().getSharedAccount().getFetchrInfo().getVendorFeesType().equals("amount")) {
                feesAmount = Double.parseDouble(sessionManager.getValue().getSharedAccount().getFetchrInfo().getVendorFeesAmount());
            } else if (sessionManager.getValue().getSharedAccount().getFetchrInfo().getVendorFeesType().equals("percent")) {
                double feesPercent = Double.parseDouble(sessionManager.getValue().getSharedAccount().getFetchrInfo().getVendorFeesAmount());
                feesAmount = feesPercent * (amountDouble / 100);
            }

            // The city's delivery fee plus the vendor fee make up the delivery line. Continuing
            // the example with delivery "5": 5 + 7 = 12.00, and the total line shows 350 + 12 =
            // 362.00. Locale.US keeps a dot as the decimal separator.
            double totalFees = Double.parseDouble(cityDeliveryFees) + feesAmount;

            txtTitleDeliveryValue.setText(String.format(Locale.US, "%.2f", totalFees));
            txtTitleTotalValue.setText(String.format(Locale.US, "%.2f", amountDouble + totalFees));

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
        // Without a connection an error dialog is shown and no task is created.
        if (!networkHelper.getValue().isConnected()) {
            String msg = getString(R.string.no_internet_connection_msg);
            ErrorDialog.newInstance(this)
                    .show(msg);
            return;
        }
        // The raw entered amount string is sent, not the rate-converted value shown on screen. The
        // tag lets onTaskFinished recognise this reply among those routed to the callback.
        Task confirmTask = new FetcherConfirmTask(phoneNo, cityID, amount)
                .withTag(APITags.FETCHER_CREATE);

        new TaskExecutor(this)
                .withTask(confirmTask)
                .execute();

    }

    @Override
    public void finish() {
        super.finish();

    }

    @OnClick({R.id.txt_cancel, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_cancel:
                // The event is posted before finish so that subscribers, such as the new-order
                // screen, reset their input while this screen closes.
                OnCreateFetcherOrderCancelEvent Event = new OnCreateFetcherOrderCancelEvent();
                bus.post(Event);
                this.finish();
                break;

            case R.id.btn_confirm:
                // The send is guarded on the checkbox state itself, not only on the button's
                // enabled state.
                if (cbAgreement.isChecked()) {
                    confirmOrder();
                }
                break;
        }
    }


    @Override
    public void onTaskFinished(TaskExecutor executor, APIResponse response) {

        // Only replies tagged FETCHER_CREATE are handled here.
        if (APITags.FETCHER_CREATE.equals(response.getOwner().getTag())) {
            if (response.isResult()) {
                // A successful reply whose result is not a FetcherOrder leaves the screen as it
                // is, with no navigation and no dialog.
                if (response.getResultObject() instanceof FetcherOrder) {
                    FetcherOrder order = (FetcherOrder) response.getResultObject();
                    firebaseEventTracking(order);
                    // Marks the cached session account as having orders, so later readers of the
                    // session see it without a reload.
                    sessionManager.getValue().getSharedAccount().getFetchrInfo().setIsHasOrders("1");
                    Intent intent = new Intent(this, FetcherOrderStatusActivity.class);
                    // The status screen receives the entered amount, the order object and the city
                    // name under the key "City".
                    intent.putExtra("amount", amount);
                    intent.putExtra("order", order);
                    intent.putExtra("City", cityName);
                    startActivity(intent);
                    finish();
                }

            } else {
                // On failure the server's error description is shown and the screen stays open, so
                // the user can confirm again.
                String msg = response.getErrorDesc();
                ErrorDialog.newInstance(FetcherConfirmOrderActivity.this)
                        .show(msg);
            }
        }
    }

    /**
     * Parses with the US number format. With a comma, the parts before and after the first comma
     * are parsed and joined with a dot, so "12,5" gives "12.5". Without one, the parsed value's
     * string is returned, so "12.50" gives "12.5". On a parse failure the input is returned
     * unchanged.
     */
    private static String getUSNumber(String number) {
        NumberFormat us = NumberFormat.getInstance(Locale.US);

        try {
            if (number.contains(",")) {
                Number nm1 = us.parse(number.split(",")[0].trim());
                Number nm2 = us.parse(number.split(",")[1].trim());
                number = (nm1 + "." + nm2);
            } else {
                number = us.parse(number).toString();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return number;
    }

    /**
     * Logs "F_success_Order" to Firebase Analytics with the order's tracking id, its original
     * amount and the city name held by this screen.
     */
    private void firebaseEventTracking(FetcherOrder order) {
        FirebaseAnalytics mFirebaseAnalytics = AppAnalyticsManager.getFireBaseAnalyticsInstance(this);

        Bundle mBundle = new Bundle();
        {
            mBundle.putString("Transaction_ID", order.getTrackingId());
            mBundle.putString("Amount", order.getOrgAmount());
            mBundle.putString("City", cityName);

        }
        mFirebaseAnalytics.logEvent("F_success_Order", mBundle);

    }
}
