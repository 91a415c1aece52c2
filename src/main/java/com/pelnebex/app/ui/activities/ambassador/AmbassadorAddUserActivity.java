/*
 * Collects a new user's personal details on an ambassador's behalf, submits them and then runs
 * phone verification. The save button calls handleOnClickConfirm, which clears old errors, checks
 * connectivity and runs the field checks, stopping at the first one that fails.
 * saveUserPersonalInfo then fills the register-info object and sends AmbassadorAddUserTask. On a
 * successful reply, onTaskFinished keeps the temporary account number and opens
 * AmbassadorMobileVerificationActivity for a result. onActivityResult then either opens the
 * document upload screen or opens the code-resend screen.
 */
package com.pelnebex.app.ui.activities.ambassador;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.ambassador.AmbassadorAddUserTask;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.entities.AmbassadorConsumerRegisterInfo;
import com.pelnebex.app.entities.Country;
import com.pelnebex.app.entities.MobileNumber;
import com.pelnebex.app.entities.ProfileInfo;
import com.pelnebex.app.systemDesign.views.AppDateInput;
import com.pelnebex.app.systemDesign.views.AppLegacyCountryPickerInput;
import com.pelnebex.app.systemDesign.views.AppPhoneWithCodeInput;
import com.pelnebex.app.systemDesign.views.AppTextInput;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.activities.loginRegister.MobileVerificationResendActivity;
import com.pelnebex.app.ui.activities.loginRegister.RegisterActivity;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.DateTimeUtil;
import com.pelnebex.app.utility.Utils;
import com.pelnebex.app.utility.ValidationUtil;

import java.util.HashMap;

public class AmbassadorAddUserActivity extends BaseActivity implements View.OnClickListener, TaskExecutorCallback {
    /**
     * These literal strings are the gender values stored in the register info.
     */
    private static final String Gender_male = "male";
    private static final String Gender_female = "female";
    /**
     * Holds the object most recently created by newInstance; getInstance returns it.
     */
    private static AmbassadorAddUserActivity mPersonalInfoFragment;
    /**
     * Filled field by field in saveUserPersonalInfo, then passed to the verification screen as the
     * "AmbassadorConsumerInfoObj" extra.
     */
    private final AmbassadorConsumerRegisterInfo ambassadorConsumerRegisterInfo = new AmbassadorConsumerRegisterInfo();
    @BindView(R.id.input_first_name)
    AppTextInput firstNameInput;
    @BindView(R.id.input_last_name)
    AppTextInput lastNameInput;
    @BindView(R.id.input_email)
    AppTextInput emailInput;
    @BindView(R.id.input_phone)
    AppPhoneWithCodeInput phoneInput;
    @BindView(R.id.input_date)
    AppDateInput dateInput;
    @BindView(R.id.input_nationality)
    AppLegacyCountryPickerInput nationalityInput;
    private RadioButton mRbMale, mRbFemale;
    /**
     * Taken from the add-user reply and forwarded to both the verification screen and the resend
     * screen.
     */
    private String mTempAccountNum;
    /**
     * Set only when the user picks a nationality, and passed to the upload screen as "country".
     */
    private Country country;
    private ProfileInfo mProfileInfo = new ProfileInfo();
    /**
     * Holds the phone code and number that are sent as "EXTRA_MOBILE_NUMBER" to the verification
     * and resend screens.
     */
    private MobileNumber mMobileNumber = new MobileNumber();


    public static AmbassadorAddUserActivity newInstance() {
        return mPersonalInfoFragment = new AmbassadorAddUserActivity();
    }

    public static AmbassadorAddUserActivity getInstance() {
        return mPersonalInfoFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ambassador_adduser);
        ButterKnife.bind(this);
        setUpToolBar();
        setToolbarTitle(R.string.ambassador_adduser_title);
        setToolBarBack();


