/*
 * Confirms or cancels a pending person-to-person transfer, using a four-character code. onCreate
 * caches the pending transfer from the shared account and starts a 60-second resend countdown and
 * the OTP auto-fill retriever. The confirm button, the resend button and any options menu item
 * each run a network-checked task through TaskExecutor. Every task reports to onTaskFinished,
 * which tells outcomes apart by result code, isResult, result object type and task tag. A
 * confirmed transfer updates the shared balance and opens the success screen, while a cancelled
 * one clears the pending details and returns to phone-number entry.
 */
package com.pelnebex.app.ui.activities.p2p;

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
import android.widget.Button;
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
import com.pelnebex.app.api.services.p2p.CancelPendingTrnsTask;
import com.pelnebex.app.api.services.p2p.ConfirmPendingTrnsTask;
import com.pelnebex.app.api.services.p2p.ResendP2PSMSTask;
import com.pelnebex.app.entities.Account;
import com.pelnebex.app.entities.AccountInfo;
import com.pelnebex.app.entities.p2p.P2PPendingTrns;
import com.pelnebex.app.events.BalanceUpdateEvent;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.newArch.util.CommonDialogs;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.newArch.util.OtpAutoFillReceiver;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.activities.master.MasterActivity;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.ui.widgets.dialogs.SendMoneyDialog;
import com.chaos.view.PinView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.java.KoinJavaComponent;

public class SendMoneyConfirmActivity extends BaseActivity implements TaskExecutorCallback {


    /**
     * The Koin lookup is lazy, so the helper is resolved on the first getValue call; because the
     * field is static, every instance of this activity shares it.
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);
    @BindView(R.id.btn_p2p_confirm)
    Button btnP2pConfirm;
    @BindView(R.id.et_p2p_pincode)
    PinView etP2pPincode;
    @BindView(R.id.txt_error_pincode)
    TextView txtErrorPincode;
    @BindView(R.id.layout_getpincode)
    LinearLayout layoutGetpincode;

    @BindView(R.id.txt_resendpin)
    Button txtResendpin;

    /**
     * Only the most recently started countdown is held here, and onDestroy cancels that one.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * Snapshot of the pending transfer taken in onCreate, or null if the shared account had none
     * then. Analytics and the success screen read the amount, currency, payment id and receiver
     * mobile from it.
     */
    private P2PPendingTrns p2PPendingTrns;

    /**
     * Built by the field initializer, so it exists before onCreate. A delivered code is written
     * into the PIN view, which fires PinTextWatcher and clears any error look, while a timeout
     * leaves the screen unchanged.
     */
    private final OtpAutoFillReceiver otpAutoFillReceiver = new OtpAutoFillReceiver(this,
            new OtpAutoFillReceiver.OTPReceiveListener() {
                @Override
                public void onOTPReceived(String otp) {
                    etP2pPincode.setText(otp);

                }

                @Override
                public void onOTPTimeOut() {

                }
            });

    @Override
    protected void onStart() {
        super.onStart();
        // The receiver follows the activity lifecycle: it is started and stopped with onStart and
        // onStop, and it receives activity results through onActivityResult below.
        otpAutoFillReceiver.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();
        otpAutoFillReceiver.onStop();

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops later onTick and onFinish calls from writing to the resend button once
        // the activity is destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        otpAutoFillReceiver.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_money_confirm);

        ButterKnife.bind(this);

        // Logged on every creation, so a recreated screen logs this view event again.
        AppAnalyticsManager.getInstance().trackEngineeringEvent("P2P Verfiy View", AppAnalyticsManager.appendAdditionalProperties());

        setUpToolBar();
        setToolbarTitle(R.string.send_money_actionbar_transferconfirmation);
        setToolBarBack();
        checkStatusBar_p2p();

        // The resend button starts disabled and counting down, so no new code can be requested
        // during the first minute.
        startResendSMSTimer();

        otpAutoFillReceiver.startOTPRetriever();

        // Cached once here; confirmPendingTrns and cancelPendingTrns read the transfer id from the
        // session again at call time, not from this field.
        if (getSharedAccount() != null && getSharedAccount().getP2PPendingTrnDetails() != null) {

            p2PPendingTrns = getSharedAccount().getP2PPendingTrnDetails();


        }

        etP2pPincode.addTextChangedListener(new PinTextWatcher(etP2pPincode));

        //to hide the keyboard
        View view = this.getCurrentFocus();
        // Only a focused view supplies a window token, so with nothing focused the keyboard is
        // left alone.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        }
    }

