/*
 * Lets the user enter an amount and generate a prepaid card from it. onCreate requests the
 * available cards, shows the account balance and attaches a watcher to the amount field. If Init
 * already holds a card, onCreate uses it for the min and max labels, and the first card in the
 * list response later replaces it. Each edit checks the amount against the current card's limits
 * and toggles the error styling, the fee note and the generate button. Generating checks the
 * connection and the amount, then sends the request; on success it updates session and bus state
 * before opening the card view screen.
 */
package com.pelnebex.app.ui.activities.prepaidcards;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.pelnebex.app.api.services.prepaidcards.PrePaidAvailableCardsTask;
import com.pelnebex.app.api.services.prepaidcards.PrePaidGenerateTask;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.entities.mastercard.MasterCardSetting;
import com.pelnebex.app.entities.perpaidcards.PrePaidAvailableCard;
import com.pelnebex.app.events.BalanceUpdateEvent;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.widgets.CustomEditText;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class PrePaidCardGenerateActivity extends BaseActivity implements TaskExecutorCallback {

    @BindView(R.id.txt_title_amount)
    TextView txtTitleAmount;
    @BindView(R.id.txt_currency)
    TextView txtCurrency;
    @BindView(R.id.et_amount)
    CustomEditText etAmount;
    @BindView(R.id.et_balance)
    TextView etBalance;
    @BindView(R.id.txt_error_amount)
    TextView txtErrorAmount;
    @BindView(R.id.txt_min_amount_value)
    TextView txtMinAmountValue;
    @BindView(R.id.txt_max_amount_value)
    TextView txtMaxAmountValue;
    @BindView(R.id.btn_generate)
    Button btnGenerate;
    @BindView(R.id.layout_amount)
    RelativeLayout layoutAmount;
    @BindView(R.id.txt_cancel)
    TextView txtCancel;

    @BindView(R.id.txt_note)
    TextView txtNote;

    /**
     * Starts as an empty instance so that checkValidation, which reads its limits without a null
     * check, can run before any card is known.
     */
    private PrePaidAvailableCard prePaidAvailableCard = new PrePaidAvailableCard();

    private MasterCardSetting masterCardSetting;

    /**
     * Static and lazily resolved through Koin: the NetworkHelper is looked up on the first
     * getValue() call and shared by all instances of this activity.
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prepaidcard_generate);
        ButterKnife.bind(this);

        setUpToolBar();
        setToolbarTitle(R.string.prepaid_generate_title);
        setToolBarBack();

        checkStatusBar_p2p();

        getPrepaidCardsSetting();

        // The balance is shown only when both the shared account and its account info exist;
        // otherwise the field keeps its layout text.
        if ((sessionManager.getValue().getSharedAccount() != null) && sessionManager.getValue().getSharedAccount().getAccountInfo() != null) {
            etBalance.setText(sessionManager.getValue().getSharedAccount().getAccountInfo().getBalance());
        }

        etAmount.addTextChangedListener(new TopupTextWatcher(etAmount));

        // A card already placed in Init becomes the starting card; otherwise the empty instance
        // stays until the request returns.
        if (Init.prePaidAvailableCard != null) {
            prePaidAvailableCard = Init.prePaidAvailableCard;
        }

        // The labels are filled here only when both limits are present, while the response handler
        // later overwrites them without that check.
        if (prePaidAvailableCard != null && prePaidAvailableCard.getGenerateMinValue() != null && prePaidAvailableCard.getGenerateMaxValue() != null) {
            txtMinAmountValue.setText(getString(R.string.mastercard_currency_usd, prePaidAvailableCard.getGenerateMinValue()));
            txtMaxAmountValue.setText(getString(R.string.mastercard_currency_usd, prePaidAvailableCard.getGenerateMaxValue()));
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
        bus.unregister(this);
    }

    @OnClick({R.id.txt_cancel, R.id.btn_generate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_cancel:
                finish();
                break;

            case R.id.btn_generate:
                generatePrePaidCard();
                break;
        }
    }

    /**
     * Valid only for a non-empty amount between the generate min and max, both inclusive. For
     * example, with limits "10" and "500", "10" and "500" pass and "9.99" fails. The bounds are
     * read from the current card, which the card loaded by the request replaces.
     */
    private boolean checkValidation() {

        boolean valid = false;

        // A lone "." or "," is cleared and rejected. Clearing fires the watcher again, which then
        // sees an empty field and fails too.
        if (etAmount.getText().toString().equals(".") || etAmount.getText().toString().equals(",")) {
            etAmount.setText("");
            return false;
        } else if (!etAmount.getText().toString().isEmpty() && prePaidAvailableCard.getGenerateMinValue() != null && prePaidAvailableCard.getGenerateMaxValue() != null) {
            try {
                // Double.parseDouble accepts only a dot as the decimal separator, so "12,5" throws
                // and is rejected, as is any limit that is not a number.
                double amount = Double.parseDouble(etAmount.getText().toString());
                return amount >= Double.parseDouble(prePaidAvailableCard.getGenerateMinValue())
                        && amount <= Double.parseDouble(prePaidAvailableCard.getGenerateMaxValue());
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return valid;
    }

    private void getPrepaidCardsSetting() {
        Task task = new PrePaidAvailableCardsTask().withTag(APITags.AvailablePrepaidCards);
        new TaskExecutor(this).withTask(task).execute();
    }

    private void generatePrePaidCard() {

        // The connection is checked before validation, so an offline tap shows the no-internet
        // dialog even when the amount is invalid.
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
            return;
        }

        // Validation runs again at tap time against the card current at that moment; a failure
        // only marks the field with the error styling.
        if (!checkValidation()) {
            setLayoutBG_err();
            return;
        }

        // Sends the current card's id and the amount string exactly as typed, not the parsed
        // value.
        Task task = new PrePaidGenerateTask(prePaidAvailableCard.getId(), etAmount.getText().toString(), "1", "").withTag(APITags.PREPAIDCARD_GENERATE);
        new TaskExecutor(this).withTask(task).execute();
    }

    private void setLayoutBG_err() {
        txtErrorAmount.setVisibility(View.VISIBLE);
        layoutAmount.setBackgroundResource(R.drawable.bg_dargrey_error);
    }

    private void setLayoutBG() {
        txtErrorAmount.setVisibility(View.INVISIBLE);
        layoutAmount.setBackgroundResource(R.drawable.bg_dargrey);
    }

    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, APIResponse response) {
        // Responses are told apart by tag; any other tag is ignored.
        if (APITags.PREPAIDCARD_GENERATE.equals(response.getOwner().getTag())) {
            if (!response.isResult()) {
                ErrorDialog.newInstance(this).show(response.getErrorDesc());
                return;
            } else {
                firebaseEventTracking();
                // The bus post and the prepaid-card flag on the shared account both happen before
                // navigation, so the flag is already set when the view screen opens.
                bus.post(new BalanceUpdateEvent(sessionManager.getValue().getSharedAccount().getAccountInfo().getBalance()));
                sessionManager.getValue().getSharedAccount().setUserHasPrepaidCCCards(1);

                startActivity(new Intent(PrePaidCardGenerateActivity.this, PrePaidCardViewActivity.class));
                // finish removes this form, so going back from the card view does not return to
                // it.
                finish();
            }
        } else if (APITags.AvailablePrepaidCards.equals(response.getOwner().getTag())) {
            if (!response.isResult()) {
                ErrorDialog.newInstance(this).show(response.getErrorDesc());
                return;
            } else {

                List<PrePaidAvailableCard> prePaidAvailableCardsList = new ArrayList<>();
                prePaidAvailableCardsList = (List<PrePaidAvailableCard>) response.getResultObject();

                // An empty list keeps the current card and labels. Only the first card is used and
                // any others are ignored.
                if (prePaidAvailableCardsList.isEmpty()) {
                    return;
                }

                // Replacing the card also changes the limits and fee that later validation and the
                // fee note read.
                prePaidAvailableCard = prePaidAvailableCardsList.get(0);

                txtMinAmountValue.setText(getString(R.string.mastercard_currency_usd, prePaidAvailableCard.getGenerateMinValue()));
                txtMaxAmountValue.setText(getString(R.string.mastercard_currency_usd, prePaidAvailableCard.getGenerateMaxValue()));
            }
        }
    }

    /**
     * Watches the amount field. Only afterTextChanged does work, once per edit, including the
     * programmatic clear in checkValidation.
     */
    private class TopupTextWatcher implements TextWatcher {

        private View view;

        private TopupTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // A valid amount removes the error styling, enables the button and shows the fee note;
            // an invalid one restores the error styling, hides the note and disables the button.
            if (checkValidation()) {
                setLayoutBG();
                btnGenerate.setEnabled(true);
                txtNote.setVisibility(View.VISIBLE);

                Double.parseDouble(etAmount.getText().toString());
                // The fee comes from the current card, like the validation bounds.
                txtNote.setText(getString(R.string.prepaid_generate_note, prePaidAvailableCard.getGenerateFees()));
            } else {
                setLayoutBG_err();
                txtNote.setVisibility(View.GONE);
                btnGenerate.setEnabled(false);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }

    /**
     * Runs only after a successful generate response, and sends the amount as typed, not
     * normalised, as a property of the analytics event.
     */
    private void firebaseEventTracking() {
        Map<String, String> properties = new HashMap<>();
        properties.put("amount", etAmount.getText().toString());
        AppAnalyticsManager.getInstance().
                trackEngineeringEvent("get_non_releaodable", AppAnalyticsManager.appendAdditionalProperties(properties));
    }
}
