/*
 * Confirmation screen for a single EgyPay payment. handleIntent reads the provider, phone number,
 * amount string and service from the intent, and updateUi shows them. setHeaderImage picks the
 * header and computes the EGP and USD figures by service type. updateUi also fills jsonObject with
 * one entry keyed by the id of the service's first action parameter; pressing confirm sends it in
 * a PayTask through TaskExecutor. onTaskFinished, matched by task tag, stores the returned balance
 * on the shared account, posts a BalanceUpdateEvent and opens RechargeSuccessActivity. Cancel asks
 * for confirmation before going back to the provider list.
 */
package com.pelnebex.app.ui.activities.egypay;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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
import com.pelnebex.app.api.services.egypay.PayTask;
import com.pelnebex.app.bus.BusProvider;
import com.pelnebex.app.entities.egypay.EgyPayResponse;
import com.pelnebex.app.entities.egypay.ProvidersService;
import com.pelnebex.app.entities.egypay.Service;
import com.pelnebex.app.events.BalanceUpdateEvent;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.activities.crypto.CryptoBuyActivity;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.DecimalDigitsInputFilter;
import com.pelnebex.app.utility.LanguageHelper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import kotlin.Lazy;

import org.json.JSONException;
import org.json.JSONObject;
import org.koin.java.KoinJavaComponent;

