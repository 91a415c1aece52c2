/*
 * Manages two server-side profile settings, a security question with its answer and a preferred
 * language, and separately switches the app's display language on the spot. onCreate builds the
 * language maps and spinners, then fetches the security questions asynchronously with
 * GetAllSecQuesTask. onTaskFinished stores the question list and fills its spinner; until then a
 * progress bar stands in for it. The spinner listeners copy each choice into fields that
 * handleOnClickSave reads to build a SetSecretQuestionTask. A successful save also updates the
 * language on Init.sharedProfileInfo.
 */
package com.pelnebex.app.ui.activities.profile;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.common.GetAllSecQuesTask;
import com.pelnebex.app.api.services.profile.SetSecretQuestionTask;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.entities.SecurityQuestion;
import com.pelnebex.app.newArch.managers.SettingManager;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.LanguageHelper;
import com.pelnebex.app.utility.ValidationUtil;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class GeneralSettingsActivity extends BaseActivity implements TaskExecutorCallback {

    /**
     * Resolved lazily through Koin on the first getValue() call and shared by all instances.
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.<NetworkHelper>inject(NetworkHelper.class);

    private Context mContext;

    private AppCompatSpinner mSpinSecurityQuestions;
    private AppCompatSpinner mSpinLanguage, appLanguageSpinner;
    private ProgressBar mProgressBar;

    /**
     * Index of the profile's current question; it stays 0 when no id matches, so the first
     * question is preselected.
     */
    private int mPosition = 0;


    /**
     * Null until the GetAllSecQues reply arrives; its order matches the spinner rows.
     */
    private List<SecurityQuestion> mSecQuestionsList;

    /**
     * Maps each language code to its display label for the profile language spinner.
     */
    private Map<String, String> mLanguagesMap;

    /**
     * Maps each language code to its display label, using the same two entries as mLanguagesMap.
     */
    private Map<String, String> appLanguagesMap;

    /**
     * mLangList and mLangParamsList are parallel: the label at index i belongs to the code at
     * index i. appLangList and appLangParamsList follow the same rule.
     */
    private ArrayList<String> mLangList;
    private ArrayList<String> mLangParamsList;
    private ArrayList<String> appLangList;
    private ArrayList<String> appLangParamsList;

    /**
     * Code of the profile language chosen in mSpinLanguage, sent with the save request.
     */
    private String mSelectedLangParam;
    private String appSelectedLang;

    private SecurityQuestion mSelectedSecQues;

    private EditText mEtSecAnswer;
    private TextInputLayout mTILSecAnswer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_settings);

        mContext = this;

        setUpToolBar();
        setToolbarTitle(R.string.general_settings_title);
        setToolBarBack();
        checkStatusBar();

        // setupViews must run first, because the spinner setup below uses the spinner fields it
        // assigns.
        setupViews();

        appLanguagesMap = new HashMap<>();
        appLanguagesMap.put("en", getString(R.string.general_settings_drop_down_item_lang_english));
        appLanguagesMap.put("ar", getString(R.string.general_settings_drop_down_item_lang_arabic));

        mLanguagesMap = new HashMap<>();
        mLanguagesMap.put("en", getString(R.string.general_settings_drop_down_item_lang_english));
        mLanguagesMap.put("ar", getString(R.string.general_settings_drop_down_item_lang_arabic));

        setupLangSpinner();
        setupAppLangSpinner();
        loadAllSecretQues();
    }

    private void setupViews() {

        mProgressBar = findViewById(R.id.progress_general_settings_sec_questions);
        mSpinSecurityQuestions = findViewById(R.id.spinner_consumer_general_settings_sec_questions);

        mSpinSecurityQuestions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Selection events can only start once setupSpinnerAdapter sets the adapter, which
                // happens after mSecQuestionsList is assigned, so the list is present here.
                mSelectedSecQues = mSecQuestionsList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        appLanguageSpinner = findViewById(R.id.spinner_app_lang);
        appLanguageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The locale is changed only when the chosen code differs from the current one.
                // For example, with "ar" current, picking English gives "en" and calls
                // updateLocale, while re-selecting "ar" (as when the adapter is first set) does
                // nothing.
                appSelectedLang = appLangParamsList.get(i);
                if (!appSelectedLang.equals(LanguageHelper.INSTANCE.getCurrentLang()))
                    SettingManager.INSTANCE.updateLocale(GeneralSettingsActivity.this, appSelectedLang);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        mSpinLanguage = findViewById(R.id.spinner_consumer_general_settings_lang_pref);

        mSpinLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                mSelectedLangParam = mLangParamsList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        mTILSecAnswer = findViewById(R.id.input_layout_activity_consumer_general_settings_sec_a);
        mEtSecAnswer = findViewById(R.id.et_general_settings_secret_answer);
        mEtSecAnswer.addTextChangedListener(new GeneralSettingsTextWatcher(mEtSecAnswer));
        // Uses the same keyboard-action rule as the save button: any IME action bit or action id 0
        // triggers a save.
        mEtSecAnswer.setOnEditorActionListener((v, actionId, event) ->
        {
            if ((actionId & EditorInfo.IME_MASK_ACTION) > 0 || actionId == 0) {
                handleOnClickSave();
            }
            return false;
        });

        findViewById(R.id.btn_general_settings_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleOnClickSave();
            }
        });
    }

    private void loadAllSecretQues() {
        // Questions are requested in the current app language, with no blocking dialog;
        // mProgressBar shows the wait instead.
        Task getAllSecQuesTask = new GetAllSecQuesTask(LanguageHelper.INSTANCE.getCurrentLang()).withTag(APITags.GetAllSecQues);
        new TaskExecutor(this)
                .withTask(getAllSecQuesTask)
                .withShowDialog(false).execute();
    }

    private void setupSpinnerAdapter() {
        // Falls back to an empty string, so the equals check below needs no null guard.
        String secQuestionId = Init.sharedProfileInfo != null && Init.sharedProfileInfo.getSecretQ() != null ?
                Init.sharedProfileInfo.getSecretQ() : "";

        List<String> secQuesTextList = new ArrayList<>();
        // Builds the row labels and finds the profile's question. For example, if the stored id
        // matches the third question, mPosition becomes 2. If several ids matched, the last match
        // would win.
        for (int i = 0; i < mSecQuestionsList.size(); i++) {
            SecurityQuestion secQuestion = mSecQuestionsList.get(i);
            secQuesTextList.add(secQuestion.getSecQuesText());

            if (secQuestionId.equals(secQuestion.getSecQuesId())) {
                mPosition = i;
            }
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mContext, R.layout.adapter_spinner_row,
                secQuesTextList);
        dataAdapter.setDropDownViewResource(R.layout.adapter_spinner_row);

        // Posted to the spinner with a 100 ms delay, so the work runs on the UI thread. It hides
        // the progress bar, then sets the adapter and the saved selection in that order.
        mSpinSecurityQuestions.postDelayed(new Runnable() {
            @Override
            public void run() {
                mProgressBar.setVisibility(View.GONE);
                mSpinSecurityQuestions.setAdapter(dataAdapter);
                mSpinSecurityQuestions.setSelection(mPosition);
            }
        }, 100L);
    }

    private void setupLangSpinner() {
        mLangParamsList = new ArrayList<>();
        mLangList = new ArrayList<>();

        // HashMap iteration order is unspecified, so the row order is not fixed. Keys and labels
        // stay aligned because both are added in the same loop step.
        for (Map.Entry<String, String> entry : mLanguagesMap.entrySet()) {
            mLangParamsList.add(entry.getKey());
            mLangList.add(entry.getValue());
        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mContext, R.layout.adapter_spinner_row,
                mLangList);
        dataAdapter.setDropDownViewResource(R.layout.adapter_spinner_row);
        mSpinLanguage.setAdapter(dataAdapter);

        // Preselects the profile's stored language only when profile info and its language are
        // known.
        if (Init.sharedProfileInfo != null && Init.sharedProfileInfo.getLang() != null)
            mSpinLanguage.setSelection(mLangParamsList.indexOf(Init.sharedProfileInfo.getLang()));
    }

    private void setupAppLangSpinner() {
        appLangParamsList = new ArrayList<>();
        appLangList = new ArrayList<>();

        // The app-language lists are built from mLanguagesMap, which holds the same entries as
        // appLanguagesMap.
        for (Map.Entry<String, String> entry : mLanguagesMap.entrySet()) {
            appLangParamsList.add(entry.getKey());
            appLangList.add(entry.getValue());
        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(mContext, R.layout.adapter_spinner_row, appLangList);
        dataAdapter.setDropDownViewResource(R.layout.adapter_spinner_row);
        appLanguageSpinner.setAdapter(dataAdapter);

        // The current language is selected only if it is one of the listed codes; otherwise the
        // adapter's default first row stays.
        if (appLangParamsList.contains(LanguageHelper.INSTANCE.getCurrentLang()))
            appLanguageSpinner.setSelection(appLangParamsList.indexOf(LanguageHelper.INSTANCE.getCurrentLang()));
    }

    private void handleOnClickSave() {
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance((AppCompatActivity) mContext).show(getString(R.string.no_internet_connection_msg));
            return;
        }

        if (!checkValidation())
            return;

        // Sends an empty question id when nothing is selected, for example if the save happens
        // before the questions load. mSelectedLangParam is whatever the language listener last
        // stored.
        Task setSecretQuestionTask = new SetSecretQuestionTask(mSelectedSecQues != null ? mSelectedSecQues.getSecQuesId() : "",
                mEtSecAnswer.getText().toString().trim(), mSelectedLangParam)
                .withTag(APITags.SetSecretQuestion);

        new TaskExecutor(this)
                .withTask(setSecretQuestionTask).execute();
    }


    protected boolean checkValidation() {
        // Only the answer field is validated; the question and language come from spinners.
        return ValidationUtil.isInputFieldRequired(mTILSecAnswer, true, 7);
    }

    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, APIResponse response) {
        if (APITags.GetAllSecQues.equals(response.getOwner().getTag())) {
            if (response.isResult()) {
                // The unchecked cast requires the reply's result object to be a List of
                // SecurityQuestion.
                mSecQuestionsList = (List<SecurityQuestion>) response.getResultObject();
                setupSpinnerAdapter();
            } else {
                ErrorDialog.newInstance((AppCompatActivity) mContext).show(response.getErrorDesc());
            }
        } else if (APITags.SetSecretQuestion.equals(response.getOwner().getTag())) {
            if (response.isResult()) {
                // The toast is posted through runOnUiThread, so it shows on the main thread
                // whichever thread delivers this callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext, getString(R.string.general_settings_toast_success_save_info), Toast.LENGTH_SHORT).show();
                    }
                });
                // The cached profile language changes only after the server accepts the save, so a
                // later setupLangSpinner preselects the saved value.
                if (Init.sharedProfileInfo != null && mSelectedLangParam != null)
                    Init.sharedProfileInfo.setLang(mSelectedLangParam);
            } else {
                ErrorDialog.newInstance((AppCompatActivity) mContext).show(response.getErrorDesc());
            }
        }
    }

    /**
     * Clears the answer field's error when typing starts, matching it by view id.
     */
    private class GeneralSettingsTextWatcher implements TextWatcher {

        private View view;

        private GeneralSettingsTextWatcher(View view) {
            this.view = view;
        }


        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Emptying the answer leaves any error visible; only typing at least one character
            // clears it.
            if (s.length() == 0)
                return;
            if (view.getId() == R.id.et_general_settings_secret_answer) {
                mTILSecAnswer.setErrorEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

}
