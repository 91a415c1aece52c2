/*
 * Collects a top-up amount and a phone number, plus a city and an address in cash mode, checks
 * them against limits and opens a confirmation screen. Picking a vendor in the list runs
 * callFawry, which sets the amount bounds: vendor id 3 uses Fawry settings cached in a static
 * field, and other vendors use the account's WeAccept min and max. The continue button routes to
 * kiosk or cash validation; the city layout's visibility is the mode flag. An amount above the
 * delivery starting point opens a dialog that switches the form to cash mode and loads cities.
 * Network results return through onTaskFinished, keyed by task tag, and Otto bus events reset or
 * close the form between onCreate registration and onDestroy unregistration.
 */
package com.pelnebex.app.ui.activities.ufund;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.fawry.FawryConfirmAmountTransaction;
import com.pelnebex.app.api.services.fawry.FawryGetSettings;
import com.pelnebex.app.api.services.we_accept.WeAcceptCitiesTask;
import com.pelnebex.app.bus.BusProvider;
import com.pelnebex.app.entities.Account;
import com.pelnebex.app.entities.fawry.FawryAmountTransactionResponse;
import com.pelnebex.app.entities.fawry.FawrySettingsResponse;
import com.pelnebex.app.entities.my_fatoorah.Paymentmethods;
import com.pelnebex.app.entities.we_accept.WeAcceptCity;
import com.pelnebex.app.events.OnCreateFetcherOrderCancelEvent;
import com.pelnebex.app.events.OnMasterCardCloseEvent;
import com.pelnebex.app.events.StorePaymentSuccessEvent;
import com.pelnebex.app.newArch.util.Localizable;
import com.pelnebex.app.newArch.util.UtilFunctions;
import com.pelnebex.app.systemDesign.views.AppAmountInput;
import com.pelnebex.app.systemDesign.views.AppPhoneWithCodeInput;
import com.pelnebex.app.systemDesign.views.AppSpinner;
import com.pelnebex.app.systemDesign.views.AppTextInput;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.activities.myfatoorah.adpter.PaymentListItemAdapter;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.ui.widgets.dialogs.UFundExeedAmountDialog;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

import timber.log.Timber;

public class UFundNewOrderActivity extends BaseActivity implements TaskExecutorCallback {

  protected Bus bus = BusProvider.getInstance();
  /**
   * Static, so it is shared by every instance and outlives the activity; it stays null until a
   * FAWRY_SETTING task succeeds, and after that callFawry reuses it without another request.
   */
  public static FawrySettingsResponse fawrySettingsResponse;
  @BindView(R.id.choose_vendor_ll) LinearLayout choose_vendor_ll;
  @BindView(R.id.rc_vendor_ll) LinearLayout rc_vendor_ll;
  Dialog amountExceedDialog;
  @BindView(R.id.amount_input) AppAmountInput amountInput;
  @BindView(R.id.input_phone) AppPhoneWithCodeInput phoneInput;
  @BindView(R.id.CardData) CardView CardData;
  @BindView(R.id.txt_error_amount) TextView txtErrorAmount;
  @BindView(R.id.txt_error_phoneno) TextView txtErrorPhoneno;
  @BindView(R.id.sp_cities) AppSpinner spCities;
  @BindView(R.id.layout_city) LinearLayout layoutCity;
  @BindView(R.id.txt_error_city) TextView txtErrorCity;
  @BindView(R.id.btn_continue) Button btnContinue;
  @BindView(R.id.RLPhone) View RLPhone;
  @BindView(R.id.input_address) AppTextInput addressInput;
  /**
   * Set by setupSpinner when a cities response has at least one entry.
   */
  private List<WeAcceptCity> mFetcherCities;
  @BindView(R.id.selected_vendor_name) TextView selected_vendor_name;
  @BindView(R.id.selected_vendor_image) ImageView selected_vendor_image;
  private PaymentListItemAdapter paymentListItemAdapter;
  /**
   * Null until a list item is clicked; checkValidationAmount returns false while it is null, while
   * onViewClicked guards on the adapter's checkedIndex instead of this field.
   */
  private Paymentmethods selectedVendor;

  @BindView(R.id.rc_vendor) RecyclerView rcVendor;

  public UFundNewOrderActivity() {
  }

