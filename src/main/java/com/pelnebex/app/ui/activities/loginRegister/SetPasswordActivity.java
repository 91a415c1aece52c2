package com.pelnebex.app.ui.activities.loginRegister;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.profile.SetPasswordTask;
import com.pelnebex.app.entities.NextAction;
import com.pelnebex.app.entities.enums.SetPasswordErrorTypes;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.activities.profile.PasswordInfoActivity;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.AppConstants;
import com.pelnebex.app.utility.BlowFishEncryption;
import com.pelnebex.app.utility.LanguageHelper;
import com.pelnebex.app.utility.Utils;
import com.pelnebex.app.utility.ValidationUtil;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

/**
 * Screen for setting a new password on first login or when the password has expired.
 * <p/>
 */
public class SetPasswordActivity extends BaseActivity implements View.OnClickListener, TaskExecutorCallback {
    /**
     * Static, so every instance of this screen shares one NetworkHelper, resolved from Koin on the
     * first getValue().
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);
    private TextInputLayout mTILNewPassword, mTILConfirmNewPassword;
    private EditText mEtNewPassword, mEtConfirmNewPassword;
    private Context mContext;

    /**
     * Holds the possible results to be return from the {@link SetPasswordActivity}
     */
    public interface ResultCodes {
        Integer FAIL = 0;
        Integer SUCCESS = 1;
    }

    /**
     * Holds the possible extra to be return from the {@link SetPasswordActivity}
     */
    public interface Extras {
        String NEXT_ACTION = "EXTRA_NEXT_ACTION";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
        // Result defaults to FAIL, so any exit that does not reach a successful response reports
        // failure. Only onTaskFinished replaces it with SUCCESS.
        setResult(ResultCodes.FAIL);
        mContext = this;
        setUpToolBar();
        setToolBarBack();
        checkStatusBar();
        // A non-null shared account with first-login flag "1" gets the reset-password wording. A
        // null account or any other flag value gets the expired-password wording.
        TextView tvActivitySetPasswordDescription = (TextView) findViewById(R.id.tv_set_password_description);
        //for first login OR case of reset password.
        if (sessionManager.getValue().getSharedAccount() != null && sessionManager.getValue().getSharedAccount().getFirstLogin().equals("1")) {
            setToolbarTitle(R.string.set_password_title_case_reset_password);
            tvActivitySetPasswordDescription.setText(getString(R.string.set_password_label_description_case_reset_password));
        } else {// case of expired password
            setToolbarTitle(R.string.set_password_title_case_expired_password);
            tvActivitySetPasswordDescription.setText(getString(R.string.set_password_label_description_case_expired_password));
        }
        setupViews();
    }

