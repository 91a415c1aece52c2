/*
 * Lets the user enter a phone number and an amount for the bill or recharge service passed in the
 * intent, checks the balance and opens ConfirmRechargeActivity. The provider from the intent goes
 * into a static field, which the static fee methods read to choose the commission percentage. Two
 * text watchers keep the amount field and the EGP field in step and share keepChangingText, so an
 * update made by code does not echo back. A contact picker, reached through a READ_CONTACTS
 * permission check, can fill in the phone number after stripping a leading international prefix.
 */
package com.pelnebex.app.ui.activities.egypay;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.egypay.Action;
import com.pelnebex.app.entities.egypay.CommissionValueType;
import com.pelnebex.app.entities.egypay.ProvidersService;
import com.pelnebex.app.newArch.managers.CoinTypeEnum;
import com.pelnebex.app.systemDesign.views.AppTextInput;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.utility.DecimalDigitsInputFilter;
import com.pelnebex.app.utility.LanguageHelper;
import com.squareup.picasso.Picasso;

/**
 * Relies on BaseActivity for sessionManager and getSharedAccount, which supply the coin
 * permissions and balances used below.
 */
public class RechageMobileActivity extends BaseActivity {


    @BindView(R.id.main_toolbar)
    Toolbar mainToolbar;
    @BindView(R.id.img_toolbar_right_icon)
    ImageView imgToolbarRightIcon;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_coins_balance)
    TextView tvCoinsBalance;

    @BindView(R.id.ll_coins_balance)
    LinearLayout llCoinsBalance;
    @BindView(R.id.txt_crypto_pelnebex_balance_value)
    TextView txtCryptoPelnebexBalanceValue;
    @BindView(R.id.input_amount_eg)
    AppTextInput egAmountInput;
    @BindView(R.id.img_provider)
    ImageView imgProvider;
    @BindView(R.id.img_pickContact)
    ImageView imgPickContact;
    @BindView(R.id.input_mobile_number)
    AppTextInput phoneInput;
    @BindView(R.id.img_transfer)
    ImageView img_transfer;
    @BindView(R.id.input_balance)
    AppTextInput balanceInput;
    @BindView(R.id.txt_header)
    TextView txtHeader;
    @BindView(R.id.img_header)
    ImageView imgHeader;
    @BindView(R.id.layout_amount)
    LinearLayout layoutAmount;
    @BindView(R.id.layout_balance1)
    LinearLayout layout_balance1;
    /**
     * Intent extra keys; the same keys carry the provider, number and amount on to
     * ConfirmRechargeActivity.
     */
    public final static String PROVIDER_SERVICE = "provider-service";
    public final static String MOBULE_NUMBER = "mobile-number";
    public final static String AMOUNT = "amount";
    /* Default commission percentage when the provider defines none */
    public static double DEDUCTED_AMOUNT = 42.86;
    /**
     * Percentage of an EGP amount that remains once the default commission is taken off, e.g. 100
     * gives about 70.0. calcAmount1 takes off the provider's commission instead.
     */
    public static double ADDED_AMOUNT = 70;
    /**
     * Static, so the value last set by handleIntent is shared by every instance and by the static
     * fee methods, which fall back to DEDUCTED_AMOUNT while it is null.
     */
    public static ProvidersService provider;
    /**
     * Serves both as the permission request code and as the request code of the contact pick.
     */
    private final int RequestPermissionCode = 90;
    /**
     * Shared by both text watchers. When one watcher writes into the other field it sets this to
     * false, so the other watcher sees false, sets it back to true and writes nothing, which ends
     * the exchange after one hop.
     */
    private boolean keepChangingText = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rechage_mobile);
        ButterKnife.bind(this);
        // Order matters: ButterKnife.bind must fill the views before updateUi touches them, and
        // handleIntent sets provider before any watcher can call the fee methods.
        handleIntent();
        etAmountListener();
        etBalanceListener();
        setCoinsBalance();
    }

    private void handleIntent() {
        if (getIntent() != null) {
            // Null when the extra is missing; updateUi then skips most of the provider-based
            // setup.
            provider = (ProvidersService) getIntent().getSerializableExtra(PROVIDER_SERVICE);
            updateUi(provider);
        } else {
            finish();
        }
    }

    private void setCoinsBalance() {
        // The coins balance row appears only when the BILL coin type is allowed; otherwise it
        // keeps the visibility it has in the layout.
        if (sessionManager.getValue().isAllowedCoin(CoinTypeEnum.BILL)) {
            llCoinsBalance.setVisibility(View.VISIBLE);
            tvCoinsBalance.setText(getSharedAccount().coinsAvailableBalance);
        }
    }

    private void updateUi(ProvidersService provider) {
        setUpToolBar();
        setToolBarBackListener();
        if (provider != null && provider.getServiceNameEn() != null)
            setHeaderImage(provider.getServiceNameEn());


        if (provider != null && provider.getImage() != null) {
            Picasso.get().load(provider.getImage()).into(imgProvider);
        }


        // English puts the currency label before the balance and other languages put it after, so
        // a balance of 12.5 shows as the label and then 12.5 only in English.
        if (LanguageHelper.INSTANCE.getCurrentLang().equals("en")) {
            if (provider != null && provider.getProviderNameEn() != null) {
                txtHeader.setText(provider.getProviderNameEn() + " ");
            }

            if (getSharedAccount() != null &&
                    getSharedAccount().getAccountInfo() != null &&
                    getSharedAccount().getAccountInfo().getBalance() != null) {
                txtCryptoPelnebexBalanceValue.setText(getString(R.string.currency_usd) + " " + getSharedAccount().getAccountInfo().getBalance());
            }

            if (provider != null) {
                setToolbarTitle(provider.getServiceNameEn());
            }
        } else {
            if (provider != null) {

                setToolbarTitle(provider.getServiceNameAr());
            }

            txtHeader.setText(provider.getProviderNameAr() + " ");

            if (getSharedAccount() != null &&
                    getSharedAccount().getAccountInfo() != null &&
                    getSharedAccount().getAccountInfo().getBalance() != null) {
                txtCryptoPelnebexBalanceValue.setText(getSharedAccount().getAccountInfo().getBalance() + " " + getString(R.string.currency_usd));
            }
        }


        /* Vodafone ADSL: hide the EGP amount field and set title, hints and helper text */

        if (provider != null && provider.getProviderNameEn().equals("Vodafone ADSL")) {
            img_transfer.setVisibility(View.GONE);
            layoutAmount.setVisibility(View.GONE);
            // With the EGP field hidden, the balance layout gets weight 5 and full height so it
            // takes over the row's space.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.weight = 5;
            layout_balance1.setLayoutParams(params);
            phoneInput.getInputLayout().setHelperText(getString(R.string.phone_number1));
            phoneInput.setHint(getString(R.string.et_number1));
            balanceInput.setHint(getString(R.string.amount));
            balanceInput.setHint(getString(R.string.amount));
            setToolbarTitle(getString(R.string.confirm_charge_dsl));
        }


        egAmountInput.getInputEditText().setFilters(new InputFilter[]{new DecimalDigitsInputFilter(9, 2)});

    }


    /**
     * Only the listed English service names change the header image; any other name leaves the
     * image from the layout. The caller checks for null because a switch on a null string throws.
     */
    private void setHeaderImage(String serviceName) {
        switch (serviceName) {

            case "Mobile Bill Payment":
                imgHeader.setImageResource(R.drawable.mobile_bill_bg);
                break;
            case "Mobile Recharge":
                imgHeader.setImageResource(R.drawable.recharge_bg);
                break;
            case "Landline":
                imgHeader.setImageResource(R.drawable.landbill_bg);
                break;
            case "DSL Bills":
                imgHeader.setImageResource(R.drawable.csl_bg);
                break;
            case "Cable TV":
                imgHeader.setImageResource(R.drawable.recharge_bg);
                break;
            case "Water Companies":
                imgHeader.setImageResource(R.drawable.water_bg);
                break;
            case "Electricity":
                imgHeader.setImageResource(R.drawable.recharge_bg);
                break;
            case "Donations":
                imgHeader.setImageResource(R.drawable.charity_bg);
                break;
        }
    }


    /**
     * Validates the input, then divides the EGP amount by the provider rate before the BILL
     * balance check; e.g. 105 at rate 2.0 gives 52.5, while a rate of 0 or less leaves 105 as is.
     */
    @OnClick(R.id.btn_egypay_confirm)
    public void onViewClicked() {
        // clear previous errors
        showInvalidAmountMsg(false);
        showInvalidPhoneNumberMsg(false);

        if (validate()) {
            double reservedAmount = Double.parseDouble(egAmountInput.getText());
            double exchange = Double.parseDouble(provider.getRate());
            double realAmount = exchange > 0 ? reservedAmount / Double.parseDouble(provider.getRate()) : reservedAmount;
            // When the balance check fails this method does nothing more and the screen stays
            // open.
            if ((sessionManager.getValue().checkIfBalanceIsAdequate(realAmount, true, CoinTypeEnum.BILL))) {
                Intent intent = new Intent(this, ConfirmRechargeActivity.class);
                intent.putExtra(PROVIDER_SERVICE, provider);
                intent.putExtra(MOBULE_NUMBER, phoneInput.getText());
                // The amount passed on is the text of balanceInput, not the EGP value that was
                // used for the balance check.
                intent.putExtra(AMOUNT, balanceInput.getText());
                // Sends the provider's first service, so getServices() must hold at least one
                // element here.
                intent.putExtra("charity_srvice", provider.getServices().get(0));


                startActivity(intent);

            }

        }
    }

    /**
     * Vodafone ADSL accepts a trimmed phone number of at least 5 characters and other providers
     * need at least 11; both need a non-empty amount of at least 5. The first failing check shows
     * its error and returns false, so only one error shows at a time.
     */
    private boolean validate() {
        if (provider.getProviderNameEn().equals("Vodafone ADSL")) {
            if (phoneInput.getText().trim() == null || phoneInput.getText().trim().length() < 5) {
                showInvalidPhoneNumberMsg(true);
                return false;

            }
            if ((balanceInput.getText().trim() == null || balanceInput.getText().trim().length() == 0) || (Double.parseDouble(balanceInput.getText())
                    < 5)) {
                showInvalidAmountMsg(true);
                return false;
            }
        } else {
            if ((phoneInput.getText() == null || phoneInput.getText().trim().length() < 11)) {
                showInvalidPhoneNumberMsg(true);
                return false;

            }
            if ((balanceInput.getText() == null || balanceInput.getText().length() == 0) || (Double.parseDouble(balanceInput.getText())
                    < 5)) {
                showInvalidAmountMsg(true);
                return false;
            }
        }

        return true;
    }


    private void showInvalidPhoneNumberMsg(boolean show) {
        if (show) phoneInput.showError(getString(R.string.fetcher_phone_error_msg));
        else phoneInput.dismissError();
    }


    private void showInvalidAmountMsg(boolean show) {
        if (show) balanceInput.showError(getString(R.string.fetcher_amount_error_msg));
        else balanceInput.dismissError();
    }


    private void etAmountListener() {


        // Edits of the amount field write calcAmount of the value into the EGP field; e.g. 100
        // with a 5 percent commission gives 105.0.
        balanceInput.getInputEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A lone decimal point is skipped because Double.parseDouble cannot parse it, and
                // keepChangingText is left as it is in that case.
                if (balanceInput.getText().length() == 1) {
                    if (balanceInput.getText().equals(".")) {
                        return;
                    }
                }
                if (balanceInput.getText().length() > 0) {
                    double money = Double.parseDouble(balanceInput.getText());
                    if (keepChangingText) {
                        keepChangingText = false;
                        egAmountInput.setText("" + calcAmount(money));
                    } else {
                        keepChangingText = true;
                    }
                } else {
                    // An empty amount empties the EGP field as well, without touching
                    // keepChangingText.
                    egAmountInput.clear();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) { }
        });
    }

    private void etBalanceListener() {


        // Mirror of etAmountListener: edits of the EGP field write calcAmount1 of the value into
        // the amount field.
        egAmountInput.getInputEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (egAmountInput.getText().length() == 1) {
                    if (egAmountInput.getText().equals(".")) {
                        return;
                    }
                }
                if (egAmountInput.getText().toString().length() > 0) {
                    double money = Double.parseDouble(egAmountInput.getText().toString());
                    if (keepChangingText) {
                        keepChangingText = false;
                        // calcAmount1 takes the same commission off again (52.5 at 5% gives 50.0),
                        // so the two conversions undo each other. This one is not rounded.
                        balanceInput.setText("" + calcAmount1(money));
                    } else {
                        keepChangingText = true;
                    }
                } else {
                    balanceInput.clear();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) { }
        });
    }

    // Adds the commission percentage and rounds to 2 decimal places
    public static double calcAmount(double money) {
        // The percentage comes from calcAmountFess for this same amount; e.g. 100 with the default
        // 42.86 adds 42.86, and Math.round of the total times 100, divided by 100, gives 142.86.
        double deduction = calcAmountFess(money);
        double amount = (deduction / 100) * money;

        return (double) Math.round((money + amount) * 100) / 100;
    }

    /**
     * Returns a commission percentage: for type one the first entry's commission, for multiple the
     * commission of an entry whose amountFrom to amountTo range, both ends inclusive, holds money.
     * It returns DEDUCTED_AMOUNT when provider or its services are null or when no range matches.
     */
    public static double calcAmountFess(double money) {
        double deductionAmount = DEDUCTED_AMOUNT;
        if (provider != null &&
                provider.getServices() != null &&
                provider.getServices().get(0).getAction().get(0) != null) {
            Action action = provider.getServices().get(0).getAction().get(0);
            if (action.getCommissionType().equals("one")) {
                deductionAmount = Double.parseDouble(action.getCommissionValueType().get(0).getCommission());
            } else if (action.getCommissionType().equals("multiple")) {
                // The loop has no break, so with overlapping ranges the last matching entry wins;
                // e.g. ranges 0 to 100 at 5 and 100 to 500 at 3 give 3 for exactly 100.
                for (CommissionValueType commissionValueType : action.getCommissionValueType()) {
                    double min = Double.parseDouble(commissionValueType.getAmountFrom());
                    double max = Double.parseDouble(commissionValueType.getAmountTo());

                    if (money >= min && money <= max) {
                        deductionAmount = Double.parseDouble(commissionValueType.getCommission());
                    }
                }
            }
        }

        return deductionAmount;
    }

    /**
     * Inverse of calcAmount for a fixed percentage: 142.86 with 42.86 gives 100.0. The percentage
     * is looked up for the value passed in, so with range-based commissions it can differ from the
     * one used in the forward direction.
     */
    public static double calcAmount1(double money) {
        return money * 100 / (100 + calcAmountFess(money));
    }


    private void click() {

        // Restricting the pick to phone entries makes the returned URI point at a phone row, whose
        // NUMBER and TYPE columns onActivityResult then reads.
        Intent i = new Intent(Intent.ACTION_PICK);

        i.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);


        // If no installed app handles the pick, nothing is started and the user sees no feedback.
        if (i.resolveActivity(getPackageManager()) != null) {

            startActivityForResult(i, RequestPermissionCode);
        }
    }

    public void EnableRuntimePermission() {

        // When a rationale should be shown, the picker opens straight away and a toast explains
        // the permission; otherwise the permission is requested, and the picker opens from
        // onRequestPermissionsResult once it is granted.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                RechageMobileActivity.this,
                Manifest.permission.READ_CONTACTS)) {
            click();

            Toast.makeText(RechageMobileActivity.this, "CONTACTS permission allows us to Access CONTACTS app", Toast.LENGTH_LONG).show();

        } else {

            ActivityCompat.requestPermissions(RechageMobileActivity.this, new String[]{
                    Manifest.permission.READ_CONTACTS

            }, RequestPermissionCode);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {

            case RequestPermissionCode:

                // An empty grantResults, as after an interrupted request, is treated like a
                // refusal.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    click();

                    Toast.makeText(RechageMobileActivity.this, "Permission Granted, Now your application can access CONTACTS.", Toast.LENGTH_LONG).show();

                } else {

                    Toast.makeText(RechageMobileActivity.this, "Permission Canceled, Now your application cannot access CONTACTS.", Toast.LENGTH_LONG).show();

                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Neither requestCode nor resultCode is checked; any result that carries data with a URI
        // is read as a phone row.
        if (data != null) {
            Uri contactData = data.getData();
            if (contactData != null) {
                // The projection order fixes the column indices, 0 for NUMBER and 1 for TYPE, and
                // try-with-resources closes the cursor.
                try (Cursor c = getContentResolver().query(contactData, new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.TYPE,},
                        null, null, null)) {
                    if (c != null && c.moveToFirst()) {
                        String phoneNumber = c.getString(0).trim();
                        int type = c.getInt(1);
                        // strip the international prefix
                        if (phoneNumber.substring(0, 2).equals("00")) {
                            // A number starting with 00 loses its first three characters and one
                            // starting with + loses its first two; e.g. +15551234 becomes 5551234.
                            phoneNumber = phoneNumber.substring(3);
                        } else if (phoneNumber.charAt(0) == '+') {
                            phoneNumber = phoneNumber.substring(2);
                        }
                        phoneInput.setText(phoneNumber.trim());

                    }
                }
            }
        }

    }


    @OnClick(R.id.img_pickContact)
    public void onViewClicked1() {
        EnableRuntimePermission();

    }
}
