/*
 * Loads the security questions from the server when the screen opens and shows them in a spinner,
 * preselecting the question already saved in the profile. It then checks the typed answer and
 * sends the chosen question id and answer to the server. Both requests report back through
 * onTaskFinished, which tells them apart by task tag. The question list exists only after the load
 * response arrives, and spinner selection and saving both depend on it. A successful save finishes
 * the screen with SUCCESS and the server's NextAction, and every other exit reports FAIL.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import com.pelnebex.app.entities.NextAction;
import com.pelnebex.app.entities.SecurityQuestion;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.widgets.NothingSelectedSpinnerAdapter;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.LanguageHelper;
import com.pelnebex.app.utility.Utils;
import com.pelnebex.app.utility.ValidationUtil;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

/**
 * Secret Question Activity Class.
 * <p/>
 */
public class SetSecretQuestionActivity extends BaseActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener, TaskExecutorCallback {

    /**
     * Static and resolved through Koin on the first getValue(), so every instance of this screen
     * shares one NetworkHelper.
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);
    private AppCompatSpinner mSpinSecurityQuestions;
    /**
     * Stays null until the user picks a real row, and handleOnClickSave refuses to send while it
     * is null or has no id.
     */
    private SecurityQuestion mSelectedSecQues;
    private TextInputLayout mTILSecAnswer;
    private EditText mEtSecAnswer;
    /**
     * Stays null until the GetAllSecQues response arrives, and its order is the order of the
     * spinner's question rows.
     */
    private List<SecurityQuestion> mSecQuestionsList;
    private Context mContext;
    private ProgressBar mProgressBar;
    /**
     * Index into mSecQuestionsList of the profile's saved question. It stays -1 when nothing
     * matches, so the spinner keeps its 'nothing selected' row.
     */
    private int mPosition = -1;

    /**
     * Holds the possible results to be return from the {@link SetSecretQuestionActivity}
     */
    public interface ResultCodes {
        /**
         * Passed to setResult as the activity result code.
         */
        Integer FAIL = 0;
        Integer SUCCESS = 1;
    }

    /**
     * Holds the possible extra to be return from the {@link SetSecretQuestionActivity}
     */
    public interface Extras {
        /**
         * Intent extra key under which the NextAction from a successful save is returned.
         */
        String NEXT_ACTION = "EXTRA_NEXT_ACTION";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_set_secret_question);
        // Set first so that any finish without a successful save reports FAIL to the caller.
        setResult(ResultCodes.FAIL);
        mContext = this;

        setUpToolBar();
        setToolbarTitle(R.string.set_secret_question_title);
        setToolBarBack();
        checkStatusBar();

