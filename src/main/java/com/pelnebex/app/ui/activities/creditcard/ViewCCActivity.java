/*
 * Shows the state of the user's saved credit card and leads to the top-up, add-card and delete
 * flows. onCreate binds views and registers on the event bus until onDestroy. It then either
 * forwards to MEPSViewActivity when the shared account's integration type is "meps" or fetches
 * card info with GetConsumerCCInfoTask. onTaskFinished stores the fetched info in
 * Init.creditCardInfo, which the submit button later passes to TopupCreditCardActivity, and picks
 * the visible panel from the first card that matches one of its cases. Adding a card requires
 * CALL_PHONE permission before CreditCC1Activiy opens; OnCCSuccessEvent either refetches or shows
 * the pending message.
 */
package com.pelnebex.app.ui.activities.creditcard;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.credit_card.DeleteCCTask;
import com.pelnebex.app.api.services.credit_card.GetConsumerCCInfoTask;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.bus.BusProvider;
import com.pelnebex.app.entities.CreditCard;
import com.pelnebex.app.entities.CreditCardInfo;
import com.pelnebex.app.events.OnCCSuccessEvent;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.newArch.util.CommonDialogs;
import com.pelnebex.app.systemDesign.views.AppTextInput;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.fragments.CreditCC1Activiy;
import com.pelnebex.app.ui.widgets.dialogs.ConfirmDeleteDialog;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.Utils;
import com.squareup.otto.Subscribe;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ViewCCActivity extends BaseActivity implements View.OnClickListener, TaskExecutorCallback {

    /**
     * Request code matched in onRequestPermissionsResult to recognise the CALL_PHONE request.
     */
    private final static int REQUEST_CALL_PHONE = 1000;
    private AppTextInput cardInput;
    /**
     * Starts as an empty CreditCardInfo and is replaced by each successful fetch.
     */
    CreditCardInfo mCreditCardInfo = new CreditCardInfo();
    private View ccCardView;
    private View ccCardViewAddCard;

    @BindView(R.id.btn_add_card)
    Button btnAddCard;

    @BindView(R.id.img_delete_cc)
    ImageButton imgDeleteCC;

    @BindView(R.id.txt_cards_no_data)
    TextView txtCardsNoData;

    @BindView(R.id.txt_no_data)
    TextView txtNoData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cc_view);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so bus events still arrive while this
        // activity is paused behind CreditCC1Activiy.
        BusProvider.getInstance().register(this);
        AppAnalyticsManager.getInstance().trackEngineeringEvent("Fund Through Refill Coupons Viewed", AppAnalyticsManager.appendAdditionalProperties());
        setUpToolBar();
        setToolbarTitle(R.string.navigation_drawer_item_fund);
        setToolBarBack();
        // Hides the soft keyboard if any view in the window already has focus.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        cardInput = findViewById(R.id.et_ccMasked);

        ((Button) findViewById(R.id.btn_cc_submit)).setOnClickListener(this);
        btnAddCard.setOnClickListener(this);
        btnAddCard.setOnClickListener(this);
        imgDeleteCC.setOnClickListener(this);
        ccCardView = findViewById(R.id.ccCardView);
        ccCardViewAddCard = findViewById(R.id.ccCardViewAddCard);

        // The chained null checks let the string comparison run only when the account, the info
        // and the type all exist; the match against "meps" is case-sensitive.
        if (getSharedAccount() != null && getSharedAccount().getCreditCardInfo2() != null && getSharedAccount().getCreditCardInfo2().getCreditCardIntegrationType() != null &&
                getSharedAccount().getCreditCardInfo2().getCreditCardIntegrationType().equals("meps"))
        {
            startActivity(new Intent(this, MEPSViewActivity.class));
            // Finishing means Back from the MEPS screen does not return to this one.
            finish();
        }
        else {
            getConsumerCCInfo();
        }
    }

    private void getConsumerCCInfo() {
        Task task = new GetConsumerCCInfoTask().withTag(APITags.GetConsumerCCInfo);
        new TaskExecutor(this).withTask(task).withShowDialog(true).execute();

    }

    private void deleteCC() {
        Task task = new DeleteCCTask().withTag(APITags.DELETE_CC);
        new TaskExecutor(this).withTask(task).withShowDialog(true).execute();
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_cc_submit) {
            // Sends the static Init.creditCardInfo, which each successful fetch sets, together
            // with an empty referral.
            startActivity(new Intent(this, TopupCreditCardActivity.class)
                    .putExtra(TopupCreditCardActivity.Extras.CREDIT_CARD_INFO, Init.creditCardInfo)
                    .putExtra("Topup Referral", ""));
        } else if (view.getId() == R.id.btn_add_card) {
            // CALL_PHONE permission must be granted before the add-card screen opens.
            checkPermissions();

        } else if (view.getId() == R.id.img_delete_cc) {
            confirmDelete();
        }
    }


    private void confirmDelete() {
        // The delete request is sent only when the user confirms.
        DialogInterface.OnClickListener onYesClick = (dialog, which) -> deleteCC();
        ConfirmDeleteDialog.showConfirmDialog(this, getString(R.string.delete_confrmation_cc), onYesClick);
    }

    private void startFragment(String status) {
        Intent intent = new Intent(this, CreditCC1Activiy.class);
        // status is "" when adding a new card and "pending" when resuming a pending one.
        intent.putExtra("status", status);
        startActivity(intent);
    }

    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, APIResponse apiResponse) {
        if (APITags.GetConsumerCCInfo.equals(apiResponse.getOwner().getTag())) {
            if (!apiResponse.isResult()) {
                ErrorDialog.newInstance(this).show(apiResponse.getErrorDesc());
            } else {
                mCreditCardInfo = (CreditCardInfo) apiResponse.getResultObject();
                // Stored statically so the submit button can pass it to TopupCreditCardActivity.
                Init.creditCardInfo = mCreditCardInfo;

                if (!Utils.isNullOrEmpty(Init.creditCardInfo) && !Utils.isNullOrEmpty(Init.creditCardInfo.getCreditCards()) ) {
                    // Every matching branch breaks out, so at most one card decides the view. A
                    // card that matches no branch lets the loop move on to the next card.
                    out:
                    for (CreditCard cards : Init.creditCardInfo.getCreditCards()) {
                        // A non-zero exceeded-tries count goes to the else branch, which hides
                        // both panels and shows the exceeded-tries message.
                        if( cards.getExceedAuthorizationTries() == 0) {
                            if (cards.getUserHaveCreditCard() == 1 && cards.getCreditCardVerified() == 1) {
                                ccCardView.setVisibility(View.VISIBLE);
                                ccCardViewAddCard.setVisibility(View.GONE);
                                txtNoData.setVisibility(View.GONE);
                                // Shows the card type plus the last eight characters of the
                                // number; a number shorter than eight characters throws
                                // StringIndexOutOfBoundsException.
                                cardInput.setText(cards.getCardType() + " " + cards.getCardNumber().substring(cards.getCardNumber().length() - 8));
                                break out;
                            }
                            else if (cards.getUserHaveCreditCard() == 0)
                            {
                                ccCardView.setVisibility(View.GONE);
                                ccCardViewAddCard.setVisibility(View.VISIBLE);
                                break out;
                            }
                            else if (cards.getUserHaveCreditCard() == 1 && cards.getStatus().equals("temp"))
                            {
                                ccCardView.setVisibility(View.GONE);
                                ccCardViewAddCard.setVisibility(View.GONE);
                                txtNoData.setVisibility(View.VISIBLE);
                                break out;
                            }
                            else if (cards.getUserHaveCreditCard() == 1 && cards.getStatus().equals("pending"))
                            {
                                // Opens CreditCC1Activiy with "pending" and leaves the panels as
                                // they are.
                                startFragment("pending");
                                break out;
                            }
                        } else {
                            ccCardView.setVisibility(View.GONE);
                            ccCardViewAddCard.setVisibility(View.GONE);
                            txtNoData.setVisibility(View.VISIBLE);
                            txtNoData.setText(getString(R.string.exeed_tries_msg));
                            break out;
                        }
                    }
                }

            }
        } else {
            // A successful delete shows a toast and closes the screen; a failure shows the
            // server's error description.
            if (apiResponse.getOwner().getTag().equals(APITags.DELETE_CC)) {
                if (!apiResponse.isResult()) {
                    ErrorDialog.newInstance(this).show(apiResponse.getErrorDesc());
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.success), Toast.LENGTH_LONG).show();
                    finish();
                }
            }

        }
    }

    public static void close(MaterialDialog progressDialog) {

        // Dismisses only a dialog that is showing, and any exception thrown by dismiss is
        // swallowed.
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onCCSuccess(OnCCSuccessEvent event) {
        // "done" refetches the card info; "pending" shows the pending text and hides the add-card
        // panel. Any other status is ignored.
        if (event.status.equals("done")) {

            getConsumerCCInfo();
            txtCardsNoData.setVisibility(View.GONE);

        } else if (event.status.equals("pending")) {
            txtCardsNoData.setVisibility(View.VISIBLE);
            ccCardViewAddCard.setVisibility(View.GONE);
        }
    }

    public void checkPermissions() {
        // If the permission is already granted, the add-card screen opens straight away with an
        // empty status.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) !=
                PackageManager.PERMISSION_GRANTED) {
            requestPermissions();
        } else {
            startFragment("");
        }
    }

    public void customDialog() {
        // Confirming opens this app's system settings page so the user can grant the permission by
        // hand.
        CommonDialogs.INSTANCE.showActionConfirmDialog(this, "Call permissions are needed to demonstrate access", new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                return null;
            }
        });
    }

    public void requestPermissions() {
        // Re-checks the permission: when it is still missing the system prompt is shown, otherwise
        // the settings dialog is shown.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.CALL_PHONE},
                    REQUEST_CALL_PHONE);
        } else {
            customDialog();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CALL_PHONE) {
            // An empty result array, as from a cancelled prompt, is treated like a denial and
            // shows the settings dialog.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startFragment("");
            } else {
                customDialog();
            }
        } else {
            // Other request codes are passed on to the base class.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


}