public class ConfirmRechargeActivity extends BaseActivity implements TaskExecutorCallback {
  /**
   * Resolved lazily through Koin; payTask checks connectivity with it before each request.
   */
  private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);

  ProvidersService provider;
  @BindView(R.id.txt_service)
  TextView txtService;
  @BindView(R.id.txt_phone_number)
  TextView txtPhoneNumber;
  @BindView(R.id.txt_amount_egp)
  TextView txtAmountEgp;
  @BindView(R.id.txt_amount_usd)
  TextView txtAmountUsd;
  @BindView(R.id.txt_balance)
  TextView txtBalance;
  /**
   * EGP amount that is shown and converted to USD. Only the DSL Bills, Mobile Recharge and
   * Donations branches of setHeaderImage set it, so for other types it stays 0.
   */
  private double balance;
  private String phoneNumber;
  private String amount;
  @BindView(R.id.txt_header)
  TextView txtHeader;
  @BindView(R.id.img_provider)
  ImageView imgProvider;
  @BindView(R.id.img_header)
  ImageView imgHeader;
  private Service service;
  /**
   * Payment parameters built in updateUi and passed unchanged to PayTask on confirm.
   */
  JSONObject jsonObject;
  @BindView(R.id.rl_total_amount)
  RelativeLayout rl_total_amount;
  @BindView(R.id.rl_phone_number)
  RelativeLayout rl_phone_number;
  @BindView(R.id.rl_service)
  RelativeLayout rlService;

  @BindView(R.id.rl_usd_amount)
  RelativeLayout rl_usd_amount;

  @BindView(R.id.rl_balance)
  RelativeLayout rlBalance;

  @BindView(R.id.tv_toolbar_title)
  TextView tvToolbarTitle;
  @BindView(R.id.main_toolbar)
  Toolbar mainToolbar;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_confirm_recharge);
    ButterKnife.bind(this);
    BusProvider.getInstance().register(this);
    setUpToolBar();
    setToolBarBack();
    setToolbarTitle(getString(R.string.confirm_charge));

    // Runs after the toolbar title is set, so setHeaderImage can replace that title for DSL Bills
    // and Donations.
    handleIntent();
  }

  /**
   * Same bus instance that onCreate registers with; it posts the balance update after a successful
   * payment.
   */
  protected Bus bus = BusProvider.getInstance();

  private void handleIntent() {
    if (getIntent() != null) {
      provider = (ProvidersService) getIntent().getSerializableExtra("provider-service");
      phoneNumber = getIntent().getStringExtra("mobile-number");
      amount = getIntent().getStringExtra("amount");
      // Same key as CharityServicesActivity.CHARITY_SERVICE. Both the JSON key and the pay request
      // read this service, so it must be present.
      service = (Service) getIntent().getSerializableExtra("charity_srvice");
      updateUi(provider);
    }
  }

  private void updateUi(ProvidersService provider) {

    jsonObject = new JSONObject();
    // Runs before the JSON is built. For DSL Bills, Mobile Recharge and Donations it parses the
    // amount string, which must therefore be numeric.
    setHeaderImage(provider.getServiceNameEn());
    try {
      // Recharge and DSL payments send the entered phone number. Other types send the shared
      // account's mobile with its leading '2' dropped, e.g. "201012345678" becomes "01012345678".
      // They send a fixed number when there is no shared account or the mobile starts with another
      // digit.
      if (provider.getServiceNameEn().equals("Mobile Recharge") || provider.getServiceNameEn().equals("DSL Bills")) {
        jsonObject.put(String.valueOf(service.getAction().get(0).getParameters().get(0).getId()), phoneNumber);

      } else {
        if (sessionManager.getValue().getSharedAccount() != null && sessionManager.getValue().getSharedAccount().getMobile().charAt(0) == '2') {
          jsonObject.put(String.valueOf(service.getAction().get(0).getParameters().get(0).getId()), sessionManager.getValue().getSharedAccount().getMobile().substring(1));
        } else {
          jsonObject.put(String.valueOf(service.getAction().get(0).getParameters().get(0).getId()), "01000000000");
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }

    if (LanguageHelper.INSTANCE.getCurrentLang().equals("en")) {
      txtHeader.setText(provider.getProviderNameEn() + " ");
      // Shows the first service of the provider's list, which need not be the one read into the
      // service field.
      txtService.setText(provider.getServices().get(0).getNameEn());
    } else {
      txtHeader.setText(provider.getProviderNameAr() + " ");
      txtService.setText(provider.getServices().get(0).getNameAr());
    }
    txtPhoneNumber.setText("" + phoneNumber);
    // Shadows the String field; txtBalance shows the parsed entered amount, so "50" displays as
    // "50.0".
    double amount = Double.parseDouble(this.amount);
    txtBalance.setText("" + amount);
    Log.d("usd", balance + "\n" + provider.getRate() + "\n" + balance / Double.parseDouble(provider.getRate()));
    // Picasso loads the provider image into imgProvider only when a URL is present.
    if (provider.getImage() != null) {
      Picasso.get().load(provider.getImage()).into(imgProvider);
    }
  }

  private void setHeaderImage(String type) {
    // Matches the English service name; a name with no case keeps the default header and leaves
    // the EGP and USD texts unset.
    switch (type) {
      case "Electricity":
        imgHeader.setImageResource(R.drawable.recharge_bg);
        break;
      case "DSL Bills":
        imgHeader.setImageResource(R.drawable.csl_bg);
        rlBalance.setVisibility(View.GONE);
        // DSL shows the entered amount in EGP and divides it by the provider rate for USD, e.g.
        // 100 at rate "50" gives 2.0 USD. The balance row is hidden.
        txtAmountEgp.setText(CryptoBuyActivity.round(Double.parseDouble(amount), 2) + " EGP");
        setToolbarTitle(getString(R.string.confirm_charge_dsl));
        balance = Double.parseDouble(amount);
        txtAmountUsd.setText(CryptoBuyActivity.round(balance / Double.parseDouble(provider.getRate()), 2) + " USD");

        break;
      case "Landline":
        imgHeader.setImageResource(R.drawable.landbill_bg);
        break;
      case "Mobile Bill Payment":
        imgHeader.setImageResource(R.drawable.mobile_bill_bg);

        break;
      case "Water Companies":
        imgHeader.setImageResource(R.drawable.water_bg);
        break;
      case "Cable TV":
        imgHeader.setImageResource(R.drawable.recharge_bg);

        break;
      case "Mobile Recharge":
        imgHeader.setImageResource(R.drawable.recharge_bg);
        // The entered amount passes through RechageMobileActivity.calcAmount, and both the EGP and
        // USD figures use that result. The pay request still sends the raw entered string.
        balance = RechageMobileActivity.calcAmount(Double.parseDouble(amount));
        txtAmountEgp.setText("" + CryptoBuyActivity.round(balance, 2));

        txtAmountUsd.setText(DecimalDigitsInputFilter.round(balance / Double.parseDouble(provider.getRate()), 2) + " USD");

        break;
      case "Donations":
        imgHeader.setImageResource(R.drawable.charity_bg);
        // Donations use the entered amount as is and hide the phone, balance and service rows.
        balance = Double.parseDouble(amount);
        txtAmountEgp.setText("" + CryptoBuyActivity.round(Double.parseDouble(amount), 2));
        rl_phone_number.setVisibility(View.GONE);
        rlBalance.setVisibility(View.GONE);
        rlService.setVisibility(View.GONE);
        setToolbarTitle(getString(R.string.egypay_txt_charity));

        txtAmountUsd.setText(CryptoBuyActivity.round(balance / Double.parseDouble(provider.getRate()), 2) + " USD");
        break;
    }
  }

  @OnClick({R.id.btn_egypay_confirm, R.id.btn_egypay_cancel})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_egypay_confirm:
        try {
          // The amount sent is the intent's raw string, not the computed balance; the reference is
          // empty and the parameters are those built in updateUi.
          payTask(service.getAction().get(0).getType(), String.valueOf(service.getId()), amount, "", jsonObject);
        } catch (Exception ex) {
          // failures while building the request are ignored
        }
        break;
      case R.id.btn_egypay_cancel:
        showCancelDialog();
        break;
    }
  }

  private void payTask(String actionType, String serviceId, String amount, String ref, JSONObject parameters) {
    // When offline, an error dialog is shown and no request is made.
    if (!networkHelper.getValue().isConnected()) {
      ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
      return;
    }
    // onTaskFinished uses this tag to tell a pay response apart from an inquiry.
    Task task = new PayTask(actionType, serviceId, amount, ref, parameters).withTag(APITags.EGYPAY_PAY_TASK);
    new TaskExecutor(this)
        .withTask(task)
        .execute();
  }

  @Override
  public void onTaskFinished(TaskExecutor taskExecutor, APIResponse response) {
    // Responses are dispatched by the tag of the task that produced them; a failed inquiry shows
    // its error description in an ErrorDialog.
    if (APITags.EGYPAY_INQUIRE_TASK.equals(response.getOwner().getTag())) {
      if (response.isResult()) {
        EgyPayResponse payInquiry = (EgyPayResponse) response.getResultObject();
      } else {
        String errorDesc = response.getErrorDesc();
        ErrorDialog.newInstance(this).show(errorDesc);
      }
    } else if (APITags.EGYPAY_PAY_TASK.equals(response.getOwner().getTag())) {
      if (response.isResult()) {//pay- success
        // A successful result that is not an EgyPayResponse is shown as text in the closing error
        // dialog.
        if (response.getResultObject() instanceof EgyPayResponse) {
          // Without a shared account there is no balance to update, so the method returns without
          // opening the success screen.
          if (sessionManager.getValue().getSharedAccount() == null) {
            return;
          }
          EgyPayResponse payInquiry = (EgyPayResponse) response.getResultObject();
          // Stores the balance the server returned, then posts it so bus subscribers can refresh
          // their display.
          sessionManager.getValue().getSharedAccount().getAccountInfo().setBalance(payInquiry.getResponse().getData().getUserBalance());
          bus.post(new BalanceUpdateEvent(sessionManager.getValue().getSharedAccount().getAccountInfo().getBalance()));
          Intent intent=new Intent(this, RechargeSuccessActivity.class);
          // The success screen receives the English service name under "name".
          intent.putExtra("name",provider.getServiceNameEn());

          startActivity(intent);
        } else {
          // Skips the dialog if the activity is already closing.
          if (!isFinishing()) {
            showErrorDilog("" + response.getResultObject().toString());
          }
        }
      } else {// pay-fail
        // A failed payment shows its error description; confirming that dialog finishes this
        // screen.
        String errorDesc = response.getErrorDesc();
        if (!isFinishing()) {
          showErrorDilog("" + errorDesc);
        }
      }
    }
  }

  public void showCancelDialog() {
    new AlertDialog.Builder(ConfirmRechargeActivity.this)
        .setMessage(getString(R.string.cancel_confrmation))
        .setPositiveButton(getString(R.string.pf_cancel_payment_btn_yes), new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int which) {
            // Yes opens the provider list and closes this screen; the null negative listener only
            // dismisses the dialog.
            startActivity(new Intent(ConfirmRechargeActivity.this, ServiceProvidersActivity.class));
            finish();
          }
        })
        .setNegativeButton(getString(R.string.fingerprint_promote_no), null)
        .setIcon(android.R.drawable.ic_dialog_alert)
        .show();
  }

  /**
   * The dialog is not cancelable, so the user must press OK, which finishes the activity.
   */
  private void showErrorDilog(String result) {
    new AlertDialog.Builder(ConfirmRechargeActivity.this)
        .setMessage(result)
        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int which) {
            finish();
          }
        })
        .setCancelable(false)
        .show();
  }

  private void firebaseEventTracking() {
    // Logs an "EgyPay_Inquire" event carrying the provider's English service name.
    FirebaseAnalytics firebaseAnalytics = AppAnalyticsManager.getFireBaseAnalyticsInstance(this);

    Bundle params = new Bundle();
    params.putString("serviceName", "" + provider.getServiceNameEn());
    firebaseAnalytics.logEvent("EgyPay_Inquire", params);
  }
}
