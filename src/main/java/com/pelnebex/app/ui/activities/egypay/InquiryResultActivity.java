/*
 * Runs the inquiry-then-pay flow for one bill provider service. On open it reads the provider and
 * customer number from the intent and sends an inquiry request. It shows the returned amounts,
 * fees and customer details, then lets the user either re-inquire with a different amount or
 * confirm payment. Both requests go through PayTask and come back to onTaskFinished, which tells
 * them apart by tag. The JSON keys come from setIds, and the click handler relies on the response
 * and USD amounts that updateUi stores, so handleIntent must run before any button works.
 */
package com.pelnebex.app.ui.activities.egypay;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.egypay.PayTask;
import com.pelnebex.app.bus.BusProvider;
import com.pelnebex.app.entities.egypay.Action;
import com.pelnebex.app.entities.egypay.EgyPayResponse;
import com.pelnebex.app.entities.egypay.ProvidersService;
import com.pelnebex.app.entities.egypay.ResponseData2;
import com.pelnebex.app.entities.egypay.ServiceParams;
import com.pelnebex.app.events.BalanceUpdateEvent;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.newArch.managers.CoinTypeEnum;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.widgets.dialogs.AmountEgyPayDialog;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.DecimalDigitsInputFilter;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import java.util.List;

import kotlin.Lazy;

import org.json.JSONException;
import org.json.JSONObject;
import org.koin.java.KoinJavaComponent;

public class InquiryResultActivity extends BaseActivity implements TaskExecutorCallback {


    /**
     * Static, so every instance shares it; Koin resolves the NetworkHelper lazily on the first
     * getValue call in inquireTask or payTask.
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);
    @BindView(R.id.txt_header)
    TextView txtHeader;

    @BindView(R.id.txt_phone_number)
    TextView txtPhoneNumber;

    @BindView(R.id.txt_amount_usd)
    TextView txtAmountUsd;

    @BindView(R.id.txt_amount)
    TextView txtAmount;

    @BindView(R.id.txt_invoice_expiry)
    TextView txtInvoiceExpiry;

    @BindView(R.id.txt_customer_name)
    TextView txtCustomerName;


    @BindView(R.id.rl_ex_date)
    RelativeLayout rlExDate;

    @BindView(R.id.rl_name)
    RelativeLayout rlName;


    @BindView(R.id.txt_phonet_label)
    TextView txtPhoneLabel;

    @BindView(R.id.txt_invoice_label)
    TextView txt_invoice_label;

    @BindView(R.id.img_header)
    ImageView imgHeader;

    @BindView(R.id.img_provider)
    ImageView imgProvider;


    @BindView(R.id.txt_service_cost)
    TextView txt_service_cost;

    @BindView(R.id.rl_service_cost)
    RelativeLayout rl_service_cost;

    @BindView(R.id.txt_program_name)
    TextView txt_program_name;

    @BindView(R.id.txt_program_name_label)
    TextView txt_program_name_label;

    @BindView(R.id.rl_total_amount)
    RelativeLayout rl_total_amount;

    @BindView(R.id.rl_program_name)
    RelativeLayout rl_program_name;

    @BindView(R.id.rl_usd_amount)
    RelativeLayout rl_usd_amount;


    @BindView(R.id.total_amount_value)
    TextView totalAmountValue;

    @BindView(R.id.btn_enter_anthor_amount)
    Button btn_egypay_enter_other_amount;

    @BindView(R.id.rl_parcial_amount)
    RelativeLayout rlParcialAmount;

    @BindView(R.id.rl_phone_number)
    RelativeLayout rl_phone_number;

    @BindView(R.id.txt_parcial_amount)
    TextView txt_parcial_amount;
    ServiceParams serviceParams;
    /**
     * The same shared Bus instance that onCreate registers with; it carries the balance update
     * after a successful payment.
     */
    protected Bus bus = BusProvider.getInstance();

    /**
     * Despite their names these hold JSON parameter keys, not ids; setIds fills them, and they
     * stay empty strings when no action of that type exists.
     */
    private String PAYMENT_ID = "";
    private String INQUIRY_ID = "";

