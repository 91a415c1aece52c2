/*
 * Screen for selling a coin the user holds. It reads the chosen coin from the launching intent and
 * checks the user's portfolio, then fetches sell rates and fees before it lets the user go on to
 * CryptoConfirmActivity. Control runs from onCreate to getCryptoPortfolio; the portfolio reply in
 * onTaskFinished either closes the screen or calls getBuySell, and the rate reply fills
 * currencyInfo and the min/max limits. The amount watcher and onViewClicked share changeValue,
 * currencyAmount, currencyInfo, min and max, so their checks reflect server data only after both
 * replies have arrived.
 */
package com.pelnebex.app.ui.activities.crypto;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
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
import com.pelnebex.app.api.services.crypto.GetBuySellPrice;
import com.pelnebex.app.api.services.crypto.GetCryptoPortfolioTask2;
import com.pelnebex.app.entities.crypto.CryptoCurrency;
import com.pelnebex.app.entities.crypto.CurrencyInfo;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.newArch.util.UtilFunctions;
import com.pelnebex.app.systemDesign.views.AppAmountInput;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.DecimalDigitsInputFilter;
import com.pelnebex.app.utility.LanguageHelper;

import java.util.ArrayList;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

/**
 * Both network replies come back to this activity through onTaskFinished, because it is passed as
 * the callback to each TaskExecutor it creates.
 */
public class CryptoSellActivity extends BaseActivity implements TaskExecutorCallback {

