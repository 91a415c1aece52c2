/*
 * Changes the user's password from three inputs: old, new and confirmation. A save starts from the
 * button or from the keyboard action on the confirmation field. handleOnClickSave runs its checks
 * in a fixed order: connectivity, required-field validation, match of new and confirmation, and
 * only then a ChangePasswordTask run through TaskExecutor. The reply returns through
 * onTaskFinished, which maps the server result code to an error under one of the three fields or
 * to an error dialog. Each field's text watcher clears that field's error as soon as the user
 * types into it.
 */
package com.pelnebex.app.ui.activities.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.profile.ChangePasswordTask;
import com.pelnebex.app.entities.enums.ChangePasswordErrorTypes;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.systemDesign.views.AppTextInput;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.AppConstants;
import com.pelnebex.app.utility.Utils;
import com.pelnebex.app.utility.ValidationUtil;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener, TaskExecutorCallback {

    /**
     * NetworkHelper is resolved lazily through Koin on the first getValue() call and is shared by
     * all instances because the field is static.
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.<NetworkHelper>inject(NetworkHelper.class);

    /**
     * Holds this activity itself, which is why the later casts to AppCompatActivity for
     * ErrorDialog succeed.
     */
    private Context mContext;

    private AppTextInput oldPassword;
    private AppTextInput newPassword;
    private AppTextInput confirmNewPassword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_change_password);

        mContext = this;

        setUpToolBar();
        setToolbarTitle(R.string.change_password_title);
        setToolBarBack();
        checkStatusBar();

        oldPassword = findViewById(R.id.old_password_input);
        newPassword = findViewById(R.id.new_password_input);
        confirmNewPassword = findViewById(R.id.confirm_new_password_input);

        oldPassword.getInputLayout().getEditText().addTextChangedListener
                (new ChangePasswordTextWatcher(oldPassword));
        newPassword.getInputLayout().getEditText().addTextChangedListener
                (new ChangePasswordTextWatcher(newPassword));
        confirmNewPassword.getInputLayout().getEditText().addTextChangedListener
                (new ChangePasswordTextWatcher(confirmNewPassword));

        confirmNewPassword.getInputLayout().getEditText().setOnEditorActionListener((v, actionId, event) ->
        {
            // Saves when the action id carries any IME action bits, or when it is 0
            // (EditorInfo.IME_NULL, as sent for a plain Enter). Returning false leaves the default
            // editor handling in place.
            if ((actionId & EditorInfo.IME_MASK_ACTION) > 0 || actionId == 0) {
                handleOnClickSave();
            }
            return false;
        });

        findViewById(R.id.btn_change_password_save).setOnClickListener(this);

        // Logs an analytics event each time the screen is created, including after recreation.
        AppAnalyticsManager.getInstance().trackEngineeringEvent("Change_Password", AppAnalyticsManager.appendAdditionalProperties());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_activity_change_password, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_change_password_info) {
            // Opens the password info screen, sliding it in from the bottom while this screen
            // fades out.
            Intent intent = new Intent(mContext, PasswordInfoActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.enter_from_bottom, R.anim.fade_out);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_change_password_save) {
            handleOnClickSave();
        }
    }

    private void handleOnClickSave() {
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance((AppCompatActivity) mContext).show(getString(R.string.no_internet_connection_msg));
            return;
        }

        // Validation runs before any text is read, so an empty required field stops the save with
        // a field error and sends nothing.
        if (!checkValidation())
            return;

        // All three values are trimmed, so leading and trailing spaces are neither compared nor
        // sent.
        String oldPass = oldPassword.getText().trim();
        String newPass = newPassword.getText().trim();
        String confirmNewPass = confirmNewPassword.getText().trim();

        // Check if password is equal to confirmPassword
        if (!ValidationUtil.isPasswordMatched(confirmNewPassword.getInputLayout(), newPass, confirmNewPass))
            return;

        // The tag is what onTaskFinished checks to recognise this reply.
        Task changePasswordTask = new ChangePasswordTask(oldPass, newPass, confirmNewPass)
                .withTag(APITags.ChangePassword);

        new TaskExecutor(this)
                .withTask(changePasswordTask).execute();
    }

    private boolean checkValidation() {
        // The && short-circuits, so when the old password fails its check the new password is not
        // checked and only one error shows at a time.
        return ValidationUtil.isInputFieldRequired(oldPassword.getInputLayout(), true, 9)
                && ValidationUtil.isInputFieldRequired(newPassword.getInputLayout(), true, 10);
    }

    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, APIResponse response) {
        // Replies for any other tag are ignored.
        if (APITags.ChangePassword.equals(response.getOwner().getTag())) {
            if (response.isResult()) {
                // On success only a toast is shown; the screen stays open and the fields keep
                // their text.
                Toast.makeText(mContext, getString(R.string.change_password_toast_save_info_success), Toast.LENGTH_LONG).show();
            } else {
                // The result code arrives as text and must be numeric for Integer.parseInt; a
                // non-numeric code throws here.
                int resCode = Integer.parseInt(response.getResCod());
                String errorDesc = response.getErrorDesc();

                // Looks up which field the code belongs to; a code with no entry goes to the else
                // branch and is shown in a dialog.
                ChangePasswordErrorTypes errorType = AppConstants.changePasswordErrorCodesMap.get(resCode);
                if (!Utils.isNullOrEmpty(errorType)) {
                    // For a field-specific type, the server's description is placed under that
                    // field rather than in a dialog.
                    switch (errorType) {
                        case OLD_PASSWORD:
                            ValidationUtil.setError(oldPassword.getInputLayout(), errorDesc);
                            break;

                        case NEW_PASSWORD:
                            ValidationUtil.setError(newPassword.getInputLayout(), errorDesc);
                            break;

                        case CONFIRM_NEW_PASSWORD:
                            ValidationUtil.setError(confirmNewPassword.getInputLayout(), errorDesc);
                            break;

                        // Any other error type is shown in a dialog.
                        default:
                            ErrorDialog.newInstance((AppCompatActivity) mContext).show(response.getErrorDesc());
                            break;
                    }
                } else {
                    ErrorDialog.newInstance((AppCompatActivity) mContext).show(response.getErrorDesc());
                }
            }
        }
    }

    /**
     * Each instance is bound to one AppTextInput and identifies it by view id, so one class serves
     * all three inputs.
     */
    private class ChangePasswordTextWatcher implements TextWatcher {

        private View view;

        private ChangePasswordTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Emptying a field does not clear its error; only typing at least one character does.
            if (s.length() == 0)
                return;
            int id = view.getId();
            if (id == R.id.old_password_input) {
                oldPassword.dismissError();
            } else if (id == R.id.new_password_input) {
                newPassword.dismissError();
            } else if (id == R.id.confirm_new_password_input) {
                confirmNewPassword.dismissError();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