    ProvidersService provider;
    private String image;
    /**
     * Full total converted to USD and rounded to two places by updateUi; the confirm button falls
     * back to it for the balance check.
     */
    private double amounInUsd;
    /**
     * Zero means no debited amounts were returned, so the full amount is used; a nonzero value
     * comes from the debited USD amount of the latest inquiry.
     */
    private double particalAmountInUsd = 0;
    /**
     * Request parameters. handleIntent and the confirm button rebuild it; the other-amount
     * re-inquiry reuses whatever it last held.
     */
    JSONObject jsonObject;
    private String phoneNumber;
    /**
     * Last inquiry response, saved by updateUi; the click handler reads the amount and id from it.
     */
    private EgyPayResponse egyPayResponse;


    /**
     * ButterKnife must bind before handleIntent changes view visibility, and handleIntent must set
     * provider before firebaseEventTracking reads it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inquiry_result);
        ButterKnife.bind(this);
        BusProvider.getInstance().register(this);
        setUpToolBar();
        setToolBarBack();
        setToolbarTitle(getString(R.string.confirm_charge_dsl));

        handleIntent();
        firebaseEventTracking();
    }


    /**
     * Tagged as an inquiry so onTaskFinished sends the result to updateUi; when offline, no
     * request is made and an error dialog is shown.
     */
    private void inquireTask(String action, String id, String amount, String egyPayId, JSONObject jsonObject) {
        if (networkHelper.getValue().isConnected()) {
            Task paytask = new PayTask(action, id, amount, egyPayId, jsonObject).withTag(APITags.EGYPAY_INQUIRE_TASK);
            new TaskExecutor(this).withTask(paytask).execute();

        } else {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
        }
    }

    /**
     * Same request path, tagged as a payment so onTaskFinished updates the balance and opens the
     * success screen.
     */
    private void payTask(String action, String id, String amount, String egyPayId, JSONObject jsonObject) {
        if (networkHelper.getValue().isConnected()) {
            Task paytask = new PayTask(action, id, amount, egyPayId, jsonObject).withTag(APITags.EGYPAY_PAY_TASK);
            new TaskExecutor(this).withTask(paytask).execute();

        } else {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
        }
    }

    /**
     * Chooses the header drawable and toolbar title from the English service name. Mobile Recharge
     * and DSL Bills keep the title set in onCreate, and unmatched names change nothing. Cable TV
     * also shows the program-name and service-cost rows.
     */
    private void setHeaderImage(String name) {
        switch (name) {
            case "Electricity":
                imgHeader.setImageResource(R.drawable.electricity_bills_bg);
                setToolbarTitle(getString(R.string.confirm_elec_bill));
                break;
            case "Water Companies":
                imgHeader.setImageResource(R.drawable.water_bg);
                setToolbarTitle(getString(R.string.confirm_water_bill));
                break;
            case "Mobile Recharge":
                imgHeader.setImageResource(R.drawable.recharge_bg);
                break;
            case "Donations":
                imgHeader.setImageResource(R.drawable.charity_bg);

                setToolbarTitle(getString(R.string.egypay_txt_charity));

                break;
            case "Landline":
                imgHeader.setImageResource(R.drawable.landbill_bg);
                setToolbarTitle(getString(R.string.landline_bill));

                break;
            case "Cable TV":
                imgHeader.setImageResource(R.drawable.tv_bg);
                rl_program_name.setVisibility(View.VISIBLE);
                rl_service_cost.setVisibility(View.VISIBLE);
                txtPhoneLabel.setText("Amount in EGP");
                setToolbarTitle(getString(R.string.confirm_bill));

                break;
            case "DSL Bills":
                imgHeader.setImageResource(R.drawable.csl_bg);
                break;
            case "Mobile Bill Payment":
                imgHeader.setImageResource(R.drawable.mobile_bill_bg);
                setToolbarTitle(getString(R.string.mobile_bill));
                break;

        }

    }