  /**
   * Shows the card and sets the amount bounds for the chosen vendor. For id 3, the first call
   * starts a settings request and onTaskFinished applies its bounds; later calls use the cached
   * static value. The phone row is hidden for id 3 and shown for the others.
   */
  public void callFawry() {
    CardData.setVisibility(View.VISIBLE);
    if (selectedVendor.getPaymentmethodid() == 3) {
      if (fawrySettingsResponse == null) {
        Task task = new FawryGetSettings().withTag(APITags.FAWRY_SETTING);
        TaskExecutor executor = new TaskExecutor(this);
        executor.withTask(task).execute();
      } else {
        // The settings hold min and max as strings; "10" and "5000" would limit the input to 10
        // through 5000.
        amountInput.setUp(Double.parseDouble(fawrySettingsResponse.getCashusettings().getMinTopupValue()), Double.parseDouble(fawrySettingsResponse.getCashusettings().getMaxTopupValue()));
      }
      RLPhone.setVisibility(View.GONE);
    } else {
      RLPhone.setVisibility(View.VISIBLE);
      Account account = getSharedAccount();
      // Bounds are applied only when every link in the chain is non-null; otherwise the input
      // keeps whatever bounds it already had.
      if (account != null && account.getWeacceptSettings() != null && account.getWeacceptSettings().getMinAmount() != null && account.getWeacceptSettings().getMaxAmount() != null) {
        amountInput.setUp(Double.parseDouble(account.getWeacceptSettings().getMinAmount()), Double.parseDouble(account.getWeacceptSettings().getMaxAmount()));
      }
    }
  }

  /**
   * Views must be bound before any field use below; the bus is registered here and unregistered in
   * onDestroy. The phone code, number, default WeAccept bounds and address are prefilled from the
   * shared account before any vendor is chosen.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_ufund_new_order);
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    ButterKnife.bind(this);
    amountExceedDialog = new Dialog(this);
    setLayout_Amount(false);

    BusProvider.getInstance().register(this);
    // The click listener looks up the adapter's checkedIndex in a newly obtained vendorList(), so
    // that index has to line up with the list passed to the adapter.
    paymentListItemAdapter = new PaymentListItemAdapter(this, Paymentmethods.vendorList(), new View.OnClickListener() {
      @Override public void onClick(View v) {
        selectedVendor = Paymentmethods.vendorList().get(paymentListItemAdapter.checkedIndex);
        callFawry();
      }
    });
    rcVendor.setNestedScrollingEnabled(false);
    rcVendor.setAdapter(paymentListItemAdapter);
    setUpToolBar();
    setToolbarTitle(R.string.andak);
    setToolBarBack();
    checkStatusBar_p2p();
    amountInput.requestFocus();
    // Rechecks the amount on every change: cash mode, shown by a visible city layout, uses the
    // cash range, and kiosk mode uses the vendor's range. The error shows only while the amount is
    // invalid.
    amountInput.setOnTextChangeListener(v -> {
      if (layoutCity.getVisibility() == View.VISIBLE) {
        setLayout_Amount(!checkValidationAmountCash());
      } else {
        setLayout_Amount(!checkValidationAmount());
      }
      return null;
    });

    // Both branches hide the phone error, so typing only clears it; confirmOrderKiosk and
    // confirmOrderCash are what show it.
    phoneInput.setAfterTextChangeListener(v -> {
      if (checkValidationMobile()) {
        setLayout_Phone(false);
      } else {
        setLayout_Phone(false);
      }
      return null;
    });
    if (getSharedAccount() != null) {
      phoneInput.setPhoneCode(getSharedAccount().getCountryCode(), getSharedAccount().getCountryFlag());
    }

    if (getSharedAccount() != null) {
      phoneInput.setPhoneNumber(getSharedAccount().getMobilePhone());
    }

    if (getSharedAccount() != null && getSharedAccount().getWeacceptSettings() != null && getSharedAccount().getWeacceptSettings().getMinAmount() != null && getSharedAccount().getWeacceptSettings().getMaxAmount() != null) {
      amountInput.setUp(Double.parseDouble(getSharedAccount().getWeacceptSettings().getMinAmount()), Double.parseDouble(getSharedAccount().getWeacceptSettings().getMaxAmount()));
    }

      if (getSharedAccount() != null && getSharedAccount().getAddress() != null) {
          addressInput.setText(getSharedAccount().getAddress());
      }
  }

  /**
   * A cancelled order clears the amount, phone and city, hides the amount error and restores the
   * account's address, leaving the form ready for a new entry.
   */
  @Subscribe public void onOrderCancel(OnCreateFetcherOrderCancelEvent event) {
    amountInput.requestFocus();
    amountInput.clearInput();
    setLayout_Amount(false);
    phoneInput.clearPhoneNumberInput();
    spCities.clearSelection();
    addressInput.setText(getSharedAccount().getAddress());
  }

  @Subscribe public void onMasterCardClose(OnMasterCardCloseEvent event) {
    finish();
  }

