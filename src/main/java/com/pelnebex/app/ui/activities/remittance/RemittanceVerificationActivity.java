/*
 * Runs the one-time-code step of a remittance order. On creation it requests a code for the order
 * id taken from the launching intent; later it sends the typed code for verification, and on
 * success it updates the stored balance and opens the success screen. Both requests go through
 * TaskExecutor and come back to onTaskFinished, which tells them apart by their APITags tag. The
 * timer, remain_sec and countIsFinished are shared state: a send resets them, a successful send
 * starts the 60-second countdown, and its finish or a failed send re-enables resend.
 */
package com.pelnebex.app.ui.activities.remittance;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.remittance.RemitTransferResendOTP;
import com.pelnebex.app.api.services.remittance.RemitTransferVerifyOTP;
import com.pelnebex.app.entities.AccountInfo;
import com.pelnebex.app.newArch.managers.SessionManager;
import com.pelnebex.app.newArch.util.AppLogger;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.newArch.util.OtpAutoFillReceiver;
import com.pelnebex.app.systemDesign.views.AppPinView;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;

import kotlin.Lazy;

import org.greenrobot.eventbus.EventBus;
import org.koin.java.KoinJavaComponent;

/**
 * Verifies the one-time code for a remittance order. A code is sent on creation, and a resend is
 * allowed only after a 60-second countdown finishes, or once a send fails.
 */
public class RemittanceVerificationActivity extends AppCompatActivity implements TaskExecutorCallback {

    /**
     * Bundle key under which the order id is passed on to RemittanceSuccessActivity after
     * verification; the incoming order id is read under the extra name "ORDER_ID" instead.
     */
    public static String ORDER_ID_KEY = "ORDER_ID_KEY";

