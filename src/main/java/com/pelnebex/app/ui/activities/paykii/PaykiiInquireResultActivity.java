/*
 * Shows a confirmation screen for a bill payment to a chosen biller, then submits that payment.
 * onCreate binds the views, registers on the event bus and calls handleIntent. handleIntent reads
 * the inquiry result, the JSON request parameters, the biller, its ids and the entered amount from
 * the launching Intent. It then fills the screen with the full inquiry details through updateUi,
 * or with only the amount through updateAmountUi. The confirm button calls payTask, which runs a
 * PayKiiPayTask through TaskExecutor. onTaskFinished receives the response, stores the returned
 * balance, posts a BalanceUpdateEvent and opens the success screen.
 */
package com.pelnebex.app.ui.activities.paykii;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.paykii.PayKiiPayTask;
import com.pelnebex.app.bus.BusProvider;
import com.pelnebex.app.entities.paykii.BillerSku;
import com.pelnebex.app.entities.paykii.InquiryResult;
import com.pelnebex.app.entities.paykii.PayKiiBillers;
import com.pelnebex.app.events.BalanceUpdateEvent;
import com.pelnebex.app.newArch.managers.CoinTypeEnum;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.DecimalDigitsInputFilter;
import com.pelnebex.app.utility.LanguageHelper;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import kotlin.Lazy;

import org.json.JSONException;
import org.json.JSONObject;
import org.koin.java.KoinJavaComponent;

