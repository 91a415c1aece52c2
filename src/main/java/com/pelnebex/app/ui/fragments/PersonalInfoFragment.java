/*
 * Shows the user's personal profile fields in editable form and sends edits back to the server.
 * onCreateView takes the shared profile, onViewCreated binds the inputs and country pickers, and
 * onActivityCreated calls loadData. loadData waits 100 ms, matches nationality and residence
 * against the configured country list, and fills each field, unlocking it only when its status is
 * "1". Confirm clears errors, checks connectivity, validates, copies the inputs into the profile
 * and runs a save task. A successful save chains a profile fetch, which updates the session
 * account, posts a bus event, and then shows a success dialog or a toast followed by a tab switch.
 */
package com.pelnebex.app.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.profile.GetConsumerProfileInfoTask;
import com.pelnebex.app.api.services.profile.SaveUserPersonalInfoTask;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.bus.BusProvider;
import com.pelnebex.app.entities.Country;
import com.pelnebex.app.entities.ProfileInfo;
import com.pelnebex.app.events.UpdateProfileInfo;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.newArch.managers.SessionManager;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.preferences.Config;
import com.pelnebex.app.systemDesign.views.AppDateInput;
import com.pelnebex.app.systemDesign.views.AppLegacyCountryPickerInput;
import com.pelnebex.app.systemDesign.views.AppTextInput;
import com.pelnebex.app.ui.activities.profile.ProductsActivity;
import com.pelnebex.app.ui.activities.profile.ProfileActivity;
import com.pelnebex.app.ui.activities.topup.FundActivity;
import com.pelnebex.app.ui.widgets.CustomDialog;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.DateTimeUtil;
import com.pelnebex.app.utility.Utils;
import com.pelnebex.app.utility.ValidationUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class PersonalInfoFragment extends BaseFragment implements View.OnClickListener, TaskExecutorCallback {
    //
    // Static Fields.
    //
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);
    /**
     * Compared with the profile's gender "value" when loading, and written back as that value when
     * saving.
     */
    private static final String Gender_male = "male";
    private static final String Gender_female = "female";

    //
    // Member Variables.
    //
    private Context mContext;
    private View mRootView;
    private AppTextInput firstNameInput;
    private AppTextInput middleNameInput;
    private AppTextInput lastNameInput;
    private AppTextInput addressInput;
    private AppDateInput inputBirthDate;
    private AppTextInput cityInput;
    private AppLegacyCountryPickerInput nationalityInput;
    private AppLegacyCountryPickerInput countryResidentInput;
    /**
     * Assigned straight from Init.sharedProfileInfo in onCreateView and loadData, so edits made by
     * rebuildProfileInfo and the nationality listener land on that same object unless it was null.
     */
    private ProfileInfo mProfileInfo;
    private ArrayList<Country> mNationalitiesList;
    /**
     * Both country objects start empty in onCreateView, are filled in place by
     * loadCountriesAndNationalities, and are replaced when the user picks from a picker;
     * rebuildProfileInfo reads them at save time.
     */
    private Country mCountryOfResidenceObj;
    private Country mNationalityObj;
    private RadioButton mRbMale;
    private RadioButton mRbFemale;
    private Button mBtnConfirm;
    /**
     * Holds the instance made by the latest newInstance call, so getInstance returns null until
     * newInstance has run once.
     */
    private static PersonalInfoFragment mPersonalInfoFragment;
    private Lazy<SessionManager> sessionManager = KoinJavaComponent.inject(SessionManager.class);


    public static PersonalInfoFragment newInstance() {
        mPersonalInfoFragment = new PersonalInfoFragment();
        return mPersonalInfoFragment;
    }

    public static PersonalInfoFragment getInstance() {
        return mPersonalInfoFragment;
    }



    //
    // Fragment Life Cycle
    //
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mRootView is the view handed back to the framework, so it is the same object
        // onViewCreated later receives.
        mRootView = inflater.inflate(R.layout.fragment_profile_personal_info, container, false);

        // Read again by the delayed loader and by the dialog buttons that start activities.
        mContext = getActivity();

        mProfileInfo = Init.sharedProfileInfo;

        // Fresh empty Country objects let loadCountriesAndNationalities set fields on them without
        // null checks, and give the pickers a non-null selection even when no country matches.
        mNationalitiesList = new ArrayList<>();
        mCountryOfResidenceObj = new Country();
        mNationalityObj = new Country();

        AppAnalyticsManager.setCurrentScreen("Prof_Info_Input_Scr");

        return mRootView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(mRootView);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // loadData runs here, after onViewCreated has bound the inputs; it would throw if it ran
        // before setupViews.
        loadData();
    }


    /**
     * Binds every input, attaches the picker listeners and the error-clearing watchers, and hooks
     * the confirm button to onClick.
     */
    private void setupViews(View view) {
        firstNameInput      = view.findViewById(R.id.first_name_input);
        middleNameInput     = view.findViewById(R.id.middle_name_input);
        lastNameInput       = view.findViewById(R.id.last_name_input);
        cityInput           = view.findViewById(R.id.city_resident_input);
        addressInput        = view.findViewById(R.id.address_input);
        nationalityInput    = view.findViewById(R.id.input_nationality);
        countryResidentInput= view.findViewById(R.id.country_resident_input);
        inputBirthDate      = view.findViewById(R.id.input_birth_date);

        // The pickers are given this fragment so their results arrive through onActivityResult,
        // which forwards them back to both pickers.
        nationalityInput.setFragment(this);
        // A new nationality is written into the profile at once as its three-letter code, and a
        // blank ProfileInfo is created if none exists yet. The listener returns null.
        nationalityInput.setItemSelectionListener(nationalityObj -> {
            PersonalInfoFragment.this.mNationalityObj = nationalityObj;
            HashMap<String,String> map = new HashMap<>();
            map.put("value",nationalityObj.getCountryCode3());
            if(mProfileInfo == null)
                mProfileInfo = new ProfileInfo();
            mProfileInfo.setNationalty(map);
            return null;
        });
        countryResidentInput.setFragment(this);
        // Residence is only remembered here; it reaches the profile in rebuildProfileInfo, stored
        // as the English country name.
        countryResidentInput.setItemSelectionListener(countryObj->{
            PersonalInfoFragment.this.mCountryOfResidenceObj = countryObj;
            return null;
        });

        // add text watchers
        firstNameInput.getInputEditText().addTextChangedListener(new PersonalInfoTextWatcher(firstNameInput.getInputLayout().getEditText()));
        middleNameInput.getInputLayout().getEditText().addTextChangedListener(new PersonalInfoTextWatcher(middleNameInput.getInputLayout().getEditText()));
        lastNameInput.getInputLayout().getEditText().addTextChangedListener(new PersonalInfoTextWatcher(lastNameInput.getInputLayout().getEditText()));
        cityInput.getInputLayout().getEditText().addTextChangedListener(new PersonalInfoTextWatcher(cityInput.getInputLayout().getEditText()));
        addressInput.getInputLayout().getEditText().addTextChangedListener(new PersonalInfoTextWatcher(addressInput.getInputLayout().getEditText()));
        mRbMale = (RadioButton) view.findViewById(R.id.rb_personal_info_male);
        mRbFemale = (RadioButton) view.findViewById(R.id.rb_personal_info_female);

        mBtnConfirm = (Button) view.findViewById(R.id.btn_personal_info_save);
        mBtnConfirm.setOnClickListener(this);
    }

    /**
     * Resolves which country objects the pickers should show. Defaults come from the session
     * account (code3 for nationality, country name for residence) and are overridden by non-empty
     * profile values. It returns early, leaving both objects empty, when there is no shared
     * account. mProfileInfo must be non-null, which loadData ensures before calling it.
     */
    protected void loadCountriesAndNationalities () {
        List<Country> countriesList = Config.getCountries();
        if ((sessionManager.getValue()).getSharedAccount() == null) return;

        String nationalty = (sessionManager.getValue()).getSharedAccount().getCode3();
        String country =  (sessionManager.getValue()).getSharedAccount().getCountry();

        if(mProfileInfo.getNationalty() != null && mProfileInfo.getNationalty().get("value") != null && !Objects.equals(mProfileInfo.getNationalty().get("value"), "")){
            nationalty = mProfileInfo.getNationalty().get("value");
        }
        if(mProfileInfo.getCountryOfResidence() != null && mProfileInfo.getCountryOfResidence().get("value") != null && !Objects.equals(mProfileInfo.getCountryOfResidence().get("value"), "")){
            country = mProfileInfo.getCountryOfResidence().get("value");
        }

        // Every configured country is appended to mNationalitiesList on each call. If several
        // entries match, the last one's values win.
        for (Country country_data : countriesList) {
            mNationalitiesList.add(country_data);
            // Nationality matches on the exact three-letter code. Its nationality names are copied
            // from the country names.
            if (Objects.equals(nationalty, country_data.getCountryCode3())) {
                mNationalityObj.setCountryCode3 (country_data.getCountryCode3());
                mNationalityObj.setCountryNameEN (country_data.getCountryNameEN());
                mNationalityObj.setCountryNameAR (country_data.getCountryNameAR());
                mNationalityObj.setNationalityNameEN (country_data.getCountryNameEN());
                mNationalityObj.setNationalityNameAR (country_data.getCountryNameAR());
            }
            // restricted countries can't be the country of residence
            if (!Objects.equals(country_data.getRestricted(), "1") && country != null) {
                if (country.toLowerCase().equals(country_data.getCountryNameEN().toLowerCase())) {
                    mCountryOfResidenceObj.setCountryNameEN (country_data.getCountryNameEN());
                    mCountryOfResidenceObj.setCountryNameAR (country_data.getCountryNameAR());
                    mCountryOfResidenceObj.setNationalityNameEN (country_data.getCountryNameEN());
                    mCountryOfResidenceObj.setNationalityNameAR (country_data.getCountryNameAR());
                }
            }

        }

    }
    /**
     * Public so other screens and the save flow can refresh the form. It re-reads the shared
     * profile and does nothing if the fragment is detached, has no context, or there is no
     * profile.
     */
    public void loadData(){

        mProfileInfo = Init.sharedProfileInfo;
        if (!isAdded() || mContext == null || mProfileInfo == null) return;

        // The 100 ms delay is posted on the first-name field, so the body runs on the UI thread.
        // The attachment check is not repeated inside the delayed body.
        firstNameInput.getInputEditText().postDelayed(new Runnable() {
            @Override
            public void run() {

                loadCountriesAndNationalities();

                // Each field shows its "value" and stays editable only when its "status" is
                // exactly "1"; a missing or other status disables it.
                firstNameInput.setText(mProfileInfo.getFirstName().get("value"));
                firstNameInput.setEnabled(Objects.equals(mProfileInfo.getFirstName().get("status"), "1"));


                middleNameInput.setText(mProfileInfo.getMiddleName().get("value"));
                middleNameInput.setEnabled(Objects.equals(mProfileInfo.getMiddleName().get("status"), "1"));

                lastNameInput.setText(mProfileInfo.getLastName().get("value"));
                lastNameInput.setEnabled(Objects.equals(mProfileInfo.getLastName().get("status"), "1"));

                // A gender value other than "male" or "female" leaves both buttons unchecked,
                // which validation later rejects.
                mRbMale.setChecked(Objects.equals(mProfileInfo.getGender().get("value"), Gender_male));
                mRbMale.setEnabled(Objects.equals(mProfileInfo.getGender().get("status"), "1"));
                mRbFemale.setChecked(Objects.equals(mProfileInfo.getGender().get("value"), Gender_female));
                mRbFemale.setEnabled(Objects.equals(mProfileInfo.getGender().get("status"), "1"));

                cityInput.setText(mProfileInfo.getCityOfResidence().get("value"));
                cityInput.setEnabled(Objects.equals(mProfileInfo.getCityOfResidence().get("status"), "1"));

                // Show spinners data:

                nationalityInput.setEnabled(Objects.equals(mProfileInfo.getNationalty().get("status"),"1"));
                // Passes the object filled by loadCountriesAndNationalities, or the empty one if
                // no code matched.
                nationalityInput.setSelectedItem(mNationalityObj);

                // country of residence
                countryResidentInput.setSelectedItem(mCountryOfResidenceObj);
                countryResidentInput.setEnabled(Objects.equals(mProfileInfo.getCountryOfResidence().get("status"),  "1"));

                // Birth date
                if (mContext == null) return;

                // The date is assembled as year-month-day from separate keys: yearValue "1990",
                // monthValue "05" and dayValue "12" give "1990-05-12". An empty year leaves the
                // date input untouched.
                if (! TextUtils.isEmpty(mProfileInfo.getDob().get("yearValue"))) {
                    String date = mProfileInfo.getDob().get("yearValue");
                    String month = mProfileInfo.getDob().get("monthValue");
                    date = date + "-" + month;
                    String day = mProfileInfo.getDob().get("dayValue");
                    date = date + "-" + day;

                    inputBirthDate.setDate(date);
                }
                inputBirthDate.setEnabled(Objects.equals(mProfileInfo.getDob().get("status"), "1"));

                addressInput.setText(mProfileInfo.getAddress().get("value"));
                addressInput.setEnabled(Objects.equals(mProfileInfo.getAddress().get("status"), "1"));
            }
        }, 100);
    }


    @Override
    public void onClick(View v) {
        // Only the save button is handled; other clicks fall through.
        switch (v.getId()) {
            case R.id.btn_personal_info_save:
                handleOnClickConfirm();
                break;
            default:
                // Do nothing.
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to both pickers, whatever its request code.
        countryResidentInput.onFragmentActivityResult(requestCode, resultCode, data);
        nationalityInput.onFragmentActivityResult(requestCode, resultCode, data);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Validations Section
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private void clearErrors(){
        firstNameInput.dismissError();
        middleNameInput.dismissError();
        lastNameInput.dismissError();
        cityInput.dismissError();
        addressInput.dismissError();
    }

    /**
     * The steps run in order: clear errors, check connectivity, validate, save. Offline or invalid
     * input stops before any request is built.
     */
    private void handleOnClickConfirm() {
        // Clear Error.
        clearErrors();
        // check Internet Connection
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance((AppCompatActivity) getActivity())
                    .show(getString(R.string.no_internet_connection_msg));
            return;
        }


        if (!checkValidation()){
            return;
        }
        saveUserPersonalInfo();
    }

    /**
     * If the profile is null or empty by Utils.isNullOrEmpty, the shared profile is taken as is
     * and no input is copied. Otherwise each field is replaced by a new map holding only "value",
     * so keys such as "status" or the split date parts are not kept on the sent object.
     */
    private void rebuildProfileInfo() {
        if (Utils.isNullOrEmpty(mProfileInfo)) {
            mProfileInfo = Init.sharedProfileInfo;
        } else {
            HashMap<String, String> firstName = new HashMap<>();
            firstName.put("value", firstNameInput.getText().trim());
            mProfileInfo.setFirstName(firstName);

            HashMap<String, String> middleName = new HashMap<>();
            middleName.put("value", middleNameInput.getText().trim());
            mProfileInfo.setMiddleName(middleName);


            HashMap<String, String> lastName = new HashMap<>();
            lastName.put("value", lastNameInput.getText().trim());
            mProfileInfo.setLastName(lastName);

            // Female is chosen whenever male is unchecked; checkValidation has already made sure
            // one of the two is checked.
            String gender = mRbMale.isChecked() ? Gender_male : Gender_female;
            HashMap<String, String> gend = new HashMap<>();
            gend.put("value", gender);
            mProfileInfo.setGender(gend);


            HashMap<String, String> nationality = new HashMap<>();
            // Nationality is saved as code3 and residence as the English name, the same forms
            // loadCountriesAndNationalities reads back to preselect the pickers.
            nationality.put("value", mNationalityObj.getCountryCode3());
            mProfileInfo.setNationalty(nationality);

            HashMap<String, String> city = new HashMap<>();
            city.put("value", cityInput.getText().trim());
            mProfileInfo.setCityOfResidence(city);

            HashMap<String, String> birthDate = new HashMap<>();
            // The birth date is stored as one "value" string from the date input, not as year,
            // month and day keys.
            birthDate.put("value", inputBirthDate.getDate());
            mProfileInfo.setDob(birthDate);

            HashMap<String, String> address = new HashMap<>();
            address.put("value", addressInput.getText().trim());
            mProfileInfo.setAddress(address);

            HashMap<String, String> countryOfResidence = new HashMap<>();
            countryOfResidence.put("value", mCountryOfResidenceObj.getCountryNameEN());
            mProfileInfo.setCountryOfResidence(countryOfResidence);

        }
    }

    /**
     * The tag lets onTaskFinished tell the save response apart from the follow-up profile fetch.
     */
    private void saveUserPersonalInfo() {
        rebuildProfileInfo();
        Task task = new SaveUserPersonalInfoTask(mProfileInfo).withTag(APITags.SaveUserPersonalInfo);
        new TaskExecutor(this).withTask(task).execute();
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //  Response handle Section
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, APIResponse response) {
        // Responses that arrive after the fragment is detached are dropped, which stops the
        // dialogs and casts below from using a missing activity.
        if (getActivity() == null || !isAdded()) return;
        String errorDesc = response.getErrorDesc();
        if (APITags.SaveUserPersonalInfo.equals(response.getOwner().getTag())) {
            handleSaveUserPersonalInfoResponse(response, errorDesc, taskExecutor);

        } else if (APITags.GetConsumerProfileInfo.equals(response.getOwner().getTag())) {
            handleGetConsumerProfileInfoResponse(response, errorDesc);
        }
    }

    /**
     * A failed save shows the server's error text. A successful one queues a profile fetch on the
     * finishing executor and also runs it through a new executor whose callback is this fragment.
     */
    private void handleSaveUserPersonalInfoResponse(APIResponse response, String errorDesc, TaskExecutor taskExecutor) {
        if (!response.isResult()) {
            ErrorDialog.newInstance((AppCompatActivity) getActivity())
                    .show(errorDesc);
            return;
        }
        Task mTask = new GetConsumerProfileInfoTask().withTag(APITags.GetConsumerProfileInfo);
        taskExecutor.addTask(mTask);
        new TaskExecutor(this)
                .withTask(mTask)
                .execute();
    }

    /**
     * completeProfile is read from the edited profile before mProfileInfo is replaced by the
     * shared one. Names, address and nationality are then copied into the session account;
     * requireNonNull throws if there is no shared account.
     */
    private void handleGetConsumerProfileInfoResponse(APIResponse response, String errorDesc) {
        if (!response.isResult()) {
            ErrorDialog.newInstance((AppCompatActivity) getActivity())
                    .show(errorDesc);
            return;
        }
        String completeProfile = mProfileInfo.getCompleteProfile();
        mProfileInfo = Init.sharedProfileInfo;
        Objects.requireNonNull((sessionManager.getValue()).getSharedAccount()).setFirstName(mProfileInfo.getFirstName().get("value"));
        (sessionManager.getValue()).getSharedAccount().setLastName(mProfileInfo.getLastName().get("value"));

        (sessionManager.getValue()).getSharedAccount().setAddress(mProfileInfo.getAddress().get("value"));
        (sessionManager.getValue()).getSharedAccount().setNationality(mProfileInfo.getNationalty().get("value"));

        // Posts the update event on the app bus with a null payload.
        BusProvider.getInstance().post(new UpdateProfileInfo(null));

        // When the complete-profile value is "0", the form is reloaded and the success dialog with
        // next-step choices is shown.
        if (completeProfile.equals("0")) {
            loadData();
            showSuccessDialog();
        } else {
            // Otherwise a short toast is shown using the application context, and the form is
            // reloaded.
            getActivity().runOnUiThread(() -> Toast.makeText(Init.getContext(), Objects.requireNonNull(Init.getContext()).getString(R.string.personal_info_toast_success_save_info), Toast.LENGTH_SHORT).show());
            loadData();
            // After 2000 ms, unless the KYC flag is "done", the host is cast to ProfileActivity,
            // moved to tab 2, and the identification list is reloaded. The skip when the activity
            // is gone covers leaving the screen during the wait.
            mBtnConfirm.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() != null){
                        if (!mProfileInfo.getKYCFlag().equals("done")) {
                            ((ProfileActivity) getActivity()).selectTabAt(2);
                            IdentificationDocumentListFragment.getInstance().loadData();
                        }
                    }
                }
            }, 2000);


        }
    }

    /**
     * Builds the dialog on the main looper. One button moves to tab 2, one opens funding and one
     * opens products, and each dismisses the dialog first. The identification list is reloaded
     * before the dialog is shown.
     */
    private void showSuccessDialog() {

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                final CustomDialog customDialog = new CustomDialog((AppCompatActivity) getActivity());
                customDialog.customView(R.layout.dialog_personal_info_completed, false);
                View view = customDialog.getCustomView();
                if (view != null) {
                    view.findViewById(R.id.btn_personal_info_success_dialog_complete_profile).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            customDialog.dismiss();
                            if (getActivity() != null)
                                ((ProfileActivity) getActivity()).selectTabAt(2);
                        }
                    });
                    view.findViewById(R.id.btn_personal_info_success_dialog_fund).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            customDialog.dismiss();
                            startActivity(new Intent(mContext, FundActivity.class));
                        }
                    });
                    view.findViewById(R.id.btn_personal_info_success_dialog_shop).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            customDialog.dismiss();
                            startActivity(new Intent(mContext, ProductsActivity.class));
                        }
                    });
                }
                IdentificationDocumentListFragment.getInstance().loadData();
                customDialog.show();
            }
        });
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Inner Classes
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private class PersonalInfoTextWatcher implements TextWatcher {

        /**
         * The EditText being watched; its id selects the input whose error is cleared.
         */
        private View view;

        private PersonalInfoTextWatcher(View view) {
            this.view = view;
        }

        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
            // Errors are cleared only while text is present, so emptying a field does not bring an
            // error back.
            if (s.length() != 0)
                switch (view.getId()) {
                    case R.id.first_name_input:
                        firstNameInput.dismissError();
                        break;
                    case R.id.middle_name_input:
                        middleNameInput.dismissError();
                        break;
                    case R.id.last_name_input:
                        lastNameInput.dismissError();
                        break;
                    case R.id.city_resident_input:
                        cityInput.dismissError();
                        break;
                    case R.id.address_input:
                        addressInput.dismissError();
                        break;
                }
        }
    }
    /**
     * The first, last and address fields are checked with ValidationUtil, and the first failure
     * stops the chain. Then gender, city and birth date are checked in that order, each showing a
     * dialog or field error and returning false. Middle name is never validated. True is returned
     * only when every check passes.
     */
    private boolean checkValidation() {

        if (ValidationUtil.isInputFieldRequired(firstNameInput.getInputLayout(), true,1) &&
                ValidationUtil.isInputFieldRequired(lastNameInput.getInputLayout(), true, 3) &&
                ValidationUtil.isInputFieldRequired(addressInput.getInputLayout(), true, 5)) {
            if(! (mRbMale.isChecked() || mRbFemale.isChecked())){
                ErrorDialog.newInstance((AppCompatActivity) getActivity())
                        .show(getString(R.string.error_gender_not_chosen));
                return false;
            }else if (cityInput.getText().length() == 0) {
                ErrorDialog.newInstance((AppCompatActivity) getActivity())
                        .show(getString(R.string.error_invalid_city));
                return false;
            }else if(!ValidationUtil.isInputFieldRequired(cityInput.getInputLayout(),true, 4)){
                        return false;
            }
            //Validate date
            if (!DateTimeUtil.isValidDate(inputBirthDate.getDate(),false)){
                    ErrorDialog.newInstance((AppCompatActivity) getActivity())
                            .show(getString(R.string.error_dob_not_chosen));
                    return false;
            }
        } else {
            return false;
        }
        return true;
    }
}