    /**
     * Koin resolves this on the first getValue(). Because the field is static, all instances of
     * the screen share it.
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);
    @BindView(R.id.et_curreny_value)
    TextView                                        currencyValueTv;
    @BindView(R.id.txt_crypto_balance_value)
    TextView                                        txtCryptoBalanceValue;
    @BindView(R.id.txt_fees_info)
    TextView                                        txtFeesInfo;
    @BindView(R.id.txt_crypto_balance_label)
    TextView                                        txtCryptoBalanceLabel;
    @BindView(R.id.txt_visit_houbi_link)
    TextView                                        txtVisitHoubiLink;
    @BindView(R.id.tv_toolbar_title)
    TextView                                        tvToolbarTitle;
    @BindView(R.id.main_toolbar)
    Toolbar                                         mainToolbar;
    @BindView(R.id.et_crypto_amount)
    AppAmountInput amountInput;
    @BindView(R.id.btn_crypto_sell)
    Button                                          btnCryptoBuy;
    /**
     * Sell rate of the coin from the intent, parsed once in handleIntent. Every entered amount is
     * multiplied by it to get the value shown in currencyValueTv.
     */
    double                                          changeValue;
    double                                          crytpoBalance;
    private CurrencyInfo                            currencyInfo;
    private String                                  symbol;
    CryptoCurrency cryptoCurrency;
    /**
     * Held amount of this coin, set by hasCurrency. It stays 0 until the portfolio reply matches
     * the symbol, so until then the watcher treats any positive entry as over the balance.
     */
    private       double     currencyAmount;
    int                      icon;
    /**
     * Limits that validate uses before the rate reply arrives. setValidation overwrites both with
     * the server's sell limits.
     */
    private double             min    = 0;
    private double             max    = 500;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crypto_sell);
        // Binding must come after setContentView and before handleIntent, which writes to the
        // bound views.
        ButterKnife.bind(this);
        setToolBar();
        handleIntent();
        // Only the portfolio request starts here. The rate request is chained from its successful
        // reply in onTaskFinished.
        getCryptoPortfolio();
        etBuyWatcher();
    }

    private void handleIntent() {
        // The link is made clickable before the intent check, so it works even when the method
        // returns early.
        txtVisitHoubiLink.setMovementMethod(LinkMovementMethod.getInstance());

        if (getIntent() == null) {
            return;
        }
        cryptoCurrency = (CryptoCurrency) getIntent().getSerializableExtra("crypto");
        symbol = cryptoCurrency.getSymbol();
        changeValue = Double.parseDouble(cryptoCurrency.getSell());
        tvToolbarTitle.setText(getString(R.string.txt_currency_sell));
        txtCryptoBalanceLabel.setText(getString(R.string.crypto_balance, symbol));

        // An icon of 0, the default when the extra is absent, sets no drawable on the label.
        icon = getIntent().getIntExtra("icon", 0);
        txtCryptoBalanceLabel.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);

        amountInput.setCurrency(symbol, UtilFunctions.getCompactDrawable(this, cryptoCurrency.getImage()));

    }

    private void getBuySell(String symbol) {
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
        } else {
            Task task = new GetBuySellPrice(symbol).withTag(APITags.CRYPTO_BUY_SELL_TASK);
            new TaskExecutor(this).withTask(task).execute();
        }
    }

    /**
     * A "percent" fee is the converted value × value / 100; for example, 250 with value 2 gives 5.
     * Otherwise the value is a flat amount. With no fee object the fee is 0. This reads the sell
     * fee entry and the text in currencyValueTv.
     */
    private double calculateFee(CurrencyInfo currencyInfo) {
        double fee = 0;
        if ((currencyInfo.getFee() != null && currencyInfo.getFee().getSell() != null) && (currencyInfo.getFee().getSell().getType() != null && currencyInfo.getFee().getSell().getType().equals("percent"))) {
            double feePercent = currencyInfo.getFee().getSell().getValue();
            // The percentage is taken of the converted value shown on screen, not of the typed
            // coin amount.
            fee = (Double.parseDouble(currencyValueTv.getText().toString()) * feePercent) / 100;

        } else if (currencyInfo.getFee() != null && currencyInfo.getFee().getSell() != null) {
            fee = currencyInfo.getFee().getSell().getValue();
        }
        return fee;
    }

    private void getCryptoPortfolio() {
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
        } else {
            Task task = new GetCryptoPortfolioTask2().withTag(APITags.CRYPTO_PORTOFLIO_TASK2);
            new TaskExecutor(this).withTask(task).execute();
        }
    }


    @OnClick(R.id.btn_crypto_sell)
    public void onViewClicked() {

        // Input is validated first. Only a valid amount gets to the rate check below.
        if (!validate(amountInput.getText())) {
            return;
        } else {
            // currencyInfo stays null until the rate request succeeds, so a tap before that shows
            // an error instead of opening the confirmation screen.
            if (currencyInfo == null) {
                showPopupError("Exchange rates are not available", null);
            } else {
                Intent intent = new Intent(this, CryptoConfirmActivity.class);
                // The typed coin amount goes under "buy" and the converted value text under "pay".
                // The fee is computed at tap time from the current values.
                intent.putExtra("buy", amountInput.getText());
                intent.putExtra("pay", currencyValueTv.getText().toString());
                intent.putExtra("symbol", symbol);
                intent.putExtra("icon", icon);
                double fee = calculateFee(currencyInfo);
                intent.putExtra("fee", fee);
                intent.putExtra("rate", cryptoCurrency.getSell());
                intent.putExtra("type", "sell");
                startActivity(intent);
            }
        }
    }

    private boolean validate(String amount) {

        // Checks run in order. "" or "." fails first. With min 0.01, "0.001" fails the minimum
        // check. With the default max of 500, "600" gets the balance toast.
        if (amount == null || amount.length() == 0 || amount.equals(".")) {
            Toast.makeText(getApplicationContext(), getString(R.string.invalid_crypto_amount) + " " + min, Toast.LENGTH_LONG).show();
            return false;
        } else if (Double.parseDouble(amountInput.getText()) < min) {
            Toast.makeText(getApplicationContext(), getString(R.string.invalid_crypto_min_amount) + " " + min, Toast.LENGTH_LONG).show();
            return false;
        } else if (Double.parseDouble(amountInput.getText()) > max) {
            Toast.makeText(getApplicationContext(), getString(R.string.label_no_enough_balance_alert), Toast.LENGTH_LONG).show();
            return false;
        }
        return true;

    }

    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, APIResponse response) {
        // The two requests are told apart only by the tag set when each task was built.
        if (APITags.CRYPTO_BUY_SELL_TASK.equals(response.getOwner().getTag())) {
            if (response.isResult()) {
                currencyInfo = (CurrencyInfo) response.getResultObject();
                // The helper text shows the intent's "change" extra, not the rate just fetched.
                amountInput.getInputLayout().setHelperText(getString(R.string.txt_crypto_appro_price) + " " + getIntent().getStringExtra("change"));
                // English puts the sign after the fee value and other languages put it before, so
                // a percent fee reads as value then "%" or "%" then value. A flat fee is paired
                // with the USD currency string the same way.
                if (currencyInfo.getFee().getSell().getType().equals("percent")) {
                    if (LanguageHelper.INSTANCE.getCurrentLang().equals("en")) {
                        txtFeesInfo.setText(getString(R.string.txt_crypto_fees_info, currencyInfo.getFee().getSell().getValue() + "%"));
                    } else {
                        txtFeesInfo.setText(getString(R.string.txt_crypto_fees_info, "%" + currencyInfo.getFee().getSell().getValue()));
                    }


                } else {
                    if (LanguageHelper.INSTANCE.getCurrentLang().equals("en")) {
                        txtFeesInfo.setText(getString(R.string.txt_crypto_fees_info, currencyInfo.getFee().getSell().getValue() + getString(R.string.currency_usd)));
                    } else {
                        txtFeesInfo.setText(getString(R.string.txt_crypto_fees_info, getString(R.string.currency_usd) + " " + currencyInfo.getFee().getSell().getValue()));
                    }


                }
                // Limits and the precision filter are installed before the recompute below. The
                // recompute covers an amount typed before this reply arrived: 0.5 at a rate of
                // 40000 passes 20000 and amountPrecision to CryptoBuyActivity.round.
                setValidation(currencyInfo);
                if (amountInput.getText().length() > 0 && !amountInput.getText().equals("."))
                    currencyValueTv.setText("" + CryptoBuyActivity.round(Double.parseDouble(amountInput.getText()) * changeValue, Integer.parseInt(currencyInfo.getSetting().getAmountPrecision())));
                txtFeesInfo.setVisibility(View.VISIBLE);
            } else {
                String msg = response.getErrorDesc();
                ErrorDialog.newInstance(this).show(msg);
            }
        } else if (APITags.CRYPTO_PORTOFLIO_TASK2.equals(response.getOwner().getTag())) {
            if (response.isResult()) {


                // The result is a raw ArrayList, so this cast is unchecked.
                ArrayList<CryptoCurrency> cryptoList = (ArrayList) response.getResultObject();
                if (cryptoList != null && cryptoList.size() > 0) {
                    // Selling needs the coin in the portfolio. An empty list and a list without
                    // the symbol both close the screen with the same toast.
                    boolean hasCurrency = hasCurrency(cryptoList);
                    if (hasCurrency) {
                        // The symbol is lowercased before it is passed to the rate request.
                        getBuySell(symbol.toLowerCase());


                    } else {
                        finish();
                        Toast.makeText(getApplicationContext(), getString(R.string.have_no_currency), Toast.LENGTH_LONG).show();
                    }
                } else {
                    finish();
                    Toast.makeText(getApplicationContext(), getString(R.string.have_no_currency), Toast.LENGTH_LONG).show();
                }
            } else {
                String msg = response.getErrorDesc();
                ErrorDialog.newInstance(this).show(msg);
                // On a failed portfolio request the screen shows the error dialog, closes, and
                // also shows the same message as a toast.
                finish();

                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Scans the portfolio in order and stops at the first entry whose symbol matches ignoring
     * case, so "BTC" matches "btc". The held amount is parsed into both currencyAmount and
     * crytpoBalance, and the raw text goes to the balance view.
     */
    private boolean hasCurrency(ArrayList<CryptoCurrency> cryptoList) {

        for (int i = 0; i < cryptoList.size(); i++) {
            if (cryptoList.get(i).getSymbol().toLowerCase().equals(cryptoCurrency.getSymbol().toLowerCase())) {
                currencyAmount = Double.parseDouble(cryptoList.get(i).getAmount());
                txtCryptoBalanceValue.setText("" + cryptoList.get(i).getAmount());
                crytpoBalance = Double.parseDouble(cryptoList.get(i).getAmount());
                return true;
            }
        }
        return false;

    }

    private void setToolBar() {
        setSupportActionBar(mainToolbar);
        // The up arrow and the navigation listener below both close this screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mainToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void etBuyWatcher() {

        amountInput.setOnTextChangeListener(s -> {

            // A lone "." is skipped here because Double.parseDouble would throw on it.
            if (amountInput.getText().length() == 1 && amountInput.getText().equals(".")) {
                return null;
            }
            if (amountInput.getText().length() > 0) {
                double value = Double.parseDouble(amountInput.getText().toString());
                // Runs on every change. With a balance of 1.5, typing 2 disables and dims the
                // button and shows the toast again on each keystroke while the amount stays over.
                if (value > currencyAmount) {
                    btnCryptoBuy.setEnabled(false);
                    btnCryptoBuy.setAlpha(0.7f);
                    Toast.makeText(getApplicationContext(), getString(R.string.invalid_crypto_amount_excced), Toast.LENGTH_LONG).show();

                } else {
                    btnCryptoBuy.setEnabled(true);
                    btnCryptoBuy.setAlpha(1f);
                }
                // The converted value is updated only once the rate reply has supplied a
                // precision. Before that the previous text stays.
                if (currencyInfo!= null && currencyInfo.getSetting()!=null && currencyInfo.getSetting().getAmountPrecision()!=null)
                    currencyValueTv.setText("" + CryptoBuyActivity.round(value * changeValue,Integer.parseInt(currencyInfo.getSetting().getAmountPrecision())));
            } else {

                // Clearing the amount also clears the converted value.
                currencyValueTv.setText("");
            }

            return null;
        });
    }

    private void setValidation(CurrencyInfo currencyInfo) {

        // The limits come as strings in the sell settings and throw if they are not numeric.
        amountInput.setUp(Double.parseDouble(currencyInfo.getSetting().getSell().getMin()),Double.parseDouble(currencyInfo.getSetting().getSell().getMax()));
        // setFilters replaces any earlier filters on the field with this one, built from 5 and
        // amountPrecision.
        amountInput.getInputEditText().setFilters(new InputFilter[]{new DecimalDigitsInputFilter(5, Integer.parseInt(currencyInfo.getSetting().getAmountPrecision()))});
        // The same limits are copied into the fields that validate reads.
        min = Double.parseDouble(currencyInfo.getSetting().getSell().getMin());
        max = Double.parseDouble(currencyInfo.getSetting().getSell().getMax());

    }
}
