/*
 * Shows a form where the user enters an amount to move into savings, accepts the terms, and
 * submits a create request. On creation it binds views and registers on the event bus. It fills
 * the balance and note from the session's shared account and requests the user's investment
 * details; that reply sets the amount input's range and may show a bonus dialog. The agreement
 * checkbox and a non-empty amount together enable the deposit button, while checkValidationAmount
 * drives the error styling. Both network requests report back through onTaskFinished, which
 * branches on the task's tag.
 */
package com.pelnebex.app.ui.activities.saving;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.saving.SavingCreateTask;
import com.pelnebex.app.api.services.saving.SavingUserDetailsTask;
import com.pelnebex.app.bus.BusProvider;
import com.pelnebex.app.entities.saving.InvestmentSettings;
import com.pelnebex.app.entities.saving.UserCertificate;
import com.pelnebex.app.entities.saving.UserInvestmentDetails;
import com.pelnebex.app.entities.saving.UserInvestmentInfo;
import com.pelnebex.app.events.BalanceUpdateEvent;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.newArch.managers.CoinTypeEnum;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.systemDesign.views.AppAmountInput;
import com.pelnebex.app.systemDesign.views.AppButton;
import com.pelnebex.app.systemDesign.views.AppLinkableCheckBox;
import com.pelnebex.app.systemDesign.views.AppTextView;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.AppConstants;
import com.pelnebex.app.utility.LanguageHelper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.squareup.otto.Subscribe;

import io.branch.referral.util.BranchEvent;

