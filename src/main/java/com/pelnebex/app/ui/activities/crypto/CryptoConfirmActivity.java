/*
 * Shows a confirmation screen for a crypto buy or sell whose amounts arrive as intent extras, and
 * submits the matching trade request when the button is pressed. onCreate binds the views, sets up
 * the toolbar, then handleIntent copies the extras into fields and updateUi fills the labels, with
 * type "sell" swapping which view shows which amount. The click handler runs CryptoSellTask or
 * CryptoBuyTask through a TaskExecutor with a tag. onTaskFinished branches on that tag: on success
 * it stores the returned wallet balance in the shared account, posts a BalanceUpdateEvent and
 * opens the success screen; otherwise it shows the error text. The fields filled in handleIntent
 * are read again by the click handler and navigateToSuccess.
 */
package com.pelnebex.app.ui.activities.crypto;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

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
import com.pelnebex.app.api.services.crypto.CryptoBuyTask;
import com.pelnebex.app.api.services.crypto.CryptoSellTask;
import com.pelnebex.app.bus.BusProvider;
import com.pelnebex.app.entities.crypto.TradeResponse;
import com.pelnebex.app.events.BalanceUpdateEvent;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.LanguageHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class CryptoConfirmActivity extends BaseActivity implements TaskExecutorCallback {
    /**
     * Static, so one lazy holder serves every instance; Koin resolves the helper on the first
     * getValue call in the task methods.
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);
    @BindView(R.id.main_toolbar)
    Toolbar mainToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView  tvToolbarTitle;
    @BindView(R.id.txt_crypto_buy_value)
    TextView  txtCryptoBuyValue;
    @BindView(R.id.txt_crypto_pay_value)
    TextView  txtCryptoPayValue;
    @BindView(R.id.btn_crypto_buy)
    Button    btnCryptoBuy;
    @BindView(R.id.txt_crypto_fees_value)
    TextView  txtCryptoFeesValue;
    @BindView(R.id.txt_crypto_rate_value)
    TextView  txtCryptoRateValue;
    @BindView(R.id.txt_crypto_label)
    TextView  txtCryptoLabel;
    @BindView(R.id.txt_pay_label)
    TextView  txtPayLabel;
    @BindView(R.id.txt_currency_label1)
    TextView  txtCurrencyLabel1;
    @BindView(R.id.txt_currency_label)
    TextView  txtCurrencyLabel;
    @BindView(R.id.txt_visit_houbi_link)
    TextView  txtVisitHoubiLink;
    /**
     * Each of these is set once from the intent in handleIntent and left at its default if the
     * intent is null.
     */
    private String symbol;
    private String buy;
    private double  fee;
    private String  pay;
    private String  rate;
    private int     icon;
    private String  type;
    /**
     * Keys used both to read this screen's extras and to write the extras passed to
     * CryotoSuccessActivity.
     */
    public static final String SYMBOL = "symbol", BUY = "buy", PAY = "pay", CHANGE = "change",
            ICON = "icon", TYPE = "type", RATE = "rate", FEE = "fee";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crypto_confirm);
        // Must run before setToolBar and handleIntent, which both use the bound views; without it
        // those fields are null.
        ButterKnife.bind(this);
        setToolBar();
        handleIntent();

    }

    private void handleIntent() {

        // Set before the null-intent return so the link text is clickable even when no extras are
        // read.
        txtVisitHoubiLink.setMovementMethod(LinkMovementMethod.getInstance());

        if (getIntent() == null)
            return;

        symbol = getIntent().getStringExtra(SYMBOL);
        // Missing extras give defaults: 0 for icon, 0.0 for fee, null for the string fields.
        icon = getIntent().getIntExtra(ICON, 0);
        buy = getIntent().getStringExtra(BUY);
        pay = getIntent().getStringExtra(PAY);
        type = getIntent().getStringExtra(TYPE);
        rate = getIntent().getStringExtra(RATE);
        fee = getIntent().getDoubleExtra(FEE, 0);

        updateUi();
    }

    private void updateUi() {

        // For "en" the USD label comes before the number, otherwise after it; e.g. fee 1.236 shows
        // the label then "1.24" in English, and "1.24" then the label otherwise.
        if (LanguageHelper.INSTANCE.getCurrentLang().equals("en")) {
            txtCryptoFeesValue.setText(getString(R.string.currency_usd) + round(fee, 2));
            txtCryptoRateValue.setText(getString(R.string.currency_usd) + rate);
        } else {
            txtCryptoFeesValue.setText(round(fee, 2) + getString(R.string.currency_usd));
            txtCryptoRateValue.setText(rate + getString(R.string.currency_usd));
        }

        // The null check means any type other than "sell", null included, takes the buy layout.
        if (type != null && type.equals("sell")) {

            // For a sell the value in buy goes to the pay-value view and pay goes to the buy-value
            // view, and the labels switch to the sell texts.
            txtCurrencyLabel.setText(symbol);
            txtCurrencyLabel1.setText(getString(R.string.et_currency_usd));
            tvToolbarTitle.setText(getString(R.string.txt_crypto_sell_confirm));
            txtPayLabel.setText(getString(R.string.txt_crypto_sell_info));
            txtCryptoLabel.setText(getString(R.string.txt_crypto_get));
            txtCryptoPayValue.setText(buy);

            if (LanguageHelper.INSTANCE.getCurrentLang().equals("en")) {
                txtCryptoBuyValue.setText("" + (pay));
            } else {
                txtCryptoBuyValue.setText("" + (pay));
            }

        } else {
            // The buy branch changes only the currency label and the two amounts; the toolbar
            // title set in setToolBar stays.
            txtCurrencyLabel1.setText(symbol);
            txtCryptoBuyValue.setText(buy);
            if (LanguageHelper.INSTANCE.getCurrentLang().equals("en")) {
                txtCryptoPayValue.setText("" + (pay));
            } else {
                txtCryptoPayValue.setText("" + (pay));
            }
        }

    }

    private void setToolBar() {
        setSupportActionBar(mainToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        tvToolbarTitle.setText(getString(R.string.txt_crypto_confirmation));
        // The back arrow closes the screen without sending any trade.
        mainToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void buyCurrencyTask(String currency, String amount) {
        // When offline it shows the dialog and sends no request.
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this)
                    .show(getString(R.string.no_internet_connection_msg));
            return;
        }

        // The tag is what onTaskFinished uses to tell this response apart; this activity is the
        // executor's callback.
        Task task = new CryptoBuyTask(currency,amount).withTag(APITags.CRYPTO_BUY_CURRENCY_TASK);
        new TaskExecutor(this).
                withTask(task).execute();
    }

    private void sellCurrencyTask(String currency, String amount) {
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this)
                    .show(getString(R.string.no_internet_connection_msg));
            return;
        }

        Task task = new CryptoSellTask(currency,amount).withTag(APITags.CRYPTO_SELL_CURRENCY_TASK);
        new TaskExecutor(this).
                withTask(task).execute();
    }

    @Override
    public void onTaskFinished(TaskExecutor controller, APIResponse response) {

        // Both trade tasks report here, so the owner task's tag picks the branch; a response with
        // any other tag is ignored.
        if (APITags.CRYPTO_BUY_CURRENCY_TASK.equals(response.getOwner().getTag())) {

            if (response.isResult()) {

                // The new balance is written into the shared account first, then read back for the
                // event, so subscribers get the stored value.
                TradeResponse result = (TradeResponse) response.getResultObject();
                sessionManager.getValue().getSharedAccount().getAccountInfo().setBalance(result.getWalletBalance().getBalance());
                BusProvider.getInstance().post(new BalanceUpdateEvent(sessionManager.getValue().getSharedAccount()
                        .getAccountInfo().getBalance()));

                // Navigation happens only on success; on failure the screen stays open after the
                // dialog so the user can press the button again.
                navigateToSuccess();

            } else {
                String error = response.getErrorDesc();
                ErrorDialog.newInstance(this).show(error);
            }
        } else if (APITags.CRYPTO_SELL_CURRENCY_TASK.equals(response.getOwner().getTag())) {

            if (response.isResult()) {

                TradeResponse result = (TradeResponse) response.getResultObject();
                sessionManager.getValue().getSharedAccount().getAccountInfo().setBalance(result.getWalletBalance().getBalance());
                bus.post(new BalanceUpdateEvent(sessionManager.getValue().getSharedAccount()
                        .getAccountInfo().getBalance()));

                navigateToSuccess();

            } else {
                String error = response.getErrorDesc();
                ErrorDialog.newInstance(this).show(error);
            }
        }
    }


    @OnClick(R.id.btn_crypto_buy)
    public void onViewClicked() {
        // A sell submits the amount from the BUY extra, a buy submits the PAY extra; the symbol is
        // lower-cased in both cases.
        if (type.equals("sell")) {
            sellCurrencyTask(symbol.toLowerCase(), buy);
        } else {
            buyCurrencyTask(symbol.toLowerCase(), pay);
        }
    }

    /**
     * Rounds half-up to the given number of decimal places through BigDecimal, e.g. round(1.236,
     * 2) gives 1.24; a negative places throws. new BigDecimal(double) takes the exact binary
     * value, so a number like 2.675 is stored just below itself and rounds to 2.67.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(places, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

    private void navigateToSuccess() {
        // The success screen receives the symbol, type, amount under PAY, and icon. finish removes
        // this screen, so Back from the success screen does not return to it.
        Intent intent = new Intent(this, CryotoSuccessActivity.class);
        intent.putExtra(SYMBOL, symbol);
        intent.putExtra(TYPE, type);
        if (type.equals("sell")) {
            intent.putExtra(PAY, buy);
        } else {
            intent.putExtra(PAY, buy);
        }
        intent.putExtra(ICON, icon);
        startActivity(intent);
        finish();
    }
}