    /**
     * Resolved through Koin only on the first getValue(), so confirm and onTaskFinished fetch
     * these instances lazily.
     */
    private Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);
    private Lazy<SessionManager> sessionManager = KoinJavaComponent.inject(SessionManager.class);

    @BindView(R.id.et_p2p_pincode)
    AppPinView etP2pPinCode;

    @BindView(R.id.resend_code_again)
    TextView resendCodeAgain;

    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    /**
     * Stays null if the intent has no extras, and is then passed as it is to both requests.
     */
    String orderId;
    CountDownTimer mCountDownTimer;
    /**
     * Milliseconds left on the running countdown, updated on each tick; zero means there is no
     * countdown for onResume to continue.
     */
    long remain_sec;
    /**
     * True while a resend tap is allowed; setResendCodeAgain ignores taps while it is false.
     */
    boolean countIsFinished=false;

    /**
     * Puts an auto-read code into the pin field; its retriever starts only after a successful send
     * response, and its lifecycle hooks are driven from onStart, onStop and onActivityResult.
     */
    private final OtpAutoFillReceiver otpAutoFillReceiver = new OtpAutoFillReceiver(this, new OtpAutoFillReceiver.OTPReceiveListener() {
        @Override
        public void onOTPReceived(String message) {
            // An exception from filling the pin field is logged, not thrown out of the listener.
            try {
                etP2pPinCode.setText(message);
            } catch (Exception e) {
                AppLogger.INSTANCE.e(e);
            }
        }

        // Timeouts are ignored; the user can still type the code, or resend once that is allowed.
        @Override
        public void onOTPTimeOut() {
        }
    });

    /* ======================================================================
     * startLifeCycleMethods
     * ====================================================================== */
    @Override
    protected void onStart() {
        super.onStart();
        otpAutoFillReceiver.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        otpAutoFillReceiver.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        otpAutoFillReceiver.onActivityResult(requestCode, resultCode, data);
    }
    /* ======================================================================
     * endLifeCycleMethods
     * ====================================================================== */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remittance_verfication);
        ButterKnife.bind(this);
        // Without extras orderId stays null; the key read here is "ORDER_ID", not ORDER_ID_KEY.
        if (getIntent()!=null&&getIntent().getExtras()!=null)
            orderId =getIntent().getExtras().getString("ORDER_ID");
        // 60 000 ms with one tick per second; each tick shows whole seconds, so l = 42 500 shows
        // 42 because l / 1000 truncates. callSendOtpMessage replaces this timer, and only that
        // replacement is started, after a successful send.
        mCountDownTimer = new CountDownTimer(60*1000, 1000) {
            @Override
            public void onTick(long l)
            {
                remain_sec = l;
                resendCodeAgain.setText(String.format(getString(R.string.mobile_verification_label_resend_timer), l / 1000));
            }
            @Override
            public void onFinish()
            {
                countIsFinished=true;
                setupSpanForTextView();
            }
        };
      // Requests the first code as soon as the screen opens, so the user need not tap resend to
      // get it.
      callSendOtpMessage();
    }

    @Override
    public void onBackPressed() {
        // Posts a new RemittanceSuccessActivity object as the event, then opens the history screen
        // and closes this one, the same exit as close.
        EventBus.getDefault().post(new RemittanceSuccessActivity());
        ActivityUtils.startActivity(HistoryActivity.class);
        finish();
    }

    /**
     * Called when a countdown finishes or a send fails. From then on, a tap on the label resends the
     * code, because setResendCodeAgain acts only while countIsFinished is true.
     */
    private void setupSpanForTextView() {
        //get the spannable textview text
        String mystring = getString(R.string.mobile_verification_label_resend);
        SpannableString spannablecontent = new SpannableString(mystring);
        //set it to textview
        resendCodeAgain.setText(spannablecontent);

        // The movement method and gray highlight only change how the label reacts to touch; the
        // resend itself comes from the click binding.
        resendCodeAgain.setMovementMethod(LinkMovementMethod.getInstance());
        resendCodeAgain.setHighlightColor(Color.GRAY);
    }
    @Override
    protected void onPause() {
        // remain_sec keeps its last tick value, so onResume can continue the countdown from there.
        super.onPause();
        //this is for stopping timer in background
        mCountDownTimer.cancel();

    }
    @Override
    protected void onResume() {
        super.onResume();
        //resume the countdown from the remaining time
        if (remain_sec > 0 && !countIsFinished) {
            // Example: paused with 42 000 ms left, the screen resumes with a new 42 000 ms timer
            // that ticks 42, 41 and so on, then enables resend like the first one. This is skipped
            // if no tick has happened yet or the countdown already finished.
            mCountDownTimer.cancel();
            mCountDownTimer = new CountDownTimer(remain_sec, 1000) {
                @Override
                public void onTick(long l)
                {
                    remain_sec = l;
                    resendCodeAgain.setText(String.format(getString(R.string.mobile_verification_label_resend_timer), l / 1000));
                }
                @Override
                public void onFinish()
                {
                    countIsFinished=true;
                    setupSpanForTextView();
                }
            }.start();
        }

    }

    @OnClick(R.id.btn_close)
    public void close() {
        EventBus.getDefault().post(new RemittanceSuccessActivity());
        ActivityUtils.startActivity(HistoryActivity.class);
        finish();
    }

    @OnClick(R.id.resend_code_again)
    public void setResendCodeAgain(){
        // Taps during a countdown or while a send is pending do nothing.
        if (countIsFinished)
            callSendOtpMessage();
    }

    private void callSendOtpMessage() {
        // The new timer is built but not started; onTaskFinished starts it only when the send
        // succeeds, so a failed send shows no countdown.
        mCountDownTimer = new CountDownTimer(60*1000, 1000) {
            @Override
            public void onTick(long l)
            {
                remain_sec = l;
                resendCodeAgain.setText(String.format(getString(R.string.mobile_verification_label_resend_timer), l / 1000));
            }
            @Override
            public void onFinish()
            {
                countIsFinished=true;
                setupSpanForTextView();
            }
        };
        // Blocks further resend taps until the new countdown finishes or the send fails.
        countIsFinished=false;
        // Zeroing remain_sec keeps onResume from restarting the old countdown while this request
        // is in flight.
        remain_sec = 0;
        // The tag is how onTaskFinished recognises this response.
        Task mTask = new RemitTransferResendOTP(orderId).withTag(APITags.RESEND_REMITTANCE);
        new TaskExecutor(this).withTask(mTask).execute();
    }

    @OnClick(R.id.btn_confirm)
    public void confirm() {
        // Checks run in order: connectivity, then the pin view's own validation, and only then the
        // verify request.
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(RemittanceVerificationActivity.this).show(getString(R.string.no_internet_connection_msg));
            return;
        }
        if (!etP2pPinCode.validate()) {
            ToastUtils.showLong(getString(R.string.fields_required));
            return;
        }
        Task mTask = new RemitTransferVerifyOTP(orderId,etP2pPinCode.getValue()).withTag(APITags.VERIFY_REMITTANCE);
        new TaskExecutor(this).withTask(mTask).execute();
    }

    @Override
    public void onTaskFinished(TaskExecutor executor, APIResponse response) {
      // A failure from either request shows a dialog, and follow-up actions run only when it is
      // dismissed; a failed send allows a resend at once. One result code leaves the flow the same
      // way back does. The other hides the resend label.
      if (!response.isResult()) {
            // Enables resend at once so the user is not stuck after a failed send; verify failures
            // leave the countdown state alone.
            if (APITags.RESEND_REMITTANCE == response.getOwner().getTag()) {
                countIsFinished=true;
                setupSpanForTextView();
            }
            ErrorDialog.newInstance(RemittanceVerificationActivity.this).show(response.getErrorDesc())
                    .dismissListener((v) -> {
                        // The two code checks are independent, and each runs once, when the dialog
                        // is dismissed.
                        if (response.getResCod().equals("22930208")){
                            EventBus.getDefault().post(new RemittanceSuccessActivity());
                            ActivityUtils.startActivity(HistoryActivity.class);
                            finish();
                        }
                        if (response.getResCod().equals("22920209")){
                            resendCodeAgain.setVisibility(View.INVISIBLE);
                        }
                        return null;
                    });
      }
        else {
            if (APITags.RESEND_REMITTANCE == response.getOwner().getTag()) {
                if (response.isResult()) {
                    // Starts listening for the incoming SMS, confirms the send, and starts the
                    // 60-second timer built in callSendOtpMessage.
                    otpAutoFillReceiver.startOTPRetriever();
                    ToastUtils.showLong(getString(R.string.resend_successful));
                    mCountDownTimer.start();
                }
            }
           else if (APITags.VERIFY_REMITTANCE == response.getOwner().getTag()) {
                if (response.isResult()) {
                    // The verify result carries an AccountInfo whose balance replaces the one held
                    // by SessionManager before the success screen opens with the order id.
                    AccountInfo info = (AccountInfo) response.getResultObject();
                    sessionManager.getValue().updateBalance(info.getBalance());
                    Bundle bundle = new Bundle();
                    bundle.putString(ORDER_ID_KEY, orderId);
                    ActivityUtils.startActivity(bundle, RemittanceSuccessActivity.class);
                    finish();
                }
            }
        }
    }
}
