/*
 * Lets the user top up their balance from a saved credit card by entering an amount and a CVC,
 * then confirming a capture request. onCreate sets things up in a fixed order: setupViews, then
 * parseIntentData, then initViews. initViews needs both the views and the CreditCardInfo extra.
 * Text watchers enable the proceed button only when an amount and a CVC of at least three
 * characters are present, and they recompute the shown total with fees. The proceed button or an
 * IME action on the CVC field checks the amount range, asks for confirmation and runs
 * CCTopupCaptureTask. onTaskFinished then updates the stored balance on status "14" or opens the
 * 3D web view on status "20".
 */
package com.pelnebex.app.ui.activities.creditcard;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.credit_card.CCTopupCaptureTask;
import com.pelnebex.app.bus.BusProvider;
import com.pelnebex.app.entities.CCTopupCapture;
import com.pelnebex.app.entities.CreditCard;
import com.pelnebex.app.entities.CreditCardInfo;
import com.pelnebex.app.events.BalanceUpdateEvent;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.systemDesign.views.AppAmountInput;
import com.pelnebex.app.systemDesign.views.AppTextInput;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.widgets.CustomDialog;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * TaskExecutor is built with this activity, so capture results come back through onTaskFinished.
 */
public class TopupCreditCardActivity extends BaseActivity implements TaskExecutorCallback {


    private EditText mEtAmount;
    private EditText mEtCVC;

    private TextView mTvCardType, mTvCardNo;
    private TextView mTvHolderName;
    private TextView mTvExpiryDate;
    private TextView mTvTotal;
    private TextView txt_error_amount;
    private Button mBtnProceed;
    private CreditCardInfo mCreditCardInfo;
    /**
     * mSliderAmount is set once by initViews and sent as the user amount. mTotalAmount starts as
     * the max amount and is replaced by the typed amount each time it validates. mTotalAmount1 is
     * the typed amount plus fees and is used only for the shown total.
     */
    private String mSliderAmount, mTotalAmount, mReferral,mTotalAmount1;
    /**
     * Elapsed-realtime timestamp of the last accepted CVC field click; clicks within 1000 ms of it
     * are dropped.
     */
    private long mLastClickTime = 0;
    private CCTopupCapture mCcTopupCapture;
    private View layoutAmount;

