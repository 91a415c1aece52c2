/*
 * Adds a credit card through the PayFort SDK and then verifies it with an amount the user types.
 * onCreate requests the currency list; on success the spinner is filled and an SDK token is
 * requested, which is kept in sdkToken. Picking any currency but the first starts a PayFort
 * purchase with that currency's settings, and the SDK reports back through
 * onPaymentRequestResponse. A successful payment is turned into JSON and saved through a save
 * task. When the save succeeds the screen switches to amount entry, and a valid amount is sent
 * with a debit-verify task whose success closes the screen. Every task result returns through
 * onTaskFinished, which tells them apart by the tag each request method sets. An intent status of
 * "pending" puts the screen straight into amount entry.
 */
package com.pelnebex.app.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.payfort.IPaymentRequestCallBack;
import com.pelnebex.app.api.payfort.PayFortData;
import com.pelnebex.app.api.payfort.PayFortPayment;
import com.pelnebex.app.api.payfort.PayFortResponse;
import com.pelnebex.app.api.payfort.ResponseFort;
import com.pelnebex.app.api.services.credit_card.DebitCcVerifyAmount;
import com.pelnebex.app.api.services.credit_card.GetCurrenciesTask;
import com.pelnebex.app.api.services.credit_card.GetSDKTokenTask;
import com.pelnebex.app.api.services.credit_card.SaveCcFortTask;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.entities.Country;
import com.pelnebex.app.entities.CreditCardInfo;
import com.pelnebex.app.events.OnCCSuccessEvent;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.adapters.CcCurrenciesAdapter;
import com.pelnebex.app.ui.widgets.CustomButton;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.LanguageHelper;
import com.google.gson.Gson;
import com.payfort.fort.android.sdk.base.FortSdk;
import com.payfort.fort.android.sdk.base.callbacks.FortCallBackManager;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class CreditCC1Activiy extends BaseActivity implements TaskExecutorCallback, IPaymentRequestCallBack {
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.main_toolbar)
    Toolbar mainToolbar;
    @BindView(R.id.spinner_currencies)
    Spinner spinnerCurrencies;
    @BindView(R.id.txt_currency)
    TextView txtCurrency;
    @BindView(R.id.et_currency)
    EditText etCurrency;
    @BindView(R.id.txt_status)
    TextView txtStatus;
    @BindView(R.id.et_status)
    EditText etStatus;
    @BindView(R.id.txt_error_phoneno)
    TextView txtErrorPhoneno;
    @BindView(R.id.et_card_number)
    EditText etCardNumber;
    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.et_expiry_date)
    EditText etExpiryDate;
    @BindView(R.id.txt_info)
    TextView txtInfo;
    @BindView(R.id.btn_cc_next)
    CustomButton btnCcNext;
    /**
     * Replaced by the currency list once it loads, and reused to rebuild the spinner when a
     * payment response comes back.
     */
    ArrayList<Country> countries = new ArrayList<Country>();
    private double actAmount;
    private String currency = "";
    private String decimalNo = "";
    private String verifyAmount = "";
    /**
     * Created in onCreate, passed to every PayFortPayment and fed the SDK's activity results in
     * onActivityResult.
     */
    public FortCallBackManager fortCallback = null;
    PayFortResponse payFortResponse = new PayFortResponse();
    private String amount = "";
    /**
     * Set true by updateUi; from then on tapping the currency label no longer opens the spinner.
     */
    boolean toggle = false;
    CreditCardInfo mCreditCardInfo = new CreditCardInfo();
    /**
     * Stays empty until the token response arrives; requestForPayfortPayment passes whatever value
     * it holds at that moment.
     */
    private String sdkToken = "";

    CcCurrenciesAdapter ccCurrenciesAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_credit_cc1);
        ButterKnife.bind(this);
        setSupportActionBar(mainToolbar);
        tvToolbarTitle.setText(getString(R.string.navigation_drawer_item_fund));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mainToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // The currency request runs first; its success handler then chains the token request.
        requestGetCurrenciesTask();
        initilizePayFortSDK();

        if (getIntent() != null) {
            // A "pending" status puts the screen in the same amount-entry state it enters after a
            // card save succeeds.
            boolean mAppStatus = getIntent().getStringExtra("status").equals("pending");
            if (mAppStatus) {
                updateUi();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The bus delivers events to this activity only between onResume and onPause.
        bus.register(this);
        // Position 0 is ignored by the spinner listener, so this reset does not start a payment.
        spinnerCurrencies.setSelection(0);
    }


    @Override
    protected void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    private void requestGetCurrenciesTask() {
        Task task = new GetCurrenciesTask().withTag(APITags.GetCurrenciesTask);
        new TaskExecutor(CreditCC1Activiy.this).withTask(task).withShowDialog(true).execute();
    }

    private void debitCCVerifyAmountFort(String miniTransportationOrderId, String miniTransportationQuotationId) {
        Task task = new DebitCcVerifyAmount(miniTransportationOrderId, miniTransportationQuotationId).withTag(APITags.DebitCcVerifyAmount);
        new TaskExecutor(CreditCC1Activiy.this).withTask(task).withShowDialog(true).execute();
    }


    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, APIResponse response) {
        // Each request method tags its task, and the tag of the task that produced the response
        // picks the branch.
        if (APITags.GetCurrenciesTask.equals(response.getOwner().getTag())) {

            if (!response.isResult()) {
                ErrorDialog.newInstance(this).show(response.getErrorDesc());
                return;
            }
            ArrayList<Country> countries = (ArrayList<Country>) response.getResultObject();
            this.countries = countries;
            setupSpinner(countries);
            // The token is requested only after the currencies load; an error returns before this
            // line, so no token is fetched.
            requestToken();
        } else if (APITags.GetConsumerCCInfo.equals(response.getOwner().getTag())) {
            etCurrency.getText().clear();
            etCurrency.setHint("Verfication Amount");
        } else if (APITags.GetSaveCcFort.equals(response.getOwner().getTag())) {
            if (!response.isResult()) {
                ErrorDialog.newInstance(this).show(response.getErrorDesc());
                return;
            }
                // After the card is saved, other screens get a "pending" event and this one
                // switches to amount entry.
                bus.post(new OnCCSuccessEvent("pending"));
                updateUi();


        } else if (APITags.DebitCcVerifyAmount.equals(response.getOwner().getTag())) {
            // These two result codes close the screen before the result flag is checked, with no
            // dialog and no success event.
            if (response.getResCod().equals("2260213") || response.getResCod().equals("2260214")) {
                finish();
                return;
            }
            if (!response.isResult()) {
                ErrorDialog.newInstance(this).show(response.getErrorDesc());
                return;
            } else {
                // Verification success logs an analytics event, posts "done" and closes the
                // screen.
                firebaseEventTracking();
                bus.post(new OnCCSuccessEvent("done"));
                finish();

            }
        } else if (APITags.GetSDkTOKEN.equals(response.getOwner().getTag())) {
            if (!response.isResult()) {
                ErrorDialog.newInstance(this).show(response.getErrorDesc());
                return;
            }
            ResponseFort obj = (ResponseFort) response.getResultObject();
            // The token is replaced only when the response carries one; otherwise the earlier
            // value stays.
            if (obj != null && obj.getSdkToken() != null) {
                sdkToken = obj.getSdkToken();
            }
        }
    }

    /**
     * Turns the currency field into an editable amount field with a hint, hides its icon, shows
     * the Next button and attaches the watcher that enables that button.
     */
    private void updateUi() {
        btnCcNext.setVisibility(View.VISIBLE);
        etCurrency.setFocusableInTouchMode(true);
        etCurrency.setFocusable(true);
        etCurrency.getText().clear();
        etCurrency.setHint(getString(R.string.amount));
        etCurrency.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        txtCurrency.setText(getString(R.string.verifcation_amount));
        txtInfo.setText(R.string.cc_info);
        textWatcher();
        toggle = true;
    }

    private void firebaseEventTracking() {
        Bundle bundle = new Bundle();
        // The event is logged with an empty bundle, so it carries only its name.
        AppAnalyticsManager.getFireBaseAnalyticsInstance(this).logEvent("Add_credit_card", bundle);
    }

    private void setupSpinner(final List<Country> countries) {
        ccCurrenciesAdapter = new CcCurrenciesAdapter(this, countries);
        spinnerCurrencies.setAdapter(ccCurrenciesAdapter);

        spinnerCurrencies.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking the first entry does nothing; any other entry stores its decimals,
                // verify amount and currency and starts the payment at once.
                if (position != 0) {
                    decimalNo = countries.get(position).getDecimalNumber();
                    verifyAmount = countries.get(position).getVerifyAmount();
                    if (LanguageHelper.INSTANCE.getCurrentLang().equals("en")) {
                        currency = countries.get(position).getCurrency();
                        etCurrency.setText(countries.get(position).getCurrency());
                    } else {
                        etCurrency.setText(countries.get(position).getCurrency());
                        currency = countries.get(position).getCurrency();

                    }

                    // Runs right after the fields above are set, because requestForPayfortPayment
                    // reads currency, decimalNo and verifyAmount from them.
                    requestForPayfortPayment();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void requestSaveCcFortTask(JSONObject objPay, String merchant_reference, String cardNumber, String sdkToken, String getExpiryDat, String response_code, String card_security_code) {

        Task task = new SaveCcFortTask(objPay, merchant_reference, cardNumber, sdkToken, getExpiryDat, response_code, card_security_code).withTag(APITags.GetSaveCcFort);

        new TaskExecutor(CreditCC1Activiy.this).withTask(task).withShowDialog(true).execute();
    }

    private void requestToken() {
        // The token request is tied to this device through the id the PayFort SDK reports.
        Task task = new GetSDKTokenTask(FortSdk.getDeviceId(CreditCC1Activiy.this)).withTag(APITags.GetSDkTOKEN);
        new TaskExecutor(this).withTask(task).withShowDialog(true).execute();
    }

    private void initilizePayFortSDK() {
        fortCallback = FortCallBackManager.Factory.create();
    }

    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent data) {
        super.onActivityResult(requestCode, responseCode, data);
        // Only results for the PayFort request code that carry data are forwarded to the SDK
        // callback.
        if (requestCode == PayFortPayment.REQUEST_CODE && data != null) {
            fortCallback.onActivityResult(requestCode, responseCode, data);
        }
    }

    @OnClick(R.id.txt_currency)
    public void onViewClicked1() {
        if (!toggle)
            spinnerCurrencies.performClick();
    }


    private void requestForPayfortPayment() {
        PayFortData payFortData = new PayFortData();
        payFortData.command = "PURCHASE";
        payFortData.currency = currency;
        payFortData.decimalNumber = this.decimalNo;
        payFortData.verifyAmount = verifyAmount;
        // The customer email is filled only when the shared account and its email are both
        // non-null.
        if (sessionManager.getValue().getSharedAccount() != null && sessionManager.getValue().getSharedAccount().getEmail() != null) {
            payFortData.customerEmail = sessionManager.getValue().getSharedAccount().getEmail();
        }
        payFortData.language = LanguageHelper.INSTANCE.getCurrentLang();
        // The current time in milliseconds serves as the merchant reference of each request.
        payFortData.merchantReference = String.valueOf(System.currentTimeMillis());
        Log.d("reference", String.valueOf(System.currentTimeMillis()));
        new PayFortPayment(CreditCC1Activiy.this, fortCallback, this, sdkToken).
                requestForPayment(payFortData);
    }

    @Override
    public void onPaymentRequestResponse(int responseType, PayFortData responseData) {
        // The spinner is rebuilt with a new adapter and listener for every response type, and the
        // first two branches below rebuild it once more.
        if (countries.size() > 0)
            setupSpinner(countries);

        if (responseType == PayFortPayment.RESPONSE_GET_TOKEN) {
            Log.e("onPaymentResponse", "Token not generated");
            Toast.makeText(getApplicationContext(), "Response is111", Toast.LENGTH_SHORT).show();
            setupSpinner(countries);
        } else if (responseType == PayFortPayment.RESPONSE_PURCHASE_CANCEL) {
            Toast.makeText(getApplicationContext(), "Payment cancelled", Toast.LENGTH_SHORT).show();
            Log.e("onPaymentResponse", "Payment cancelled");
            setupSpinner(countries);
        } else if (responseType == PayFortPayment.RESPONSE_PURCHASE_FAILURE) {
            Toast.makeText(getApplicationContext(), responseData.getResponseMessage() + " ", Toast.LENGTH_LONG).show();
            // A failure shows the SDK's message and closes the screen; the user has to start over.
            finish();
            Log.e("onPaymentResponse", "Payment failed");
        } else {
            // Any response type not matched above is treated as a successful purchase.
            Toast.makeText(Init.getContext(), "Payment successful", Toast.LENGTH_SHORT).show();
            Log.e("onPaymentResponse23", "" + responseData.getResponseCode());
            amount = responseData.getAmount();
            // A null card holder name is stored as "" so the serialized JSON carries an empty
            // string.
            if (responseData.getCard_holder_name() == null) {
                payFortResponse.setCardHolderName("");
            } else {
                payFortResponse.setCardHolderName("" + responseData.getCard_holder_name());
            }
            payFortResponse.setAuthorizationCode(responseData.getAuthorizationCode());
            payFortResponse.setCardNumber(responseData.getCardNumber());
            payFortResponse.setExpiryDate(responseData.getExpiryDate());
            payFortResponse.setMerchantReference(responseData.merchantReference);
            payFortResponse.setCommand(responseData.getCommand());
            payFortResponse.setResponseCode(responseData.getResponseCode());
            payFortResponse.setResponseMessage(responseData.getResponseMessage());
            payFortResponse.setTokenName(responseData.getToken_name());
            payFortResponse.setSdkToken(responseData.getSdkToken());
            // The saved language is always "en", whatever language the request was sent in.
            payFortResponse.setLanguage("en");
            payFortResponse.setPaymentOption(responseData.getPaymentOption());
            payFortResponse.setFortId(responseData.getFortId());
            payFortResponse.setEci(responseData.getEci());
            payFortResponse.setAmount(responseData.amount);
            payFortResponse.setCustomerEmail(responseData.getCustomerEmail());
            payFortResponse.setCurrency(responseData.getCurrency());
            try {
                // Gson turns the response object into a string that is parsed into a JSONObject;
                // if parsing throws, the error is only logged and no save task is sent.
                JSONObject objPay = new JSONObject(new Gson().toJson(payFortResponse));
                requestSaveCcFortTask(objPay, responseData.getMerchantReference(), responseData.cardNumber
                        , responseData.getSdkToken(), responseData.getExpiryDate(), responseData.getResponseCode(), " ");
            } catch (JSONException e) {
                e.printStackTrace();
                Log.e("onPaymentRequest", "" + e.getMessage());
            }
        }
    }

    private void textWatcher() {
        etCurrency.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button turns on only at two or more characters: "0" keeps it off and dimmed,
                // "0." turns it on at full opacity.
                if (s.length() > 1) {
                    btnCcNext.setEnabled(true);
                    btnCcNext.setFocusable(true);
                    btnCcNext.setAlpha(1f);
                } else {
                    btnCcNext.setEnabled(false);
                    btnCcNext.setFocusable(false);
                    btnCcNext.setAlpha(0.6f);
                }
            }
        });
    }

    @OnClick(R.id.btn_cc_next)
    public void onViewClicked() {
        // verification amount in the form 0.00
        Pattern pattern = Pattern.compile("\\d{1}" + "\\." + "\\d{2}");
        // The pattern must match the whole trimmed text: "1.25" and " 1.25 " pass, while "12.50",
        // "1.2" and "1,25" fail.
        if (!etCurrency.getText().toString().isEmpty() && pattern.matcher(etCurrency.getText().toString().trim()).matches()) {
            Double.parseDouble(etCurrency.getText().toString().trim());
            // The trimmed amount is sent as the second argument of the verify task, with an empty
            // string as the first.
            debitCCVerifyAmountFort("", etCurrency.getText().toString().trim());
        } else {
            // An invalid amount only shows a toast; no request is sent.
            Toast.makeText(Init.getContext(), getString(R.string.invalid_amoun), Toast.LENGTH_LONG).show();
        }
    }
}
