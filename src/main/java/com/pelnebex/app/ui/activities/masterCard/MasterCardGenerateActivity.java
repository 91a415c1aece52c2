/*
 * Screen where the user picks a first top-up amount for a new card and requests the card from the
 * server. onCreate fills the account balance and the allowed range from Init.masterCardSetting. A
 * TopupTextWatcher then re-runs checkValidation on every edit to switch the error styling, the
 * generate button and the fee note. Tapping generate goes through generateMasterCard, which checks
 * connectivity, the amount and the balance before running MasterCardGenerateTask, and the answer
 * comes back in onTaskFinished. On success the cached balance is updated, a BalanceUpdateEvent is
 * posted, the shared setting is given an active card and the dashboard opens.
 */
package com.pelnebex.app.ui.activities.masterCard;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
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
import com.pelnebex.app.api.services.mastercard.MasterCardGenerateTask;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.entities.mastercard.ActiveCard;
import com.pelnebex.app.entities.mastercard.MasterCardSetting;
import com.pelnebex.app.events.BalanceUpdateEvent;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.newArch.managers.CoinTypeEnum;
import com.pelnebex.app.newArch.model.apiResponse.coins.CoinsBalanceBody;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.widgets.CustomButton;
import com.pelnebex.app.ui.widgets.CustomEditText;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Lazy;

import org.greenrobot.eventbus.Subscribe;
import org.koin.java.KoinJavaComponent;

public class MasterCardGenerateActivity extends BaseActivity implements TaskExecutorCallback {

    @BindView(R.id.et_balance)
    TextView etBalance;
    @BindView(R.id.txt_title_amount)
    TextView txtTitleAmount;
    @BindView(R.id.txt_currency)
    TextView txtCurrency;
    @BindView(R.id.et_amount)
    CustomEditText etAmount;
    @BindView(R.id.txt_min_amount_value)
    TextView txtMinAmountValue;
    @BindView(R.id.txt_max_amount_value)
    TextView txtMaxAmountValue;
    @BindView(R.id.txt_cancel)
    TextView txtCancel;
    @BindView(R.id.btn_generate)
    CustomButton btnGenerate;
    @BindView(R.id.layout_amount)
    RelativeLayout layoutAmount;
    @BindView(R.id.txt_note)
    TextView txtNote;
    @BindView(R.id.txt_error_amount)
    TextView txtErrorAmount;

