/*
 * Collects an email address, validates it and sends a forgot-password request through
 * TaskExecutor, returning SUCCESS with a message when the server accepts it. The result is set to
 * FAIL at creation, so leaving the screen any other way reports failure. The executor calls back
 * onTaskFinished, which ignores responses not tagged ForgetPassword and shows an error dialog on
 * failure. A text watcher on the email field clears the input's error as the user types.
 */
package com.pelnebex.app.ui.activities.loginRegister;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.global.ForgetPasswordTask;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.systemDesign.views.AppTextInput;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.AppConstants;
import com.pelnebex.app.utility.LanguageHelper;
import com.pelnebex.app.utility.ValidationUtil;

/**
 * Class of a {@link BaseActivity} used to get user email to reset password.
 */

public class ForgetPasswordActivity extends BaseActivity implements TaskExecutorCallback {

    /* Defines */
    public interface Extras {
        /**
         * Key of the success message returned to the caller in the result intent.
         */
        String MESSAGE = "EXTRA_MESSAGE";
    }

    public interface ResultCodes {
        Integer SUCCESS = 1, FAIL = 0;
    }

    //Widgets
    private AppTextInput forgetEmailInput;

    ///////////////////////////////////////////////////////////////////////////
    // Life Cycle Methods
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        // Set first so that backing out or closing without a successful request gives the caller
        // FAIL.
        setResult(ResultCodes.FAIL);
        AppAnalyticsManager.getInstance().trackEngineeringEvent("Forgot_Password", AppAnalyticsManager.appendAdditionalProperties());
        setUpToolBar();
        setToolbarTitle(R.string.forget_password_title);
        setToolBarBack();
        checkStatusBar();
        forgetEmailInput = findViewById(R.id.forget_email_input);
        // The watcher is attached to the inner EditText and given that same EditText as the view
        // whose id it checks.
        forgetEmailInput.getInputLayout().getEditText().addTextChangedListener(new ForgetPasswordTextWatcher(forgetEmailInput.getInputLayout().getEditText()));
        forgetEmailInput = findViewById(R.id.forget_email_input);

        findViewById(R.id.btn_forgot_password_submit).setOnClickListener(view -> {
            submit();

        });
        AppAnalyticsManager.setCurrentScreen("ForgtPass_Method_Input_Scr");

    }

    ///////////////////////////////////////////////////////////////////////////
    // Logic Methods
    ///////////////////////////////////////////////////////////////////////////


    private void submit() {
        if (!checkValidation())
            return;

        // The request carries the input's current text and is tagged so onTaskFinished can pick
        // out its response.
        Task task = new ForgetPasswordTask(forgetEmailInput.getText()).withTag(APITags.ForgetPassword);
        TaskExecutor executor = new TaskExecutor(this).withTask(task);
        executor.execute();
    }

    private boolean checkValidation() {
        // A false result from ValidationUtil stops submit before any request is sent.
        return ValidationUtil.isEmailRequired(forgetEmailInput.getInputLayout(), true);
    }
    ///////////////////////////////////////////////////////////////////////////
    // Interface Callbacks
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, APIResponse response) {
        // Responses from tasks with other tags are ignored.
        if (!APITags.ForgetPassword.equals(response.getOwner().getTag())) return;
        String message = "";
        if (response.isResult()) {
            AppAnalyticsManager.getInstance().trackEngineeringEvent("Forgot_Password", AppAnalyticsManager.appendAdditionalProperties());
            message = getResources().getString(R.string.forget_password_toast_request_successfully_submitted);
            // On success the message goes back in the result intent and the screen closes without
            // a dialog.
            setResult(ResultCodes.SUCCESS, new Intent().putExtra(Extras.MESSAGE, message));
            finish();
            return;
        } else {
            // On failure the server's error description is shown in an ErrorDialog and the screen
            // stays open for another try.
            message = response.getErrorDesc();
        }

        ErrorDialog.newInstance(this).show(message);

    }

    public void onClick(View v) {

        // Opens the support page in a browser, filling the AppConstants URL format with the
        // current language.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(AppConstants.URL_PELNEBEX_SUPPORT, LanguageHelper.INSTANCE.getCurrentLang()))));
    }


    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the soft keyboard for the window that holds the given view.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }


    ///////////////////////////////////////////////////////////////////////////
    // Text Watchers Classes
    ///////////////////////////////////////////////////////////////////////////

    private class ForgetPasswordTextWatcher implements TextWatcher {
        private View view;

        private ForgetPasswordTextWatcher(View view) {
            this.view = view;
        }


        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Emptying the field leaves any shown error in place; only non-empty text can dismiss
            // it.
            if (s.length() == 0) return;

            // The error is dismissed only when the watched view's id is forget_email_input.
            if (view.getId() == R.id.forget_email_input) {
                forgetEmailInput.dismissError();
            }

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }


}