  /**
   * Checks connectivity first; with no network it shows an error dialog and sends nothing. The
   * request takes the account's code3, and the list comes back in onTaskFinished under
   * WE_ACCEPT_Cities.
   */
  private void getUFundCities() {

    if (!networkHelper.getValue()
        .isConnected()) {
      ErrorDialog.newInstance(this)
          .show(getString(R.string.no_internet_connection_msg));
      return;
    }
    Task task = new WeAcceptCitiesTask(getSharedAccount().getCode3())
        .withTag(APITags.WE_ACCEPT_Cities);
    TaskExecutor executor = new TaskExecutor(this);
    executor.withTask(task)
        .execute();
  }

  /**
   * Labels the spinner items with Localizable::localized; choosing a city hides the city error
   * that confirmOrderCash may have shown.
   */
  private void setupSpinner(List<WeAcceptCity> cities) {
    mFetcherCities = cities;
    spCities.setUp(cities, Localizable::localized);
    spCities.setOnItemSelectedListener((index, item) -> {
      setLayout_City(false);
      return null;
    });
  }

  /**
   * A lone "." or "," is wiped and rejected. For vendor id 3 the range comes from the cached Fawry
   * settings and fails until they load; other vendors use the session account's WeAccept min and
   * max. Both ends count: with min 10 and max 5000, "10" passes and "5000.5" fails. With no vendor
   * chosen the result is false.
   */
  private boolean checkValidationAmount() {
    if (amountInput.getText()
        .equals(".") || amountInput.getText()
        .equals(",")) {
      amountInput.setText("");
      return false;
    }
    boolean result = false;
    if (selectedVendor != null) {
      if (selectedVendor.getPaymentmethodid() == 3) {
        if (!TextUtils.isEmpty(amountInput.getText()) && fawrySettingsResponse != null && fawrySettingsResponse.getCashusettings() != null) {
          if (Double.parseDouble(amountInput.getText()) >= Double.parseDouble(fawrySettingsResponse.getCashusettings().getMinTopupValue()) && Double.parseDouble(amountInput.getText()) <= Double.parseDouble(fawrySettingsResponse.getCashusettings().getMaxTopupValue())) {
            result = true;
          }
        }
      } else {
        if (!TextUtils.isEmpty(amountInput.getText()) && sessionManager.getValue()
            .getSharedAccount() != null && sessionManager.getValue()
            .getSharedAccount()
            .getWeacceptSettings() != null && sessionManager.getValue()
            .getSharedAccount()
            .getWeacceptSettings()
            .getMinAmount() != null && sessionManager.getValue()
            .getSharedAccount()
            .getWeacceptSettings()
            .getMaxAmount() != null && Double.parseDouble(amountInput.getText()) >= Double.parseDouble(sessionManager.getValue()
            .getSharedAccount()
            .getWeacceptSettings()
            .getMinAmount()) && Double.parseDouble(amountInput.getText()) <= Double.parseDouble(sessionManager.getValue()
            .getSharedAccount()
            .getWeacceptSettings()
            .getMaxAmount())) {
          result = true;
        }
      }
    }
    return result;
  }

  /**
   * Cash range runs from the delivery starting point up to the WeAccept max, both included; with
   * 1000 and 5000, "1000" passes and "999" fails.
   */
  private boolean checkValidationAmountCash() {
    boolean result = false;
    if (!TextUtils.isEmpty(amountInput.getText()) && Double.parseDouble(amountInput.getText()) >= Double.parseDouble(getSharedAccount().getWeacceptSettings()
        .getDeliveryStartingPoint()) && Double.parseDouble(amountInput.getText()) <= Double.parseDouble(getSharedAccount().getWeacceptSettings()
        .getMaxAmount())) {
      result = true;
    }
    return result;
  }

  @Subscribe public void onPaymentSuccessful(StorePaymentSuccessEvent event) {
    finish();
  }

  /**
   * Vendor id 3 skips the check because callFawry hides the phone row. Otherwise the number needs
   * 9 to 19 characters, so an 8-character "01234567" fails.
   */
  private boolean checkValidationMobile() {
    if (selectedVendor != null && selectedVendor.getPaymentmethodid() == 3) {
      return true;
    }
    if (!TextUtils.isEmpty(phoneInput.getPhoneNumber()) && (phoneInput.getPhoneNumber() != null && phoneInput.getPhoneNumber()
        .length() > 8 && phoneInput.getPhoneNumber()
        .length() < 20)) {
      return true;
    }
    return false;
  }

  private boolean checkValidationCity() {
    if (spCities.getSelectedItem() != null) {
      return true;
    }
    return false;
  }