        setupViews();
    }

    private void setupViews() {
        mRbMale = (RadioButton) findViewById(R.id.rb_personal_info_male);
        mRbFemale = (RadioButton) findViewById(R.id.rb_personal_info_female);
        // This local string shadows the country field. It starts as the shared account's getCode3
        // value, or as empty when there is no account or no code.
        String country = "";
        if (getSharedAccount() != null && getSharedAccount().getCode3() != null)
            country = getSharedAccount().getCode3();

        // The nationality is stored as a map under the key "value", and saveUserPersonalInfo reads
        // the same key back.
        HashMap<String, String> map = new HashMap<>();
        map.put("value", country);
        mProfileInfo.setNationalty(map);


        ((Button) findViewById(R.id.btn_personal_info_save)).setOnClickListener(this);

        // Each pick replaces both the country field and the nationality map. The listener expects
        // a return value, and null is returned.
        nationalityInput.setItemSelectionListener(item -> {
            this.country = item;
            HashMap<String, String> map1 = new HashMap<>();
            map1.put("value", item.getCountryCode3());
            mProfileInfo.setNationalty(map1);
            return null;
        });
        // Presets the phone prefix and flag from the shared account, when it has a country code.
        if (getSharedAccount() != null && getSharedAccount().getCountryCode() != null)
            phoneInput.setPhoneCode(getSharedAccount().getCountryCode(), getSharedAccount().getCountryFlag());
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_personal_info_save) {
            handleOnClickConfirm();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that comes back with no data intent is ignored, whatever its result code.
        if (data != null) {
            // The int requestCode is boxed for equals, so it matches only when its value equals
            // MOBILE_VERIFICATION's 2.
            if (RequestCodes.MOBILE_VERIFICATION.equals(requestCode)) {
                if (AmbassadorMobileVerificationActivity.ResultCodes.SUCCESS.equals(resultCode)) {
                    String UserAccountId = "";
                    // The account id stays empty when the verification screen returns none.
                    if (data.hasExtra("UserAccountId"))
                        UserAccountId = data.getExtras().getString("UserAccountId");

                    // finish() right after the launch takes this form off the back stack, so going
                    // back from the upload screen does not return here.
                    Intent intent = new Intent(new Intent(this, AmbassadorUploadDocumentActivity.class));
                    intent.putExtra("country", country);
                    intent.putExtra("UserAccountId", UserAccountId);


                    startActivity(intent);
                    finish();
                } else if (AmbassadorMobileVerificationActivity.ResultCodes.RESEND_CODE.equals(resultCode)) {
                    Intent intent = new Intent(AmbassadorAddUserActivity.this, MobileVerificationResendActivity.class);
                    intent.putExtra("EXTRA_TEMP_ACCOUNT_NUM", mTempAccountNum);
                    intent.putExtra("EXTRA_MOBILE_NUMBER", mMobileNumber);
                    // The resend screen receives the same temporary account number and phone as
                    // the original verification, under RegisterActivity's resend request code.
                    startActivityForResult(intent, RegisterActivity.RequestCodes.MOBILE_VERIFICATION_RESEND.intValue());
                }
                // This check runs after both branches, so any verification result carrying an
                // "EXTRA_MESSAGE" also shows that message.
                if (data.hasExtra("EXTRA_MESSAGE")) {
                    String errorMessage = data.getExtras().getString("EXTRA_MESSAGE");
                    ErrorDialog.newInstance(AmbassadorAddUserActivity.this).show(errorMessage);
                }
            }
        }
    }

    /**
     * Called before validation, so a field fixed since the last attempt no longer shows its old
     * error.
     */
    private void clearErrors() {
        firstNameInput.dismissError();
        lastNameInput.dismissError();
        emailInput.dismissError();
        nationalityInput.dismissError();
        dateInput.dismissError();
        phoneInput.dismissError();
    }

    private void handleOnClickConfirm() {
        clearErrors();
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
            return;
        }
        if (!checkValidation()) {
            return;
        }
        saveUserPersonalInfo();
    }

    private void saveUserPersonalInfo() {
        // The phone is copied into two objects: mMobileNumber for the screen extras, and the
        // register info for the verification screen.
        mMobileNumber.setPhoneCode(phoneInput.getPhoneCode());
        mMobileNumber.setMobileNumber(phoneInput.getPhoneNumber());
        ambassadorConsumerRegisterInfo.setPhoneCode(phoneInput.getPhoneCode());
        ambassadorConsumerRegisterInfo.setMobNum(phoneInput.getPhoneNumber());
        ambassadorConsumerRegisterInfo.setEmail(emailInput.getText());
        ambassadorConsumerRegisterInfo.setFirstName(firstNameInput.getText());
        ambassadorConsumerRegisterInfo.setMiddleName("");
        ambassadorConsumerRegisterInfo.setLastName(lastNameInput.getText());
        String Gender = "";
        // Any state other than male checked is stored as female; checkValidation has already
        // rejected the case where neither button is checked.
        if (mRbMale.isChecked())
            Gender = Gender_male;
        else
            Gender = Gender_female;

        ambassadorConsumerRegisterInfo.setGender(Gender);
        ambassadorConsumerRegisterInfo.setDob(dateInput.getDate());
        ambassadorConsumerRegisterInfo.setNationality(mProfileInfo.getNationalty().get("value"));

        // Only the phone code, the number, the email and the literal "accept" go into this
        // request; the remaining details travel to the verification screen inside the
        // register-info extra.
        Task task = new AmbassadorAddUserTask(phoneInput.getPhoneCode(),
                phoneInput.getPhoneNumber(),
                emailInput.getText(),
                "accept").withTag(APITags.AMBASSADOR_AddUser);
        new TaskExecutor(this)
                .withTask(task).execute();
    }

    @Override
    public void onTaskFinished(TaskExecutor caller, APIResponse response) {
        // The error text is read before the tag check, but it is shown only for a failed add-user
        // reply.
        String errorDescription = response.getErrorDesc();
        if (APITags.AMBASSADOR_AddUser.equals(response.getOwner().getTag())) {
            if (!response.isResult()) {
                ErrorDialog.newInstance(this).show(errorDescription);
                return;
            }
            // The reply's result object, turned into a string with toString, becomes the temporary
            // account number.
            mTempAccountNum = response.getResultObject().toString();
            // Written to a static field on Init, so code outside this activity can read the number
            // after it is gone.
            Init.AMBASSADOR_USER_NUMBER=phoneInput.getPhoneNumber();
            startMobileVerification();
        }
    }

    public void startMobileVerification() {
        // Falls back to an empty MobileNumber when Utils.isNullOrEmpty reports the current one as
        // empty.
        if (Utils.isNullOrEmpty(mMobileNumber)) {
            mMobileNumber = new MobileNumber();
        }
        Intent intent = new Intent(AmbassadorAddUserActivity.this, AmbassadorMobileVerificationActivity.class);
        intent.putExtra("EXTRA_TEMP_ACCOUNT_NUM", mTempAccountNum);
        intent.putExtra("EXTRA_MOBILE_NUMBER", mMobileNumber);
        intent.putExtra("AmbassadorConsumerInfoObj", ambassadorConsumerRegisterInfo);

        // Request code 2 is the value onActivityResult matches to handle this screen's result.
        startActivityForResult(intent, RequestCodes.MOBILE_VERIFICATION);
    }

    /**
     * Checks run top to bottom through the form and stop at the first failure, so only one field
     * shows an error at a time.
     */
    private boolean checkValidation() {
        if (!ValidationUtil.isInputFieldRequired(firstNameInput.getInputLayout(), true, 1))
            return false;

        if (!ValidationUtil.isInputFieldRequired(lastNameInput.getInputLayout(), true, 3))
            return false;

        if (!ValidationUtil.isEmailRequired(emailInput.getInputLayout(), true))
            return false;

        if (!ValidationUtil.isInputFieldRequired(phoneInput.getInputLayout(), true, 12))
            return false;

        // An empty date and an invalid date both show the same "not chosen" message.
        if (dateInput.getDate().isEmpty()) {
            dateInput.showError(getString(R.string.error_dob_not_chosen));
            return false;
        }

        if (!DateTimeUtil.isValidDate(dateInput.getDate(), false)) {
            dateInput.showError(getString(R.string.error_dob_not_chosen));
            return false;
        }
        if (nationalityInput.getSelectedItem() == null) {
            nationalityInput.showError(getString(R.string.error_nationality_chosen));
            return false;
        }
        if (!mRbMale.isChecked() && !mRbFemale.isChecked()) {
            ErrorDialog.newInstance(this).show(getString(R.string.error_gender_not_chosen));
            return false;
        }
        return true;
    }

    /**
     * The code is declared as Integer so onActivityResult can compare it with equals against the
     * boxed requestCode.
     */
    private interface RequestCodes {
        Integer MOBILE_VERIFICATION = 2;
    }


}
