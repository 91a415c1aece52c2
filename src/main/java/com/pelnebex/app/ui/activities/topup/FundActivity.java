/*
 * Lets the user top up the balance with a refill coupon, and shows a saved, verified card for card
 * top-up. The coupon path checks connectivity and field validity, then runs a TaskExecutor task.
 * Its result comes back to onTaskFinished, which branches on the task tag. On coupon success it
 * updates the session account, posts a balance event, logs analytics and shows the new balance.
 * The card-info branch fills Init.creditCardInfo, which the card button later hands to
 * TopupCreditCardActivity, and a GetSaveCcFort result opens CreditCcActivity.
 */
package com.pelnebex.app.ui.activities.topup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.payfort.PayFortPayment;
import com.pelnebex.app.api.services.consumer_activities.AddRefillCouponTask;
import com.pelnebex.app.api.services.credit_card.GetConsumerCCInfoTask;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.entities.AccountInfo;
import com.pelnebex.app.entities.CreditCard;
import com.pelnebex.app.entities.CreditCardInfo;
import com.pelnebex.app.events.BalanceUpdateEvent;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.systemDesign.views.AppTextInput;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.activities.creditcard.TopupCreditCardActivity;
import com.pelnebex.app.ui.activities.ufund.CreditCcActivity;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.Utility;
import com.pelnebex.app.utility.Utils;
import com.pelnebex.app.utility.ValidationUtil;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.payfort.fort.android.sdk.base.callbacks.FortCallBackManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class FundActivity extends BaseActivity implements View.OnClickListener, TaskExecutorCallback {

    /**
     * Injected lazily through Koin and held statically, so every instance shares one helper,
     * resolved on the first getValue call.
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);
    private TextInputLayout mTILCouponNumber;
    private EditText mEtCouponNumber, mEtCCMasked;
    private Button mBtnCCProcced;
    private Button topUp;

    public static String signature= "";
    public FortCallBackManager fortCallback = null;
    private View ccCardView;

    /**
     * Holds the latest card-info result; onTaskFinished assigns the same object to
     * Init.creditCardInfo.
     */
    CreditCardInfo mCreditCardInfo = new CreditCardInfo();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fund);

        ButterKnife.bind(this);
        AppAnalyticsManager.getInstance().trackEngineeringEvent("Fund Through Refill Coupons Viewed", AppAnalyticsManager.appendAdditionalProperties());
        // Set Toolbar & Title
        setUpToolBar();
        this.setToolbarTitle(R.string.navigation_drawer_item_fund);
        this.setToolBarBack();

        // INPUT REFILL COUPON
        AppTextInput mATICouponNumber = (AppTextInput) findViewById(R.id.input_coupon_number);
        mTILCouponNumber = mATICouponNumber.getInputLayout();
        mEtCouponNumber = mATICouponNumber.getInputEditText();
        // The watcher clears the coupon field's error as soon as the user types again.
        mEtCouponNumber.addTextChangedListener(new TopupTextWatcher(mEtCouponNumber));
        mEtCouponNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both a hardware Enter key event and the soft keyboard's Done action submit the
                // coupon, just as the submit button does.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    // The release of a consumed Enter key comes here too; only the press submits.
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) return true;
                    addRefillCoupon();
                    return true;
                }
                // Any other editor action is left to the default handling.
                return false;
            }
        });

        topUp = (Button) findViewById(R.id.btn_fund_submit);
        topUp.setOnClickListener(this);

        // If some view already holds focus when the screen is built, its soft keyboard is closed.
        View currentFocusedView = getCurrentFocus();
        if (currentFocusedView != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
        }
        mEtCCMasked = ((AppTextInput) findViewById(R.id.input_credit_card)).getInputEditText();
        mBtnCCProcced = (Button)findViewById(R.id.btn_cc_submit);
        mBtnCCProcced.setOnClickListener(this);
        ccCardView = findViewById(R.id.ccCardView);
    }

    /**
     * Runs with a progress dialog; the result reaches onTaskFinished under the GetConsumerCCInfo
     * tag.
     */
    private void getConsumerCCInfo() {
        Task task = new GetConsumerCCInfoTask().withTag(APITags.GetConsumerCCInfo);
        TaskExecutor executor = new TaskExecutor(this).withTask(task).withShowDialog(true);
        executor.execute();
    }

    /**
     * Order matters: connectivity is checked first, then the field, and only then is the task
     * sent, so an offline or invalid entry never reaches the task. Unlike the card-info call, no
     * progress dialog is requested.
     */
    private void addRefillCoupon() {
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
            return;
        }

        boolean valid = checkValidation();
        if (!valid) {
            return;
        }

         // The coupon text goes through Utility.md5 before it reaches the task, and the tag lets
         // onTaskFinished route the reply.
         Task task = new AddRefillCouponTask(Utility.md5(mEtCouponNumber.getText().toString())).withTag(APITags.AddRefillCouponTask);
         TaskExecutor executor = new TaskExecutor(this).withTask(task);
         executor.execute();

    }

    /*
    Method to check the validation
     */
    private boolean checkValidation() {
        boolean valid;
        // The result is exactly what isInputFieldRequired returns for the coupon layout with these
        // arguments.
        valid = ValidationUtil.isInputFieldRequired(mTILCouponNumber, true, 13);
        if (!valid) {
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_fund_submit) {
            addRefillCoupon();
        } else if (v.getId() == R.id.btn_cc_submit) {
            // Hands the card info shared through Init, plus an empty "Topup Referral" extra, to
            // the card top-up screen.
            startActivity(new Intent(this, TopupCreditCardActivity.class).putExtra("EXTRA_CREDIT_CARD_INFO", Init.creditCardInfo).putExtra("Topup Referral", ""));
        }
    }

    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, APIResponse response) {
        // Replies are routed by the tag of the task that produced them; a tag matching none of the
        // three branches is ignored.
        if (APITags.AddRefillCouponTask.equals(response.getOwner().getTag())) {
            if (!response.isResult()) {
                // On failure an analytics event named "Failed While Fund Using PELNEBEX Cards" is
                // logged and the server's error text is shown. The method then returns before the
                // account is touched.
                AppAnalyticsManager.getInstance().trackEngineeringEvent(String.format(Locale.ENGLISH, "Failed While Fund Using %1$s", "PELNEBEX Cards"), AppAnalyticsManager.appendAdditionalProperties());
                ErrorDialog.newInstance(this).show(response.getErrorDesc());
                return;
            }
            //Firebase Event Tracking.
            firebaseEventTracking(response);
            // The result object is read as AccountInfo only after the success check.
            AccountInfo accountInfo = (AccountInfo) response.getResultObject();
            // Save to the session's shared account
            sessionManager.getValue().getSharedAccount().setAccountInfo(accountInfo);
            // Update UI other fragments
            bus.post(new BalanceUpdateEvent(accountInfo.getBalance()));

            // Tracking event when fund successfully
            Map<String, String> params = new HashMap<>();
            params.put("Method", "Coupon");
            String eventName = "FUND_SUCCESS";
            AppAnalyticsManager.getInstance().trackEngineeringEvent(eventName, AppAnalyticsManager.appendAdditionalProperties(params));
            // For currency "USD" and balance 25, this gives the success text followed by " USD
            // 25".
            String message = getString(R.string.topup_successful_recharge) + " " + accountInfo.getCurrency() + " " + accountInfo.getBalance();
            // Made non-cancelable, so the user must dismiss it with its own button.
            ErrorDialog.newInstance(this).show(message).cancelable(false);

            // Clear the coupon input
            mEtCouponNumber.postDelayed(() -> mEtCouponNumber.setText(""), 100);
        } else if (APITags.GetConsumerCCInfo.equals(response.getOwner().getTag())) {
            // The same response object is stored both globally and on this activity.
            Init.creditCardInfo = mCreditCardInfo = (CreditCardInfo) response.getResultObject();
            if (!Utils.isNullOrEmpty(Init.creditCardInfo) && !Utils.isNullOrEmpty(Init.creditCardInfo.getCreditCards())) {
                for (CreditCard card : Init.creditCardInfo.getCreditCards()) {
                    // The first card whose verified flag equals 1 is shown, and the return stops
                    // the scan; if no card qualifies, the card view keeps its current visibility.
                    if (!Utils.isNullOrEmpty(card.getCreditCardVerified()) && card.getCreditCardVerified() == 1) {
                        ccCardView.setVisibility(View.VISIBLE);
                        // For a 16-character number, substring(length-8) keeps characters 8 to 15,
                        // the last eight, so the text is the card type, a space and those eight
                        // characters.
                        mEtCCMasked.setText(card.getCardType() + " " + card.getCardNumber().substring(card.getCardNumber().length()-8));
                        return;
                    }
                }

            }
        }else if(APITags.GetSaveCcFort.equals(response.getOwner().getTag())){
            // A failed reply shows the server error; a successful one opens CreditCcActivity.
            if(!response.isResult()) {
                ErrorDialog.newInstance(this).show(response.getErrorDesc());
                return;
            }
            Intent intent = new Intent(this, CreditCcActivity.class);
            startActivity(intent);

            }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause limits bus delivery to the time the screen
        // is in the foreground.
        bus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    private class TopupTextWatcher implements TextWatcher {

        /**
         * The watched field; only the coupon field gets its error cleared.
         */
        private View view;

        private TopupTextWatcher(View view) {
            this.view = view;
        }

        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        /**
         * Typing into an empty field clears the error, but deleting back to empty returns early
         * and leaves the error state unchanged.
         */
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() == 0) {
                return;
            }
            if (view.getId() == mEtCouponNumber.getId()) {
                mTILCouponNumber.setErrorEnabled(false);
            }
        }
    }
    //Firebase Event Tracking
    private void firebaseEventTracking(APIResponse response) {
        // Builds an "add_money" Firebase event from the coupon response.
        FirebaseAnalytics mFirebaseAnalytics = AppAnalyticsManager.getFireBaseAnalyticsInstance(this);

        Bundle bundle = new Bundle();

        if (response.isResult()) {
            bundle.putString("Transaction_Status", "Success");
        } else {
            bundle.putString("Transaction_Status", "Failed");
        }
        // The transaction ID is the response code; the currency is fixed to "USD" whatever the
        // account currency is.
        bundle.putString("Transaction_ID", response.getResCod());
        bundle.putString("Topup_Method", "Coupon");
        bundle.putString("Currency", "USD");
        mFirebaseAnalytics.logEvent("add_money", bundle);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with any other request code are handled only by the superclass.
        super.onActivityResult(requestCode, resultCode, data);
        // Forward Payfort results to the Fort callback manager
        if (requestCode == PayFortPayment.REQUEST_CODE) {
            fortCallback.onActivityResult(requestCode, resultCode, data);
        }
    }


}
