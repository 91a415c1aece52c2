/*
 * Shows the account's user name, e-mail, mobile number and newsletter choice, and saves changes
 * through API tasks. setupViews looks up the views, loadData fills them shortly after from the
 * shared profile and the session account, and the Save button is enabled only while the name,
 * mobile or newsletter differs from the profile. Saving queues a newsletter/name update, a mobile
 * PIN-code request or both on one TaskExecutor, whose results reach onTaskFinished by tag. A
 * PIN-code success opens mobile verification; onActivityResult chains the verification and resend
 * screens and stores a verified number in the session account.
 */
package com.pelnebex.app.ui.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.profile.CreateMobilePINCodeTask;
import com.pelnebex.app.api.services.profile.UpdateNewsLetterTask;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.entities.MobileNumber;
import com.pelnebex.app.entities.ProfileInfo;
import com.pelnebex.app.entities.enums.MobileVerificationResendLoginErrorTypes;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.systemDesign.views.AppPhoneWithCodeInput;
import com.pelnebex.app.systemDesign.views.AppTextInput;
import com.pelnebex.app.ui.activities.loginRegister.MobileVerificationActivity;
import com.pelnebex.app.ui.activities.loginRegister.MobileVerificationResendActivity;
import com.pelnebex.app.ui.activities.profile.ProfileActivity;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.AppConstants;
import com.pelnebex.app.utility.Utils;
import com.pelnebex.app.utility.ValidationUtil;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class AccountInfoFragment extends BaseFragment
        implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, TaskExecutorCallback {

    /**
     * Holds only the most recent newInstance() result. getInstance() returns null until
     * newInstance() has been called, and again once that instance is destroyed.
     */
    private static AccountInfoFragment mAccountInfoFragment;
    /**
     * Resolved through Koin on the first getValue() call and shared by every instance; used only
     * for the connectivity check before saving.
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);
    private final int FIELD_USERNAME = 1000;
    private final int FIELD_MOBILE = 1001;
    private CheckBox mCbNewsLetter;
    private Button mBtnNext;
    private FloatingActionButton mFabSave;
    private Context mContext;
    private View mRootView;
    private String mStrUserName;
    /**
     * Set by loadData from Init.sharedProfileInfo; while it is null every check*Changed method
     * returns false, so Save stays disabled.
     */
    private ProfileInfo mProfileInfo;
    /**
     * Filled in loadData from the session account, overwritten with the entered number on save or
     * with the resend screen's number, and copied to the session account after a successful
     * verification.
     */
    private MobileNumber mMobileNumber;

    private AppTextInput userNameInput;
    private AppTextInput emailInput;
    private AppPhoneWithCodeInput phoneInput;
    /**
     * Phone number as last read by checkMobileNumberChanged; after a PIN-code success it becomes
     * the number sent to verification.
     */
    private String mStrMobileNumber;


    public AccountInfoFragment() {
    }

    public static AccountInfoFragment newInstance() {
        mAccountInfoFragment = new AccountInfoFragment();
        return mAccountInfoFragment;
    }

    public static AccountInfoFragment getInstance() {
        return mAccountInfoFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_profile_account_info, container, false);
        // setupViews reads several views through the mRootView field, so that field must be
        // assigned before this call.
        if (!Utils.isNullOrEmpty(mRootView)) {
            setupViews(mRootView);
        }
        // updateNextButton does nothing while mContext is null, so listener calls made during
        // setup leave the button disabled.
        mContext = getActivity();
        ButterKnife.bind(this, mRootView);
        AppAnalyticsManager.setCurrentScreen("Act_Info_Scr");
        return mRootView;
    }

    /**
     * Runs from onCreateView and again from onActivityCreated; set*Listener calls replace the
     * earlier listener, while addTextChangedListener adds one more watcher each time.
     */
    private void setupViews(View rootView) {
        userNameInput = mRootView.findViewById(R.id.user_name_input);
        emailInput = mRootView.findViewById(R.id.email_input);

        phoneInput = mRootView.findViewById(R.id.input_phone_number);
        // The country code alone counts as a mobile change, so a new country re-evaluates the Save
        // button.
        phoneInput.setOnCountryChangeListener((s, country) -> {
            updateNextButton();
            return null;
        });

        phoneInput.getInputEditText().setOnEditorActionListener((v, actionId, event) -> {
            // Enter or the keyboard's Next action saves; with a key event only ACTION_DOWN saves,
            // so one press saves once, and the action is consumed either way.
            if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || actionId == EditorInfo.IME_ACTION_NEXT) {
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                    handleOnClickSave();
                }
                return true;
            }
            return false;
        });

        // Each watcher keeps the edit text it observes so it can clear the error of the matching
        // input.
        userNameInput.getInputLayout().getEditText().addTextChangedListener(new AccInfoTextWatcher(userNameInput.getInputLayout().getEditText()));
        emailInput.getInputLayout().getEditText().addTextChangedListener(new AccInfoTextWatcher(emailInput.getInputLayout().getEditText()));
        phoneInput.getInputLayout().getEditText().addTextChangedListener(new AccInfoTextWatcher(phoneInput.getInputLayout().getEditText()));



        mCbNewsLetter = rootView.findViewById(R.id.cb_account_info_receive_promotions);
        mCbNewsLetter.setOnCheckedChangeListener(this);

        mBtnNext = rootView.findViewById(R.id.btn_account_info_save);
        // Starts disabled and dimmed; updateNextButton enables it only while a value differs from
        // the profile.
        mBtnNext.setEnabled(false);
        mBtnNext.setAlpha(0.5f);
        mBtnNext.setOnClickListener(this);

        mFabSave = rootView.findViewById(R.id.fab_fragment_account_info_save);
        mFabSave.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!Utils.isNullOrEmpty(mRootView)) {
            setupViews(mRootView);
        }
        loadData();
    }

    /**
     * Returns without changes when detached or without a shared profile. Otherwise fills the
     * fields 100 ms later by posting to the user-name edit text; name and e-mail are editable only
     * where their status is "1", the phone-code picker only while the KYC flag is "0".
     */
    public void loadData() {

        if (!isAdded())
            return;

        mProfileInfo = Init.sharedProfileInfo;
        if (mProfileInfo == null) {
            return;
        }

        userNameInput.getInputLayout().getEditText().postDelayed( new Runnable() {
            @Override
            public void run() {
                // set data
                userNameInput.getInputLayout().getEditText().setText(mProfileInfo.getUserName().get("value"));
                userNameInput.getInputLayout().getEditText().setEnabled(mProfileInfo.getUserName().get("status").equals("1"));
                emailInput.getInputLayout().getEditText().setText(mProfileInfo.getEmail().get("value"));
                emailInput.getInputLayout().getEditText().setEnabled(mProfileInfo.getEmail().get("status").equals("1"));

                // The shown number comes from the session account, while checkMobileNumberChanged
                // compares against the profile, so any difference between those sources already
                // counts as a change.
                mMobileNumber = new MobileNumber();
                mMobileNumber.setPhoneCode(getSessionManager().getSharedAccount().getCountryCode());
                mMobileNumber.setMobileNumber(getSessionManager().getSharedAccount().getMobilePhone());

                phoneInput.setPhoneCode(mMobileNumber.getPhoneCode(), null);
                phoneInput.setPhoneNumber(mMobileNumber.getMobileNumber());
                phoneInput.getInputPhoneCodeLayout().setEnabled(mProfileInfo.getKYCFlag().equals("0"));

                mCbNewsLetter.setChecked(mProfileInfo.getNewsletters().equals("1"));
            }
        }, 100);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_account_info_save:
            case R.id.fab_fragment_account_info_save:
                handleOnClickSave();
                break;
        }
    }

    /**
     * Offline, it shows an error dialog and stops; with nothing changed it switches the
     * ProfileActivity to tab 1. Otherwise name and mobile must both pass validation; a name or
     * newsletter change queues one update carrying both values, and a mobile change queues a
     * PIN-code request.
     */
    private void handleOnClickSave() {
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance((AppCompatActivity) getActivity()).show(getString(R.string.no_internet_connection_msg));
            return;
        }

        // Check any change
        boolean isUserNameChanged = checkUserNameChanged();
        // Besides returning flags, these calls refresh mStrUserName and mStrMobileNumber from the
        // inputs.
        boolean isMobileNumberChanged = checkMobileNumberChanged();
        boolean isNewsLetterChanged = checkNewsLetterChanged();
        if (!isUserNameChanged && !isMobileNumberChanged && !isNewsLetterChanged) {
            if (getActivity() != null)
                ((ProfileActivity) getActivity()).selectTabAt(1);
            return;
        }


        // Both fields are validated even when unchanged, so an invalid name also blocks a
        // mobile-only save.
        boolean isValidUserName = checkValidation(FIELD_USERNAME);
        boolean isValidMobileNumber = checkValidation(FIELD_MOBILE);

        if (isValidUserName && isValidMobileNumber) {
            mStrUserName = userNameInput.getText().trim();


            mMobileNumber.setPhoneCode(phoneInput.getPhoneCode());
            mMobileNumber.setMobileNumber(phoneInput.getPhoneNumber());

            TaskExecutor taskExecutor = new TaskExecutor(this);
            // The newsletter task sends the checkbox as "1" or "0" plus the trimmed name, so a
            // name-only change also resends the current newsletter flag.
            if (isUserNameChanged || isNewsLetterChanged) {
                taskExecutor.addTask(
                        new UpdateNewsLetterTask(mCbNewsLetter.isChecked() ? "1" : "0", mStrUserName).withTag(APITags.UpdateNewsLetter)
                );
            }

            if (isMobileNumberChanged) {
                taskExecutor.addTask(
                        new CreateMobilePINCodeTask(mMobileNumber).withTag(APITags.CreateMobilePINCodeTask)
                );
            }
            taskExecutor.execute();
        }
    }

    /**
     * Dispatches on the tag of the task that produced the response; a response with any other tag
     * is ignored.
     */
    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, APIResponse response) {
        String resCode = response.getResCod();
        String errorDesc = response.getErrorDesc();

        if (APITags.UpdateNewsLetter.equals(response.getOwner().getTag())) {
            if (!response.isResult()) {
                ErrorDialog.newInstance((AppCompatActivity) mContext).show(response.getErrorDesc());
            } else {

                // On success the profile copy takes the saved name with status "0" and the new
                // newsletter flag, so the change checks turn false and the name field is locked,
                // as loadData would lock it.
                HashMap<String, String> userName = new HashMap<String, String>();
                userName.put("value", userNameInput.getText().trim());
                userName.put("status", "0");

                mProfileInfo.setNewsletters(mCbNewsLetter.isChecked() ? "1" : "0");
                mProfileInfo.setUserName(userName);

                userNameInput.getInputLayout().getEditText().setEnabled(false);

                requireActivity().runOnUiThread(() -> {
                    Toast.makeText(mContext, getString(R.string.account_info_toast_success_save_info), Toast.LENGTH_SHORT).show();
                });
                // Re-evaluated 100 ms later against the updated profile; with no change left the
                // button is disabled again.
                mBtnNext.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        updateNextButton();
                    }
                }, 100);
            }
        } else if (APITags.CreateMobilePINCodeTask.equals(response.getOwner().getTag())) {
            // The "##"-joined list holds the result codes that lead to verification. The code must
            // be one of them.
            if (Arrays.asList(AppConstants.MOBILE_RESEND_SUCCESS_CODES.split("##")).contains(response.getResCod())) {
                // The number to verify is the one captured by the last checkMobileNumberChanged,
                // with the currently entered code.
                mMobileNumber.setPhoneCode(phoneInput.getPhoneCode());
                mMobileNumber.setMobileNumber(mStrMobileNumber);
                startMobileVerification();
            } else {
                // MOBILE marks the phone input, PHONE_CODE and SMS_LIMIT_EXCEEDED show a dialog,
                // and codes missing from the map show the description in a dialog.
                MobileVerificationResendLoginErrorTypes errorType = AppConstants.mobVerResendLoginErrorCodesMap.get(resCode);
                if (!Utils.isNullOrEmpty(errorType)) {
                    switch (errorType) {
                        case MOBILE:
                            ValidationUtil.setError(phoneInput.getInputLayout(), errorDesc);
                            break;

                        case PHONE_CODE:
                        case SMS_LIMIT_EXCEEDED:
                            ErrorDialog.newInstance((AppCompatActivity) getActivity()).show(errorDesc);
                            break;

                    }
                } else {
                    ErrorDialog.newInstance((AppCompatActivity) getActivity()).show(errorDesc);
                }
            }
        }
    }

    /**
     * Handles the verification and resend screens, then forwards every result to phoneInput
     * whatever the request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // RequestCodes holds Integer constants, so equals boxes requestCode and compares by value.
        if (RequestCodes.MOBILE_VERIFICATION.equals(requestCode)) {
            // The session account is updated only after a successful verification and only when
            // both parts of the number are known.
            if (MobileVerificationActivity.ResultCodes.SUCCESS.equals(resultCode)
                    && mMobileNumber != null && mMobileNumber.getPhoneCode() != null && mMobileNumber.getMobileNumber() != null) {

                getSessionManager().getSharedAccount().setCountryCode(mMobileNumber.getPhoneCode());
                getSessionManager().getSharedAccount().setMobilePhone(mMobileNumber.getMobileNumber());
            } else if (MobileVerificationActivity.ResultCodes.RESEND_CODE.equals(resultCode)) {
                Intent intent = new Intent(mContext, MobileVerificationResendActivity.class);
                intent.putExtra("EXTRA_MOBILE_NUMBER", mMobileNumber);
                startActivityForResult(intent, RequestCodes.MOBILE_VERIFICATION_RESEND);
            }
        } else if (RequestCodes.MOBILE_VERIFICATION_RESEND.equals(requestCode)) {
            // A resend success restarts verification with the number the resend screen returned,
            // replacing mMobileNumber.
            if (MobileVerificationResendActivity.ResultCodes.SUCCESS.equals(resultCode)) {
                if (data.hasExtra("EXTRA_MOBILE_NUMBER")) {
                    mMobileNumber = (MobileNumber) data.getExtras().getSerializable("EXTRA_MOBILE_NUMBER");
                    startMobileVerification();
                }
            } else if (!MobileVerificationResendActivity.ResultCodes.LOGIN_SESSION.equals(resultCode)
                    && MobileVerificationResendActivity.ResultCodes.SMS_LIMIT_EXCEEDED.equals(resultCode)) {
                // A dialog appears only when the result carries EXTRA_MESSAGE; other resend
                // results are not handled here.
                if (data.hasExtra("EXTRA_MESSAGE")) {
                    String message = data.getExtras().getString("EXTRA_MESSAGE");
                    ErrorDialog.newInstance((AppCompatActivity) getActivity()).show(message);
                }
            }
        }

        phoneInput.onFragmentActivityResult(requestCode, resultCode, data);
    }

    private void startMobileVerification() {
        Intent intent = new Intent(getActivity(), MobileVerificationActivity.class);
        intent.putExtra("EXTRA_MOBILE_NUMBER", mMobileNumber);
        startActivityForResult(intent, RequestCodes.MOBILE_VERIFICATION);
    }

    private boolean checkValidation(int nId) {
        switch (nId) {
            case FIELD_USERNAME:
                return ValidationUtil.isInputFieldRequired(userNameInput.getInputLayout(), true, 11);
            case FIELD_MOBILE:
                return ValidationUtil.isInputFieldRequired(phoneInput.getInputLayout(), true, 12);
        }

        return false;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        checkNewsLetterChanged();
        updateNextButton();
    }

    /**
     * Disables and dims the button, then restores it if any value differs; e.g. profile
     * newsletters "1" with the box unchecked gives "0", so Save is enabled.
     */
    private void updateNextButton() {
        if (mContext != null && isAdded()) {
            mBtnNext.setEnabled(false);
            mBtnNext.setAlpha(0.5f);
            if (checkUserNameChanged() || checkMobileNumberChanged() || checkNewsLetterChanged()) {
                mBtnNext.setEnabled(true);
                mBtnNext.setAlpha(1.0f);
            }
        }
    }

    /**
     * Refreshes mStrUserName before the null check. Trimming means spaces alone are no change:
     * "Alice " against a stored "Alice" returns false.
     */
    private boolean checkUserNameChanged() {
        mStrUserName = userNameInput.getText().trim();
        if (mProfileInfo == null)
            return false;

        return !mProfileInfo.getUserName().get("value").equals(mStrUserName);
    }

    /**
     * Either part differing counts: the same number under a new country code still returns true.
     */
    private boolean checkMobileNumberChanged() {
        mStrMobileNumber = phoneInput.getPhoneNumber();
        if (mProfileInfo == null)
            return false;

        return !mProfileInfo.getMobile().get("mobileValue").equals(mStrMobileNumber) || !mProfileInfo.getMobile().get("countryCodeValue").equals(phoneInput.getPhoneCode());
    }

    /**
     * The checkbox is mapped to "1" or "0" to match the profile's newsletters string.
     */
    private boolean checkNewsLetterChanged() {
        String newsLetter = mCbNewsLetter.isChecked() ? "1" : "0";
        if (mProfileInfo == null)
            return false;

        return !mProfileInfo.getNewsletters().equals(newsLetter);
    }

    private interface RequestCodes {
        Integer COUNTRY_PICKER = 0;
        Integer MOBILE_VERIFICATION = 1;
        Integer MOBILE_VERIFICATION_RESEND = 2;
    }

    /**
     * Re-evaluates Save on every edit and, when the text is non-empty, clears the error of the
     * input whose ID matches the watched view.
     */
    private class AccInfoTextWatcher implements TextWatcher {

        private View view;

        private AccInfoTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateNextButton();
            if (s.length() != 0) {

                switch (view.getId()) {
                    case R.id.user_name_input:
                        userNameInput.dismissError();
                        break;
                    case R.id.email_input:
                        emailInput.dismissError();
                        break;
                    case R.id.phone_number_input:
                        phoneInput.dismissError();
                        break;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check keeps a newer instance's reference when an older fragment is
        // destroyed.
        if (mAccountInfoFragment == this) {
            mAccountInfoFragment = null;
        }
    }


    /**
     * Copies the user name to the clipboard as plain text with an empty label and confirms with a
     * long toast.
     */
    @OnClick(R.id.img_copy_id)
    public void onViewClicked() {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("", userNameInput.getText().toString());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getActivity(), getString(R.string.text_copied), Toast.LENGTH_LONG).show();
    }

}
