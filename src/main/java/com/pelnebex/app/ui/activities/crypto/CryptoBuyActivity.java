/*
 * Runs the screen for buying a cryptocurrency with the account balance: the user types an amount
 * to pay, and the screen shows roughly how much crypto that buys and passes the order to a
 * confirmation screen. onCreate binds the views and reads the launch extras, and it starts a
 * network request for the coin's buy/sell settings. When that request returns, onTaskFinished
 * stores the settings in currencyInfo and applies the fee hint, input filters and min/max limits.
 * From then on the text-change listener, calculateFee and format all read currencyInfo. Until the
 * response arrives, the fee counts as 0, the limits stay at 0 and 500, and results are formatted
 * with no fraction digits.
 */
package com.pelnebex.app.ui.activities.crypto;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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
import com.pelnebex.app.entities.crypto.CryptoCurrency;
import com.pelnebex.app.entities.crypto.CurrencyInfo;
import com.pelnebex.app.newArch.managers.CoinTypeEnum;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.newArch.util.UtilFunctions;
import com.pelnebex.app.systemDesign.views.AppAmountInput;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.DecimalDigitsInputFilter;
import com.pelnebex.app.utility.LanguageHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.java.KoinJavaComponent;

public class CryptoBuyActivity extends BaseActivity implements  TaskExecutorCallback {

    /**
     * Deserialized from the CRYPTO extra; onViewClicked reads its buy rate, so it must be set
     * before the buy button is pressed.
     */
    CryptoCurrency cryptoCurrency;

    public static final String CRYPTO = "crypto";
    public static final String CHANGE = "change";
    public static final String ICON = "icon";
    public static final String TYPE = "type";
    public static final String SYMBOL = "symbol";

    public static final String BUY = "buy";
    public static final String SELL = "sell";
    /**
     * Price divisor used to turn the net paid amount into a crypto amount; it starts at 1 and is
     * replaced by the CHANGE extra in handleIntent.
     */
    double changeValue = 1d;

    /**
     * Shared across instances and created by Koin on the first getValue call; only used to check
     * connectivity before the price request.
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);
    private String symbol;
    private int icon;
    /**
     * Null until the price request succeeds; every reader null-checks it or falls back to
     * defaults.
     */
    private CurrencyInfo currencyInfo;
    //This is for min max Crypto
    private double min = 0;
    /**
     * Used only by validate; setValidation overwrites both bounds with the server's buy limits.
     */
    private double max = 500;

