/*
 * Collects the meter, card or phone number, or the donation amount, for one bill provider and
 * sends the user to an inquiry or confirmation screen. onCreate binds the views and reads the
 * provider and the optional service from the intent. updateUi then sets the toolbar, input limits,
 * header art, labels and balance by the provider's English service name. The confirm click
 * branches on that same name: phone-type services need 5 characters, card-type services 10, and
 * donations a number inside the service's first action's range plus an adequate BILL balance. A
 * contact picker can fill the input from a chosen phone number.
 */
package com.pelnebex.app.ui.activities.egypay;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.egypay.Action;
import com.pelnebex.app.entities.egypay.ProvidersService;
import com.pelnebex.app.entities.egypay.Service;
import com.pelnebex.app.newArch.managers.CoinTypeEnum;
import com.pelnebex.app.systemDesign.views.AppTextInput;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.utility.LanguageHelper;
import com.squareup.picasso.Picasso;

public class InquireActivity extends BaseActivity {

  @BindView(R.id.tv_toolbar_title)
  TextView tvToolbarTitle;
  @BindView(R.id.main_toolbar)
  Toolbar mainToolbar;
  /**
   * Request code used when starting the contact picker.
   */
  private final int RequestPermissionCode = 90;
  ProvidersService provider;
  @BindView(R.id.txt_header)
  TextView txtHeader;
  @BindView(R.id.img_pickContact)
  ImageView imgPick;
  @BindView(R.id.txt_crypto_pelnebex_balance_value)
  TextView txtCryptoPelnebexBalanceValue;
  @BindView(R.id.input_mobile_number)
  AppTextInput inputPhone;
  @BindView(R.id.btn_egypay_confirm)
  Button btnEgypayConfirm;
  @BindView(R.id.txt_phone_number_error)
  TextView txtPhoneNumberError;
  @BindView(R.id.txt_mobile_no_label)
  TextView txtMobileNoLabel;
  @BindView(R.id.img_header)
  ImageView imgHeader;
  @BindView(R.id.img_provider)
  ImageView imgProvider;
  @BindView(R.id.txt_tips_msg)
  TextView txtTipsMsg;
  @BindView(R.id.ll_coins_balance)
  LinearLayout llCoinsBalance;
  @BindView(R.id.tv_coins_balance)
  TextView tvCoinsBalance;
  /**
   * Optional service read from the "charity_srvice" extra; its first action supplies the donation
   * range and chooses between the inquiry and payment flows.
   */
  private Service service;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_inquire);
    ButterKnife.bind(this);
    // handleIntent must run after bind, since updateUi writes to the bound views.
    handleIntent();
    setCoinsBalance();
  }


  private void handleIntent() {
    if (getIntent() != null) {
      // Both extras are cast without checks; the later code needs provider to be non-null, while
      // service may be null except for Donations.
      this.provider = (ProvidersService) getIntent().getSerializableExtra("provider-service");
      service = (Service) getIntent().getSerializableExtra("charity_srvice");
      updateUi(provider);
    }
  }

  private void setCoinsBalance() {

    // The coins row is only made visible here; when the BILL coin is not allowed, it keeps its
    // layout visibility.
    if(sessionManager.getValue().isAllowedCoin(CoinTypeEnum.BILL)) {
      llCoinsBalance.setVisibility(View.VISIBLE);

      tvCoinsBalance.setText(getSharedAccount().coinsAvailableBalance);
    }


  }

  /**
   * updateNumberInput runs before setHeaderImage, so where both set the label or hint, as for
   * Water Companies, the values from the header step are the ones shown.
   */
  private void updateUi(ProvidersService provider) {
    setUpToolBar();
    setToolBarBackListener();
    updateNumberInput(provider);
    setHeaderImage(provider.getServiceNameEn());
    // Title, header text and balance are set only when the account, its info and its balance are
    // all present; otherwise the toolbar title stays unset. English puts the currency before the
    // amount, e.g. "<currency> 12.5", and other languages put it after.
    if (getSharedAccount() != null && getSharedAccount().getAccountInfo() != null && getSharedAccount().getAccountInfo().getBalance() != null) {
      if (LanguageHelper.INSTANCE.getCurrentLang().equals("en")) {
        setToolbarTitle(provider.getServiceNameEn());
        txtHeader.setText(provider.getProviderNameEn() + " ");
        if (getSharedAccount() != null && getSharedAccount().getAccountInfo() != null) {
          txtCryptoPelnebexBalanceValue.setText(getString(R.string.currency_usd) + " " + getSharedAccount().getAccountInfo().getBalance());
        }
      } else {
        setToolbarTitle(provider.getServiceNameAr());
        txtHeader.setText(provider.getProviderNameAr() + " ");
        txtCryptoPelnebexBalanceValue.setText(getSharedAccount().getAccountInfo().getBalance() + " " + getString(R.string.currency_usd));

      }

    }

    // Picasso loads the provider image into imgProvider asynchronously, whether or not the balance
    // check passed.
    Picasso.get().load(provider.getImage()).into(imgProvider);
  }

  /**
   * Besides the header drawable, several cases relabel the input, hide the contact picker and
   * switch the keyboard to digits; unlisted names fall back to the DSL drawable.
   */
  private void setHeaderImage(String serviceNameEn) {
    int resId;
    switch (serviceNameEn) {

      case "Electricity":
        resId = R.drawable.electricity_bills_bg;
        txtMobileNoLabel.setText(getString(R.string.elec_number));
        inputPhone.setHint(getString(R.string.elec_number_hint));
        txtTipsMsg.setVisibility(View.VISIBLE);
        imgPick.setVisibility(View.INVISIBLE);
        inputPhone.getInputEditText().setInputType(InputType.TYPE_CLASS_NUMBER);

        break;
      case "Water Companies":
        resId = R.drawable.water_bg;
        txtMobileNoLabel.setText(getString(R.string.elec_number));
        inputPhone.setHint(getString(R.string.elec_number_hint));
        txtTipsMsg.setVisibility(View.VISIBLE);
        imgPick.setVisibility(View.INVISIBLE);
        inputPhone.getInputEditText().setInputType(InputType.TYPE_CLASS_NUMBER);

        break;
      case "Mobile Recharge":
        resId = R.drawable.recharge_bg;
        break;
      case "Landline":
        resId = R.drawable.landbill_bg;
        break;
      case "Cable TV":
        resId = R.drawable.tv_bg;
        txtMobileNoLabel.setText(getString(R.string.card_number));
        inputPhone.setHint(getString(R.string.elec_number_hint));
        imgPick.setVisibility(View.INVISIBLE);
        inputPhone.getInputEditText().setInputType(InputType.TYPE_CLASS_NUMBER);


        break;
      case "Donations":
        resId = R.drawable.charity_bg;
        txtMobileNoLabel.setText(getString(R.string.amount));
        // Donations requires a service with at least one action, whose min and max fill the hint.
        inputPhone.setHint(getString(R.string.cahrity_hint
                , service.getAction().get(0).getMinValue()
                , service.getAction().get(0).getMaxValue()));
        btnEgypayConfirm.setText(getString(R.string.txt_egypay_confirm));
        imgPick.setVisibility(View.INVISIBLE);
        inputPhone.getInputEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        txtPhoneNumberError.setText(getString(R.string.invalid_crypto_amount));
        break;
      case "Mobile Bill Payment":
        resId = R.drawable.mobile_bill_bg;
        break;
      case "DSL Bills":
        resId = R.drawable.csl_bg;
        break;
      default:
        resId = R.drawable.csl_bg;
        break;


    }
    imgHeader.setTag(resId);
    imgHeader.setImageResource(resId);
    // The confirm label is forced when there is no service or action, or when the first action is
    // "payment"; for an "inquiry" action the layout's own label stays, except for Donations, which
    // set it above.
    if (service == null || service.getAction() == null || service.getAction().get(0).getType().equals("payment")) {
      btnEgypayConfirm.setText(getString(R.string.txt_egypay_confirm));

    }

  }


  private void updateNumberInput(ProvidersService providersService) {
    if (providersService == null) return;
    // setFilters replaces any earlier filters: 18 characters for water and electricity numbers, 11
    // for mobile numbers; DSL Bills, Landline and other names keep the layout's limits.
    switch (providersService.getServiceNameEn()) {
      case "Water Companies":
        txtMobileNoLabel.setText(getString(R.string.elec_number));
        inputPhone.setHint(getString(R.string.elec_number_hint));
        inputPhone.getInputEditText().setFilters(new InputFilter[] {new InputFilter.LengthFilter(18) });

        break;
      case "DSL Bills":
      case "Landline":

        break;
      case "Mobile Bill Payment":
        txtMobileNoLabel.setText(getString(R.string.mobile_number));
        inputPhone.setHint(getString(R.string.et_number));
        inputPhone.getInputEditText().setFilters(new InputFilter[] {new InputFilter.LengthFilter(11) });

        break;
      case "Electricity":
        inputPhone.getInputEditText().setFilters(new InputFilter[] {new InputFilter.LengthFilter(18) });
        break;
    }
  }

  private boolean validate() {

    // The trimmed input must keep at least 5 characters, e.g. "  1234 " fails with 4; the error
    // line is shown with whatever text it already holds.
    if (inputPhone.getText().trim() == null || inputPhone.getText().trim().length() < 5) {
      showInvalidPhoneNumberMsg(true);
      return false;
    }
    return true;
  }

  /**
   * Parses the whole input as a double and checks it against the first action's min and max, both
   * inclusive, e.g. with a range of 10 to 500, 9.5 fails on the minimum and 500 passes. A
   * non-numeric input throws NumberFormatException.
   */
  private boolean validate_donated_amount() {
    Double retVal;

    if (inputPhone.getText().length() > 0) {
      retVal = Double.parseDouble(inputPhone.getText().toString());
      if (retVal < service.getAction().get(0).getMinValue()) {
        showInvalidDontedAmountMsg(getString(R.string.donation_invalid_min_amount, service.getAction().get(0).getMinValue()));
        return false;
      } else if (retVal > service.getAction().get(0).getMaxValue()) {
        showInvalidDontedAmountMsg(getString(R.string.donation_invalid_max_amount));
        return false;
      }
    }
    else
    {
      // An empty amount names the service's minimum, as a too small one does.
      showInvalidDontedAmountMsg(getString(R.string.donation_invalid_min_amount, service.getAction().get(0).getMinValue()));
      return false;

    }


    return true;
  }

  private void showInvalidDontedAmountMsg(String errorMsg) {
    txtPhoneNumberError.setText(errorMsg);
    txtPhoneNumberError.setVisibility(View.VISIBLE);
  }


  /**
   * Only toggles visibility; the message text comes from whichever step last set it.
   */
  private void showInvalidPhoneNumberMsg(boolean show) {
    if (show) {
      txtPhoneNumberError.setVisibility(View.VISIBLE);
    } else {
      txtPhoneNumberError.setVisibility(View.GONE);
    }
  }


  @OnClick(R.id.btn_egypay_confirm)
  public void onViewClicked() {
    String retVal;
    Intent intent;
    // Routes by the provider's English service name; names outside these cases do nothing on
    // click.
    switch (provider.getServiceNameEn()) {
      case "Mobile Recharge":
      case "Landline":
      case "Mobile Bill Payment":
      case "DSL Bills":

        if (validate()) {
          showInvalidPhoneNumberMsg(false);
          if (validate()) {
            // A service with an action other than "inquiry" goes straight to confirmation; a
            // missing service, a missing action or an "inquiry" action leads to the inquiry result
            // screen.
            if (service != null && service.getAction() != null &&  !service.getAction().get(0).getType().equals("inquiry")) {
              intent = new Intent(this, ConfirmRechargeActivity.class);
              intent.putExtra("provider-service", provider);
              intent.putExtra("mobile-number", inputPhone.getText().toString());
              // The amount comes from the provider's first service's first action, not from the
              // typed input, and is turned into a string by concatenation.
              retVal = provider.getServices().get(0).getAction().get(0).getServiceValue() + "";

              intent.putExtra("amount", retVal);
              // The provider's first service is sent as "charity_srvice", not the service this
              // screen received.
              intent.putExtra("charity_srvice", provider.getServices().get(0));

            } else {

              intent = new Intent(this, InquiryResultActivity.class);
              intent.putExtra("provider-service", provider);
              intent.putExtra("mobile-number", inputPhone.getText().toString());
            }

            startActivity(intent);

          }
        }

        break;
      case "Electricity":
      case "Cable TV":
      case "Water Companies":

        if (validate_card()) {
          showInvalidPhoneNumberMsg(false);
          if (validate_card()) {
            intent = new Intent(this, InquiryResultActivity.class);
            intent.putExtra("provider-service", provider);
            // Card-type services go to the inquiry result screen with the typed number.
            intent.putExtra("mobile-number", inputPhone.getText());
            startActivity(intent);
          }
        }
        break;
      case "Donations":
        // The balance is checked before the range. The amount is converted by the provider rate,
        // e.g. 100 entered with rate "20" checks 5. An empty amount shows the amount error. A
        // non-numeric amount or rate throws here.
        if (inputPhone.getText().length() == 0 && !validate_donated_amount()) {
          return;
        }
        double retVal2 = Double.parseDouble(inputPhone.getText());
        // When checkIfBalanceIsAdequate returns false, the click ends here without navigating.
        if (!sessionManager.getValue().checkIfBalanceIsAdequate(retVal2 / Double.parseDouble(provider.getRate()), true, CoinTypeEnum.BILL)) {
          return;
        }

        if (validate_donated_amount()) {
          showInvalidPhoneNumberMsg(false);
          if (validate_donated_amount()) {
            // The typed amount goes under both "mobile-number" and "amount".
            intent = new Intent(this, ConfirmRechargeActivity.class);
            intent.putExtra("provider-service", provider);
            intent.putExtra("charity_srvice", service);
            intent.putExtra("mobile-number", inputPhone.getText().toString());
            intent.putExtra("amount", inputPhone.getText().toString());
            startActivity(intent);

          }


        }
        break;
    }
  }

  private boolean validate_card() {
    // Card numbers need at least 10 characters after trimming, e.g. "123456789" fails with 9, and
    // the card error text replaces the message before it is shown.
    if (inputPhone.getText() == null || inputPhone.getText().trim().length() < 10) {
      txtPhoneNumberError.setText(getString(R.string.invalid_card_no));
      showInvalidPhoneNumberMsg(true);
      return false;
    } else {
      return true;
    }
  }


  private void onPickContactClick() {
    Intent intent = new Intent(Intent.ACTION_PICK);
    intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
    // Without an app that can handle the pick, nothing is started and no message appears.
    if (intent.resolveActivity(getPackageManager()) != null) {
      startActivityForResult(intent, RequestPermissionCode);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any returned data with a URI is queried for its phone number and type, and only the first
    // row's number is used.
    if (data != null) {
      Uri uri = data.getData();
      if (uri != null) {
        try (Cursor c = getContentResolver().query(uri, new String[]{
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.TYPE}, null, null, null)) {
          if (c != null && c.moveToFirst()) {
            String number = c.getString(0).trim();
            // Strip the international prefix, keeping the local leading zero
            if (number.startsWith("00")) {
              // e.g. "00201001234567" drops three characters and becomes "01001234567".
              number = number.substring(3);
            } else if (number.charAt(0) == '+') {
              // e.g. "+201001234567" drops two characters and becomes "01001234567".
              number = number.substring(2);
            }
            inputPhone.setText(number.trim());
          }
        }
      }
    }
  }

  @OnClick(R.id.img_pickContact)
  public void onViewClicked1() {
    onPickContactClick();
  }
}