    /**
     * The initial inquiry is sent with empty amount and payment id. For example, if the inquiry
     * action's first parameter key is "code", the body becomes {"code": phoneNumber}.
     */
    private void handleIntent() {

        if (getIntent() != null) {
            provider = (ProvidersService) getIntent().getSerializableExtra("provider-service");
            image = provider.getImage();
            phoneNumber = getIntent().getStringExtra("mobile-number");
            setHeaderImage(provider.getServiceNameEn());
            // Must run before the put below, which uses the INQUIRY_ID this call sets.
            setIds(provider.getServices().get(0).getAction());
            serviceParams = new ServiceParams();
            serviceParams.setPhone(phoneNumber);
            jsonObject = new JSONObject();
            if (provider.getServices().size() > 0) {
                // Only the exact value "yes" shows the enter-another-amount button; any other
                // value hides it.
                if (provider.getServices().get(0).getChangePaidAmount().equals("yes")) {
                    btn_egypay_enter_other_amount.setVisibility(View.VISIBLE);
                } else {
                    btn_egypay_enter_other_amount.setVisibility(View.GONE);
                }
            }
            try {
                jsonObject.put(INQUIRY_ID, phoneNumber);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            inquireTask("inquiry", String.valueOf(provider.getServices().get(0).getId()), "", "", jsonObject);


        }
    }

    /**
     * Loads the bundled bold font from assets and applies it to the header text only.
     */
    private void setFont() {
        Typeface myCustomfont = Typeface.createFromAsset(getAssets(), "fonts/DroidKufi-Bold.ttf");
        txtHeader.setTypeface(myCustomfont);


    }

    /**
     * For each action, only the key of its first parameter is kept. If several actions share a
     * type, the last one wins; appending "" turns the key into a String.
     */
    private void setIds(List<Action> actions) {
        for (int i = 0; i < actions.size(); i++) {
            if (actions.get(i).getType().equals("payment")) {
                PAYMENT_ID = actions.get(i).getParameters().get(0).getKey() + "";
            } else if (actions.get(i).getType().equals("inquiry")) {
                INQUIRY_ID = actions.get(i).getParameters().get(0).getKey() + "";
            }
        }
    }

    /**
     * The response is stored before the null check, so an inquiry with no body still replaces the
     * earlier one and later clicks do nothing. Amounts arrive as strings, and a non-numeric value
     * makes parseDouble throw. Example: total 105, amount 100, rate 50 gives 2.1 USD and a service
     * cost of 5.0 EGP.
     */
    private void updateUi(EgyPayResponse egyPayResponse) {
        this.egyPayResponse = egyPayResponse;
        if(egyPayResponse == null || egyPayResponse.getResponse() == null){
            return;
        }
        double amount = Double.parseDouble(egyPayResponse.getResponse().getData().getTotalAmount());
        double paidAmount = Double.parseDouble(egyPayResponse.getResponse().getData().getAmount());
        double rate = Double.parseDouble(provider.getRate());
        totalAmountValue.setText(amount + " " + getString(R.string.egypay_txt_egp));
        amounInUsd = DecimalDigitsInputFilter.round(amount / rate, 2);
        txtAmount.setText(paidAmount + " "+getString(R.string.egypay_txt_egp));
        txtAmountUsd.setText(DecimalDigitsInputFilter.round(amount / rate, 2) + " USD");
        txtHeader.setText(egyPayResponse.getResponse().getData().getServiceName());
        // The service cost defaults to total minus paid amount; debited amounts below can
        // overwrite it.
        txt_service_cost.setText(DecimalDigitsInputFilter.round((amount) - (paidAmount), 2) + " "+getString(R.string.egypay_txt_egp));
        txtPhoneNumber.setText(phoneNumber);
        if (egyPayResponse.getDebitedAmounts() != null) {
            // When fees and transaction amount are present, they replace the cost, total and USD
            // figures. The response's amount is also rewritten, so payment sends the transaction
            // amount. Example: transaction 100, fees 3 gives a total of 103.0 EGP.
            if (egyPayResponse.getDebitedAmounts().getTotalfees() != null && !egyPayResponse.getDebitedAmounts().getTransactionamount().isEmpty()) {
                txt_service_cost.setText(DecimalDigitsInputFilter.round(Double.parseDouble(egyPayResponse.getDebitedAmounts().getTotalfees()), 2) + " "+getString(R.string.egypay_txt_egp));
                egyPayResponse.getResponse().getData().setAmount(egyPayResponse.getDebitedAmounts().getTransactionamount() + "");
                totalAmountValue.setText((Double.parseDouble(egyPayResponse.getDebitedAmounts().getTransactionamount()) + Double.parseDouble(egyPayResponse.getDebitedAmounts().getTotalfees())) + " "+getString(R.string.egypay_txt_egp));
                txtAmountUsd.setText(DecimalDigitsInputFilter.round((double) (egyPayResponse.getDebitedAmounts().getUsdamount()), 2) + " USD");
                // A nonzero value here makes the confirm button check the balance against this
                // amount instead of amounInUsd.
                particalAmountInUsd = DecimalDigitsInputFilter.round((double) (egyPayResponse.getDebitedAmounts().getUsdamount()), 2);
            }

        }

        // Picasso loads the provider image URL into the provider view asynchronously.
        if (image != null) {
            Picasso.get().load(provider.getImage()).into(imgProvider);

        }

        // setData fills and hides the name and date rows first; the per-service switch after it
        // may relabel or hide more rows.
        setData(egyPayResponse.getResponse().getData().getResponse());
        switch (provider.getServiceNameEn()) {
            // For Water and Electricity, the program-name row shows the first input value from the
            // response and the labels switch to payment code and address.
            case "Water Companies":
                txtPhoneLabel.setText(getString(R.string.payment_code));
                txt_program_name.setText(egyPayResponse.getResponse().getData().getInputs().get(0).getValue() + "");
                rlExDate.setVisibility(View.GONE);
                txt_invoice_label.setText(getString(R.string.address));
                break;
            case "Electricity":
                txtPhoneLabel.setText(getString(R.string.payment_code));
                txt_program_name.setText(egyPayResponse.getResponse().getData().getInputs().get(0).getValue() + "");
                txt_invoice_label.setText(getString(R.string.address));
                break;
            case "Mobile Bill Payment":
                rl_program_name.setVisibility(View.GONE);

                rlExDate.setVisibility(View.GONE);
                rlName.setVisibility(View.GONE);
                break;
            case "Donations":
                imgHeader.setImageResource(R.drawable.charity_bg);

                setToolbarTitle(getString(R.string.confirm_bill));
                break;
            case "Cable TV":
                rl_program_name.setVisibility(View.VISIBLE);
                rl_service_cost.setVisibility(View.GONE);
                txtPhoneLabel.setText(getString(R.string.subscription_no));

                break;
        }
    }

    /**
     * Each entry's key is matched against fixed English and Arabic labels; unmatched keys are
     * ignored, and a later match for the same field overwrites an earlier one. A row whose text is
     * blank after trimming is hidden, and nothing here shows it again.
     */
    private void setData(List<ResponseData2> data) {
        for (int i = 0; i < data.size(); i++) {
            switch (data.get(i).getKey()) {
                case "Program Name":
                    txt_program_name.setText(data.get(i).getValue() + "");
                    break;
                case "Client Name":
                    txtCustomerName.setText(data.get(i).getValue() + "");
                    break;
                case "Coverage End Date":
                    txtInvoiceExpiry.setText(data.get(i).getValue() + "");
                    break;
                case "تاريخ انتهاء الخدمة":
                    txtInvoiceExpiry.setText(data.get(i).getValue() + "");
                    break;
                case "العنوان":
                    txtInvoiceExpiry.setText(data.get(i).getValue() + "");
                    break;
                case "تاريخ الفاتورة":
                    txtInvoiceExpiry.setText(data.get(i).getValue() + "");
                    break;
                case "اسم العميل":
                    txtCustomerName.setText(data.get(i).getValue() + "");
                    break;
                case "الاسم":
                    txtCustomerName.setText(data.get(i).getValue() + "");
                    break;
            }
        }
        if (txtCustomerName.getText().toString().trim().isEmpty()) {
            rlName.setVisibility(View.GONE);
        }

        if (txtInvoiceExpiry.getText().toString().trim().isEmpty()) {
            rlExDate.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.btn_egypay_confirm, R.id.btn_enter_anthor_amount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The payment body is keyed by PAYMENT_ID with the customer number. The request is
            // sent only if the balance suffices and a response with data exists; otherwise the tap
            // does nothing here.
            case R.id.btn_egypay_confirm:
                jsonObject = new JSONObject();
                try {
                    jsonObject.put(PAYMENT_ID, phoneNumber);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Example: with no debited amounts, particalAmountInUsd is 0, so 2.1 USD from the
                // total is checked.
                double paymentValue = particalAmountInUsd == 0 ? amounInUsd : particalAmountInUsd;
                if (sessionManager.getValue().checkIfBalanceIsAdequate(paymentValue, true, CoinTypeEnum.BILL)) {
                    if (egyPayResponse != null && egyPayResponse.getResponse() != null && egyPayResponse.getResponse().getData() != null &&  provider.getServices().size() > 0)
                        payTask("payment", String.valueOf(provider.getServices().get(0).getId()), egyPayResponse.getResponse().getData().getAmount(), String.valueOf(egyPayResponse.getResponse().getData().getId()), jsonObject);
                    }
                break;
            case R.id.btn_enter_anthor_amount:
                // The listener below needs the stored response id, so nothing opens before a
                // successful inquiry.
                if (egyPayResponse == null || egyPayResponse.getResponse() == null || egyPayResponse.getResponse().getData() == null)
                    break;
                AmountEgyPayDialog dialog = AmountEgyPayDialog.newInstance(this, provider.getServices().get(0));
                // The chosen amount arrives as the clicked view's String tag. The partial-amount
                // row is shown, then the service is re-inquired with that amount and the previous
                // response id. The result goes through updateUi again, which may set
                // particalAmountInUsd.
                dialog.showAmount(view1 -> {
                    rlParcialAmount.setVisibility(View.VISIBLE);
                    txt_parcial_amount.setText((String) view1.getTag() + " EGP ");
                    inquireTask("inquiry", String.valueOf(provider.getServices().get(0).getId()), (String) view1.getTag(), String.valueOf(egyPayResponse.getResponse().getData().getId()), jsonObject);
                });
                break;
        }
    }

    /**
     * Back asks for confirmation instead of closing at once.
     */
    @Override
    public void onBackPressed() {
        showCancelDialog();
    }

    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, APIResponse apiResponse) {

        // Inquiry results log an analytics event first. A false status or a failed request shows
        // an error dialog that closes the screen. A response without a body goes to updateUi,
        // which stores it and stops.
        if (APITags.EGYPAY_INQUIRE_TASK.equals(apiResponse.getOwner().getTag())) {
            AppAnalyticsManager.getInstance().trackEngineeringEvent("EgyPay_Inquire", AppAnalyticsManager.appendAdditionalProperties());
            if (apiResponse.isResult()) {

                if (apiResponse.getResultObject() instanceof EgyPayResponse) {
                    EgyPayResponse egyPayResponse = (EgyPayResponse) apiResponse.getResultObject();

                    if (egyPayResponse.getResponse() != null) {
                        if (!egyPayResponse.getResponse().isStatus()) {
                            showErrorDilog(egyPayResponse.getResponse().getMsg());
                            return;
                        } else {
                            updateUi(egyPayResponse);

                        }


                    } else {
                        updateUi(egyPayResponse);

                    }
                } else {
                    // A successful result of another type is shown through its toString text.
                    showErrorDilog(apiResponse.getResultObject().toString() + "");
                }

            } else {
                showErrorDilog(apiResponse.getErrorDesc() + "");
            }

        } else if (APITags.EGYPAY_PAY_TASK.equals(apiResponse.getOwner().getTag())) {
            if (apiResponse.isResult()) {
                // The balance update is best effort: any exception, including a missing response
                // body, is caught so the success screen still opens.
                try {
                    EgyPayResponse egyPayResponse = (EgyPayResponse) apiResponse.getResultObject();
                    sessionManager.getValue().getSharedAccount().getAccountInfo().setBalance(egyPayResponse.getResponse().getData().getUserBalance());
                    // Subscribers on the bus receive the new balance read back from the session
                    // account.
                    bus.post(new BalanceUpdateEvent(sessionManager.getValue().getSharedAccount().getAccountInfo().getBalance()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The success screen learns it came from an inquiry payment and which service was
                // paid; this activity is not finished here.
                Intent i = new Intent(this, RechargeSuccessActivity.class);
                i.putExtra("type", "inquiry_payment");
                i.putExtra("name", provider.getServiceNameEn());
                startActivity(i);

            } else {

                String error = apiResponse.getErrorDesc();
                ErrorDialog.newInstance(this).show(error);
            }
        }
    }

    /**
     * Yes returns to the providers list and finishes this screen; No just dismisses the dialog.
     */
    public void showCancelDialog() {
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.cancel_confrmation))
                .setPositiveButton(getString(R.string.pf_cancel_payment_btn_yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(InquiryResultActivity.this, ServiceProvidersActivity.class));
                        finish();
                    }
                })
                .setNegativeButton(getString(R.string.fingerprint_promote_no), null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * Not cancelable, so OK is the only way out, and it finishes the activity; every inquiry error
     * therefore ends the screen.
     */
    private void showErrorDilog(String msg) {


        new AlertDialog.Builder(this)
                .setMessage(msg)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        finish();

                    }
                })

                .setCancelable(false)
                .show();
    }

    /**
     * Needs provider from handleIntent; appending "" logs a null service name as the text "null".
     */
    private void firebaseEventTracking() {
       FirebaseAnalytics mFirebaseAnalytics =  AppAnalyticsManager.getFireBaseAnalyticsInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString("serviceName", provider.getServiceNameEn()+"");
        mFirebaseAnalytics.logEvent("EgyPay_Inquire",bundle);
    }


}