        setupViews();
        // Runs after setupViews because the response handler fills the spinner and hides the
        // progress bar set up there.
        loadAllSecretQues();
    }

    /**
     * Perform initialization for the activity views
     */
    private void setupViews() {
        mProgressBar = (ProgressBar) findViewById(R.id.pb_activity_set_secret_question_sec_ques);
        // Stays visible until the delayed runnable in setupSpinnerAdapter applies the adapter.
        mProgressBar.setVisibility(View.VISIBLE);

        // SECURITY QUESTION DROP DOWN
        mSpinSecurityQuestions = (AppCompatSpinner) findViewById(R.id.spinner_consumer_set_secret_question_sec_questions);
        mSpinSecurityQuestions.setOnItemSelectedListener(this);

        // SECURITY ANSWER
        mTILSecAnswer = (TextInputLayout) findViewById(R.id.input_layout_activity_consumer_set_secret_question_sec_a);
        mEtSecAnswer = (EditText) findViewById(R.id.et_set_secret_question_secret_answer);
        mEtSecAnswer.addTextChangedListener(new SetSecretQuestionTextWatcher(mEtSecAnswer));

        mEtSecAnswer.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any IME action or an unspecified action triggers save; of a key's events only
                // the press (ACTION_DOWN) does
                if (((actionId & EditorInfo.IME_MASK_ACTION) > 0)
                        || (actionId == 0 && (event == null || event.getAction() == KeyEvent.ACTION_DOWN))) {
                    handleOnClickSave();
                }
                // Returning false leaves the keyboard's default action handling in place.
                return false;
            }
        });

        findViewById(R.id.btn_set_secret_question_save).setOnClickListener(this);
    }

    /**
     * Loads the security questions from the server.
     */
    private void loadAllSecretQues() {
        // The tag lets onTaskFinished route this response to the spinner setup rather than the
        // save handling, and the current language code is sent with the request.
        Task getAllSecQuesTask = new GetAllSecQuesTask(LanguageHelper.INSTANCE.getCurrentLang()).withTag(APITags.GetAllSecQues);
        // The executor's own dialog is turned off, so only the inline progress bar shows loading.
        new TaskExecutor(this)
                .withTask(getAllSecQuesTask)
                .withShowDialog(false)
                .execute();
    }

    private void setupSpinnerAdapter() {
        // Empty by default, so the equals check below is safe when the profile has no saved
        // question.
        String secretQuestionId = "";

        if (Init.sharedProfileInfo != null && Init.sharedProfileInfo.getSecretQ() != null) {
            secretQuestionId = Init.sharedProfileInfo.getSecretQ();
        }

        List<String> spinnerList = new ArrayList<String>();
        SecurityQuestion securityQuestion;
        // spinnerList is filled in list order, so row i of dataAdapter is
        // mSecQuestionsList.get(i). If several questions share the saved id, the last one wins.
        for (int i = 0; i < mSecQuestionsList.size(); i++) {
            securityQuestion = mSecQuestionsList.get(i);
            spinnerList.add(securityQuestion.getSecQuesText());

            // If the saved id matches the third question, mPosition becomes 2 and the spinner
            // later selects row 3 of the wrapping adapter.
            if (secretQuestionId.equals(securityQuestion.getSecQuesId()))
                mPosition = i;
        }

        // The same row layout serves both the closed spinner and its drop-down.
        final ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mContext, R.layout.adapter_spinner_row, spinnerList);
        dataAdapter.setDropDownViewResource(R.layout.adapter_spinner_row);

        mSpinSecurityQuestions.setPrompt(getString(R.string.set_secret_question_screen_drop_down_default_value));
        // The runnable runs on the UI thread about 100 ms later and swaps the progress bar for the
        // filled spinner in a single step.
        mSpinSecurityQuestions.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Apply the adapter to the spinner
                mProgressBar.setVisibility(View.GONE);
                // dataAdapter is wrapped so a placeholder row comes before the questions.
                mSpinSecurityQuestions.setAdapter(new NothingSelectedSpinnerAdapter(dataAdapter, R.layout.adapter_spinner_row_noselect, mContext));
                // Position 0 of the wrapping adapter is the 'nothing selected' row.
                mSpinSecurityQuestions.setSelection(mPosition + 1);
            }
        }, 100);

    }

    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
        // An id of -1 is ignored, so any question picked earlier stays selected.
        if ((int) id == -1)
            return;

        // The row id, not the position, indexes mSecQuestionsList.
        mSelectedSecQues = mSecQuestionsList.get((int) id);
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //Save button
            case R.id.btn_set_secret_question_save:
                handleOnClickSave();
                break;
        }
    }

    /**
     * Called when user clicked on "save" button.
     */
    private void handleOnClickSave() {

        // Connectivity is checked first, so an offline user sees the connection error even when
        // the inputs are invalid.
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance((AppCompatActivity) mContext)
                    .show(mContext.getString(R.string.no_internet_connection_msg));
            return;
        }

        // A question must be chosen before the answer is validated.
        if (Utils.isNullOrEmpty(mSelectedSecQues) || Utils.isNullOrEmpty(mSelectedSecQues.getSecQuesId())) {
            ErrorDialog.newInstance((AppCompatActivity) mContext)
                    .show(mContext.getString(R.string.set_secret_question_pick_q_first));
            return;
        }

        // On failure the answer field's TextInputLayout shows the error and nothing is sent.
        if (!checkValidation())
            return;

        // The answer is trimmed before sending, and the current language code goes with the
        // question id.
        Task setSecretQuesTask = new SetSecretQuestionTask(mSelectedSecQues.getSecQuesId(), mEtSecAnswer.getText().toString().trim(), LanguageHelper.INSTANCE.getCurrentLang())
                .withTag(APITags.SetSecretQuestion);
        // Unlike the load request, this one keeps the executor's default dialog setting.
        new TaskExecutor(this)
                .withTask(setSecretQuesTask)
                .execute();
    }

    /**
     * Validates all User inputs in the screen
     *
     * @return a boolean field which indicate validation result.
     */
    protected boolean checkValidation() {
        boolean isValid = true;

        // TIL SECRET ANSWER
        if (!ValidationUtil.isInputFieldRequired(mTILSecAnswer, true, 7))
            isValid = false;

        // Only the answer field is checked, and the value 7 is passed to the required-field check.
        return isValid;
    }

    /**
     * check the hardware button press
     *
     * @param keyCode keyCode method
     * @param event   event param
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back or home reports FAIL and finishes, and the key still goes on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            setResult(ResultCodes.FAIL);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Both requests land here. The owning task's tag picks the branch, and responses with any
     * other tag are ignored.
     */
    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, final APIResponse apiResponse) {

        if (APITags.GetAllSecQues.equals(apiResponse.getOwner().getTag())) {
            if (!apiResponse.isResult()) {
                // On failure the adapter is never set, so the spinner stays empty and the progress
                // bar stays visible.
                ErrorDialog.newInstance((AppCompatActivity) mContext).show(apiResponse.getErrorDesc());
                return;
            }
            /***************************
             * Setup spinner adapter
             ***************************/
            mSecQuestionsList = (List<SecurityQuestion>) apiResponse.getResultObject();
            // The list must be assigned before this call, because setupSpinnerAdapter reads it.
            setupSpinnerAdapter();

        } else if (APITags.SetSecretQuestion.equals(apiResponse.getOwner().getTag())) {
            if (!apiResponse.isResult()) {
                ErrorDialog.newInstance((AppCompatActivity) mContext).show(apiResponse.getErrorDesc());
                return;
            } else {
                // The server's NextAction goes back to the caller under Extras.NEXT_ACTION.
                NextAction nextAction = (NextAction) apiResponse.getResultObject();
                setResult(ResultCodes.SUCCESS, new Intent().putExtra(SetSecretQuestionActivity.Extras.NEXT_ACTION, nextAction));
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The bus is registered only while the screen is resumed and is unregistered again in
        // onPause.
        bus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    /**
     * @see TextWatcher
     */
    private class SetSecretQuestionTextWatcher implements TextWatcher {

        /**
         * The field this watcher is attached to, and its id picks which error to clear.
         */
        private View view;

        private SetSecretQuestionTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Clearing the field keeps any shown error, and only typed text removes it.
            if (s.length() == 0)
                return;

            switch (view.getId()) {
                case R.id.et_set_secret_question_secret_answer:
                    // Typing hides the answer field's validation error.
                    mTILSecAnswer.setErrorEnabled(false);
                    break;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