    @BindView(R.id.main_toolbar)
    Toolbar mainToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.txt_crypto_pelnebex_balance_value)
    TextView txtCryptoPelnebexBalanceValue;
    @BindView(R.id.txt_crypto_buy_info_label)
    TextView txtCryptoBuyInfoLabel;
    @BindView(R.id.et_curreny_symbol)
    TextView currenySymbolTv;
    @BindView(R.id.et_crypto_curreny_value)
    TextView cryptoCurrenyValueTv;
    @BindView(R.id.txt_appro_price)
    TextView txtApproPrice;
    @BindView(R.id.btn_crypto_buy)
    Button btnCryptoBuy;
    @BindView(R.id.txt_crypto_pelnebex_balance_label)
    TextView txtCryptoPelnebexBalanceLabel;
    @BindView(R.id.txt_visit_houbi_link)
    TextView txtVisitHoubiLink;
    @BindView(R.id.ll_coins_balance)
    LinearLayout llCoinsBalance;
    @BindView(R.id.tv_coins_balance)
    TextView tvCoinsBalance;
    @BindView(R.id.input_paid_amount)
    AppAmountInput currencyValueInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crypto_buy);

        // Must run before handleIntent and the balance text, since both write to the bound views.
        ButterKnife.bind(this);
        handleIntent();
        if(getSharedAccount()!=null && getSharedAccount().getAccountInfo()!=null){
            // English puts the currency label before the amount, other languages put it after.
            if(LanguageHelper.INSTANCE.getCurrentLang().equals("en")){
                txtCryptoPelnebexBalanceValue.setText(getString(R.string.currency_usd) + " " + getSharedAccount().getAccountInfo().getBalance());
            }
            else{
                txtCryptoPelnebexBalanceValue.setText(getSharedAccount().getAccountInfo().getBalance()+" " + getString(R.string.currency_usd));
            }

        }

        setToolBar();
        setCoinsBalance();
    }
    private void setCoinsBalance(){
        // The coins-balance row stays hidden unless the session allows the CRYPTO coin type.
        if((sessionManager.getValue()).isAllowedCoin(CoinTypeEnum.CRYPTO)){
            llCoinsBalance.setVisibility(View.VISIBLE);
            tvCoinsBalance.setText(getSharedAccount().coinsAvailableBalance);
        }
    }
    private void handleIntent() {

        // Makes links inside this text clickable.
        txtVisitHoubiLink.setMovementMethod(LinkMovementMethod.getInstance());
        if(getIntent()==null){
            return;
        }
        cryptoCurrency = (CryptoCurrency)getIntent().getSerializableExtra(CRYPTO);
        symbol = getIntent().getStringExtra(SYMBOL);
        if (symbol!=null) {
            // Only starts the async settings request; the limits and fee stay at their defaults
            // until onTaskFinished runs.
            getBuySell(symbol.toLowerCase());
        }
        icon = getIntent().getIntExtra(ICON,0);
        getIntent().getStringExtra(TYPE);
        changeValue= Double.parseDouble(getIntent().getStringExtra(CHANGE));
        // Registered after changeValue is parsed so the first conversion uses the real rate rather
        // than 1.
        etPayWatcher();

        tvToolbarTitle.setText(getString(R.string.txt_currency_buy));
        currenySymbolTv.setText(symbol);
        currenySymbolTv.setCompoundDrawablesWithIntrinsicBounds(UtilFunctions.getCompactDrawable(this,icon),null,null,null);

    }

    /**
     * Rounds half-up via BigDecimal; for example round(2.345, 2) builds the exact binary value of
     * 2.345, so the result depends on that exact value rather than the decimal text; a negative
     * scale is rejected.
     */
    public static double round(double value, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException();
        }
        BigDecimal bigDecimal = new BigDecimal(value);
        bigDecimal = bigDecimal.setScale(scale, RoundingMode.HALF_UP);
        return bigDecimal.doubleValue();
    }

    private void getBuySell(String symbol) {
        // With no connection the request is skipped and currencyInfo stays null.
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
            return;
        }
        // The tag lets onTaskFinished recognise this response among others delivered to the same
        // callback.
        Task task = new GetBuySellPrice(symbol).withTag(APITags.CRYPTO_BUY_SELL_TASK);
        new TaskExecutor(this).withTask(task).execute();
    }

    private void setToolBar() {
        setSupportActionBar(mainToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mainToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.btn_crypto_buy)
    public void onViewClicked() {
        // validate re-reads the field itself; the same text is then sent on as "pay".
        if (validate(currencyValueInput.getText())){
            Intent intent = new Intent(this,CryptoConfirmActivity.class);
            intent.putExtra(BUY,cryptoCurrenyValueTv.getText().toString());
            intent.putExtra("pay",currencyValueInput.getText());
            intent.putExtra("rate",cryptoCurrency.getBuy());
            intent.putExtra(ICON,icon);
            // Fee is recomputed from the current text, so it matches the amount being confirmed.
            intent.putExtra("fee",calculateFee(currencyInfo));
            intent.putExtra(SYMBOL,symbol);
            intent.putExtra(TYPE,BUY);
            startActivity(intent);
        }
    }

    private boolean validate(String pay) {
        // An empty field or a lone "." is rejected before parsing, because parseDouble throws on both.
        if (pay == null || pay.length() == 0 || pay.equals(".")) {
            Toast.makeText(getApplicationContext(), getString(R.string.invalid_crypto_amount) + " " + min, Toast.LENGTH_LONG).show();
            return false;
        } else if (Double.parseDouble(currencyValueInput.getText()) < min) {
            Toast.makeText(getApplicationContext(), getString(R.string.invalid_crypto_min_amount) + " " + min, Toast.LENGTH_LONG).show();
            return false;
        } else if (Double.parseDouble(currencyValueInput.getText()) > max) {
            Toast.makeText(getApplicationContext(), getString(R.string.max_amount_invalid) + " " + max, Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    /**
     * Returns a flat value or a percentage of the typed amount: with type "percent", value 2 and
     * input 150, the fee is 150 * 2 / 100 = 3. Any missing level of the fee data gives 0.
     */
    private double calculateFee(CurrencyInfo currencyInfo) {
        double fee = 0;
        if(currencyInfo==null || currencyInfo.getFee()==null ||
                currencyInfo.getFee().getBuy()==null ||
                currencyInfo.getFee().getBuy().getType()==null)
                {

                        return 0;
                }
        if (currencyInfo.getFee().getBuy().getType().equals("percent")) {
            double feeValue = currencyInfo.getFee().getBuy().getValue();
            // Parses the input text, so callers must have checked it is a number first.
            fee = (Double.parseDouble(currencyValueInput.getText()) * feeValue) / 100;
        } else {
            fee = currencyInfo.getFee().getBuy().getValue();
        }
        return fee;
    }

    private void etPayWatcher(){

        currencyValueInput.setOnTextChangeListener(new Function1<CharSequence, Unit>() {
            @Override
            public Unit invoke(CharSequence charSequence) {
                // A lone "." would make parseDouble throw, so it is ignored without updating
                // anything.
                if (currencyValueInput.getText().length() == 1 && currencyValueInput.getText().equals(".")) {
                    return null;
                } else if(currencyValueInput.getText().length()>0){
                    double value = Double.parseDouble(currencyValueInput.getText());
                    // When the session reports the balance cannot cover the amount, the button is
                    // disabled and dimmed; otherwise it is re-enabled, so the state follows each
                    // edit.
                    if (getSharedAccount()!=null && getSharedAccount().getAccountInfo()!=null
                            && getSharedAccount().getAccountInfo().getBalance()!=null &&
                            !sessionManager.getValue().checkIfBalanceIsAdequate(value, false,CoinTypeEnum.CRYPTO)) {
                        btnCryptoBuy.setEnabled(false);
                        btnCryptoBuy.setAlpha((float)0.7);
                        Toast.makeText(getApplicationContext(),getString(R.string.label_no_enough_balance_alert), Toast.LENGTH_LONG).show();
                    } else {
                        btnCryptoBuy.setEnabled(true);
                        btnCryptoBuy.setAlpha((float)1.0);
                    }
                    // Example: pay 100 with a 2% fee and changeValue 49 gives (100 - 2) / 49 = 2,
                    // formatted with the amount precision and then given ASCII digits.
                    cryptoCurrenyValueTv.setText(arabicToDecimal(format((value-calculateFee(currencyInfo))/ changeValue)));
                }
                else{
                    cryptoCurrenyValueTv.setText("");
                }
                return null;
            }
        });
    }


    private String format(double amount) {
        // Pattern "#" allows no fraction digits, so without a precision setting 2.5 prints as "2"
        // under DecimalFormat's default half-even rounding.
        DecimalFormat decimalFormat = new DecimalFormat("#");
        if(currencyInfo!=null && currencyInfo.getSetting()!=null
                && currencyInfo.getSetting().getAmountPrecision()!=null){
            decimalFormat.setMaximumFractionDigits(Integer.parseInt(currencyInfo.getSetting().getAmountPrecision()));
        }
        return decimalFormat.format(amount);
    }

    // Converts Arabic-Indic and Extended Arabic-Indic digits (and the Arabic decimal separator) to ASCII
    private static String arabicToDecimal(String value) {
        char[] chars = new char[value.length()];
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            // Treated as the decimal separator so the output stays parseable.
            if(ch == (char)1643)
            {
                ch='.';
            }
            // Subtracting the range start and adding '0' maps the first code point of each range
            // to '0' and the following nine to '1'..'9' in order.
            if (ch >= 0x0660 && ch <= 0x0669)
                ch -= 0x0660 - '0';
            else if (ch >= 0x06f0 && ch <= 0x06F9)
                ch -= 0x06f0 - '0';
            chars[i] = ch;
        }
        return new String(chars);
    }

    @Override
    public void onTaskFinished(TaskExecutor executor, APIResponse response) {

        // Ignores responses from tasks with other tags.
        if (APITags.CRYPTO_BUY_SELL_TASK.equals(response.getOwner().getTag())) {
            if (response.isResult()) {
                // Stored before the helper text and limits are set, so later edits use the
                // server's fee and precision.
                currencyInfo = (CurrencyInfo) response.getResultObject();
                currencyInfo.getSetting();
                txtApproPrice.setText(getString(R.string.txt_crypto_appro_price) + " " + getIntent().getStringExtra(CHANGE));
                if(currencyInfo.getFee()!=null && currencyInfo.getFee().getBuy()!=null
                        && currencyInfo.getFee().getBuy().getType()!=null){
                // A percent fee shows a "%" suffix in English and a "%" prefix otherwise; a flat
                // fee shows the currency label after the value in English and before it otherwise.
                if(currencyInfo.getFee().getBuy().getType().equals("percent")){
                    if(LanguageHelper.INSTANCE.getCurrentLang().equals("en")){
                        currencyValueInput.getInputLayout().setHelperText(getString(R.string.txt_crypto_fees_info,currencyInfo.getFee().getBuy().getValue() + "%"));
                    }
                    else{
                        currencyValueInput.getInputLayout().setHelperText(getString(R.string.txt_crypto_fees_info,"%" + currencyInfo.getFee().getBuy().getValue()));
                    }
                }
                else{

                    if(LanguageHelper.INSTANCE.getCurrentLang().equals("en")){
                        currencyValueInput.getInputLayout().setHelperText(getString(R.string.txt_crypto_fees_info,currencyInfo.getFee().getBuy().getValue() + " " +getString(R.string.currency_usd)));
                    }
                    else{
                        currencyValueInput.getInputLayout().setHelperText(getString(R.string.txt_crypto_fees_info,getString(R.string.currency_usd) + " " + currencyInfo.getFee().getBuy().getValue()));
                    }
                }
                }
                setValidation(currencyInfo);
            } else {
                String errorMessage = response.getErrorDesc();
                ErrorDialog.newInstance(this).show(errorMessage);
            }
        }
    }

    private void setValidation(CurrencyInfo currencyInfo){
        // Parses the server's min and max strings twice: once for the input widget's own setup and
        // again for the fields validate reads.
        currencyValueInput.setUp(Double.parseDouble(currencyInfo.getSetting().getBuy().getMin()),
                Double.parseDouble(currencyInfo.getSetting().getBuy().getMax()));
        // setFilters replaces any existing filters; the paid-amount field uses the price precision
        // and the result field the amount precision.
        currencyValueInput.getInputEditText().setFilters(new InputFilter[] {
                new DecimalDigitsInputFilter(5,Integer.parseInt(currencyInfo.getSetting().getPricePrecision()))
        });
        cryptoCurrenyValueTv.setFilters(new InputFilter[] {
        new DecimalDigitsInputFilter(5,Integer.parseInt(currencyInfo.getSetting().getAmountPrecision()))
    });
        min = Double.parseDouble(currencyInfo.getSetting().getBuy().getMin());
        max = Double.parseDouble(currencyInfo.getSetting().getBuy().getMax());
    }
}