    /**
     * Perform initialization for the activity views
     */
    private void setupViews() {
        mTILNewPassword = (TextInputLayout) findViewById(R.id.input_layout_activity_set_password_new_password);
        mTILConfirmNewPassword = (TextInputLayout) findViewById(R.id.input_layout_activity_set_password_confirm_password);
        // TEXT
        mEtNewPassword = (EditText) findViewById(R.id.et_activity_set_password_new_password);
        mEtConfirmNewPassword = (EditText) findViewById(R.id.et_activity_set_password_confirm_password);

        // Each watcher is bound to its own field, so typing clears only that field's layout error.
        mEtNewPassword.addTextChangedListener(new SetPasswordTextWatcher(mEtNewPassword));
        mEtConfirmNewPassword.addTextChangedListener(new SetPasswordTextWatcher(mEtConfirmNewPassword));

        mEtConfirmNewPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any action bit within IME_MASK_ACTION, or actionId 0, submits; of a key's events
                // only the press (ACTION_DOWN) does. Returning false leaves the keyboard's default
                // handling in place.
                if ((((actionId & EditorInfo.IME_MASK_ACTION) > 0) || actionId == 0)
                        && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
                    handleOnClickConfirm();
                }
                return false;
            }
        });

        findViewById(R.id.btn_set_password_confirm).setOnClickListener(this);
    }

    /**
     * Initializes the contents of the Activity's standard options menu.
     *
     * @param menu option menu
     * @return true for the menu to be displayed; if you return false it will not be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_activity_set_password, menu);
        return true;
    }

    /**
     * This hook is called whenever an item in your options menu is selected.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        switch (id) {
            //Action info button
            case R.id.action_set_password_info:
                startActivity(new Intent(mContext, PasswordInfoActivity.class));
                // Arabic is right-to-left, so the slide is mirrored. In "ar" the screen enters
                // from the left and exits to the right; otherwise it enters from the right and
                // exits to the left.
                overridePendingTransition(LanguageHelper.INSTANCE.getCurrentLang().equals("ar") ? R.anim.enter_from_left : R.anim.enter_from_right, LanguageHelper.INSTANCE.getCurrentLang().equals("ar") ? R.anim.exit_to_right : R.anim.exit_to_left);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Called when a view has been clicked.
     *
     * @param view The view that was clicked.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_set_password_confirm:
                handleOnClickConfirm();
                break;
        }
    }

    /**
     * Called when user clicked on "confirm" button.
     */
    private void handleOnClickConfirm() {
        // Connectivity is checked first, so an offline user sees only the dialog and no field
        // errors are set.
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance((AppCompatActivity) mContext)
                    .show(mContext.getString(R.string.no_internet_connection_msg));
            return;
        }

        // Both layouts are checked with the same arguments (true, 10). Because of
        // short-circuiting, the confirm field is checked only when the new password passes.
        if (!checkValidation())
            return;

        // Non-printable characters are replaced both on the typed text and on the string built
        // from the encrypted bytes. Both fields go through the identical chain, so the match check
        // below compares values built the same way.
        String newPass = Utils.replaceNonPrintableChars(new String(BlowFishEncryption.encrypt(Utils.replaceNonPrintableChars(mEtNewPassword.getText().toString()))));
        String confirmPass = Utils.replaceNonPrintableChars(new String(BlowFishEncryption.encrypt(Utils.replaceNonPrintableChars(mEtConfirmNewPassword.getText().toString()))));
        // A mismatch stops here, before any request is sent. The confirm layout is the one handed
        // in for the error.
        if (!ValidationUtil.isPasswordMatched(mTILConfirmNewPassword, newPass, confirmPass)) {
            return;
        }
        // The tag is what lets onTaskFinished recognise this response.
        Task setPasswordTask = new SetPasswordTask(newPass, confirmPass).withTag(APITags.SetPassword);
        new TaskExecutor(this)
                .withTask(setPasswordTask)
                .execute();
    }

    /**
     * Does the basic validation for the fields in the confirm screen
     *
     * @return Return false if the validation failed
     */
    private boolean checkValidation() {
        // TIL NEW PASSWORD, then TIL CONFIRM NEW PASSWORD
        return ValidationUtil.isInputFieldRequired(mTILNewPassword, true, 10)
                && ValidationUtil.isInputFieldRequired(mTILConfirmNewPassword, true, 10);
    }

    /**
     * check the hardware button press
     *
     * @param keyCode keyCode method
     * @param event   event param
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and home both finish with FAIL. The key event is still passed to super after
        // finish().
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            setResult(ResultCodes.FAIL);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Invoked when a request task to be finished
     *
     * @param taskExecutor Task Executer
     * @param apiResponse  APIResponse
     */
    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, final APIResponse apiResponse) {

        // Responses carrying any other tag are ignored.
        if (APITags.SetPassword.equals(apiResponse.getOwner().getTag())) {
            if (!apiResponse.isResult()) {
                // The response code picks the field at fault. A code missing from the map gives
                // null and falls through to the general error dialog.
                SetPasswordErrorTypes setPasswordErrorTypes = AppConstants.setPasswordErrorCodesMap.get(apiResponse.getResCod());
                if (!Utils.isNullOrEmpty(setPasswordErrorTypes)) // for case in the response we have a resCodes
                    switch (setPasswordErrorTypes) {
                        case NEW_PASSWORD:
                            ValidationUtil.setError(mTILNewPassword, apiResponse.getErrorDesc());
                            break;
                        case CONFIRM_NEW_PASSWORD:
                            ValidationUtil.setError(mTILConfirmNewPassword, apiResponse.getErrorDesc());
                            break;
                    }
                else
                    ErrorDialog.newInstance(this)
                            .show(apiResponse.getErrorDesc());

                return;
            } else {
                NextAction nextAction = (NextAction) apiResponse.getResultObject();
                // Posted through runOnUiThread, so the toast is shown on the main thread whichever
                // thread delivers this callback.
                runOnUiThread(new Runnable() {
                    public void run() {
                        Toast.makeText(mContext,
                                mContext.getString(R.string.change_password_toast_save_info_success),
                                Toast.LENGTH_SHORT).show();
                    }
                });
                // The caller reads the server's NextAction from the NEXT_ACTION extra.
                setResult(ResultCodes.SUCCESS, new Intent().putExtra(SetPasswordActivity.Extras.NEXT_ACTION, nextAction));
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while in the foreground; paired with the unregister in onPause.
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
    private class SetPasswordTextWatcher implements TextWatcher {

        private View view;

        private SetPasswordTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // When the text becomes empty, any shown error is left in place. Any non-empty text
            // hides the error of the watched field.
            if (s.length() == 0)
                return;

            switch (view.getId()) {
                case R.id.et_activity_set_password_new_password:
                    mTILNewPassword.setErrorEnabled(false);
                    break;
                case R.id.et_activity_set_password_confirm_password:
                    mTILConfirmNewPassword.setErrorEnabled(false);
                    break;
            }
        }

        public void afterTextChanged(Editable s) {
        }
    }

}