    @BindView(R.id.ll_coins_balance)
    LinearLayout llCoinsBalance;
    @BindView(R.id.tv_coins_balance)
    TextView tvCoinsBalance;
    private MasterCardSetting masterCardSetting;
    /**
     * Resolved through Koin on the first getValue call; because it is static, one Lazy holder is
     * shared by every instance of this screen.
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_card_generate);
        ButterKnife.bind(this);
        setUpToolBar();
        setToolbarTitle(R.string.mastercard_generate_title);

        setToolBarBack();

        checkStatusBar_p2p();

        // Both levels are null-checked because the cached account or its info may be absent, in
        // which case the balance view keeps its layout text.
        if (sessionManager.getValue().getSharedAccount() != null && sessionManager.getValue().getSharedAccount().getAccountInfo() != null) {
            etBalance.setText(sessionManager.getValue().getSharedAccount().getAccountInfo().getBalance());
        }

        // The range labels are filled only when the setting and both bounds exist; checkValidation
        // applies the same null checks, so without them every amount is rejected.
        if(Init.masterCardSetting != null && Init.masterCardSetting.getMinTopupAmount() != null && Init.masterCardSetting.getMaxCardBalance() != null){
            txtMinAmountValue.setText(getString(R.string.mastercard_currency_usd,Init.masterCardSetting.getMinTopupAmount()));
            txtMaxAmountValue.setText(getString(R.string.mastercard_currency_usd,Init.masterCardSetting.getMaxCardBalance()));
        }


        // Validation runs after each change rather than only on submit, so the button and the note
        // follow the current text.
        etAmount.addTextChangedListener(new TopupTextWatcher(etAmount));
        AppAnalyticsManager.getInstance().trackEngineeringEvent("Mastercard", AppAnalyticsManager.appendAdditionalProperties());
        // Also re-run from onCoinUpdate whenever a CoinsBalanceBody event is delivered.
        setCoinsBalance();
    }

    @Subscribe
    public void onCoinUpdate(CoinsBalanceBody state) {
        setCoinsBalance();
    }

    /**
     * Shows the coins row only when the session allows the MAJD_CARD coin type; nothing here hides
     * it again, so once shown it stays visible for the life of the screen.
     */
    private void setCoinsBalance() {
        if(sessionManager.getValue().isAllowedCoin(CoinTypeEnum.MAJD_CARD)){
            llCoinsBalance.setVisibility(View.VISIBLE);
            tvCoinsBalance.setText(sessionManager.getValue().getSharedAccount().coinsAvailableBalance);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Registered in onResume and unregistered in onPause, so onCoinUpdate is delivered only
        // while this screen is in the foreground.
        bus.register(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    /**
     * Returns true when the amount is a number inside the configured range. A lone '.' or ',' is
     * cleared first, and that setText fires the text watcher again, which re-enters this method
     * with empty text and shows the error state before this call returns false.
     */
    private boolean checkValidation() {

        if(etAmount.getText().toString().equals(".") || etAmount.getText().toString().equals(",")){
            etAmount.setText("");
            return false;
        }
        // Valid means non-empty and within [min top-up, max card balance], both ends inclusive.
        // With min "10" and max "500", both "10" and "500" pass, and "9.99" fails.
        // Text that is not a plain number is rejected.
        try {
            return !etAmount.getText().toString().isEmpty() && Init.masterCardSetting != null && Init.masterCardSetting.getMinTopupAmount() != null && Init.masterCardSetting.getMaxCardBalance() != null && Double.parseDouble(etAmount.getText().toString().trim()) >= Double.parseDouble(Init.masterCardSetting.getMinTopupAmount()) && Double.parseDouble(etAmount.getText().toString()) <= Double.parseDouble(Init.masterCardSetting.getMaxCardBalance());
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Runs the checks in order: connectivity, then the amount, then the balance. The task starts
     * only when all three pass, and its answer arrives in onTaskFinished.
     */
    private void generateMasterCard() {
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
        } else {
            if (!checkValidation()) {
                setLayoutBG_err();
            }
            else {
                // The parse cannot throw here because checkValidation has just accepted the same
                // text; a false result stops before any request is made.
                if (!sessionManager.getValue().checkIfBalanceIsAdequate(Double.parseDouble(etAmount.getText().toString()),true, CoinTypeEnum.MAJD_CARD)) {
                    return;
                }

                // The raw text is sent as the amount, and the tag is what onTaskFinished matches
                // to recognise this response.
                Task task = new MasterCardGenerateTask(etAmount.getText().toString()).withTag(APITags.MASTERCARD_GENERATE);
                new TaskExecutor(this).withTask(task).execute();
            }
        }

    }

    private void setLayoutBG_err() {

        txtErrorAmount.setVisibility(View.VISIBLE);
        layoutAmount.setBackgroundResource(R.drawable.bg_dargrey_error);

    }
    /**
     * Undoes setLayoutBG_err on the same two views; INVISIBLE rather than GONE keeps the message's
     * space, so the layout does not shift as the error comes and goes.
     */
    private void setLayoutBG() {
        txtErrorAmount.setVisibility(View.INVISIBLE);
        layoutAmount.setBackgroundResource(R.drawable.bg_dargrey);

    }
    /**
     * Cancel only closes the screen; generate starts the request flow.
     */
    @OnClick({R.id.txt_cancel, R.id.btn_generate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_cancel:
                finish();
                break;
            case R.id.btn_generate:
                generateMasterCard();
                break;
        }
    }

    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, APIResponse response) {
        // Responses with other tags are ignored. A failed result shows the server's error text and
        // leaves the form open for another try.
        if (APITags.MASTERCARD_GENERATE.equals(response.getOwner().getTag())) {
            if (!response.isResult()) {

                ErrorDialog.newInstance(this).show(response.getErrorDesc());
            }
            else
            {
                firebaseEventTracking();

                // The result object is taken as the new balance string. It updates the cached
                // account when its account info exists and is posted so subscribers refresh.
                if (sessionManager.getValue().getSharedAccount() != null && sessionManager.getValue().getSharedAccount().getAccountInfo() != null) {
                    sessionManager.getValue().getSharedAccount().getAccountInfo().setBalance(response.getResultObject().toString());
                }
                bus.post(new BalanceUpdateEvent(response.getResultObject().toString()));

                // A new ActiveCard carrying only the 'active' status replaces the one in the
                // shared setting, so screens that read Init.masterCardSetting see a card at once;
                // finish keeps back navigation from returning to this form.
                ActiveCard activeCard = new ActiveCard();
                activeCard.setCardStatus("active");
                Init.masterCardSetting.setActiveCard(activeCard);
                Intent intent = new Intent(this, MasterCardDashboardActivity.class);
                startActivity(intent);
                finish();
            }

        }
    }


    /**
     * Logs the first top-up amount as typed, read from the field at the moment the success
     * response is handled.
     */
    private void firebaseEventTracking()
    {

        FirebaseAnalytics firebaseAnalytics = AppAnalyticsManager.getFireBaseAnalyticsInstance(this);
        Bundle params = new Bundle();
        params.putString("First_Topup_Amount", etAmount.getText().toString());
        params.putString("Value", "");
        params.putString("Currency", "USD");

        firebaseAnalytics.logEvent("get_mastercard", params);
    }
    /**
     * Only afterTextChanged reacts, so every decision is made on the finished text.
     */
    private class TopupTextWatcher implements TextWatcher {
        private View view;

        private TopupTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        public void afterTextChanged(Editable editable) {
            if (checkValidation()) {
                setLayoutBG();
                btnGenerate.setEnabled(true);
                txtNote.setVisibility(View.VISIBLE);
                // The note gets the amount, the amount minus the new card fee, and the fee. For
                // input '100' and a fee of '5' the arguments become '100.0', '95.0' and '5',
                // because the doubles are joined to empty strings.
                Double amount = Double.parseDouble(etAmount.getText().toString());
                txtNote.setText(getString(R.string.mastercard_generate_note,""+amount,""+(Double.parseDouble(etAmount.getText().toString())-Double.parseDouble(Init.masterCardSetting.getNewCardFees())),Init.masterCardSetting.getNewCardFees()));
            } else {
                setLayoutBG_err();
                btnGenerate.setEnabled(false);
                txtNote.setVisibility(View.GONE);
            }
        }
    }
}