    private void confirmPendingTrns() {

        // When offline, an error dialog is shown and no task runs; the PIN field's look is not
        // changed.
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));

            return;
        }

        // The else branch shows the PIN error look both for a code that is not exactly four
        // characters and when the session has no account or no pending transfer.
        if (checkValidation() && sessionManager.getValue().getSharedAccount() != null
                && sessionManager.getValue().getSharedAccount().getP2PPendingTrnDetails() != null) {


            // The transfer id comes from the session account at this moment and the code is sent
            // as typed; the result arrives in onTaskFinished.
            Task confirmPendingTransTask = new ConfirmPendingTrnsTask(sessionManager.getValue().getSharedAccount().getP2PPendingTrnDetails().getTransferId(),
                    etP2pPincode.getText().toString());

            TaskExecutor taskExecutor = new TaskExecutor(this).withTask(confirmPendingTransTask);
            taskExecutor.execute();


        } else {
            setLayoutGetPinCode_err();


        }
    }

    private void resendP2PSMS() {

        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
            return;
        }

        // The tag lets onTaskFinished recognise this response through response.getOwner().getTag()
        // and restart the countdown.
        Task resendPendingTransTask = new ResendP2PSMSTask().withTag(APITags.SENDMONEY_RESENDCODE);
        TaskExecutor taskExecutor = new TaskExecutor(this).withTask(resendPendingTransTask);
        taskExecutor.execute();
    }

    private void cancelPendingTrns() {

        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));

            return;
        }

        // Nothing is sent until the user accepts the dialog. The account, the transfer and its id
        // are checked inside the callback at that moment, and if any is missing no task runs.
        CommonDialogs.INSTANCE.showActionConfirmDialog(this,
                getString(R.string.send_money_canceltrans_title),
                getString(R.string.send_money_canceltrans_msg1), new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        if (getSharedAccount() != null && getSharedAccount().getP2PPendingTrnDetails() != null
                                && getSharedAccount().getP2PPendingTrnDetails().getTransferId() != null) {

                            Task cancelPendingTransTask = new CancelPendingTrnsTask
                                    (getSharedAccount().getP2PPendingTrnDetails().getTransferId());
                            TaskExecutor taskExecutor = new TaskExecutor(SendMoneyConfirmActivity.this)
                                    .withTask(cancelPendingTransTask);
                            taskExecutor.execute();

                        }
                        // Returning null meets the Kotlin Function0<Unit> signature from Java.
                        return null;
                    }
                });
    }

    private void startResendSMSTimer() {

        // Runs for 60 000 ms with a tick every 1 000 ms. Each tick shows the whole seconds left by
        // integer division, so 42 700 ms left shows 42, and keeps the button disabled. onFinish
        // restores the plain label and enables the button.
        mCountDownTimer = new CountDownTimer(1000 * 60, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {


                txtResendpin.setText(String.format(getString(R.string.send_money_resend_code2), (millisUntilFinished / 1000)));
                txtResendpin.setEnabled(false);

            }

            @Override
            public void onFinish() {

                txtResendpin.setText(getString(R.string.send_money_resend_code));
                txtResendpin.setEnabled(true);
            }
        }.start();
    }

    private boolean checkValidation() {

        // Only the length is checked, so "1234" passes and "123" fails. On success a visible error
        // line is hidden, while the colours and background are reset by setLayoutGetPinCode.
        if (etP2pPincode.getText().length() == 4) {

            if (txtErrorPincode.getVisibility() == View.VISIBLE)
                txtErrorPincode.setVisibility(View.INVISIBLE);

            return true;
        }

        return false;
    }

    /**
     * Error look: the alert colour on the line and text, the error line shown and the error
     * background. setLayoutGetPinCode undoes each of these, and PinTextWatcher calls it on the
     * next edit.
     */
    private void setLayoutGetPinCode_err() {
        etP2pPincode.setLineColor(getResources().getColor(R.color.alert));
        etP2pPincode.setTextColor(getResources().getColor(R.color.alert));
        txtErrorPincode.setVisibility(View.VISIBLE);

        layoutGetpincode.setBackgroundResource(R.drawable.bg_dargrey_error);

    }

    private void setLayoutGetPinCode() {
        etP2pPincode.setLineColor(getResources().getColor(R.color.main_text_color));
        etP2pPincode.setTextColor(getResources().getColor(R.color.main_text_color));
        txtErrorPincode.setVisibility(View.INVISIBLE);
        layoutGetpincode.setBackgroundResource(R.drawable.bg_dargrey);
    }

    /**
     * Sends a send_money event with the cached transfer's payment id, amount and currency;
     * Transaction_Status is Success or Failed, following apiResponse.isResult().
     */
    private void firebaseEventTracking(APIResponse apiResponse) {

        Bundle params;
        FirebaseAnalytics mFireBaseAnalytics = AppAnalyticsManager.getFireBaseAnalyticsInstance(this);
        params = new Bundle();
        if (apiResponse.isResult())
            params.putString("Transaction_Status", "Success");
        else
            params.putString("Transaction_Status", "Failed");

        params.putString("Transaction_ID", p2PPendingTrns.getPaymentId());
        params.putString("Value", p2PPendingTrns.getAmount());
        params.putString("Currency", p2PPendingTrns.getCurrency());

        mFireBaseAnalytics.logEvent("send_money", params);
    }

    @Override
    public void onTaskFinished(TaskExecutor executor, APIResponse response) {

        // These two result codes are checked before isResult. They only show the PIN error look
        // and keep the user on this screen to retry, rather than going to the error screen.
        if (response.getResCod().equals("21160212") || response.getResCod().equals("21160204")) {

            setLayoutGetPinCode_err();
            return;

        }
        // Any other failure replaces this screen with SendMoneyErrorActivity, which carries the
        // server's error description. CLEAR_TOP finishes any activities above an existing instance
        // of it in the task.
        if (!response.isResult()) {


            Intent intent = new Intent(this, SendMoneyErrorActivity.class);
            intent.putExtra("error_msg", response.getErrorDesc());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return;


        }
        // The AccountInfo branch ends the transfer flow: it logs analytics, stores the new account
        // info, posts the balance on the bus and leaves. An Account result takes the cancel path
        // below, and any other result falls through to the tag check.
        if (response.getResultObject() instanceof AccountInfo) {

            firebaseEventTracking(response);

            AccountInfo accountInfo = (AccountInfo) response.getResultObject();

            sessionManager.getValue().getSharedAccount().setAccountInfo(accountInfo);
            bus.post(new BalanceUpdateEvent(accountInfo.getBalance()));

            Map<String, String> params = new HashMap<>();
            params.put("Amount", p2PPendingTrns.getAmount());
            AppAnalyticsManager.getInstance().trackEngineeringEvent("P2P Success Amount",
                    AppAnalyticsManager.appendAdditionalProperties(params));

            // call masterActivity
            Intent intent = new Intent(getApplicationContext(), MasterActivity.class);
            // MasterActivity is started first, with CLEAR_TOP so that activities above it are
            // finished, and the success screen is then started on top of it. The receiver mobile
            // loses every colon, so "12:34" becomes "1234".
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

            Intent intent2 = new Intent(this, SendMoneySuccessActivity.class);
            intent2.putExtra("receiver_mobile", p2PPendingTrns.getReceiverMobile().replaceAll(":", ""));

            startActivity(intent2);

            finish();

        } else if (response.getResultObject() instanceof Account) {
            // The pending transfer is cleared after the dialog closes, so a later confirm shows
            // the error look and a later cancel sends nothing.
            SendMoneyDialog.close();

            sessionManager.getValue().getSharedAccount().setP2PPendingTrnDetails(null);

            String msg = getString(R.string.send_money_cancel_done);
            // The notice is shown with cancelable(false). Its dismiss listener is the path onward:
            // it opens SendMoneyGetPhoneNoActivity with CLEAR_TOP and finishes this screen.
            ErrorDialog.newInstance(this).show(msg)
                    .cancelable(false)
                    .dismissListener(dialog -> {
                        dialog.dismiss();
                        Intent intent2 = new Intent(getApplicationContext(), SendMoneyGetPhoneNoActivity.class);
                        intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent2);

                        finish();
                        return null;
                    });

            // Logged as soon as the notice is shown, not when it is dismissed.
            AppAnalyticsManager.getInstance().trackEngineeringEvent("p2p_cancel_view", AppAnalyticsManager.appendAdditionalProperties());


        } else {
            // a resent code restarts the resend timer
            if (APITags.SENDMONEY_RESENDCODE.equals(response.getOwner().getTag())) {
                startResendSMSTimer();
            }
        }
    }

    /**
     * Both buttons share one handler, which picks the action by view id.
     */
    @OnClick({R.id.btn_p2p_confirm, R.id.txt_resendpin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_p2p_confirm:
                confirmPendingTrns();
                break;
            case R.id.txt_resendpin:
                resendP2PSMS();
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_activity_send_money_confirm, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every selected item, whatever its id, opens the cancel confirmation and is reported as
        // handled.
        cancelPendingTrns();


        return true;
    }

    /**
     * Resets the PIN field to its normal look on every text change, including a code filled in by
     * the OTP receiver.
     */
    private class PinTextWatcher implements TextWatcher {


        private View view;

        private PinTextWatcher(View view) {
            this.view = view;
        }


        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            setLayoutGetPinCode();


        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }
}
