/*
 * Lets a user correct a mobile number and request a new verification SMS. parseIntentData reads
 * the number and an optional temporary account number from the intent, and that account number
 * decides which request is sent. setupViews then fills the fields from it. Confirm, or Enter/Done
 * on the mobile field, checks connectivity and input, copies both fields into the shared
 * MobileNumber and runs one task. onTaskFinished turns the response code into a success result, a
 * field error, a dialog, or an SMS-limit result. The country picker stores its choice in the
 * static RegisterActivity.country, which the resend success path reads later.
 */
package com.pelnebex.app.ui.activities.loginRegister;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.global.MobileVerificationResendTask;
import com.pelnebex.app.api.services.profile.CreateMobilePINCodeTask;
import com.pelnebex.app.entities.Country;
import com.pelnebex.app.entities.MobileNumber;
import com.pelnebex.app.entities.enums.MobileVerificationResendErrorTypes;
import com.pelnebex.app.entities.enums.MobileVerificationResendLoginErrorTypes;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.AppConstants;
import com.pelnebex.app.utility.Utils;
import com.pelnebex.app.utility.ValidationUtil;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class MobileVerificationResendActivity extends BaseActivity implements View.OnClickListener, TaskExecutorCallback {

    /**
     * Static and lazily resolved, so the NetworkHelper is looked up on the first getValue call in
     * handleOnClickConfirm and then shared by all instances.
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);
    private Context mContext;
    private TextView mTvYourNumber;
    private EditText mEtCountryCode, mEtMobileNumber;
    private TextInputLayout mTILMobile;
    private MobileNumber mMobileNumber;
    /**
     * mYourNum holds the localized label that prefixes the number preview.
     */
    private String mTempAccountNum, mYourNum;
    /**
     * Stays true unless the intent carries TEMP_ACCOUNT_NUM, and it chooses between the
     * PIN-creation task and the resend task.
     */
    private boolean mLoggedIN = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_verification_resend);

        // FAIL is set first so that any exit that skips a success path, such as back, still
        // reports failure to the caller.
        setResult(ResultCodes.FAIL);
        mContext = this;

        // Setup toolbar.
        setUpToolBar();
        setToolbarTitle(R.string.mobile_verification_resend_title);
        setToolBarBack();
        checkStatusBar();

        // Must run before setupViews, which reads mMobileNumber.
        parseIntentData();
        setupViews();
    }

    /**
     * Both fields get one of these watchers, and the view it was built with decides whether an
     * edit clears the mobile error.
     */
    private class SMSResendTextWatcher implements TextWatcher {

        private View view;

        private SMSResendTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The preview is rebuilt from both fields on every edit. With code "44" and number
            // "7700" it reads label + " +447700"; only the code is trimmed.
            mTvYourNumber.setText(mYourNum + " +" + mEtCountryCode.getText().toString().trim() + mEtMobileNumber.getText().toString());
            // Only a non-empty edit of the mobile field clears its error. Country code edits, or
            // emptying the mobile field, leave the error as it is.
            if (s.length() != 0) switch (view.getId()) {
                case R.id.et_mobile_verification_resend_mobile: {
                    // Toggle the error state to clear the shown error.
                    mTILMobile.setErrorEnabled(false);
                    mTILMobile.setErrorEnabled(true);
                    mTILMobile.setError("");
                    return;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

    }


    private void setupViews() {

        // If the extra is missing or either part is empty, a blank MobileNumber is used, so the
        // preview and both fields start empty.
        if (Utils.isNullOrEmpty(mMobileNumber) || Utils.isNullOrEmpty(mMobileNumber.getPhoneCode()) || Utils.isNullOrEmpty(mMobileNumber.getMobileNumber())) {
            mMobileNumber = new MobileNumber();
            mMobileNumber.setPhoneCode("");
            mMobileNumber.setMobileNumber("");
        }

        mTvYourNumber = (TextView) findViewById(R.id.tv_mobile_verification_your_num);
        mYourNum = getString(R.string.mobile_verification_resend_label_your_number);
        mTvYourNumber.setText(mYourNum + " +" + mMobileNumber.getPhoneCode() + mMobileNumber.getMobileNumber());

        mEtCountryCode = (EditText) findViewById(R.id.et_mobile_verification_resend_country_code);
        mEtCountryCode.setOnClickListener(this);
        // The country code text is set before its watcher is attached, so this call does not
        // trigger a preview update.
        mEtCountryCode.setText(mMobileNumber.getPhoneCode());
        mEtCountryCode.addTextChangedListener(new SMSResendTextWatcher(mEtCountryCode));

        mTILMobile = (TextInputLayout) findViewById(R.id.input_layout_mobile_verification_resend_mobile);
        mEtMobileNumber = (EditText) findViewById(R.id.et_mobile_verification_resend_mobile);
        mEtMobileNumber.addTextChangedListener(new SMSResendTextWatcher(mEtMobileNumber));

        mEtMobileNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on hardware Enter (event non-null) or on the IME Done action. Returning
                // false lets the default editor action still run.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || actionId == EditorInfo.IME_ACTION_DONE) {
                    handleOnClickConfirm();
                }
                return false;
            }
        });
        // The mobile watcher is already attached, so this setText runs onTextChanged once.
        // mEtCountryCode and mTvYourNumber must be assigned before this point.
        mEtMobileNumber.setText(mMobileNumber.getMobileNumber());

        findViewById(R.id.btn_mobile_verification_resend_confirm).setOnClickListener(this);
    }

    private void parseIntentData() {

        final Bundle extras = getIntent().getExtras();

        // With no extras, mLoggedIN stays true and mMobileNumber stays null, and setupViews falls
        // back to a blank number.
        if (Utils.isNullOrEmpty(extras))
            return;

        // The flow switches on whether the key is present, not on its value; a present but null
        // value still selects the resend task.
        if (getIntent().hasExtra(Extras.TEMP_ACCOUNT_NUM)) {
            mLoggedIN = false;
            mTempAccountNum = extras.getString(Extras.TEMP_ACCOUNT_NUM);
        }
        mMobileNumber = (MobileNumber) extras.getSerializable(Extras.MOBILE_NUMBER);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_mobile_verification_resend_confirm: {
                handleOnClickConfirm();
                break;
            }
            case R.id.et_mobile_verification_resend_country_code: {
                // A click on the country code field opens the picker, and onActivityResult
                // receives the choice.
                startActivityForResult(new Intent(mContext, CountryPickerActivity.class).putExtra("screenType", "mobileResend"), RequestCodes.COUNTRY_PICKER);
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An empty Intent stands in for a null one, so the hasExtra check below can run.
        if (data == null)
            data = new Intent();

        // The Integer constants use equals with the autoboxed ints. The picked country goes into
        // the static RegisterActivity.country, and writing its code into the field refreshes the
        // preview through the watcher.
        if (RequestCodes.COUNTRY_PICKER.equals(requestCode) && CountryPickerActivity.ResultCodes.SUCCESS.equals(resultCode) && data.hasExtra("EXTRA_COUNTRY")) {
            RegisterActivity.country = (Country) data.getExtras().getSerializable("EXTRA_COUNTRY");
            mEtCountryCode.setText(RegisterActivity.country.getPhoneCode());
        }
    }

    private void handleOnClickConfirm() {
        // Connectivity is checked before validation, so an offline user sees the dialog even when
        // the input is invalid.
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog dialog = ErrorDialog.newInstance((AppCompatActivity) mContext);
            dialog.show(getString(R.string.no_internet_connection_msg));
            return;
        }

        if (!checkValidation())
            return;

        // The fields are copied only after validation passes. This same object is later returned
        // in the success extras.
        mMobileNumber.setPhoneCode(mEtCountryCode.getText().toString().trim());
        mMobileNumber.setMobileNumber(mEtMobileNumber.getText().toString().trim());

        Task task = null;
        // The tag set here is what onTaskFinished uses to tell the two responses apart.
        if (mLoggedIN)
            task = new CreateMobilePINCodeTask(mMobileNumber)
                    .withTag(APITags.CreateMobilePINCodeTask);
        else
            task = new MobileVerificationResendTask(mTempAccountNum, mMobileNumber)
                    .withTag(APITags.MobileVerificationResend);

        new TaskExecutor(this)
                .withTask(task)
                .execute();
    }

    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, APIResponse response) {
        // The code is parsed to an int for the error-map lookups, so a non-numeric code throws
        // before any branch runs. The success checks compare the raw string against the constant
        // split on "##", so "X##Y" accepts X or Y.
        int resCod = Integer.parseInt(response.getResCod());
        String resDesc = response.getErrorDesc();

        if (APITags.CreateMobilePINCodeTask.equals(response.getOwner().getTag()) && Arrays.asList(AppConstants.MOBILE_RESEND_SUCCESS_CODES.split("##")).contains(response.getResCod())) {
            setResult(ResultCodes.SUCCESS, new Intent().putExtra(Extras.MOBILE_NUMBER, mMobileNumber));
            finish();
            return;
        }

        // A successful resend returns the temporary account, the number and, if a country was
        // picked, its English name. The analytics event is logged after finish has been called.
        if (APITags.MobileVerificationResend.equals(response.getOwner().getTag()) && Arrays.asList(AppConstants.MOBILE_RESEND_SUCCESS_CODES.split("##")).contains(response.getResCod())) {
            Intent intent = new Intent();
            intent.putExtra(Extras.TEMP_ACCOUNT_NUM, mTempAccountNum);
            intent.putExtra(Extras.MOBILE_NUMBER, mMobileNumber);
            if (RegisterActivity.country != null && RegisterActivity.country.getCountryNameEN() != null) {
                intent.putExtra(Extras.COUNTRY, RegisterActivity.country.getCountryNameEN());
            }
            setResult(ResultCodes.SUCCESS, intent);
            finish();

            AppAnalyticsManager.getInstance().trackEngineeringEvent("REGISTRATION_COMPLETE", AppAnalyticsManager.appendAdditionalProperties());
            return;
        }

        // An unmapped code shows a dialog. The PHONE_CODE and MOBILE cases fall through to the
        // next check, which tests a different tag and so does nothing for this response.
        if (APITags.MobileVerificationResend.equals(response.getOwner().getTag())) {
            MobileVerificationResendErrorTypes errorType = AppConstants.mobVerResendErrorCodesMap.get(resCod);
            if (!Utils.isNullOrEmpty(errorType))
                switch (errorType) {
                    case PHONE_CODE: {
                        ErrorDialog.newInstance(this).show(resDesc);
                        break;
                    }
                    case MOBILE: {
                        ValidationUtil.setError(mTILMobile, resDesc);
                        break;
                    }
                    case KILL_AND_GO_TO_REG: {
                        setResult(ResultCodes.SMS_LIMIT_EXCEEDED, new Intent().putExtra(Extras.MESSAGE, resDesc));
                        finish();
                        return;
                    }
                }
            else {
                ErrorDialog.newInstance(this).show(resDesc);
            }
        }

        // Same handling for the PIN-creation flow, using its own error map. Here
        // SMS_LIMIT_EXCEEDED ends the screen with the server message.
        if (APITags.CreateMobilePINCodeTask.equals(response.getOwner().getTag())) {
            MobileVerificationResendLoginErrorTypes errorType = AppConstants.mobVerResendLoginErrorCodesMap.get(resCod);
            if (!Utils.isNullOrEmpty(errorType))
                switch (errorType) {
                    case PHONE_CODE: {
                        ErrorDialog.newInstance(this).show(resDesc);
                        break;
                    }
                    case MOBILE: {
                        ValidationUtil.setError(mTILMobile, resDesc);
                        break;
                    }
                    case SMS_LIMIT_EXCEEDED: {
                        setResult(ResultCodes.SMS_LIMIT_EXCEEDED, new Intent().putExtra(Extras.MESSAGE, resDesc));
                        finish();
                        return;
                    }
                }
            else {
                ErrorDialog.newInstance(this).show(resDesc);
            }
        }
    }

    private boolean checkValidation() {
        // Only the mobile field is validated, and the country code is sent as typed. What true and
        // 12 mean is set inside ValidationUtil.
        if (!ValidationUtil.isInputFieldRequired(mTILMobile, true, 12))
            return false;
        return true;
    }

    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The event bus is registered only while the screen is in the foreground, and onPause
        // undoes it.
        bus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back or Home finishes with FAIL, and the key is still passed to super afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            setResult(ResultCodes.FAIL);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    private interface RequestCodes {
        Integer COUNTRY_PICKER = 976;
    }

    /**
     * Result codes this screen returns to its caller.
     */
    public interface ResultCodes {
        Integer FAIL = 1;
        Integer SUCCESS = 2;
        Integer SMS_LIMIT_EXCEEDED = 3;
        Integer LOGIN_SESSION = 4;
    }

    /**
     * Keys for the intent extras passed in both directions between this screen and its callers.
     */
    public interface Extras {
        String TEMP_ACCOUNT_NUM = "EXTRA_TEMP_ACCOUNT_NUM";
        String MESSAGE = "EXTRA_MESSAGE";
        String MOBILE_NUMBER = "EXTRA_MOBILE_NUMBER";
        String COUNTRY = "country";
    }

}
