/*
 * Lets the user top up the card balance. onCreate shows the account balance and the minimum and
 * maximum limits from the shared Init.masterCardSetting, then attaches a watcher to the amount
 * field. Each edit reruns checkValidation, which switches the error styling, enables or disables
 * the add button and shows a note with the amount after the reload fee. Pressing add checks
 * connectivity and validity again, then runs a MasterCardAddFundTask through a TaskExecutor. The
 * result comes back in onTaskFinished, which updates the session balance, posts balance events on
 * the bus and closes the screen; bus events arrive only between onResume and onPause.
 */
package com.pelnebex.app.ui.activities.masterCard;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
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
import com.pelnebex.app.api.services.mastercard.MasterCardAddFundTask;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.events.BalanceUpdateEvent;
import com.pelnebex.app.events.MasterCardBalanceUpdateEvent;
import com.pelnebex.app.newArch.managers.CoinTypeEnum;
import com.pelnebex.app.newArch.model.apiResponse.coins.CoinsBalanceBody;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.widgets.CustomButton;
import com.pelnebex.app.ui.widgets.CustomEditText;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;

import kotlin.Lazy;

import org.greenrobot.eventbus.Subscribe;
import org.koin.java.KoinJavaComponent;

public class MasterCardAddFundActivity extends BaseActivity implements TaskExecutorCallback {
    /**
     * Resolved through Koin on the first getValue call; the field is static, so every instance of
     * this activity uses the same holder.
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);
    @BindView(R.id.et_balance)
    TextView etBalance;
    @BindView(R.id.txt_title_amount)
    TextView txtTitleAmount;
    @BindView(R.id.txt_currency)
    TextView txtCurrency;
    @BindView(R.id.et_amount)
    CustomEditText etAmount;
    @BindView(R.id.txt_error_amount)
    TextView txtErrorAmount;
    @BindView(R.id.txt_min_amount_value)
    TextView txtMinAmountValue;
    @BindView(R.id.txt_max_amount_value)
    TextView txtMaxAmountValue;
    @BindView(R.id.txt_cancel)
    TextView txtCancel;
    @BindView(R.id.btn_add)
    CustomButton btnAdd;
    @BindView(R.id.layout_amount)
    RelativeLayout layoutAmount;
    @BindView(R.id.txt_note)
    TextView txtNote;
    @BindView(R.id.ll_coins_balance)
    LinearLayout llCoinsBalance;
    @BindView(R.id.tv_coins_balance)
    TextView tvCoinsBalance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_card_add_fund);
        // Binding must follow setContentView, so the annotated fields exist before the setText
        // calls below read them.
        ButterKnife.bind(this);
        setUpToolBar();
        setToolbarTitle(R.string.mastercard_fund_title);
        setToolBarBack();
        checkStatusBar_p2p();

        // Both the shared account and its info are null-checked; if either is missing, the balance
        // field keeps the text from the layout.
        if (sessionManager.getValue().getSharedAccount() != null && sessionManager.getValue().getSharedAccount().getAccountInfo() != null)
            etBalance.setText(sessionManager.getValue().getSharedAccount().getAccountInfo().getBalance());

        // Each limit is shown only when the setting and that limit exist, formatted through the
        // USD currency string.
        if (Init.masterCardSetting != null && Init.masterCardSetting.getMinTopupAmount() != null)
            txtMinAmountValue.setText(getString(R.string.mastercard_currency_usd, Init.masterCardSetting.getMinTopupAmount()));

        if (Init.masterCardSetting != null && Init.masterCardSetting.getMaxCardBalance() != null)
            txtMaxAmountValue.setText(getString(R.string.mastercard_currency_usd, Init.masterCardSetting.getMaxCardBalance()));

        // Validation runs on every edit, so the add button and error styling always follow the
        // current text.
        etAmount.addTextChangedListener(new TopupTextWatcher(etAmount));
        // The coins row is filled once here and again whenever a CoinsBalanceBody event arrives on
        // the bus.
        setCoinsBalance();
    }

    /**
     * Delivered only while this activity is registered on the bus, which is between onResume and
     * onPause.
     */
    @Subscribe
    public void onCoinUpdate(CoinsBalanceBody coinsBalanceBody) {
        setCoinsBalance();
    }

    /**
     * The row is made visible only when the session allows the MAJD_CARD coin type; otherwise its
     * visibility stays as the layout sets it. The text is set only when getSharedAccount returns
     * non-null.
     */
    private void setCoinsBalance() {
        if (sessionManager.getValue().isAllowedCoin(CoinTypeEnum.MAJD_CARD)) {
            llCoinsBalance.setVisibility(View.VISIBLE);
            if (getSharedAccount() != null)
                tvCoinsBalance.setText(getSharedAccount().coinsAvailableBalance);
        }
    }

