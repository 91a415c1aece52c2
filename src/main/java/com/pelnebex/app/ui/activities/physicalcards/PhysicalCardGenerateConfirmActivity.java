/*
 * Verifies a physical-card order with a four-character code sent by SMS. The order id arrives as
 * the "orderid" extra, and the confirm button, the resend link and the options menu each start a
 * task for that id through a TaskExecutor. Every task reports back to onTaskFinished, which
 * dispatches on the task tag: a verified code posts a balance update and opens the card status
 * screen, a resend restarts the 60-second timer, and a cancel closes the screen. The resend link
 * stays disabled while the timer counts down, and editing the code clears any error styling left
 * by a failed validation.
 */
package com.pelnebex.app.ui.activities.physicalcards;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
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
import com.pelnebex.app.api.services.physicalcards.PhysicalCancelTask;
import com.pelnebex.app.api.services.physicalcards.PhysicalResendOTPTask;
import com.pelnebex.app.api.services.physicalcards.PhysicalVerifyOTPTask;
import com.pelnebex.app.events.BalanceUpdateEvent;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.chaos.view.PinView;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class PhysicalCardGenerateConfirmActivity extends BaseActivity implements TaskExecutorCallback {

    private final static Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);

    @BindView(R.id.et_p2p_pincode)
    PinView etP2pPincode;
    @BindView(R.id.txt_error_pincode)
    TextView txtErrorPincode;
    @BindView(R.id.layout_getpincode)
    LinearLayout layoutGetpincode;
    @BindView(R.id.txt_resendpin)
    TextView txtResendpin;

    /**
     * Stays null when the activity starts without an intent or without the extra, and is then
     * passed as is to each task.
     */
    private String orderID;

    /**
     * Held so that a restart or onDestroy can cancel the countdown that is running.
     */
    private CountDownTimer resendTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_physicalcardgenerate_confirm);

        ButterKnife.bind(this);

        AppAnalyticsManager.getInstance().trackEngineeringEvent("P2P Verfiy View", AppAnalyticsManager.appendAdditionalProperties());

        setUpToolBar();
        setToolbarTitle(R.string.physicalcard_verify_title2);
        setToolBarBack();
        checkStatusBar_p2p();

        // The countdown starts at once, so the resend link stays disabled for the first minute.
        startResendSMSTimer();

        if (getIntent() != null) {
            orderID = getIntent().getStringExtra("orderid");
        }

        etP2pPincode.addTextChangedListener(new PinTextWatcher(etP2pPincode));

        View view = getCurrentFocus();
        // to hide keyboard if it's open on start
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void confirmOrder() {
        // Offline, the dialog is shown in place of the request, and the entered code stays as it
        // is.
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
            return;
        }

        // An invalid code only gets error styling here; PinTextWatcher clears that styling on the
        // next edit.
        if (!checkValidation()) {
            setLayoutGetPinCode_err();
            return;
        }

        String pinCode = "";

        if (etP2pPincode.getText() != null) {
            pinCode = etP2pPincode.getText().toString();
        } else {
            return;
        }

        // The verify call carries the PHYSICALCARD_SENDOTP tag, which is the tag onTaskFinished
        // matches to treat the result as a verification.
        Task task = new PhysicalVerifyOTPTask(orderID, pinCode).withTag(APITags.PHYSICALCARD_SENDOTP);
        new TaskExecutor(this).withTask(task).execute(new Void[0]);
    }

    private void resendSMS() {
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
            return;
        }

        Task task = new PhysicalResendOTPTask(orderID).withTag(APITags.PHYSICALCARD_RESENDOTP);
        new TaskExecutor(this).withTask(task).execute(new Void[0]);
    }

    /**
     * fire resend SMS timer
     */
    private void startResendSMSTimer() {
        // Cancelling the old timer first stops two countdowns from writing to the same link, which
        // would otherwise happen after a successful resend.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        // Runs for 60 000 ms and ticks every 1 000 ms; a tick with 59 400 ms left shows 59 because
        // the division by 1000 truncates.
        resendTimer = new CountDownTimer(60 * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                txtResendpin.setText(String.format(getString(R.string.send_money_resend_code2), millisUntilFinished / 1000));
                txtResendpin.setEnabled(false);
                txtResendpin.setTextColor(getResources().getColor(R.color.main_text_color));
            }

            // At zero the link is recoloured, reset to its plain text and re-enabled, so resendSMS
            // can be reached again.
            public void onFinish() {
                txtResendpin.setTextColor(getResources().getColor(R.color.second_color));

                txtResendpin.setText(getString(R.string.send_money_resend_code));
                txtResendpin.setEnabled(true);
            }
        }.start();
    }

    private boolean checkValidation() {
        // Only exactly four characters pass, so "123" and "12345" both fail. A passing check also
        // hides any visible error text.
        if (etP2pPincode.getText() == null || etP2pPincode.getText().length() != 4) {
            return false;
        }

        if (txtErrorPincode.getVisibility() == View.VISIBLE) {
            txtErrorPincode.setVisibility(View.INVISIBLE);
        }

        return true;
    }

    private void setLayoutGetPinCode_err() {
        // Marks the line, text, error label and background as in error; setLayoutGetPinCode
        // reverses each of these four.
        etP2pPincode.setLineColor(getResources().getColor(R.color.alert));
        etP2pPincode.setTextColor(getResources().getColor(R.color.alert));
        txtErrorPincode.setVisibility(View.VISIBLE);
        layoutGetpincode.setBackgroundResource(R.drawable.bg_dargrey_error);
    }

    @OnClick({R.id.btn_p2p_confirm, R.id.txt_resendpin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_p2p_confirm:
                confirmOrder();
                break;

            case R.id.txt_resendpin:
                resendSMS();
                break;
        }
    }

    /**
     * Only onTextChanged does work, and it runs on every insert or delete in the pin field.
     */
    private class PinTextWatcher implements TextWatcher {

        private View view;

        private PinTextWatcher(View view) {
            this.view = view;
        }

        public void afterTextChanged(Editable editable) {

        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }


        /**
         * reset the pin code field to its normal state on every change
         */
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            setLayoutGetPinCode();
        }
    }

    /**
     * set normal state of the pin code field
     */
    private void setLayoutGetPinCode() {
        etP2pPincode.setLineColor(getResources().getColor(R.color.main_text_color));
        etP2pPincode.setTextColor(getResources().getColor(R.color.main_text_color));
        txtErrorPincode.setVisibility(View.INVISIBLE);
        layoutGetpincode.setBackgroundResource(R.drawable.bg_dargrey);
    }

    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, APIResponse result) {
        // Results are routed by the tag set when each task was created, because all three tasks
        // share this one callback. In every branch, a false isResult shows the server's error
        // description and stops there.
        if (APITags.PHYSICALCARD_SENDOTP.equals(result.getOwner().getTag())) {
            if (!result.isResult()) {
                ErrorDialog.newInstance(this).show(result.getErrorDesc());
                return;
            }

            // The balance posted is the value held by the session's shared account at this moment.
            bus.post(new BalanceUpdateEvent(sessionManager.getValue().getSharedAccount().getAccountInfo().getBalance()));
            Intent resultIntent = new Intent(getApplicationContext(), PhysicalCardCardsStatusActivity.class);
            // CLEAR_TOP removes any activities above an existing status screen, and finish drops
            // this screen, so back does not return to code entry.
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(resultIntent);
            finish();
        } else if (APITags.PHYSICALCARD_RESENDOTP.equals(result.getOwner().getTag())) {
            if (!result.isResult()) {
                ErrorDialog.newInstance(this).show(result.getErrorDesc());
                return;
            }

            startResendSMSTimer();
        } else if (APITags.PHYSICALCARD_CANCEL.equals(result.getOwner().getTag())) {
            if (!result.isResult()) {
                ErrorDialog.newInstance(this).show(result.getErrorDesc());
                return;
            }
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching views after the activity is
        // destroyed.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_activity_physicalcard_cancel, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, whatever its id, cancels the order, and the event is reported as
        // handled.
        cancelOrder();

        return true;
    }


    private void cancelOrder() {
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
            return;
        }

        Task task = new PhysicalCancelTask(orderID).withTag(APITags.PHYSICALCARD_CANCEL);
        new TaskExecutor(this).withTask(task).execute(new Void[0]);
    }
}
