/*
 * Runs the SMS code step of ambassador registration and reports the outcome to the launching
 * screen through activity results. onCreate reads the mobile number, temporary account number and
 * registration details from the intent. It then starts a 60-second resend countdown and the OTP
 * auto-fill receiver, which writes any received code into the input. Verifying, by button or
 * keyboard, checks connectivity and the input and then runs a verification task; its response
 * arrives in onTaskFinished, which picks a result code and finishes. The resend link returns
 * RESEND_CODE instead, and the result stays FAIL until one of these paths replaces it.
 */
package com.pelnebex.app.ui.activities.ambassador;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.ambassador.AmbassadorMobileVerificationTask;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.entities.AmbassadorConsumerRegisterInfo;
import com.pelnebex.app.entities.MobileNumber;
import com.pelnebex.app.entities.enums.MobileVerificationErrorTypes;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.newArch.util.OtpAutoFillReceiver;
import com.pelnebex.app.systemDesign.views.AppTextInput;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.AppConstants;
import com.pelnebex.app.utility.Utils;
import com.pelnebex.app.utility.ValidationUtil;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class AmbassadorMobileVerificationActivity extends BaseActivity implements View.OnClickListener, TaskExecutorCallback {

    private MobileNumber mMobileNumber;

    private AppTextInput codeInput;
    private String mTempAccountNum;
    private TextView mTvResendOrChange;
    private CountDownTimer mCountDownTimer;
    private final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);
    private AmbassadorConsumerRegisterInfo ambassadorConsumerRegisterInfo;

    /**
     * The listener writes an auto-filled code straight into the input; codeInput is assigned in
     * onCreate before startOTPRetriever is called.
     */
    private final OtpAutoFillReceiver otpAutoFillReceiver = new OtpAutoFillReceiver( this, new OtpAutoFillReceiver.OTPReceiveListener() {
        @Override
        public void onOTPReceived(String otp) {
            codeInput.setText(otp);
        }

        @Override
        public void onOTPTimeOut() {

        }
    });

    @Override
    protected void onStart() {
        super.onStart();
        // The receiver's onStart and onStop follow the activity's own start and stop.
        otpAutoFillReceiver.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        otpAutoFillReceiver.onStop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ambassador_mobile_verification);

        // set ToolBar
        setResult(ResultCodes.FAIL);
        setUpToolBar();
        setToolbarTitle(R.string.mobile_verification_title);
        setToolBarBack();
        // Must run before the description is built, since the description reads mMobileNumber.
        parseIntentExtra();
        mTvResendOrChange = (TextView) findViewById(R.id.tv_mobile_verification_resend_or_change);
        TextView tVDescription = (TextView) findViewById(R.id.tv_mobile_verification_description);
        String tVDescription1 = getString(R.string.mobile_verification_label_description1);
        String tVDescription2 = getString(R.string.mobile_verification_label_description2);
        // If the number or either of its parts is missing, the description keeps its layout text.
        if (mMobileNumber != null && mMobileNumber.getPhoneCode() != null && mMobileNumber.getMobileNumber() != null) {
            tVDescription.setText(tVDescription1 + " (" + mMobileNumber.getPhoneCode() + "" + mMobileNumber.getMobileNumber() + ") " + tVDescription2);
        }
        codeInput = (AppTextInput) findViewById(R.id.input_code);

        // The Enter key and the IME Done action both trigger verification; returning false leaves
        // the event unconsumed, so the editor's default handling still runs.
        codeInput.getInputEditText().setOnEditorActionListener((v, actionId, event) -> { // set keyboard done button click listener
            if (((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                handleOnClickVerifyMobile();
            }
            return false;
        });


        findViewById(R.id.btn_mobile_verification_verify).setOnClickListener(this);
        // The resend link is set up right after the timer starts; the timer's ticks then replace
        // it with the countdown until onFinish restores it.
        startResendSMSTimer();
        setupSpanForTextView();
        otpAutoFillReceiver.startOTPRetriever();
    }

    @SuppressWarnings({"unchecked"})
    private void parseIntentExtra() {
        Bundle extras = getIntent().getExtras();

        // With no extras, every field keeps its null default.
        if (Utils.isNullOrEmpty(extras)) {
            return;
        }
        if (getIntent().hasExtra(Extras.TEMP_ACCOUNT_NUM)) {
            mTempAccountNum = extras.getString(Extras.TEMP_ACCOUNT_NUM);
        }

        mMobileNumber = (MobileNumber) extras.getSerializable(Extras.MOBILE_NUMBER);

        // A missing number becomes an empty MobileNumber, so later calls such as getMobileNumber
        // in onTaskFinished have an object to work on.
        if (mMobileNumber == null) {
            mMobileNumber = new MobileNumber();
        }

        ambassadorConsumerRegisterInfo = (AmbassadorConsumerRegisterInfo) extras.getSerializable(Extras.AmbassadorConsumerInfoObj);
    }

    /**
     * Keys for intent and result extras; MESSAGE and UserAccountId are only written into results
     * and never read here.
     */
    public interface Extras {
        String TEMP_ACCOUNT_NUM = "EXTRA_TEMP_ACCOUNT_NUM";
        String MOBILE_NUMBER = "EXTRA_MOBILE_NUMBER";
        String MESSAGE = "EXTRA_MESSAGE";
        String UserAccountId = "UserAccountId";
        String AmbassadorConsumerInfoObj = "AmbassadorConsumerInfoObj";
    }

    private void startResendSMSTimer() {
        // Runs 60000 ms in total with a tick every 1000 ms; onTick shows whole seconds left, so
        // 45300 ms remaining displays 45.
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                mTvResendOrChange.setText(String.format(getString(R.string.mobile_verification_label_resend_timer), (millisUntilFinished / 1000)));
            }

            public void onFinish() {
                setupSpanForTextView();
            }
        }.start();
    }

    private void setupSpanForTextView() {
        String text = getString(R.string.mobile_verification_label_resend_or_change_mobile2);
        SpannableString tvSpan = new SpannableString(text);

        // A click returns RESEND_CODE with the current number, so the caller can send a new code
        // or take a changed number; it then resets the field and closes.
        tvSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent data = new Intent();
                data.putExtra(Extras.MOBILE_NUMBER, mMobileNumber);
                setResult(ResultCodes.RESEND_CODE, data);
                mMobileNumber = new MobileNumber();
                finish();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Turns off the clickable span's own underline and colours the link with
                // second_color.
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.second_color));
            }
        }, 0, tvSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The underline covers the whole text, from index 0 to its length.
        tvSpan.setSpan(new UnderlineSpan(), 0, tvSpan.length(), 0);
        mTvResendOrChange.setText(tvSpan);
        mTvResendOrChange.setMovementMethod(LinkMovementMethod.getInstance());
        mTvResendOrChange.setHighlightColor(Color.GRAY);
    }

    @Override
    public void onTaskFinished(TaskExecutor executor, APIResponse response) {

        // resCod must be a decimal integer string, otherwise parseInt throws
        // NumberFormatException.
        int resCod = Integer.parseInt(response.getResCod());
        String resDesc = response.getErrorDesc();

        Intent data = new Intent();
        data.putExtra(Extras.MOBILE_NUMBER, mMobileNumber);

        // Stored on every response, before the tag is checked.
        Init.AMBASSADOR_USER_NUMBER = mMobileNumber.getMobileNumber(); // set Number into GloBal Var

        // Only responses tagged MobileVerification are handled; any other response leaves the
        // screen open.
        if (APITags.MobileVerification.equals(response.getOwner().getTag())) {
            // Mobile Verification
            if (!response.isResult()) {
                // Map the response code to an error type
                MobileVerificationErrorTypes mobErrorType = AppConstants.mobVerErrorCodesMap.get(resCod);
                // Codes missing from mobVerErrorCodesMap return FAIL with the server's description
                // as MESSAGE.
                if (Utils.isNullOrEmpty(mobErrorType)) {
                    data.putExtra(Extras.MESSAGE, resDesc);
                    setResult(ResultCodes.FAIL, data);
                    finish();
                    return;
                }
                switch (mobErrorType) {
                    // A wrong code keeps the screen open and shows the error on the input so the
                    // user can try again.
                    case PIN_CODE:
                        ValidationUtil.setError(codeInput.getInputLayout(), resDesc);
                        return;

                    case SMS_LIMIT_EXCEEDED:
                        data.putExtra(Extras.MESSAGE, resDesc);
                        setResult(ResultCodes.SMS_LIMIT_EXCEEDED, data);
                        finish();
                        return;

                    case GO_TO_SMS_RESEND:
                        // Unlike the link path, this result carries no data intent, so the caller
                        // gets no mobile number back.
                        setResult(ResultCodes.RESEND_CODE);
                        finish();
                        return;

                    default:
                        break;
                }
            }

            // On success, the result object's string form is returned as UserAccountId together
            // with the mobile number.
            data.putExtra(Extras.UserAccountId, response.getResultObject().toString());
            setResult(ResultCodes.SUCCESS, data);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unregister call in onPause.
        bus.register(this);
        if (mCountDownTimer != null) {
            // Restarts the countdown from the full 60 seconds on every resume.
            mCountDownTimer.start();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_mobile_verification_verify) {
            handleOnClickVerifyMobile();
        }
    }

    private void handleOnClickVerifyMobile() {
        // Connectivity is checked before validation, so an offline user sees only the dialog.
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
            return;
        }
        if (!checkValidation()) {
            return;
        }

        String userEnteredCode = codeInput.getText();

        // Reads the registration details passed in AmbassadorConsumerInfoObj, so the launching
        // intent must include that extra.
        Task task = new AmbassadorMobileVerificationTask(userEnteredCode, mTempAccountNum, mMobileNumber, ambassadorConsumerRegisterInfo.getEmail(),
                ambassadorConsumerRegisterInfo.getFirstName(), ambassadorConsumerRegisterInfo.getMiddleName(), ambassadorConsumerRegisterInfo.getLastName(),
                ambassadorConsumerRegisterInfo.getGender(), ambassadorConsumerRegisterInfo.getDob(), ambassadorConsumerRegisterInfo.getNationality())
                .withTag(APITags.MobileVerification);
        new TaskExecutor(this).withTask(task).execute();
    }

    private boolean checkValidation() {
        // Delegates to ValidationUtil; a false result stops the request before any task is
        // created.
        return ValidationUtil.isInputFieldRequired(codeInput.getInputLayout(), true, 8);
    }

    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        bus.unregister(this);
        // Cancelling stops the ticks while the screen is paused; onResume starts the timer again.
        mCountDownTimer.cancel();
    }

    /**
     * Result codes sent back to the caller: 0 for fail, 1 for success, 2 to resend the code and 3
     * when the SMS limit is exceeded.
     */
    public interface ResultCodes {
        Integer FAIL = 0;
        Integer SUCCESS = 1;
        Integer RESEND_CODE = 2;
        Integer SMS_LIMIT_EXCEEDED = 3;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the OTP receiver sees every activity result delivered here.
        otpAutoFillReceiver.onActivityResult(requestCode, resultCode, data);
    }
}