    /**
     * Returns true only for non-empty text, both limits present, and min <= amount < max. The
     * upper bound is exclusive: with min "10" and max "500", "10" passes and "500" fails. A lone
     * "." or "," is cleared and fails, and so does any other text that is not a number.
     */
    private boolean checkValidation() {
        if (etAmount.getText() != null && etAmount.getText().toString().equals(".") || etAmount.getText().toString().equals(",")) {
            etAmount.setText("");
            return false;
        }

        try {
            // The null checks on the setting and its two limits come before any parsing, so a
            // missing setting gives false without reaching parseDouble. Limit strings that fail to
            // parse also end in the catch below.
            return !etAmount.getText().toString().isEmpty() && Init.masterCardSetting != null && Init.masterCardSetting.getMinTopupAmount() != null && Init.masterCardSetting.getMaxCardBalance() != null && Double.parseDouble(etAmount.getText().toString()) >= Double.parseDouble(Init.masterCardSetting.getMinTopupAmount()) && Double.parseDouble(etAmount.getText().toString()) < Double.parseDouble(Init.masterCardSetting.getMaxCardBalance()) ? true : false;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private void fundMasterCard() {
        // Connectivity is checked first, so an offline tap only shows a dialog and leaves the
        // field styling unchanged.
        if (!networkHelper.getValue().isConnected())
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
        else if (!checkValidation()) {
            // Invalid input only restyles the field; no request is sent.
            setLayoutBG_err();
        } else {
            // The raw field text is sent as the amount, and the tag lets onTaskFinished match the
            // response to this request.
            Task task = new MasterCardAddFundTask(etAmount.getText().toString()).withTag(APITags.MASTERCARD_ADDFUND);
            // This activity is the callback, so the outcome returns through onTaskFinished.
            new TaskExecutor(this).withTask(task).execute();
        }
    }

    /**
     * setLayoutBG_err and setLayoutBG set opposite states. The error state shows the error text
     * with the error background. The normal state makes the error text invisible, so it still
     * holds its space, and restores the normal background.
     */
    private void setLayoutBG_err() {
        txtErrorAmount.setVisibility(View.VISIBLE);
        layoutAmount.setBackgroundResource(R.drawable.bg_dargrey_error);
    }

    private void setLayoutBG() {
        txtErrorAmount.setVisibility(View.INVISIBLE);
        layoutAmount.setBackgroundResource(R.drawable.bg_dargrey);
    }

    /**
     * The binding class wraps this in a debouncing listener, so a quick burst of taps does not
     * send several add requests.
     */
    @OnClick({R.id.txt_cancel, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_cancel:
                finish();
                break;
            case R.id.btn_add:
                fundMasterCard();
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause keeps the pair balanced, so the activity
        // is never registered twice.
        bus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        bus.unregister(this);
    }


    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, APIResponse response) {
        // Responses with any other tag are ignored.
        if (APITags.MASTERCARD_ADDFUND.equals(response.getOwner().getTag())) {
            if (response.isResult()) {
                // This card balance event carries the value already held in
                // Init.masterCardSetting, not a value from this response.
                bus.post(new MasterCardBalanceUpdateEvent(Init.masterCardSetting.getUserBalance()));
                // The string form of the result object becomes the new account balance, and the
                // same string is posted so other screens can refresh.
                sessionManager.getValue().getSharedAccount().getAccountInfo().setBalance(response.getResultObject().toString());
                bus.post(new BalanceUpdateEvent(response.getResultObject().toString()));
                // The screen closes only on success; on failure it stays open and shows the
                // server's error description in a dialog.
                finish();
            } else
                ErrorDialog.newInstance(this).show(response.getErrorDesc());
        }
    }

    /**
     * An inner class, so it can reach the activity's views and checkValidation; the stored view is
     * not read by any of its callbacks.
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

        public void afterTextChanged(Editable s) {
            if (checkValidation()) {
                setLayoutBG();
                btnAdd.setEnabled(true);
                txtNote.setVisibility(View.VISIBLE);
                Double amount = Double.parseDouble(etAmount.getText().toString());
                // The note takes the amount, the amount minus the reload fee, and the fee. For
                // example, a text of "100" with reload fees of "2.5" gives "100.0", "97.5" and
                // "2.5", since a double concatenated with "" keeps its decimal part.
                txtNote.setText(getString(R.string.mastercard_generate_note, amount + "", Double.parseDouble(etAmount.getText().toString()) - Double.parseDouble(Init.masterCardSetting.getReloadFees()) + "", Init.masterCardSetting.getReloadFees()));
            } else {
                setLayoutBG_err();
                btnAdd.setEnabled(false);
                txtNote.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_mastercard_settings, menu);
        // The settings item gets a FontAwesome cog icon, coloured and sized for the action bar.
        menu.findItem(R.id.action_mastercard_setting).setIcon(new IconDrawable(this, FontAwesomeIcons.fa_cog)
                .colorRes(R.color.third_colored)
                .actionBarSize());
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_mastercard_setting) {
            startActivity(new Intent(this, MasterCardSettingActivity.class));
        }
        // Returns true for every item without calling super.
        return true;
    }

}
