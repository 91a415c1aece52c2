/*
 * Runs the sign-up screen. It collects a username, an email, a password and its confirmation, a
 * phone code and a mobile number, plus newsletter and terms check boxes, then validates some of
 * these fields and sends a registration task. On success it hands off to mobile verification. Text
 * watchers keep the username and email in mRegisterInfo in step with their fields and clear field
 * errors while the user types. register() fills RegisterInfo, stores it in TempRegInfo and Config,
 * and runs RegisterTask. onTaskFinished then either opens MobileVerificationActivity with the
 * returned temporary account number or maps the server error code to a field error or a dialog.
 * onActivityResult chains the verification, resend and country picker screens, and the static
 * country is written by both the repository observer and the picker.
 */
package com.pelnebex.app.ui.activities.loginRegister;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.global.RegisterTask;
import com.pelnebex.app.entities.Country;
import com.pelnebex.app.entities.MobileNumber;
import com.pelnebex.app.entities.RegisterInfo;
import com.pelnebex.app.entities.enums.RegistrationErrorTypes;
import com.pelnebex.app.entities.singleton.TempRegInfo;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.preferences.Config;
import com.pelnebex.app.repo.CountryRepository;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.AppConstants;
import com.pelnebex.app.utility.BlowFishEncryption;
import com.pelnebex.app.utility.LanguageHelper;
import com.pelnebex.app.utility.Utils;
import com.pelnebex.app.utility.ValidationUtil;
import com.google.android.material.textfield.TextInputLayout;

import io.branch.referral.util.BranchEvent;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

/**
 * Implementing TaskExecutorCallback lets `new TaskExecutor(this)` deliver the registration
 * response to onTaskFinished.
 */
public class RegisterActivity extends BaseActivity implements TaskExecutorCallback {

    /**
     * Koin resolves this lazily on the first getValue(), and being static it is shared by every
     * instance of the screen.
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);

    private EditText mEtUserName, mEtEmail, mEtPassword, mEtConfirmPassword,
            mEtCountryCode, mEtMobileNumber;

    private TextInputLayout mTILUsername, mTILEmail, mTILPassword,
            mTILConfirmPassword, mTILMobile;

    private CheckBox mCbNewsLetter, mCbTermsOfUse;
    private Context mContext;
    /**
     * Holds the last country from the repository observer or the picker; startMobileVerification
     * reads its English name, and being public static it outlives this instance.
     */
    public static Country country;
    /**
     * Phone code and number passed to the verification and resend screens; a successful resend
     * result replaces the whole object.
     */
    private MobileNumber mMobileNumber;
    private RegisterInfo mRegisterInfo;
    CountryRepository countryRepository;

    /**
     * mTempAccountNum comes from a successful register response and is forwarded to both
     * verification screens; the passwords are kept as plain text only until register() encrypts
     * them.
     */
    private String mTempAccountNum, mPassword, mConfirmPassword;

    /**
     * True only between a successful resend and the next startMobileVerification, so that launch
     * keeps the resent number instead of restoring the registered one.
     */
    private boolean mIsSMSResent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        AppAnalyticsManager.getInstance().trackEngineeringEvent("User Signup Viewed", AppAnalyticsManager.appendAdditionalProperties());
        setUpToolBar();
        setToolbarTitle(R.string.register_title);
        setToolBarBack();
        checkStatusBar();

        // The later casts to AppCompatActivity depend on mContext being this activity.
        mContext = RegisterActivity.this;

        mRegisterInfo = new RegisterInfo();

        mMobileNumber = new MobileNumber();

        // setupViews must run first: setUpClickableLinks uses mCbTermsOfUse, and the observer
        // below writes to mEtCountryCode.
        setupViews();
        setUpClickableLinks();

