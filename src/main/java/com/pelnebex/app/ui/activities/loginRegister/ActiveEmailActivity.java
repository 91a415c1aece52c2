/*
 * Collects a new email address, sends it with a ChangeEmailTask and returns the outcome as an
 * activity result. The result is FAIL from onCreate until a successful reply reaches
 * onTaskFinished, which then returns SUCCESS with the server's NextAction and the trimmed email.
 * Confirmation comes from the button or from Enter/Done on the keyboard, and both go through a
 * connectivity check and then email validation before the task runs. The event bus is registered
 * only between onResume and onPause.
 */
package com.pelnebex.app.ui.activities.loginRegister;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.profile.ChangeEmailTask;
import com.pelnebex.app.entities.NextAction;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.systemDesign.views.AppTextInput;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.Utility;
import com.pelnebex.app.utility.ValidationUtil;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class ActiveEmailActivity extends BaseActivity implements View.OnClickListener,
        TaskExecutorCallback {

    //#region Private Fields
    private AppTextInput emailInput;

    /**
     * Filled by parseIntent from the "password" and "fcm_token" extras.
     */
    String hashedPassword;
    String FCMToken;

    /**
     * Static, so every instance shares one lazy holder, resolved from Koin on its first getValue.
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);
    //#endregion Private Fields

    //#region Init Methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_email);

        // Uses this class's own ResultCodes, so leaving before a successful reply reports FAIL.
        setResult(ResultCodes.FAIL);

        setUpToolBar();
        setToolbarTitle(R.string.active_email_title);
        setToolBarBack();

        parseIntent();

        this.emailInput = findViewById(R.id.input_email);
        // A validation error clears as soon as the field holds any text, while an emptied field
        // keeps its current error.
        this.emailInput.setOnTextChangeListener(s -> {
            if (s.length() > 0)
                this.emailInput.dismissError();
            return null;
        });
        this.emailInput.getInputEditText().setOnEditorActionListener((v, actionId, event) -> {
            // Both a hardware Enter key event and the IME Done action confirm, and returning false
            // leaves the editor action unconsumed.
            if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                handleOnClickConfirmEmail();
            }
            return false;
        });

        this.findViewById(R.id.btn_active_email_confirm).setOnClickListener(this);

    }

    private void parseIntent() {
        // Both extras must be non-null, so if either is missing neither field is set and both stay
        // null.
        if (getIntent() != null && getIntent().getExtras() != null
                && getIntent().getExtras().getString("password") != null
                && getIntent().getExtras().getString("fcm_token") != null) {

            this.hashedPassword = getIntent().getExtras().getString("password");
            this.FCMToken = getIntent().getExtras().getString("fcm_token");

        }

    }
    //#endregion Init Methods

    //#region View Event Listeners
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_active_email_confirm:
                handleOnClickConfirmEmail();
                break;
        }
    }
    //#endregion

    //#region Private Methods
    private void handleOnClickConfirmEmail() {

        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
            return;
        }

        // Validation runs only once connectivity is confirmed, so offline users see the network
        // error first.
        if (!checkValidation()) return;

        Task task = new ChangeEmailTask(this.emailInput.getText().trim())
                .withTag(APITags.ChangeEmail);

        new TaskExecutor(this)
                .withTask(task)
                .execute();
    }

    private boolean checkValidation() {

        // The email check on the input layout is the only condition that gates submission.
        if (!ValidationUtil.isEmailRequired(this.emailInput.getInputLayout(), true)) {
            return false;
        }

        return true;
    }
    //#endregion Private Methods

    //#region Lifecycle
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back or Home finishes with FAIL, and the event is still passed on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            setResult(ResultCodes.FAIL);
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, APIResponse response) {
    // Replies from tasks with other tags are ignored, and a failed reply shows the error while
    // keeping the screen open.
    if(APITags.ChangeEmail.equals(response.getOwner().getTag())){
        if(!response.isResult()) {
            Utility.getInstance().alertClickableMessages(this,response.getErrorDesc());
        }
        else{
            NextAction action = (NextAction) response.getResultObject();
            // The email is read again from the field at reply time, so an edit made while the
            // request was pending would change the returned value.
            setResult(ResultCodes.SUCCESS, new Intent()
                    .putExtra(Extras.NEXT_ACTION, action).putExtra(Extras.UPDATEED_EMAIL, this.emailInput.getText().trim()));
            finish();
        }
    }
    }

    @Override
    protected void onResume() {
        super.onResume();
        bus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        bus.unregister(this);
    }
    //#endregion Lifecycle

    //#region Interfaces
    public interface Extras {
        String NEXT_ACTION = "EXTRA_NEXT_ACTION";
        /**
         * Key for the trimmed email that is returned with SUCCESS.
         */
        String UPDATEED_EMAIL = "UPDATED_EMAIL";

    }

    public interface ResultCodes {
        Integer FAIL = 0;
        Integer SUCCESS = 1;
    }
    //#endregion Interfaces
}
