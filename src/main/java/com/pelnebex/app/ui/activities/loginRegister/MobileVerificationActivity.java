/*
 * Collects the SMS pin code for a mobile number handed over in the launching intent, sends it to
 * one of two verification tasks, and reports the outcome to the caller as an activity result. A
 * temporary account number in the extras selects the not-logged-in verification task; without it
 * the logged-in pin-code task runs. The resend countdown keeps its remaining time in the timer
 * field, which is saved across recreation, restarted on resume and cancelled on pause. When the
 * countdown ends, the label becomes a link that returns RESEND_CODE. Task responses arrive in
 * onTaskFinished, which turns error codes into result codes, a field error, or a finish.
 */
package com.pelnebex.app.ui.activities.loginRegister;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.global.MobileVerificationTask;
import com.pelnebex.app.api.services.profile.MobileVerifyPinCodeLoginTask;
import com.pelnebex.app.entities.MobileNumber;
import com.pelnebex.app.entities.NextAction;
import com.pelnebex.app.entities.enums.MobileVerificationErrorTypes;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.AppConstants;
import com.pelnebex.app.utility.Utils;
import com.pelnebex.app.utility.ValidationUtil;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class MobileVerificationActivity extends BaseActivity implements View.OnClickListener, TaskExecutorCallback {

    /**
     * Bundle key under which the remaining countdown is saved; the stored value is in
     * milliseconds, not seconds.
     */
    private static final String SECONDS = "seconds";

    /**
     * Resolved through Koin on first getValue(); being static, one instance is shared by every
     * activity instance.
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);

    private Context mContext;
    private TextInputLayout mTILPinCode;
    private EditText mEtMobileVerificationCode;
    private TextView mTvResendOrChange;


    /**
     * Stays true unless the intent carries TEMP_ACCOUNT_NUM; handleOnClickVerifyMobile uses it to
     * choose which task and tag to send.
     */
    private boolean mLoggedIN = true;

    private String mTempAccountNum;
    private MobileNumber mMobileNumber;

    private CountDownTimer mCountDownTimer;
    private String countryName = "";
    /**
     * Remaining countdown in milliseconds, one minute at start; each tick overwrites it so a saved
     * or paused screen resumes from the same point.
     */
    private long timer = 60000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_verification);

        // Failure is the default, so leaving by back or finishing without a later setResult
        // reports FAIL to the caller.
        setResult(ResultCodes.FAIL);

        mContext = this;

        setUpToolBar();
        setToolbarTitle(R.string.mobile_verification_title);
        setToolBarBack();
        checkStatusBar();

        parseIntentExtra();

        mTvResendOrChange = findViewById(R.id.tv_mobile_verification_resend_or_change);


        TextView tvMobileVerficationDescription = findViewById(R.id.tv_mobile_verification_description);
        String descriptionPart1 = getString(R.string.mobile_verification_label_description1);
        String descriptionPart2 = getString(R.string.mobile_verification_label_description2);
        // Phone code and number are joined with no separator, e.g. code 44 and number 7700900000
        // display as (447700900000).
        tvMobileVerficationDescription.setText(descriptionPart1 + " (" + mMobileNumber.getPhoneCode() + mMobileNumber.getMobileNumber() + ") " + descriptionPart2);

        mTILPinCode = findViewById(R.id.input_layout_mobile_verification_pin_code);

        mEtMobileVerificationCode = findViewById(R.id.et_mobile_verification_pin_code);
        mEtMobileVerificationCode.addTextChangedListener(new MobileVerificationTextWatcher(mEtMobileVerificationCode));
        mEtMobileVerificationCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Enter key or the keyboard's "done" action submits the code
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || actionId == EditorInfo.IME_ACTION_DONE) {
                    handleOnClickVerifyMobile();
                }
                // Returning false lets the system still apply its default handling of the action.
                return false;
            }
        });

        View mBtnMobileVerificationVerify = findViewById(R.id.btn_mobile_verification_verify);
        mBtnMobileVerificationVerify.setOnClickListener(this);

        // After recreation the countdown continues from the saved milliseconds instead of a full
        // minute.
        if (savedInstanceState != null)
            timer = savedInstanceState.getLong(SECONDS);

        // Posted rather than called directly; onResume also starts the timer, and
        // startResendSMSTimer cancels the previous one, so at most one countdown stays active.
        new Handler().post(() -> startResendSMSTimer(timer));

        // Shows the resend link at once; the timer's first tick replaces it with the countdown
        // text.
        setupSpanForTextView();

        AppAnalyticsManager.getInstance().trackEngineeringEvent("Verify_Mobile", AppAnalyticsManager.appendAdditionalProperties());
    }

    /**
     * Returns without setting anything when the extras are null or empty; otherwise fills the
     * account number, country and mobile number.
     */
    private void parseIntentExtra() {
        Bundle bundle = getIntent().getExtras();
        if (Utils.isNullOrEmpty(bundle))
            return;

        if (getIntent().hasExtra(Extras.TEMP_ACCOUNT_NUM)) {
            mLoggedIN = false;
            mTempAccountNum = bundle.getString(Extras.TEMP_ACCOUNT_NUM);
        }

        // Bundle.getString gives null when the key is absent, so countryName can become null here
        // and is passed on to the task as is.
        countryName = bundle.getString(Extras.COUNTRY);

        // A missing number is replaced by an empty MobileNumber so later reads do not hit null.
        mMobileNumber = (MobileNumber) bundle.getSerializable(Extras.MOBILE_NUMBER);
        if (mMobileNumber == null) {
            mMobileNumber = new MobileNumber();
        }
    }

    /**
     * The argument is a duration in milliseconds, ticking every 1000 ms; cancelling the old timer
     * first stops two timers from writing the same label.
     */
    private void startResendSMSTimer(long seconds) {
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();
        mCountDownTimer = new CountDownTimer(seconds, 1000) {
            public void onTick(long millisUntilFinished) {
                timer = millisUntilFinished;
                // Integer division truncates, e.g. 42,999 ms left shows 42.
                long counter = millisUntilFinished / 1000;

                mTvResendOrChange.setText(String.format(getString(R.string.mobile_verification_label_resend_timer), counter));
            }

            public void onFinish() {
                // When the countdown reaches zero the label turns back into the resend link.
                setupSpanForTextView();
            }
        };
        mCountDownTimer.start();
    }

    /**
     * Makes the whole resend label one clickable, underlined link coloured with second_color.
     */
    private void setupSpanForTextView() {
        String tvText = getString(R.string.mobile_verification_label_resend_or_change_mobile2);
        SpannableString ss = new SpannableString(tvText);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Gives the caller the current number with RESEND_CODE, then clears the field
                // before closing.
                Intent intent = new Intent();
                intent.putExtra(Extras.MOBILE_NUMBER, mMobileNumber);
                setResult(ResultCodes.RESEND_CODE, intent);
                mMobileNumber = new MobileNumber();
                finish();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The paint's own underline is switched off; the UnderlineSpan added below draws
                // it instead.
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.second_color));
            }
        };
        ss.setSpan(clickableSpan, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        ss.setSpan(underlineSpan, 0, ss.length(), 0);
        mTvResendOrChange.setText(ss);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        mTvResendOrChange.setMovementMethod(LinkMovementMethod.getInstance());
        mTvResendOrChange.setHighlightColor(Color.GRAY);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the remaining milliseconds that onCreate reads back.
        outState.putLong(SECONDS, timer);
    }

    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, APIResponse response) {

        // Integer.parseInt throws NumberFormatException if the response code is not numeric.
        int resCode = Integer.parseInt(response.getResCod());
        String errorDesc = response.getErrorDesc();

        Intent data = new Intent();
        // Every result from here carries the number, except the resend case of the
        // MobileVerification branch, which sets its result without data.
        data.putExtra(Extras.MOBILE_NUMBER, mMobileNumber);

        // The tag set in handleOnClickVerifyMobile tells which task answered; MobileVerification
        // is the not-logged-in path.
        if (APITags.MobileVerification.equals(response.getOwner().getTag())) {
            if (!response.isResult()) {
                // A code absent from mobVerErrorCodesMap gives null, which ends the screen with
                // FAIL and the server's message.
                MobileVerificationErrorTypes mobileVerificationErrorTypes = AppConstants.mobVerErrorCodesMap.get(resCode);
                if (Utils.isNullOrEmpty(mobileVerificationErrorTypes)) {
                    data.putExtra(Extras.MESSAGE, errorDesc);
                    setResult(ResultCodes.FAIL, data);
                    finish();
                    AppAnalyticsManager.getInstance().trackEngineeringEvent("REGISTRATION_COMPLETE", AppAnalyticsManager.appendAdditionalProperties());
                    return;
                }

                // PIN_CODE keeps the screen open and shows the message on the pin field; any other
                // mapped type breaks out and falls through to SUCCESS.
                switch (mobileVerificationErrorTypes) {
                    case SMS_LIMIT_EXCEEDED:
                        data.putExtra(Extras.MESSAGE, errorDesc);
                        setResult(ResultCodes.SMS_LIMIT_EXCEEDED, data);
                        finish();
                        return;
                    case GO_TO_SMS_RESEND:
                        setResult(ResultCodes.RESEND_CODE);
                        finish();
                        return;
                    case PIN_CODE:
                        ValidationUtil.setError(mTILPinCode, errorDesc);
                        return;
                    default:
                        break;
                }
            }

            // Reached on a successful response or on a mapped error type not handled in the
            // switch.
            setResult(ResultCodes.SUCCESS, data);

            finish();

        } else if (APITags.MobileVerifyPinCodeLogin.equals(response.getOwner().getTag())) {
            if (!response.isResult()) {
                // Same error mapping as the branch above, but here the resend result also carries
                // the number.
                MobileVerificationErrorTypes mobileVerificationErrorTypes = AppConstants.mobVerErrorCodesMap.get(resCode);
                if (Utils.isNullOrEmpty(mobileVerificationErrorTypes)) {
                    data.putExtra(Extras.MESSAGE, errorDesc);
                    setResult(ResultCodes.FAIL, data);
                    finish();
                    return;
                }

                switch (mobileVerificationErrorTypes) {
                    case SMS_LIMIT_EXCEEDED:
                        data.putExtra(Extras.MESSAGE, errorDesc);
                        setResult(ResultCodes.SMS_LIMIT_EXCEEDED, data);
                        finish();
                        return;
                    case GO_TO_SMS_RESEND:
                        setResult(ResultCodes.RESEND_CODE, data);
                        finish();
                        return;
                    case PIN_CODE:
                        ValidationUtil.setError(mTILPinCode, errorDesc);
                        return;
                    default:
                        break;
                }
            }

            // runOnUiThread runs the toast at once when already on the main thread, otherwise
            // posts it there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mContext, getString(R.string.mobile_verification_toast_success_verify_mobile), Toast.LENGTH_LONG).show();
                }
            });

            // The shared account keeps the number as phone code and number joined, in the same
            // form the description shows.
            sessionManager.getValue().getSharedAccount().setMobile(mMobileNumber.getPhoneCode() + mMobileNumber.getMobileNumber());

            // The response's result object is cast to NextAction and handed back to the caller
            // with SUCCESS.
            data.putExtra(Extras.NEXT_ACTION, (NextAction) response.getResultObject());
            setResult(ResultCodes.SUCCESS, data);
            finish();

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        bus.register(this);
        // Restarts the countdown that onPause cancelled, from the last remaining value.
        startResendSMSTimer(timer);
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view are ignored.
        if (v.getId() != R.id.btn_mobile_verification_verify) {
            return;
        }

        handleOnClickVerifyMobile();
    }

    private void handleOnClickVerifyMobile() {
        // With no connection an error dialog is shown and no request is sent.
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog ed = ErrorDialog.newInstance((AppCompatActivity) mContext);
            ed.show(getString(R.string.no_internet_connection_msg));
            return;
        }

        if (!checkValidation()) {
            return;
        }

        String pinCode = mEtMobileVerificationCode.getText().toString().trim();

        // Logged-in users verify through the pin-code login task; otherwise the temporary account
        // number goes with the verification task, and each gets the tag onTaskFinished branches
        // on.
        Task task = mLoggedIN ? new MobileVerifyPinCodeLoginTask(pinCode, mMobileNumber, countryName).withTag(APITags.MobileVerifyPinCodeLogin)
                : new MobileVerificationTask(pinCode, mTempAccountNum, mMobileNumber, countryName).withTag(APITags.MobileVerification);
        TaskExecutor taskExecutor = new TaskExecutor(this).withTask(task);
        taskExecutor.execute();
    }

    private boolean checkValidation() {
        return ValidationUtil.isInputFieldRequired(mTILPinCode, true, 8);
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        bus.unregister(this);
        // Stops ticks while the screen is hidden; timer keeps the last remaining value for
        // onResume.
        mCountDownTimer.cancel();
    }

    public interface Extras {
        String MOBILE_NUMBER = "EXTRA_MOBILE_NUMBER";
        String NEXT_ACTION = "EXTRA_NEXT_ACTION";
        String MESSAGE = "EXTRA_MESSAGE";
        String TEMP_ACCOUNT_NUM = "EXTRA_TEMP_ACCOUNT_NUM";
        String COUNTRY = "country";
    }

    /**
     * FAIL has the value 0, the same as Activity.RESULT_CANCELED, so a system cancel reads as FAIL
     * to the caller.
     */
    public interface ResultCodes {
        Integer FAIL = 0;
        Integer SUCCESS = 1;
        Integer RESEND_CODE = 2;
        Integer SMS_LIMIT_EXCEEDED = 3;
    }

    /**
     * Clears the pin field's error as soon as the user types; the view id check means it acts only
     * when attached to the pin field.
     */
    private class MobileVerificationTextWatcher implements TextWatcher {

        private View view;

        private MobileVerificationTextWatcher(View view) {
            this.view = view;
        }

        public void afterTextChanged(Editable editable) {
        }

        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence charSequence, int start,
                                  int before, int count) {
            // The error is cleared only for non-empty text, so deleting everything does not hide
            // an error.
            if (charSequence.length() != 0) {
                int i = view.getId();
                if (i == R.id.et_mobile_verification_pin_code) {
                    mTILPinCode.setErrorEnabled(false);
                }
            }
        }
    }
}