public class PaykiiInquireResultActivity extends BaseActivity implements TaskExecutorCallback {
    public static final String INQUIRE = "inquire";
    public static final String NAME = "name";
    public static final String PARAM = "param";
    public static final String AMOUNT = "amount";
    public static final String BILLER_ID = "biller_id";
    public static final String BILLER_SKU = "biller_sku";
    /**
     * Koin resolves this on the first getValue() call, and every instance shares it because it is
     * static. Here it is used only to check connectivity before paying.
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);

    private InquiryResult inquiryResult;
    /**
     * Extra request parameters parsed from the PARAM extra. The value is passed unchanged to the
     * pay task, and it stays null if parsing fails.
     */
    JSONObject jsonObject;

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.img_header)
    ImageView imgHeader;
    @BindView(R.id.card_layout)
    CardView cardLayout;
    @BindView(R.id.txt_header)
    TextView txtHeader;
    @BindView(R.id.txt_trans_id)
    TextView txtTransId;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.txt_customer_name)
    TextView txtCustomerName;
    @BindView(R.id.rl_customer_name)
    RelativeLayout rlCustomerName;
    @BindView(R.id.txt_due_date)
    TextView txtDueDate;
    @BindView(R.id.rl_due_date)
    RelativeLayout rlDueDate;
    @BindView(R.id.txt_amount)
    TextView txtAmount;
    @BindView(R.id.txt_service_cost_label)
    TextView txtServiceCostLabel;
    @BindView(R.id.txt_service_cost)
    TextView txtServiceCost;
    @BindView(R.id.rl_service_cost)
    RelativeLayout rlServiceCost;
    @BindView(R.id.total_amount_value)
    TextView totalAmountValue;
    @BindView(R.id.txt_amount_usd)
    TextView txtAmountUsd;
    @BindView(R.id.rl_usd_amount)
    RelativeLayout rlUsdAmount;
    @BindView(R.id.img_provider)
    ImageView imgProvider;
    @BindView(R.id.btn_egypay_confirm)
    Button btnEgypayConfirm;
    @BindView(R.id.txt_name_label)
    TextView txtNameLabel;
    @BindView(R.id.txt_date_label)
    TextView txtDateLabel;
    @BindView(R.id.txt_amount_label)
    TextView txtAmountLabel;
    @BindView(R.id.txt_total_amount_label)
    TextView txtTotalAmountLabel;
    @BindView(R.id.txt_amount_usd_laber)
    TextView txtAmountUsdLaber;
    @BindView(R.id.rl_total_amount)
    RelativeLayout rlTotalAmount;


    private PayKiiBillers biller;
    /**
     * Set from the AMOUNT extra. updateUi clears it to "" for non-partial bills, so in that case
     * payTask sends an empty amount.
     */
    private String amount = "";
    /**
     * USD figure that updateUi sets. When an inquiry result exists, it is checked against the
     * balance before paying.
     */
    private double amounInUsd;

    private String billerId;
    private String skuId;

    /**
     * Used to broadcast the new balance after a successful payment.
     */
    protected Bus bus = BusProvider.getInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paykii_inquire_result);
        ButterKnife.bind(this);
        BusProvider.getInstance().register(this);
        setUpToolBar();
        setToolBarBackListener();

        setToolbarTitle(getString(R.string.confirm_payment));
        // Must run after ButterKnife.bind, because it writes into the bound views.
        handleIntent();
    }

    private void handleIntent() {
        if (getIntent() != null) {
            inquiryResult = (InquiryResult) getIntent().getSerializableExtra(INQUIRE);
            try {
                if (getIntent() == null) return;
                jsonObject = new JSONObject(getIntent().getStringExtra(PARAM));
            } catch (JSONException e) {
                // A malformed PARAM string leaves jsonObject null and lets the screen continue.
                e.printStackTrace();
            }
            biller = (PayKiiBillers) getIntent().getSerializableExtra(NAME);
            billerId = getIntent().getStringExtra(BILLER_ID);
            skuId = getIntent().getStringExtra(BILLER_SKU);
            amount = getIntent().getStringExtra(AMOUNT);
            // Shows the English biller name when the current language is "en", otherwise the
            // Arabic name. biller must be non-null by this point.
            if (LanguageHelper.INSTANCE.getCurrentLang().equals("en")) {
                txtHeader.setText(biller.getBillerEnName());
            } else {
                txtHeader.setText(biller.getBillerArName());

            }
            if (biller.getIcon() != null)
                Picasso.get().load(biller.getIcon()).into(imgHeader);

            // An inquiry result means a bill was looked up, so its details are shown. Without one,
            // only the entered amount is displayed.
            if (inquiryResult != null) {
                updateUi(inquiryResult);
            } else {
                updateAmountUi(amount);
            }
        }
    }

    /**
     * Shows the raw amount and hides the name, customer name, due date, service cost, USD and
     * total rows, since there is no inquiry data to fill them.
     */
    private void updateAmountUi(String amount) {
        txtAmount.setText(amount);
        rlName.setVisibility(View.GONE);
        rlCustomerName.setVisibility(View.GONE);
        rlDueDate.setVisibility(View.GONE);
        rlServiceCost.setVisibility(View.GONE);
        rlUsdAmount.setVisibility(View.GONE);
        rlTotalAmount.setVisibility(View.GONE);


    }

    /**
     * Shows an error dialog and stops if offline. Otherwise it tags the task PAYKII_PAY so
     * onTaskFinished can recognise the response, and runs it with this activity as the callback.
     */
    private void payTask(String billerId, String skuId, String amount, JSONObject param) {
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
            return;
        }
        Task task = new PayKiiPayTask(billerId, skuId, amount, param).withTag(APITags.PAYKII_PAY);
        TaskExecutor executor = new TaskExecutor(this).withTask(task);
        executor.execute();
    }

    private void updateUi(InquiryResult result) {
        // BillerSku.isPartial is a static flag, so its value when the screen opens picks the
        // branch. Worked example for a partial payment: amount "100", FX rate "50" and fees "1.5"
        // give 100 / 50 + 1.5 = 3.5, rounded to two places.
        if (BillerSku.isPartial) {
            // Partial payment: convert the entered amount to USD and add the fees
            amounInUsd = DecimalDigitsInputFilter.round(Double.parseDouble(amount) / Double.parseDouble(result.getIndicativeFXRate()) + Double.parseDouble(result.getTotalFees()), 2);
            txtAmount.setText(amount + " " + result.getSettlementCurrency());
            txtAmountUsd.setText(amounInUsd + " USD");
            rlTotalAmount.setVisibility(View.GONE);

        } else {
            // A full bill clears amount, and amounInUsd becomes the fee-inclusive USD amount due,
            // which is what the balance check uses.
            amount = "";
            amounInUsd = Double.parseDouble(result.getBillAmountDueUSDFees());
            rlTotalAmount.setVisibility(View.VISIBLE);
            txtAmount.setText(result.getBillAmountDue() + " " + result.getSettlementCurrency());
            txtAmountUsd.setText(DecimalDigitsInputFilter.round(Double.parseDouble(result.getBillAmountDueUSDFees()), 2) + " USD");

        }
        // Each figure is parsed with Double.parseDouble, so a null or non-numeric field throws.
        // Each is rounded to two decimals before display.
        totalAmountValue.setText(DecimalDigitsInputFilter.round(Double.parseDouble(result.getBillAmountDueUSD()), 2) + " USD");
        // Concatenating with "" turns whatever value comes back into text.
        txtCustomerName.setText("" + result.getCustomerName());
        txtDueDate.setText(result.getBillDueDate());
        txtTransId.setText(result.getPayKiiTransactionID());
        txtServiceCost.setText(DecimalDigitsInputFilter.round(Double.parseDouble(result.getTotalFees()), 2) + " USD");
    }

    @OnClick({R.id.btn_egypay_confirm, R.id.btn_egypay_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_egypay_confirm:
                // With an inquiry, payment goes ahead only if the session manager reports that the
                // balance covers amounInUsd for the BILL coin type. Without one, it pays with no
                // balance check.
                if (inquiryResult != null) {
                    if (sessionManager.getValue().checkIfBalanceIsAdequate(amounInUsd, true, CoinTypeEnum.BILL)) {
                        payTask(billerId, skuId, amount, jsonObject);
                    }
                } else {
                    payTask(billerId, skuId, amount, jsonObject);
                }
                break;
            case R.id.btn_egypay_cancel:
                showCancelDialog();
                break;
        }
    }

    @Override
    public void onTaskFinished(TaskExecutor executor, APIResponse response) {

        // Only responses tagged PAYKII_PAY are handled; any other response is ignored.
        if (APITags.PAYKII_PAY.equals(response.getOwner().getTag())) {

            if (response.isResult()) {
                // On success, the result object is the new balance as a String. It replaces the
                // stored account balance, which is then posted on the bus before this screen is
                // replaced by the success screen.
                String isWebResult = (String) response.getResultObject();
                sessionManager.getValue().getSharedAccount().getAccountInfo().setBalance(isWebResult);
                bus.post(new BalanceUpdateEvent(sessionManager.getValue().getSharedAccount().getAccountInfo().getBalance()));
                startActivity(new Intent(this, PayKiiSuccessActivity.class));
                finish();
            } else {
                String errorMsg = response.getErrorDesc();

                // On failure, the server's error description is shown and the screen stays open,
                // so the user can confirm again.
                ErrorDialog.newInstance(this).show(errorMsg);
            }
        }
    }

    /**
     * Asks for confirmation. "Yes" goes back to the countries screen and finishes this one; "No"
     * has a null listener and only dismisses the dialog.
     */
    public void showCancelDialog() {

        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.cancel_confrmation))
                .setPositiveButton(getString(R.string.pf_cancel_payment_btn_yes),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {
                                startActivity(new Intent(PaykiiInquireResultActivity.this, PaykiiCountriesActivity.class));
                                finish();
                            }
                        }).setNegativeButton(R.string.fingerprint_promote_no, null).setIcon(
                android.R.drawable.ic_dialog_alert).show();


    }
}