  /**
   * true shows the amount error and false hides it; the two helpers below do the same for the
   * phone and city errors.
   */
  private void setLayout_Amount(boolean status) {
    if (status) {
      txtErrorAmount.setVisibility(View.VISIBLE);
    } else {
      txtErrorAmount.setVisibility(View.GONE);
    }
  }

  private void setLayout_Phone(boolean status) {
    if (status) {
      txtErrorPhoneno.setVisibility(View.VISIBLE);
    } else {
      txtErrorPhoneno.setVisibility(View.GONE);
    }
  }

  private void setLayout_City(boolean status) {
    if (status) {
      txtErrorCity.setVisibility(View.VISIBLE);
    } else {
      txtErrorCity.setVisibility(View.GONE);
    }
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.menu_activity_fetcher, menu);
    return super.onCreateOptionsMenu(menu);
  }

  /**
   * Returns true for every item, so the menu event counts as handled even when the id does not
   * match.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_fetcher_info) {
      Intent intent = new Intent(this, InfoUfundActivity.class);
      startActivity(intent);
    }
    return true;
  }

  @Override public void setAlwaysHidden() {

  }

  /**
   * checkedIndex -1 means no vendor is chosen yet. In cash mode the cash checks run. In kiosk
   * mode, list index 2 with a non-empty amount goes straight to kiosk validation and skips the
   * limit check. Other vendors compare the amount with the delivery starting point: with 1000,
   * "1000" goes to kiosk validation and "1000.01" opens the exceed dialog. If the account or the
   * starting point is missing, the click does nothing.
   */
  @OnClick(R.id.btn_continue) public void onViewClicked() {
    if (paymentListItemAdapter.checkedIndex == -1) {
      ToastUtils.showLong(getResources().getString(R.string.please_choose_vendor));
      return;
    }
    if (layoutCity.getVisibility() == View.VISIBLE) {
      // Cash
      confirmOrderCash();
    } else {
      // Kiosk Payments
      if (!TextUtils.isEmpty(amountInput.getText()) && paymentListItemAdapter.checkedIndex == 2) {
        confirmOrderKiosk();
        return;
      }
      if (!TextUtils.isEmpty(amountInput.getText())) {
        if (sessionManager.getValue()
            .getSharedAccount() != null && sessionManager.getValue()
            .getSharedAccount()
            .getWeacceptSettings() != null && sessionManager.getValue()
            .getSharedAccount()
            .getWeacceptSettings()
            .getDeliveryStartingPoint() != null) {
          if (Double.parseDouble(amountInput.getText()) > Double.parseDouble(sessionManager.getValue()
              .getSharedAccount()
              .getWeacceptSettings()
              .getDeliveryStartingPoint())) {
            showAmountExceedDialog();
          } else {
            confirmOrderKiosk();
          }
        }

      } else {
        setLayout_Amount(true);
      }
    }

  }

  /**
   * Vendor id 3 sends the amount for confirmation, and onTaskFinished opens the Fawry screen.
   * Other vendors open the confirm screen with kiosk extras and empty city, fee and address. The
   * phone is sent without its code here, unlike the cash path.
   */
  private void openConfirmPage() {
    if (selectedVendor.getPaymentmethodid() == 3) {
      Task task = new FawryConfirmAmountTransaction(amountInput.getText())
          .withTag(APITags.FAWRY_COMFIRMATION_AMOUNT);
      TaskExecutor executor = new TaskExecutor(this);
      executor.withTask(task)
          .execute();
    } else {
      Intent orderDetails = new Intent(this, UFundConfirmOrderActivity.class);
      orderDetails.putExtra("amount", amountInput.getText());
      orderDetails.putExtra("phone", phoneInput.getPhoneNumber());
      orderDetails.putExtra("type", "kiosk");
      orderDetails.putExtra("cityDeliveryFees", "");
      orderDetails.putExtra("cityID", "");
      orderDetails.putExtra("address", "");
      startActivity(orderDetails);
    }
  }

  /**
   * Amount is checked before phone, and only the first failure shows its error.
   */
  private void confirmOrderKiosk() {
    if (checkValidationAmount()) {
      if (checkValidationMobile()) {
        openConfirmPage();
      } else {
        setLayout_Phone(true);
      }
    } else {
      setLayout_Amount(true);
    }
  }

  /**
   * Checks run in this order: amount against the cash range, then phone, city and address, and
   * each failure shows its own error or toast. A selected city whose fee is null stops the flow
   * with no message.
   */
  private void confirmOrderCash() {
    if (checkValidationAmountCash()) {
      if (checkValidationMobile()) {
        if (checkValidationCity()) {
          if (checkValidateAddress()) {
            // The cast holds because setupSpinner fills the spinner only with WeAcceptCity items.
            WeAcceptCity selectedCity = (WeAcceptCity) spCities.getSelectedItem();
            if (selectedCity != null && selectedCity.getFee() != null) {
              Intent orderDetails = new Intent(this, UFundConfirmOrderActivity.class);
              orderDetails.putExtra("amount", amountInput.getText());
              orderDetails.putExtra("phone", phoneInput.getPhoneWithCode());
              orderDetails.putExtra("type", "cash");
              orderDetails.putExtra("cityDeliveryFees", selectedCity.getFee());
              orderDetails.putExtra("cityID", selectedCity.getId());
              orderDetails.putExtra("address", addressInput.getText());
              startActivity(orderDetails);
            }
          } else {
            Toast.makeText(getApplicationContext(), getString(R.string.invalid_address), Toast.LENGTH_LONG)
                .show();
          }
        } else {
          setLayout_City(true);
        }
      } else {
        setLayout_Phone(true);
      }
    } else {
      setLayout_Amount(true);
    }
  }

  /**
   * The address needs at least 4 characters.
   */
  private boolean checkValidateAddress() {
    if (!TextUtils.isEmpty(addressInput.getText()) && addressInput.getText().length() > 3) {
      return true;
    } else {
      return false;
    }
  }

  @Override protected void onResume() {
    super.onResume();
  }

  // Registered in onCreate; unregistered here, so a destroyed form gets no more cancel events.
  @Override protected void onDestroy() {
    BusProvider.getInstance().unregister(this);
    super.onDestroy();
  }

  /**
   * A failed response shows its errorDesc and returns before any tag is checked. On success the
   * owner task's tag picks the handler: cities fill the spinner (an empty list leaves it as it
   * was), Fawry settings are cached and applied as bounds, and an amount confirmation passes its
   * response to the Fawry confirm screen.
   */
  @Override public void onTaskFinished(TaskExecutor executor, APIResponse response) {
    if (!response.isResult()) {

      String msg = response.getErrorDesc();
      ErrorDialog dialog = ErrorDialog.newInstance(this);
      dialog.show(msg);
      return;
    }

    if (APITags.WE_ACCEPT_Cities.equals(response.getOwner()
        .getTag())) {
      List<WeAcceptCity> result = (List<WeAcceptCity>) response.getResultObject();
      Timber.d("" + result.size());
      if (result.size() > 0) {
        setupSpinner(result);
      }
    } else if (APITags.FAWRY_SETTING.equals(response.getOwner()
        .getTag())) {

      fawrySettingsResponse = (FawrySettingsResponse) response.getResultObject();
      amountInput.setUp(Double.parseDouble(fawrySettingsResponse.getCashusettings().getMinTopupValue()), Double.parseDouble(fawrySettingsResponse.getCashusettings().getMaxTopupValue()));
    } else if (APITags.FAWRY_COMFIRMATION_AMOUNT.equals(response.getOwner()
        .getTag())) {
      FawryAmountTransactionResponse fawry = (FawryAmountTransactionResponse) response.getResultObject();
      Intent intent = new Intent(this, UFundFawryConfirmOrderActivity.class);
      intent.putExtra("fawry", fawry);
      intent.putExtra("type", "fawry");
      startActivity(intent);
    }
  }

  /**
   * Accepting the dialog switches to cash mode: the city layout and address appear, which changes
   * the branch taken by the amount listener and onViewClicked. The minimum rises to the delivery
   * starting point, the vendor list gives way to a summary of the chosen vendor, and the city
   * fetch starts. It reads selectedVendor, which is set once a vendor is clicked.
   */
  private void showAmountExceedDialog() {
    View.OnClickListener listener = v -> {

      UFundExeedAmountDialog.close();
      layoutCity.setVisibility(View.VISIBLE);
      addressInput.setVisibility(View.VISIBLE);
      amountInput.updateMinValue(Double.parseDouble(getSharedAccount().getWeacceptSettings()
          .getDeliveryStartingPoint()));
      choose_vendor_ll.setVisibility(View.VISIBLE);
      rc_vendor_ll.setVisibility(View.GONE);
      selected_vendor_name.setText(selectedVendor.getName());
      selected_vendor_image.setBackground(UtilFunctions.getCompactDrawable(UFundNewOrderActivity.this, selectedVendor.drawable));
      txtErrorAmount.setVisibility(View.GONE);
      getUFundCities();
    };
    UFundExeedAmountDialog.newInstance(this).showNow(listener);
  }


}