import java.util.Objects;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class SavingNewOrderActivity extends BaseActivity implements TaskExecutorCallback {

    @BindView(R.id.et_balance)
    AppTextView etBalance;
    @BindView(R.id.et_amount)
    AppAmountInput etAmount;
    @BindView(R.id.txt_error_amount)
    AppTextView txtErrorAmount;
    @BindView(R.id.layout_amount)
    LinearLayout layoutAmount;
    @BindView(R.id.cb_agreement)
    AppLinkableCheckBox cbAgreement;
    @BindView(R.id.btn_deposit)
    AppButton btnDeposit;
    @BindView(R.id.txt_note)
    AppTextView txtNote;
    @BindView(R.id.ll_coins_balance)
    LinearLayout llCoinsBalance;
    @BindView(R.id.tv_coins_balance)
    AppTextView tvCoinsBalance;

    /**
     * Static, so every instance of this screen shares one lazily resolved helper; the Koin lookup
     * happens on the first getValue call.
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saving_new_order);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; registration is what lets onBalanceUpdate
        // receive BalanceUpdateEvent while the screen exists.
        BusProvider.getInstance().register(this);
        setUpToolBar();
        setToolbarTitle(R.string.dashboard_label_saving);
        setToolBarBack();
        checkStatusBar_p2p();
        setupViews();
        setUpClickableLinks();
        // Runs on every creation; the reply arrives in onTaskFinished under the
        // SAVING_INVESTMENT_USER_DETAILS tag and configures the amount input.
        getUserInvestmentDetails();
        new BranchEvent("Savings").logEvent(ActivityUtils.getTopActivity());
        AppAnalyticsManager.getInstance().trackEngineeringEvent("Savings", AppAnalyticsManager.appendAdditionalProperties());
        setCoinsBalance();
    }

    /**
     * The coins row is shown only when the session allows the SAVING coin type. Its text is set
     * only when a shared account exists, so the row can be visible with the layout's own text.
     */
    private void setCoinsBalance() {
        if (sessionManager.getValue().isAllowedCoin(CoinTypeEnum.SAVING)) {
            llCoinsBalance.setVisibility(View.VISIBLE);
            if(sessionManager.getValue().getSharedAccount() != null)
                tvCoinsBalance.setText(sessionManager.getValue().getSharedAccount().coinsAvailableBalance);
        }
    }


    /**
     * The dialog is full-screen and translucent. setCancelable(false) stops back presses and
     * outside taps from closing it, so its button is the only way out.
     */
    private void showBonusDialog() {

        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.bonus_en_layout);
        Button getNowBtn = (Button) dialog.findViewById(R.id.get_it_now_btn);
        getNowBtn.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // A details reply can arrive after the screen has started closing; the isFinishing check
        // keeps the dialog from being shown on a closing activity.
        if (!isFinishing())
            dialog.show();
    }

    private void setupViews() {

        // Each link of the session chain is checked, so a missing account, account info or balance
        // leaves the field with its layout text.
        if (sessionManager.getValue().getSharedAccount() != null && sessionManager.getValue().getSharedAccount().getAccountInfo() != null &&
                sessionManager.getValue().getSharedAccount().getAccountInfo().getBalance() != null)
            etBalance.setText(sessionManager.getValue().getSharedAccount().getAccountInfo().getBalance());

        // The button state depends only on the checkbox and on the text being non-empty, not on
        // validity. An invalid amount still enables the button, and onViewClicked rechecks before
        // sending. Returning null satisfies the listener's return type.
        etAmount.setOnTextChangeListener(s -> {
            btnDeposit.setEnabled(cbAgreement.isChecked() && !TextUtils.isEmpty(etAmount.getText()));
            // The error shows whenever validation fails, including for an empty field, so clearing
            // the input turns the error styling on.
            setLayout_Amount(!checkValidationAmount());
            return null;
        });

        // Mirrors the rule in the text listener, so checking or unchecking re-evaluates the button
        // with the current amount.
        cbAgreement.setOnCheckedChangeListener(isChecked -> {
            btnDeposit.setEnabled(isChecked && !TextUtils.isEmpty(etAmount.getText()));
            return null;
        });

        if (sessionManager.getValue().getSharedAccount() != null && sessionManager.getValue().getSharedAccount().getInvestmentSettings() != null &&
                sessionManager.getValue().getSharedAccount().getInvestmentSettings().getCancellation() != null)
            txtNote.setText(getString(R.string.saving_generate_note,
                    sessionManager.getValue().getSharedAccount().getInvestmentSettings().getCancellation()));
    }

    private void setUpClickableLinks() {
        // The terms URL template is filled with the current language code, then placed into the
        // agreement string and rendered as HTML so the link can be tapped.
        String aggrements = String.format(getString(R.string.saving_agreement),
                String.format(AppConstants.URL_SAVING_TERMS, LanguageHelper.INSTANCE.getCurrentLang()));
        cbAgreement.setHtmlText(aggrements);
    }

    /**
     * Empty text and a lone "." are rejected first because Double.parseDouble would throw on them.
     * The remaining conditions short-circuit, so parsing happens only after the settings and
     * cancellation checks pass. The amount must pass the session's balance check and satisfy
     * minAmount <= amount <= maxLimit. Example: with min 100 and max 5000, "250" is valid if the
     * balance suffices, while "50" and "6000" fail.
     */
    private boolean checkValidationAmount() {
        if (TextUtils.isEmpty(etAmount.getText()) || Objects.equals(etAmount.getText(), "."))
            return false;

        return sessionManager.getValue().getSharedAccount() != null && sessionManager.getValue().getSharedAccount().getInvestmentSettings() != null &&
                sessionManager.getValue().getSharedAccount().getInvestmentSettings().getCancellation() != null &&
                sessionManager.getValue().checkIfBalanceIsAdequate(Double.parseDouble(etAmount.getText()), true, CoinTypeEnum.SAVING)
                && Double.parseDouble(etAmount.getText()) >= sessionManager.getValue().getSharedAccount().getInvestmentSettings().getMinAmount() &&
                Double.parseDouble(etAmount.getText()) <= sessionManager.getValue().getSharedAccount().getUserInvestmentInfo().getMaxLimit();
    }

    private void setLayout_Amount(boolean show) {
        if (show) {
            txtErrorAmount.setVisibility(View.VISIBLE);
            layoutAmount.setBackgroundResource(R.drawable.bg_dargrey_error);
        } else {
            // INVISIBLE rather than GONE keeps the error line's space, so the form does not shift
            // as the error toggles.
            txtErrorAmount.setVisibility(View.INVISIBLE);
            layoutAmount.setBackgroundResource(R.drawable.bg_dargrey);
        }
    }

    private void getUserInvestmentDetails() {
        // When offline, an error dialog is shown and the request is not retried, so the amount
        // range is not set from the server.
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
            return;
        }
        Task task = new SavingUserDetailsTask().withTag(APITags.SAVING_INVESTMENT_USER_DETAILS);
        new TaskExecutor(this).withTask(task).execute();
    }

    private void confirmOrder() {

        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
            return;
        }
        // The amount is sent as the raw text of the input, after onViewClicked has validated it.
        Task task = new SavingCreateTask(etAmount.getText())
                .withTag(APITags.SAVING_CREATE);
        new TaskExecutor(this).withTask(task).execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_saving, menu);
        // Replaces the menu item's icon with a cog tinted with third_colored and sized for the
        // action bar.
        menu.findItem(R.id.action_saving_setting).setIcon(new IconDrawable(this, FontAwesomeIcons.fa_cog)
                .colorRes(R.color.third_colored).actionBarSize());

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_saving_setting) {
            startActivity(new Intent(this, SavingSettingActivity.class));
        }
        // Returns true for every item without calling super, so any item other than settings is
        // consumed with no action here.
        return true;
    }

    @OnClick(R.id.btn_deposit)
    public void onViewClicked() {
        // If the amount parses but the balance is inadequate, the method returns without showing
        // the error styling. Empty or "." text falls through to validation, which fails and shows
        // the error. Example: "500" with an inadequate balance does nothing, while "" highlights
        // the field.
        if (!TextUtils.isEmpty(etAmount.getText()) && !Objects.equals(etAmount.getText(), ".")
                && !sessionManager.getValue().checkIfBalanceIsAdequate(Double.parseDouble(etAmount.getText()), true, CoinTypeEnum.SAVING))
            return;

        if (checkValidationAmount()) {
            confirmOrder();
        } else {
            setLayout_Amount(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the same bus instance used in onCreate, so no events reach this
        // destroyed screen.
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onBalanceUpdate(BalanceUpdateEvent event) {
        // The displayed balance is read back from the session, not from the event's payload.
        if (sessionManager.getValue().getSharedAccount() != null)
            etBalance.setText(sessionManager.getValue().getSharedAccount().getAccountInfo().getBalance());
    }

    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, APIResponse response) {
        // Both requests share this callback, and the tag set on each task decides which branch
        // handles the reply.
        if (APITags.SAVING_CREATE.equals(response.getOwner().getTag())) {
            if (!response.isResult()) {
                ErrorDialog.newInstance(this).show(response.getErrorDesc());
            } else {
                // A successful reply whose object is not a UserCertificate is ignored, and the
                // screen stays open.
                if (response.getResultObject() instanceof UserCertificate) {
                    UserCertificate userCertificate = (UserCertificate) response.getResultObject();
                    firebaseEventTracking(userCertificate);
                    // The session balance is updated before the event is posted, so subscribers
                    // that read the session see the new net balance.
                    if (sessionManager.getValue().getSharedAccount() != null)
                        sessionManager.getValue().getSharedAccount().getAccountInfo().setBalance(userCertificate.getNetBalance());
                    bus.post(new BalanceUpdateEvent(userCertificate.getNetBalance()));
                    // The reward rate string is parsed as a double. A rate above zero sets the
                    // count to 1 and opens SavingConfirmationActivity with the certificate path
                    // and entered amount. Otherwise SavingConfirmation2Activity opens with the
                    // path only. Example: "0.5" takes the first path and "0" takes the second.
                    if (Double.parseDouble(userCertificate.getRewardRate()) > 0) {
                        sessionManager.getValue().getSharedAccount().getUserInvestmentInfo().setCount(1);
                        Intent intent = new Intent(this, SavingConfirmationActivity.class);
                        intent.putExtra("certificate", userCertificate.getPath());
                        intent.putExtra("amount", etAmount.getText());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(this, SavingConfirmation2Activity.class);
                        intent.putExtra("certificate", userCertificate.getPath());
                        startActivity(intent);
                    }
                    // Closing the form means that going back from a confirmation screen does not
                    // return to the submitted amount.
                    finish();
                }
            }
        } else if (APITags.SAVING_INVESTMENT_USER_DETAILS.equals(response.getOwner().getTag())) {
            if (!response.isResult()) {
                ErrorDialog.newInstance(this).show(response.getErrorDesc());
            } else {
                if (response.getResultObject() instanceof UserInvestmentDetails) {
                    UserInvestmentDetails userInvestmentDetails = (UserInvestmentDetails) response.getResultObject();
                    InvestmentSettings settings = userInvestmentDetails.getInvestmentSettings();
                    UserInvestmentInfo info = userInvestmentDetails.getUserInvestmentInfo();

                    // A positive reward rate in the user's info triggers the bonus dialog, using
                    // the same test as the confirmation branch.
                    if (Double.parseDouble(info.getRewardRate()) > 0)
                        showBonusDialog();

                    // Passes the server's minimum and the user's maximum to the input, the same
                    // bounds checkValidationAmount enforces.
                    etAmount.setUp(settings.getMinAmount(), info.getMaxLimit());
                }
            }
        }
    }

    private void firebaseEventTracking(UserCertificate userCertificate) {
        FirebaseAnalytics fireBaseAnalyticsInstance = AppAnalyticsManager.getFireBaseAnalyticsInstance(this);
        Bundle bundle = new Bundle();
        // The amount is turned into a string by concatenation, so a numeric value is logged as its
        // text.
        bundle.putString("Amount", "" + userCertificate.getAmount());
        bundle.putString("certificate", userCertificate.getCode());
        fireBaseAnalyticsInstance.logEvent("Generate_Certificate", bundle);
    }

}
