/*
 * Collects an amount to load onto one reloadable physical card, passed in as the "card" extra, and
 * sends it as a PhysicalFundTask. The minimum and maximum come from the shared
 * Init.prePaidAvailableCardPhysical and are shown as labels. TopupTextWatcher re-runs
 * checkValidation on every edit and toggles the error style, the submit button and the fee note. A
 * submit passes the connectivity check and the same validation before the request is sent. A
 * successful reply records analytics, posts a BalanceUpdateEvent, opens PhysicalCardViewActivity
 * and closes this screen, while responses tagged AvailablePrepaidCards replace and relabel the
 * limits.
 */
package com.pelnebex.app.ui.activities.physicalcards;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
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
import com.pelnebex.app.api.services.physicalcards.PhysicalFundTask;
import com.pelnebex.app.api.services.prepaidcards.PrePaidAvailableCardsTask;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.entities.perpaidcards.PrePaidAvailableCard;
import com.pelnebex.app.entities.physicalcards.PhyicalCardUserCardReloadable;
import com.pelnebex.app.events.BalanceUpdateEvent;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.widgets.CustomButton;
import com.pelnebex.app.ui.widgets.CustomEditText;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class PhysicalCardFundActivity extends BaseActivity
        implements TaskExecutorCallback {

    @BindView(R.id.txt_cancel)
    TextView txtCancel;
    @BindView(R.id.txt_max_amount_value)
    TextView txtMaxAmountValue;
    @BindView(R.id.txt_min_amount_value)
    TextView txtMinAmountValue;
    @BindView(R.id.et_balance)
    TextView etBalance;
    @BindView(R.id.et_amount)
    CustomEditText etAmount;
    @BindView(R.id.txt_note)
    TextView txtNote;
    @BindView(R.id.btn_generate)
    CustomButton btnGenerate;
    @BindView(R.id.layout_amount)
    RelativeLayout layoutAmount;
    @BindView(R.id.txt_title_amount)
    TextView txtTitleAmount;
    @BindView(R.id.txt_error_amount)
    TextView txtErrorAmount;
    @BindView(R.id.txt_currency)
    TextView txtCurrency;
    /**
     * The field starts as an empty object, but onCreate replaces it with the shared Init value,
     * which may be null. Each later read either checks for null or runs only after
     * checkValidation, which does.
     */
    private PrePaidAvailableCard prePaidAvailableCard = new PrePaidAvailableCard();
    /**
     * This is read from the "card" extra in onCreate, and its card token identifies the card in
     * the fund request.
     */
    PhyicalCardUserCardReloadable phyicalCardUserCard;
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prepaidcard_generate);
        ButterKnife.bind(this);
        setUpToolBar();
        setToolbarTitle(R.string.physicalcard_tofund_title);
        setToolBarBack();
        checkStatusBar_p2p();
        if (sessionManager.getValue().getSharedAccount() != null && sessionManager.getValue().getSharedAccount().getAccountInfo() != null) {
            // The balance is shown only when both the shared account and its account info exist.
            etBalance.setText(sessionManager.getValue().getSharedAccount().getAccountInfo().getBalance());
        }
        // The watcher fires only once the user edits the field, and by then onCreate has read the
        // limits it validates against.
        etAmount.addTextChangedListener(new TopupTextWatcher(etAmount));

        if (getIntent() != null) {
            phyicalCardUserCard = (PhyicalCardUserCardReloadable) getIntent().getSerializableExtra("card");
        }

        // This is the same shared object the status screen reads its generate minimum from.
        prePaidAvailableCard = Init.prePaidAvailableCardPhysical;
        if (prePaidAvailableCard != null) {
            // Each label is set only when its value exists, and the value is formatted through
            // mastercard_currency_usd.
            if (prePaidAvailableCard.getGenerateMinValue() != null)
                txtMinAmountValue.setText(getString(R.string.mastercard_currency_usd, prePaidAvailableCard.getGenerateMinValue()));
            if (prePaidAvailableCard.getGenerateMaxValue() != null)
                txtMaxAmountValue.setText(getString(R.string.mastercard_currency_usd, prePaidAvailableCard.getGenerateMaxValue()));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is paired with onPause, so the bus holds this activity only while it is in
        // the foreground.
        bus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        bus.unregister(this);
    }


    private boolean checkValidation() {

        // A lone "." is rejected before parsing, because Double.parseDouble(".") throws
        // NumberFormatException. An input such as "5." parses to 5.0 and is checked normally.
        if (etAmount.getText().toString().equals(".")) {
            return false;
        } else if (!etAmount.getText().toString().isEmpty()
                && prePaidAvailableCard != null
                && prePaidAvailableCard.getGenerateMinValue() != null
                && prePaidAvailableCard.getGenerateMaxValue() != null
                && Double.parseDouble(etAmount.getText().toString()) >= Double.parseDouble(prePaidAvailableCard.getGenerateMinValue())
                && Double.parseDouble(etAmount.getText().toString()) <= Double.parseDouble(prePaidAvailableCard.getGenerateMaxValue())) {
            // Both bounds are inclusive. With a minimum of "10" and a maximum of "500", the inputs
            // "10" and "500" pass, while "9.99", "501", empty text or a missing limit fail.
            return true;
        } else {
            return false;
        }
    }

    /**
     * The response is handled in the AvailablePrepaidCards branch of onTaskFinished.
     */
    private void getPrepaidCardsSetting() {
        Task task = new PrePaidAvailableCardsTask()
                .withTag(APITags.AvailablePrepaidCards);
        new TaskExecutor(this).withTask(task).execute();
    }

    private void generatePrePaidCard() {
        // Connectivity is checked before validation, so when offline the dialog appears even for
        // an invalid amount.
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
            return;
        }
        if (checkValidation()) {
            // The token is concatenated with "" to make a String, so a null token is sent as the
            // text "null".
            Task task = new PhysicalFundTask(etAmount.getText().toString(),
                    "1",
                    phyicalCardUserCard.getCardToken() + "",
                    "reload")
                    .withTag(APITags.PHYSICALCARD_FUND);
            new TaskExecutor(this).withTask(task).execute();
        } else {

            // An invalid amount at submit only shows the error style, and no request is made.
            setLayoutBG_err();
        }
    }

    private void setLayoutBG_err() {
        txtErrorAmount.setVisibility(View.VISIBLE);
        layoutAmount.setBackgroundResource(R.drawable.bg_dargrey_error);
    }

    private void setLayoutBG() {
        // INVISIBLE keeps the error line's space in the layout, unlike the GONE used for the note.
        txtErrorAmount.setVisibility(View.INVISIBLE);
        layoutAmount.setBackgroundResource(R.drawable.bg_dargrey);
    }

    /**
     * Both ids share this handler and are told apart by the clicked view's id.
     */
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

    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, APIResponse apiResponse) {
        if (APITags.PHYSICALCARD_FUND.equals(apiResponse.getOwner().getTag())) {
            if (apiResponse.isResult()) {
                // Analytics runs first, while the entered amount is still in the field.
                firebaseEventTracking();
                // The posted balance is whatever value the session account holds at this moment.
                bus.post(new BalanceUpdateEvent(sessionManager.getValue().getSharedAccount().getAccountInfo().getBalance()));
                sessionManager.getValue().getSharedAccount().setUserHasPrepaidCCCards(1);

                startActivity(new Intent(this, PhysicalCardViewActivity.class));
                finish();
            } else {
                ErrorDialog.newInstance(this)
                        .show(apiResponse.getErrorDesc());
            }
        } else if (APITags.AvailablePrepaidCards.equals(apiResponse.getOwner().getTag())) {
            if (apiResponse.isResult()) {
                List<PrePaidAvailableCard> mPrePaidUserCards = new ArrayList<>();
                // The first card of the returned list replaces the limits for this screen only,
                // because Init.prePaidAvailableCardPhysical is not reassigned.
                prePaidAvailableCard = ((List<PrePaidAvailableCard>) apiResponse.getResultObject()).get(0);
                if (prePaidAvailableCard != null) {
                    if (prePaidAvailableCard.getGenerateMinValue() != null)
                        txtMinAmountValue.setText(getString(R.string.mastercard_currency_usd, prePaidAvailableCard.getGenerateMinValue()));
                    if (prePaidAvailableCard.getGenerateMaxValue() != null)
                        txtMaxAmountValue.setText(getString(R.string.mastercard_currency_usd, prePaidAvailableCard.getGenerateMaxValue()));
                }
            } else {
                ErrorDialog.newInstance(this)
                        .show(apiResponse.getErrorDesc());
            }
        }

    }

    private class TopupTextWatcher implements TextWatcher {

        private View view;

        private TopupTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // This runs after every edit, so the submit button follows validity as the user types.
            if (checkValidation()) {
                setLayoutBG();
                btnGenerate.setEnabled(true);
                txtNote.setVisibility(View.VISIBLE);
                Double reloadValue = Double.valueOf(Double.parseDouble(etAmount.getText().toString()));
                // When the card has no reload fees, the note still becomes visible but keeps its
                // previous text.
                if (prePaidAvailableCard.getReloadFees() != null)
                    txtNote.setText(getString(R.string.prepaid_generate_note, prePaidAvailableCard.getReloadFees()));
            } else {
                // Invalid input disables submit and removes the note from the layout.
                setLayoutBG_err();
                btnGenerate.setEnabled(false);
                txtNote.setVisibility(View.GONE);
            }
        }
    }

    private void firebaseEventTracking() {
        FirebaseAnalytics mFirebaseAnalytics = AppAnalyticsManager.getFireBaseAnalyticsInstance(this);
        Bundle bundle = new Bundle();
        // The amount is logged as the raw entered text, not as a parsed number.
        bundle.putString("amount", etAmount.getText().toString());
        mFirebaseAnalytics.logEvent("PhysicalCard_Fund", bundle);
    }
}