        countryRepository = new CountryRepository(getApplication());
        countryRepository.getCountryFromName("signUp", "getCountries");
        // The observer is bound to this lifecycle, and each country it emits overwrites both the
        // static country and the code field, including a choice made earlier in the picker.
        countryRepository.getUserCountry().observe(this, country1 -> {
            country = country1;
            mEtCountryCode.setText(country1.getPhoneCode());
        });

    }

    private void setupViews() {
        mTILUsername = findViewById(R.id.input_layout_register_username);
        mTILEmail = findViewById(R.id.input_layout_register_email);
        mEtUserName = findViewById(R.id.et_register_username);
        mEtEmail = findViewById(R.id.et_register_email);
        // Each watcher keeps the view it was built for and switches on that view's id, so one
        // class serves every field.
        mEtUserName.addTextChangedListener(new RegisterTextWatcher(mEtUserName));
        mEtEmail.addTextChangedListener(new RegisterTextWatcher(mEtEmail));

        mTILPassword = findViewById(R.id.input_layout_register_password);
        mTILConfirmPassword = findViewById(R.id.input_layout_register_confirm_password);
        mEtPassword = findViewById(R.id.et_register_password);
        mEtPassword.addTextChangedListener(new RegisterTextWatcher(mEtPassword));
        mEtConfirmPassword = findViewById(R.id.et_register_confirm_password);
        mEtConfirmPassword.addTextChangedListener(new RegisterTextWatcher(mEtConfirmPassword));

        mTILMobile = findViewById(R.id.input_layout_register_mobile);
        mEtCountryCode = findViewById(R.id.et_register_country_code);
        // The country code is chosen through the picker rather than typed.
        mEtCountryCode.setOnClickListener(new CountryCodeClickLister());

        mEtMobileNumber = findViewById(R.id.et_register_mobile);
        mEtMobileNumber.addTextChangedListener(new RegisterTextWatcher(mEtMobileNumber));
        mEtMobileNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Hardware Enter arrives with a non-null event, while the keyboard Done action may
                // arrive with a null event, so both forms are accepted.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                        || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    // The release of a consumed Enter key comes here too; only the press submits.
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) return true;
                    register();
                    // Returning true consumes the action, so the keyboard does not also run its
                    // default handling.
                    return true;
                }
                return false;
            }
        });

        mCbNewsLetter = findViewById(R.id.cb_register_promotions);
        // Newsletter opt-in starts checked, and its state is copied into RegisterInfo only at
        // submission.
        mCbNewsLetter.setChecked(true);
        mCbTermsOfUse = findViewById(R.id.cb_register_terms);

        findViewById(R.id.btn_register_create_account).setOnClickListener(new RegisterClickLister());
    }

    private void setUpClickableLinks() {
        // Each URL is formatted with the current language code before being inserted into the
        // terms string; Html.fromHtml turns the anchors into spans, and LinkMovementMethod makes
        // them tappable inside the check box.
        String description = String.format(getString(R.string.register_cb_agree_terms_n_privacy),
                String.format(AppConstants.URL_TERMS_OF_CONDITIONS, LanguageHelper.INSTANCE.getCurrentLang()),
                String.format(AppConstants.URL_PRIVACY_POLICY, LanguageHelper.INSTANCE.getCurrentLang()));
        mCbTermsOfUse.setText(Html.fromHtml(description));
        mCbTermsOfUse.setLinksClickable(true);
        mCbTermsOfUse.setMovementMethod(LinkMovementMethod.getInstance());
        mCbTermsOfUse.setHighlightColor(Color.GRAY);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding the text here reads the current language again, so a language change made
        // while the screen was in the background shows up in the links.
        if (mCbTermsOfUse != null)
            setUpClickableLinks();
    }

    private class CountryCodeClickLister implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The result comes back to onActivityResult under COUNTRY_PICKER.
            startActivityForResult(new Intent(mContext,
                    CountryPickerActivity.class).putExtra("screenType", "signUp"), RequestCodes.COUNTRY_PICKER.intValue());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Country country;

        // An empty Intent has no extras, so the hasExtra checks below simply fail instead of
        // needing null checks.
        if (data == null)
            data = new Intent();

        // RequestCodes holds Integer objects, so equals autoboxes the int request code and
        // compares by value.
        if (RequestCodes.MOBILE_VERIFICATION.equals(requestCode)) {
            if (MobileVerificationActivity.ResultCodes.SUCCESS.equals(resultCode)) {
                // Verification success closes registration and returns SUCCESS, with the
                // registered email, to whoever started this screen.
                setResult(ResultCodes.SUCCESS.intValue(), new Intent().putExtra(Extras.EMAIL, mRegisterInfo.getEmail()));
                finish();
            } else if (MobileVerificationActivity.ResultCodes.RESEND_CODE.equals(resultCode)) {
                Intent intent = new Intent(mContext, MobileVerificationResendActivity.class);
                intent.putExtra("EXTRA_TEMP_ACCOUNT_NUM", mTempAccountNum);
                intent.putExtra("EXTRA_MOBILE_NUMBER", mMobileNumber);
                startActivityForResult(intent, RequestCodes.MOBILE_VERIFICATION_RESEND.intValue());
            }

            // Checked after either result branch, so a message extra is shown whatever the
            // verification result code was.
            if (data.hasExtra("EXTRA_MESSAGE")) {
                String errorMessage = data.getExtras().getString("EXTRA_MESSAGE");
                ErrorDialog.newInstance(this).show(errorMessage);
            }
        } else if (RequestCodes.MOBILE_VERIFICATION_RESEND.equals(requestCode)) {
            if (MobileVerificationResendActivity.ResultCodes.SUCCESS.equals(resultCode)) {
                if (data.hasExtra("EXTRA_MOBILE_NUMBER")) {
                    // The resend screen may return a different number; setting the flag makes
                    // startMobileVerification keep it.
                    mMobileNumber = (MobileNumber) data.getExtras().getSerializable("EXTRA_MOBILE_NUMBER");
                    mIsSMSResent = true;
                    startMobileVerification();
                }
            } else if (MobileVerificationResendActivity.ResultCodes.LOGIN_SESSION.equals(resultCode)) {
                // A login session result closes registration without setting a result.
                finish();
            } else if (MobileVerificationResendActivity.ResultCodes.SMS_LIMIT_EXCEEDED.equals(resultCode) && data.hasExtra("EXTRA_MESSAGE")) {
                String errorMessage = data.getExtras().getString("EXTRA_MESSAGE");
                ErrorDialog.newInstance(this).show(errorMessage);
            }
        } else if (RequestCodes.COUNTRY_PICKER.equals(requestCode) && CountryPickerActivity.ResultCodes.SUCCESS.equals(resultCode)
                && data.hasExtra("EXTRA_COUNTRY")) {
            // The local variable shadows the static field in this method, so both are assigned
            // explicitly.
            country = RegisterActivity.country = (Country) data.getExtras().getSerializable("EXTRA_COUNTRY");
            mEtCountryCode.setText(country.getPhoneCode());
        }
    }

    private class RegisterTextWatcher implements TextWatcher {
        private View view;

        private RegisterTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Errors are cleared only while the field has text; emptying a field leaves its error
            // state as it was.
            if (s.length() != 0) {
                switch (view.getId()) {
                    case R.id.et_register_username:
                        mRegisterInfo.setUsername(mEtUserName.getText().toString().trim());
                        mTILUsername.setErrorEnabled(false);
                        break;
                    case R.id.et_register_email:
                        mRegisterInfo.setEmail(mEtEmail.getText().toString().trim());
                        mTILEmail.setErrorEnabled(false);
                        break;
                    case R.id.et_register_password:
                        mTILPassword.setErrorEnabled(false);
                        break;
                    case R.id.et_register_confirm_password:
                        mTILConfirmPassword.setErrorEnabled(false);
                        break;
                    case R.id.et_register_mobile:
                        // Turning error display off and back on with an empty message removes any
                        // shown text but keeps the error area enabled.
                        mTILMobile.setErrorEnabled(false);
                        mTILMobile.setErrorEnabled(true);
                        mTILMobile.setError("");
                        break;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Unlike onTextChanged this also runs when the text becomes empty, so clearing a field
            // sets the stored username or email to "".
            switch (view.getId()) {
                case R.id.et_register_username:
                    mRegisterInfo.setUsername(mEtUserName.getText().toString().trim());
                    break;
                case R.id.et_register_email:
                    mRegisterInfo.setEmail(mEtEmail.getText().toString().trim());
                    break;
            }
        }
    }


    private class RegisterClickLister implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            register();
        }
    }

    /**
     * Evaluation stops at the first false check, in the order email, password, mobile, terms.
     * Username and confirmation are not checked here; server error codes map back to those fields
     * in onTaskFinished.
     */
    private boolean checkValidation() {
        return ValidationUtil.isEmailRequired(mTILEmail, true)
                && ValidationUtil.isInputFieldRequired(mTILPassword, true, 9)
                && ValidationUtil.isInputFieldRequired(mTILMobile, true, 12)
                && ValidationUtil.areTermsChecked(mContext, mCbTermsOfUse);
    }


    public void register() {

        // Without a connection it returns before reading any field, so no state changes.
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance((AppCompatActivity) mContext).show(getString(R.string.no_internet_connection_msg));
            return;
        }

        // The values are captured before validation, so mMobileNumber is updated even when
        // validation then fails.
        mPassword = mEtPassword.getText().toString();
        mConfirmPassword = mEtConfirmPassword.getText().toString();
        mMobileNumber.setPhoneCode(mEtCountryCode.getText().toString().trim());
        mMobileNumber.setMobileNumber(mEtMobileNumber.getText().toString().trim());

        if (!checkValidation())
            return;

        mRegisterInfo.setUsername(mEtUserName.getText().toString().trim());
        mRegisterInfo.setEmail(mEtEmail.getText().toString().trim());
        // Non-printable characters are replaced, the result is encrypted, its bytes become a
        // String, and newlines are stripped so the value is a single line; the confirmation goes
        // through the same steps.
        mRegisterInfo.setPassword(new String(BlowFishEncryption.encrypt(Utils.replaceNonPrintableChars(mPassword))).replace("\n", ""));
        mRegisterInfo.setConfirmPassword(new String(BlowFishEncryption.encrypt(Utils.replaceNonPrintableChars(mConfirmPassword))).replace("\n", ""));
        mRegisterInfo.setCountryCode(mMobileNumber.getPhoneCode());
        mRegisterInfo.setMobileNumber(mMobileNumber.getMobileNumber());
        mRegisterInfo.setNewsLetterChecked(mCbNewsLetter.isChecked());
        // The terms flag is sent as the text "accept" or an empty string rather than a boolean.
        mRegisterInfo.setTermsChecked(mCbTermsOfUse.isChecked() ? "accept" : "");
        mRegisterInfo.setLanguage(LanguageHelper.INSTANCE.getCurrentLang());

        // The same RegisterInfo object is stored in both places, and it is read again later for
        // the email on success and for the number in startMobileVerification.
        TempRegInfo.setTempRegisterInfo(mRegisterInfo);

        Config.setRegisterInfo(mRegisterInfo);

        // The tag is what onTaskFinished uses to recognise this response.
        Task registerTask = new RegisterTask(mRegisterInfo).withTag(APITags.Register);
        new TaskExecutor(this).withTask(registerTask).execute();
    }

    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, APIResponse apiResponse) {
        // Responses with any other tag are ignored.
        if (APITags.Register.equals(apiResponse.getOwner().getTag())) {
            if (apiResponse.isResult()) {
                // If the result object is not a String, the previous value (null on the first
                // attempt) is kept and forwarded.
                if (apiResponse.getResultObject() instanceof String)
                    mTempAccountNum = apiResponse.getResultObject().toString();

                AppAnalyticsManager.getInstance().trackEngineeringEvent("User Signup Successfully - Not Verified By SMS", AppAnalyticsManager.appendAdditionalProperties());
                new BranchEvent("User Signup Successfully - Not Verified By SMS").logEvent(ActivityUtils.getTopActivity());
                startMobileVerification();
            } else {
                // The result code must be numeric text, because it is parsed before the lookup.
                int errorCode = Integer.parseInt(apiResponse.getResCod());
                String errorMsg = apiResponse.getErrorDesc();
                // The map decides where the message appears; for example, a code mapped to
                // EMAIL_ADDRESS shows the server message under the email field.
                RegistrationErrorTypes errorTypes = AppConstants.regErrorCodesMap.get(errorCode);
                if (errorTypes != null) {
                    switch (errorTypes) {
                        case USERNAME:
                            ValidationUtil.setError(mTILUsername, errorMsg);
                            break;
                        case EMAIL_ADDRESS:
                            ValidationUtil.setError(mTILEmail, errorMsg);
                            break;
                        case PASSWORD:
                            ValidationUtil.setError(mTILPassword, errorMsg);
                            mEtPassword.setOnTouchListener(null);
                            break;
                        case CONFIRM_PASSWORD:
                            ValidationUtil.setError(mTILConfirmPassword, errorMsg);
                            break;
                        case MOBILE_NUMBER:
                            ValidationUtil.setError(mTILMobile, errorMsg);
                            break;
                        // These error types have no matching input field, so they are shown in a
                        // dialog.
                        case COUNTRY_CODE:
                        case NEWSLETTER:
                        case TERMS_AND_CONDITIONS:
                        case CAPTCHA:
                            ErrorDialog.newInstance((AppCompatActivity) mContext).show(errorMsg);
                            break;
                    }
                } else {
                    // Unmapped codes log the failure and return, while mapped codes reach the same
                    // log below, so each failed response logs once.
                    ErrorDialog.newInstance((AppCompatActivity) mContext).show(errorMsg);
                    AppAnalyticsManager.getInstance().logSignUpEvent(false);
                    return;
                }

                AppAnalyticsManager.getInstance().logSignUpEvent(false);
            }
        }
    }

    /**
     * Called after registration succeeds and again after a successful resend.
     */
    public void startMobileVerification() {

        if (Utils.isNullOrEmpty(mMobileNumber))
            mMobileNumber = new MobileNumber();
        // On the first launch the number comes from the submitted registration; after a resend,
        // the resend screen's number is kept.
        if (!mIsSMSResent) {
            mMobileNumber.setPhoneCode(mRegisterInfo.getCountryCode());
            mMobileNumber.setMobileNumber(mRegisterInfo.getMobileNumber());
        }
        Intent mobileVerificationIntent = new Intent(mContext, MobileVerificationActivity.class);
        mobileVerificationIntent.putExtra("EXTRA_TEMP_ACCOUNT_NUM", mTempAccountNum);
        mobileVerificationIntent.putExtra("EXTRA_MOBILE_NUMBER", mMobileNumber);

        // The English country name is added only when a country with that name is known.
        if (country != null && country.getCountryNameEN() != null) {
            mobileVerificationIntent.putExtra("country", country.getCountryNameEN());
        }
        startActivityForResult(mobileVerificationIntent, RequestCodes.MOBILE_VERIFICATION.intValue());
        // Resetting the flag makes a later launch fall back to the registered number.
        mIsSMSResent = false;
        sessionManager.getValue().clearSession();
    }

    /**
     * These codes tell the three launched screens apart in onActivityResult.
     */
    public interface RequestCodes {
        Integer COUNTRY_PICKER = 0;
        Integer MOBILE_VERIFICATION = 1;
        Integer MOBILE_VERIFICATION_RESEND = 2;
    }

    /**
     * Result codes returned to the caller; this class sets only SUCCESS.
     */
    public interface ResultCodes {
        Integer FAIL = 1;
        Integer SUCCESS = 2;
    }

    /**
     * EMAIL goes with SUCCESS; MOBILE is not put into any intent in this class.
     */
    public interface Extras {
        String EMAIL = "EXTRA_EMAIL";
        String MOBILE = "EXTRA_MOBILE";
    }
}