    private AppAmountInput amountInput;
    private AppTextInput cvcInput;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topup_credit_card);
        AppAnalyticsManager.getInstance().trackEngineeringEvent("Topup Using Credit Card CVC Viewed",AppAnalyticsManager.appendAdditionalProperties());

        setUpToolBar();
        setToolbarTitle(R.string.cc_topup_title);
        setToolBarBack();
        checkStatusBar();

        // setupViews must come before initViews, which writes into these views. parseIntentData
        // must also come first, or initViews returns early with a null mCreditCardInfo.
        setupViews();
        parseIntentData();
        initViews();
    }

    private void parseIntentData() {
        Bundle extras = getIntent().getExtras();
        // Without extras mCreditCardInfo stays null, so initViews does nothing and
        // checkValidationAmount always returns false, and no capture can start.
        if (extras == null) return;

        mCreditCardInfo = (CreditCardInfo) extras.getSerializable(TopupCreditCardActivity.Extras.CREDIT_CARD_INFO);
        // The referral key is a literal string that matches the key ViewCCActivity puts and the
        // key forwarded to the web view.
        mReferral = extras.getString("Topup Referral");
    }

    private void setupViews() {
        mTvCardType = findViewById(R.id.user_cc_type);
        mTvCardNo = findViewById(R.id.user_cc_number_value);
        mTvHolderName = findViewById(R.id.user_cc_holder_name_value);
        mTvExpiryDate = findViewById(R.id.user_cc_exp_date_value);
        mTvTotal = findViewById(R.id.total_amount_value);
        txt_error_amount = findViewById(R.id.txt_error_amount);

        layoutAmount = findViewById(R.id.amountcardView);

        cvcInput = findViewById(R.id.input_cvc);
        mEtCVC = cvcInput.getInputEditText();
        mEtCVC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
            }
        });
        mEtCVC.addTextChangedListener(new CVCTextWatcher());

        mEtCVC.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any IME action, or IME_NULL from a hardware Enter key, starts the capture. This
                // path skips the button's enabled state but checks the amount range.
                if ((actionId & EditorInfo.IME_MASK_ACTION) > 0 || actionId == EditorInfo.IME_NULL) {
                    // The release of a consumed Enter key comes here too; only the press captures.
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) return true;
                    if (checkValidationAmount()) {
                        setLayout_Amount(false);
                        callCCTopupCapture();
                    } else {
                        setLayout_Amount(true);
                    }
                    return true;
                }
                return false;
            }
        });


        amountInput = findViewById(R.id.input_amount);
        mEtAmount = amountInput.getInputEditText();

        mEtAmount.addTextChangedListener(new AmountTextWatcher());
        mBtnProceed = findViewById(R.id.btn_topup_credit_proceed);
        // The button starts disabled and dimmed to 0.6 alpha; only checkEmpty enables it.
        mBtnProceed.setEnabled(false);
        mBtnProceed.setAlpha(.6f);
        mBtnProceed.setOnClickListener(new ButtonProceedListener());
    }

    private void initViews() {
        if (mCreditCardInfo == null) return;


        // The limits arrive as strings; a non-numeric value throws NumberFormatException here
        // because nothing catches it. With min "10" and max "100", mSliderAmount becomes "55.0".
        double minAmount = Double.parseDouble(mCreditCardInfo.getMinAmount());
        double maxAmount = Double.parseDouble(mCreditCardInfo.getMaxAmount());

        // Slider amount is the midpoint between the minimum and maximum amounts
        mSliderAmount = String.valueOf((minAmount + maxAmount) / 2);
        // mTotalAmount keeps this max-amount string until a valid amount is typed.
        mTotalAmount = mCreditCardInfo.getMaxAmount();
        amountInput.setUp(Double.parseDouble(mCreditCardInfo.getMinAmount()), Double.parseDouble(mCreditCardInfo.getMaxAmount()));
        // Every verified card overwrites the labels, so the last verified card is the one shown.
        // With no verified card the labels keep their layout text.
        for (CreditCard creditCard : mCreditCardInfo.getCreditCards()) {
            if (creditCard.getCreditCardVerified() == 1) {
                mTvCardType.setText(creditCard.getCardType());
                mTvCardNo.setText(creditCard.getCardNumber());
                mTvHolderName.setText(creditCard.getHolderName());
                mTvExpiryDate.setText(creditCard.getExpiryDate());
            }
        }
    }

    /**
     * Returns true only when the text parses and lies in the inclusive range [min, max]. With min
     * 10 and max 100, "100" passes and "100.01" fails. Text such as "1,5" fails Double.parseDouble
     * and is caught as false.
     */
    private boolean checkValidationAmount() {

        // Clearing the field fires AmountTextWatcher again; the empty text then fails the isEmpty
        // check, so the re-entry stops there.
        if (mEtAmount.getText().toString().equals(".") || mEtAmount.getText().toString().equals(",")) {
            mEtAmount.setText("");
            return false;
        }

        try {
            return !TextUtils.isEmpty(mEtAmount.getText()) &&
                    mCreditCardInfo != null &&
                    mCreditCardInfo.getMinAmount() != null &&
                    Double.parseDouble(mEtAmount.getText().toString()) >= Double.parseDouble(mCreditCardInfo.getMinAmount()) &&
                    Double.parseDouble(mEtAmount.getText().toString()) <= Double.parseDouble(mCreditCardInfo.getMaxAmount());
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * The last verified card, as shown by initViews, or the first card when none is verified.
     */
    private CreditCard getShownCard() {
        // Expects at least one card, since get(0) throws on an empty list. It is only called for
        // status "20".
        CreditCard shown = mCreditCardInfo.getCreditCards().get(0);
        for (CreditCard creditCard : mCreditCardInfo.getCreditCards()) {
            if (creditCard.getCreditCardVerified() == 1) shown = creditCard;
        }
        return shown;
    }

    /**
     * true shows the error text and the error background. false hides the text with INVISIBLE, so
     * the layout keeps its space.
     */
    private void setLayout_Amount(boolean condition) {
        if (condition) {
            txt_error_amount.setVisibility(View.VISIBLE);
            layoutAmount.setBackgroundResource(R.drawable.bg_dargrey_error);
        } else {
            txt_error_amount.setVisibility(View.INVISIBLE);
            layoutAmount.setBackgroundResource(R.drawable.bg_dargrey);
        }

    }


    private void callCCTopupCapture() {

        // When offline, only an error dialog is shown and no request is sent.
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
            return;
        }
        CustomDialog dialog = new CustomDialog(this);
        dialog.content(R.string.credit_card_top_up_proceed_are_you_sure)
                .positive(R.string.btn_ok, materialDialog -> {
                    materialDialog.dismiss();
                    // The task is built only when the user presses OK, so it reads the CVC text as
                    // it is at that moment, together with mSliderAmount and the latest validated
                    // mTotalAmount.
                    Task task = new CCTopupCaptureTask(mSliderAmount, mTotalAmount, mEtCVC.getText().toString())
                            .withTag(APITags.CCTopupCapture);
                    new TaskExecutor(TopupCreditCardActivity.this)
                            .withTask(task)
                            .execute();
                    return null;
                })
                .negative(R.string.btn_cancel, materialDialog -> {
                    materialDialog.dismiss();
                    return null;
                })
                .show();
    }


    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, APIResponse apiResponse) {

        // Only responses tagged CCTopupCapture are handled here.
        if (APITags.CCTopupCapture.equals(apiResponse.getOwner().getTag())) {
            // Any result code other than "220" counts as failure. The server's error description
            // is shown and the activity stays open so the user can retry.
            if (!apiResponse.getResCod().equals("220")) {
                AppAnalyticsManager.getInstance().trackEngineeringEvent(String.format(Locale.ENGLISH, "Failed While Fund Using %1$s", "Credit Card"),
                        AppAnalyticsManager.appendAdditionalProperties());
                ErrorDialog.newInstance(this).show(apiResponse.getErrorDesc());

            } else {
                mCcTopupCapture = (CCTopupCapture) apiResponse.getResultObject();
                // With a null result or an empty status nothing happens and the activity stays
                // open.
                if (!Utils.isNullOrEmpty(mCcTopupCapture) && !Utils.isNullOrEmpty(mCcTopupCapture.getStatus()) ) {
                    // Status "14" means the capture completed. The balance from the response is
                    // written into the shared session account and posted on the bus for listeners
                    // to refresh.
                    if (mCcTopupCapture.getStatus().equals("14")) {
                        double balance = Double.parseDouble(mCcTopupCapture.getAccountInfo().getBalance());
                        double amount = Double.parseDouble(mSliderAmount);
                        sessionManager.getValue().getSharedAccount().getAccountInfo().setBalance(String.valueOf(balance));
                        BusProvider.getInstance().post(new BalanceUpdateEvent(String.valueOf(balance)));
                        Map<String, String> properties = new HashMap<>();
                        // The same map is reused, so the FUND_SUCCESS event carries the referral
                        // plus Method and Amount.
                        properties.put("Topup Referral", mReferral);
                        AppAnalyticsManager.getInstance().trackEngineeringEvent("Topup Using Credit Card 2D Successful",
                                AppAnalyticsManager.appendAdditionalProperties(properties));

                        properties.put("Method", "CC");
                        // Amount here is the raw typed text, not mTotalAmount.
                        properties.put("Amount", mEtAmount.getText().toString());
                        AppAnalyticsManager.getInstance().trackEngineeringEvent("FUND_SUCCESS",
                                AppAnalyticsManager.appendAdditionalProperties(properties));

                        Toast.makeText(this, getString(R.string.credit_card_top_up_success_message), Toast.LENGTH_SHORT).show();
                    } else if (mCcTopupCapture.getStatus().equals("20")) {
                        // The web view gets the expiry of the card that initViews displays.
                        Intent intent = new Intent(this, TopupCCWebViewActivity.class)
                                .putExtra("EXTRA_EXPIRY_YEAR", getShownCard().getExpiryYear())
                                .putExtra("EXTRA_EXPIRY_MONTH", getShownCard().getExpiryMonth())
                                .putExtra("EXTRA_AMOUNT", mTotalAmount)
                                .putExtra("EXTRA_USER_AMOUNT", mSliderAmount)
                                .putExtra("Topup Referral", mReferral)
                                .putExtra("EXTRA_URL", mCcTopupCapture.getUrl3D());
                        startActivity(intent);
                    }
                    // Runs for any non-empty status, including values other than "14" and "20", so
                    // the screen closes once a status is returned.
                    finish();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The bus is registered only while the activity is resumed.
        bus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    public interface Extras {
        String CREDIT_CARD_INFO = "EXTRA_CREDIT_CARD_INFO";
    }

    public interface ResultCodes {
        Integer SUCCESS = 100;
        Integer FAIL = 1;
    }

    private class AmountTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // checkEmpty runs first so the button state follows every edit, even a lone "." that
            // returns early.
            checkEmpty();
            if (mEtAmount.getText().toString().equals("."))
                return;
            else if (checkValidationAmount()) {
                setLayout_Amount(false);
                // With "25" typed, getConvertedValue gives 25.0f and mTotalAmount becomes "25.0".
                mTotalAmount = String.valueOf(getConvertedValue(Double.parseDouble(mEtAmount.getText().toString())));

                // Fees are applied as a multiplier: amount 25 with fees 0.03 gives about 25.75,
                // which is rounded and shown as "25.75$".
                mTotalAmount1= String.valueOf(getConvertedValue(Double.parseDouble(mEtAmount.getText().toString())) * (1.0 + mCreditCardInfo.getTopUpFees()));

                mTvTotal.setText(round(Double.parseDouble(mTotalAmount1),2) + "$");

            } else {
                // An out-of-range amount shows the error but leaves the previous mTotalAmount
                // unchanged.
                setLayout_Amount(true);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

    }


    private class CVCTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            checkEmpty();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

    }

    private void checkEmpty() {
        // Only presence is checked here, not the amount range, which is why both capture paths
        // call checkValidationAmount again.
        if (mEtAmount.getText().toString().length() == 0 || mEtCVC.getText().toString().length() < 3) {
            mBtnProceed.setEnabled(false);
            mBtnProceed.setAlpha(.6f);
        } else {
            mBtnProceed.setEnabled(true);
            mBtnProceed.setAlpha(1f);
        }
    }

    private class ButtonProceedListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            if (checkValidationAmount()) {
                setLayout_Amount(false);
                callCCTopupCapture();
            } else {
                setLayout_Amount(true);
            }
        }
    }

    /**
     * new BigDecimal(double) keeps the exact binary value before HALF_UP scaling, so 2.675, stored
     * slightly below that, rounds to 2.67. A negative precision throws IllegalArgumentException.
     */
    public static double round(double value, int precision) {
        if (precision < 0) throw new IllegalArgumentException();

        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(precision, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }


    /**
     * Narrows to float, so values with more than about seven significant digits lose digits; the
     * multiplication by 1 changes nothing.
     */
    public float getConvertedValue(double intVal) {
        float floatVal = (float) (intVal*1);
        return floatVal;
    }

}
