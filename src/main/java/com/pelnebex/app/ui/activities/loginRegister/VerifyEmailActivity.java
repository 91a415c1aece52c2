/*
 * Runs the email-verification step of sign-up. The screen takes the emailed PIN, sends it for
 * verification, then logs the user in and opens the screen the server names as the next step. The
 * "scenario_type" extra decides which tasks are used: "ACTIVE" uses VerifyEmailTask for both
 * verify and resend, and any other value uses VerifyEmailTask2 and ResendVerifyEmailTask. Every
 * task runs through a TaskExecutor with this activity as callback, so all results come back to
 * onTaskFinished, which branches on the task's tag. A successful verify calls login(), and the
 * login result drives handleNextAction.
 */
package com.pelnebex.app.ui.activities.loginRegister;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.profile.LoginTask;
import com.pelnebex.app.api.services.profile.ResendVerifyEmailTask;
import com.pelnebex.app.api.services.profile.VerifyEmailTask;
import com.pelnebex.app.api.services.profile.VerifyEmailTask2;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.entities.Account;
import com.pelnebex.app.entities.NextAction;
import com.pelnebex.app.entities.enums.EmailVerificationRequestTypes;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.preferences.Config;
import com.pelnebex.app.systemDesign.views.AppPinView;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.activities.master.MasterActivity;
import com.pelnebex.app.ui.activities.profile.ProfileActivity;
import com.pelnebex.app.ui.widgets.CustomButton;
import com.pelnebex.app.ui.widgets.CustomDialog;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.Utility;
import com.pelnebex.app.utility.Utils;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class VerifyEmailActivity extends BaseActivity implements
        View.OnClickListener, TaskExecutorCallback {

    private TextView mTvResendEmail;
    private Context mContext;
    private String userEmail;
    private String scenarioType;
    /**
     * Tab indices sent to ProfileActivity as the "EXTRA_SELECTED_TAB" extra.
     */
    private static final int EXTRA_SELECTED_TAB_ONE = 1;
    private static final int EXTRA_SELECTED_TAB_TWO = 2;
    private static final int EXTRA_SELECTED_TAB_ZERO = 0;
    /**
     * Resolved through Koin on the first getValue() call; because it is static, all instances
     * share one holder.
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);
    private NextAction mNextAction;
    private Account mConsumer;
    /**
     * A value of -1 means no tab was chosen; decide() then falls back to tab zero. Because the
     * field is static, a tab set by one instance is still there for the next.
     */
    public static int mProfileSelectedTab = -1;
    /**
     * Filled from the "password" extra; login() sends it to LoginTask and the Login branch stores
     * it in Config.
     */
    String hashedPassword;
    String FCMToken;

    AppPinView etPinCode;
    CustomButton btnVerifyEmailAddress;
    TextView verifyEmailHint;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_email);

        // Sets the default result to FAIL, so a caller sees failure unless the profile-info branch
        // later replaces it with SUCCESS.
        setResult(ResultCodes.FAIL);

        mContext = VerifyEmailActivity.this;
        // Reads scenarioType only when "user_email" is present. Later code calls equals on
        // scenarioType, so the launching intent must supply it.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getString("user_email") != null) {
            userEmail = getIntent().getExtras().getString("user_email");
            scenarioType = getIntent().getExtras().getString("scenario_type");
        }

        // Reads both values only when both extras are present; otherwise both stay null, and
        // login() passes those nulls to LoginTask.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getString("password") != null &&
                getIntent().getExtras().getString("fcm_token") != null) {

            hashedPassword = getIntent().getExtras().getString("password");
            FCMToken = getIntent().getExtras().getString("fcm_token");
        }

        setUpToolBar();
        setToolbarTitle(R.string.verify_email_title);
        setToolBarBack();
        checkStatusBar();

        verifyEmailHint = (TextView) findViewById(R.id.tv_verify_email_hint);
        // If userEmail was never set, string concatenation shows the text "null" after the hint.
        verifyEmailHint.setText(getString(R.string.verify_email_hint) + " " + userEmail);

        etPinCode = findViewById(R.id.et_p2p_pincode);
        mTvResendEmail = (TextView) findViewById(R.id.tv_email_verification_resend_code);
        btnVerifyEmailAddress = (CustomButton) findViewById(R.id.btn_email_verification_confirm);
        btnVerifyEmailAddress.setOnClickListener(this);
        findViewById(R.id.btn_email_verification_cancel).setOnClickListener(this);
        setupSpanForTextView();

        AppAnalyticsManager.setCurrentScreen("Singup_Email_Verfication_Scr");
    }


    /**
     * Makes the whole resend label clickable. A tap on the span calls handleOnClick with the
     * RESEND title, which sends a resend request.
     */
    private void setupSpanForTextView() {
        final String resendEmailText = getString(R.string.email_verification_label_resend_email);
        final SpannableString sSpanResendEmailLabel = new SpannableString(resendEmailText);

        sSpanResendEmailLabel.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {

                handleOnClick(EmailVerificationRequestTypes.RESEND.getResTitle(VerifyEmailActivity.this.mContext), true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Removes the span's own underline and sets the link colour; the UnderlineSpan
                // added next covers the same full range.
                ds.setUnderlineText(false);
                ds.setColor(VerifyEmailActivity.this.getResources().getColor(R.color.second_color));
            }
        }, 0, sSpanResendEmailLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sSpanResendEmailLabel.setSpan(new UnderlineSpan(), 0, sSpanResendEmailLabel.length(), 0);
        mTvResendEmail.setText(sSpanResendEmailLabel);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps at all, and a gray
        // highlight shows while the label is pressed.
        mTvResendEmail.setMovementMethod(LinkMovementMethod.getInstance());
        mTvResendEmail.setHighlightColor(Color.GRAY);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so the bus holds this activity only while it is
        // in the foreground.
        bus.register(this);

        // Rebuilds the span on every resume, so a resume right after onCreate builds it a second
        // time.
        if (mTvResendEmail != null) {
            setupSpanForTextView();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_email_verification_confirm:
                // The PIN view must pass its own validation before any verify request goes out.
                if (etPinCode.validate()) {

                    handleOnClick(EmailVerificationRequestTypes.VERIFY.getResTitle(VerifyEmailActivity.this.mContext), false);
                }

                break;
            case R.id.btn_email_verification_cancel:

                handleOnClick(EmailVerificationRequestTypes.CANCEL.getResTitle(VerifyEmailActivity.this.mContext), true);

                break;
            // A click on the view itself also starts a resend, alongside the ClickableSpan route.
            case R.id.tv_email_verification_resend_code:

                handleOnClick(EmailVerificationRequestTypes.RESEND.getResTitle(VerifyEmailActivity.this.mContext), false);

                break;
            default:
                break;
        }
    }

    /**
     * The type is compared with localized resource titles, so the check depends on the current
     * locale's strings for each request type.
     */
    private void handleOnClick(String type, boolean backToMain) {
        // Stops before building any task when there is no connection and shows an error dialog
        // instead.
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance((AppCompatActivity) VerifyEmailActivity.this.mContext).show(getString(R.string.no_internet_connection_msg));
            return;
        }
        // Only RESEND takes this branch. VERIFY and CANCEL both go to the else branch, which sends
        // the current PIN value with the given type under the VerifyEmail tag.
        if (type.equals(EmailVerificationRequestTypes.RESEND.getResTitle(VerifyEmailActivity.this.mContext))) {


            Task task = null;
            // In the ACTIVE scenario a resend goes through VerifyEmailTask with an empty code and
            // the RESEND type; otherwise ResendVerifyEmailTask is sent with the email.
            if (scenarioType.equals("ACTIVE"))
                task = new VerifyEmailTask("", type).withTag(APITags.ResendEmail);
            else
                task = new ResendVerifyEmailTask(userEmail).withTag(APITags.ResendEmail);

            new TaskExecutor(this).withTask(task).execute();

        } else {

            Task task = null;
            if (scenarioType.equals("ACTIVE"))
                task = new VerifyEmailTask(etPinCode.getValue(), type).withTag(APITags.VerifyEmail);
            else
                task = (new VerifyEmailTask2(etPinCode.getValue(), type).withTag(APITags.VerifyEmail));

            new TaskExecutor(this).withTask(task).execute();
        }
    }

    /**
     * super is not called, so Back does not close the screen directly. It sends a CANCEL request
     * whose result passes through the VerifyEmail branch of onTaskFinished.
     */
    @Override
    public void onBackPressed() {

        handleOnClick(EmailVerificationRequestTypes.CANCEL.getResTitle(VerifyEmailActivity.this.mContext), true);

    }

    /**
     * The Integer values are unboxed when passed to setResult.
     */
    public interface ResultCodes {
        Integer FAIL = 0;
        Integer SUCCESS = 1;
    }

    /**
     * Intent extra key under which the SUCCESS result carries the account's next action.
     */
    public interface Extras {
        String NEXT_ACTION = "EXTRA_NEXT_ACTION";
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Closes with FAIL, then still passes the key on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_HOME) {
            setResult(ResultCodes.FAIL);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, APIResponse result) {

        // Each request was tagged when it was built, so the tag tells which request this result
        // belongs to.
        if (APITags.VerifyEmail.equals(result.getOwner().getTag())) {
            if (!result.isResult()) {
                // Result code "2590218" gets a popup error; any other failure shows a clickable
                // alert with the server's description.
                if (result.getResCod().equals("2590218"))
                    showPopupError(result.getErrorDesc(), null);
                else
                    Utility.getInstance().alertClickableMessages(mContext, result.getErrorDesc());
                return;
            } else {

                // The cast matches the class handleOnClick created for the same scenarioType. The
                // toast appears only for a VERIFY request, so a successful CANCEL goes straight on
                // to login.
                if (scenarioType.equals("ACTIVE")) {

                    if (((VerifyEmailTask) result.getOwner()).getType()
                            .equals(EmailVerificationRequestTypes.VERIFY.getResTitle(mContext))) {
                        // runOnUiThread posts the toast to the main thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(mContext, getString(R.string.verify_email_msg_email_confirmed), Toast.LENGTH_LONG).show();

                            }
                        });
                    }

                } else {
                    if (((VerifyEmailTask2) result.getOwner()).getType()
                            .equals(EmailVerificationRequestTypes.VERIFY.getResTitle(mContext))) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(mContext, getString(R.string.verify_email_msg_email_confirmed), Toast.LENGTH_LONG).show();

                            }
                        });
                    }
                }

                AppAnalyticsManager.getInstance().trackEngineeringEvent("REGISTRATION_COMPLETE", AppAnalyticsManager.appendAdditionalProperties());

                // Clears the cached profile info before login() signs the user in.
                Init.sharedProfileInfo = null;

                login();
            }

        } else if (APITags.GetConsumerProfileInfo.equals(result.getOwner().getTag())) {
            // On success the result becomes SUCCESS with the next action only when the session
            // account has one; otherwise it stays FAIL. The screen closes in both cases.
            if (!result.isResult()) {

                ErrorDialog.newInstance(this).show(result.getErrorDesc());
                return;
            } else {

                if (sessionManager.getValue().getSharedAccount() != null) {


                    if (sessionManager.getValue().getSharedAccount().getNextAction() != null) {
                        setResult(ResultCodes.SUCCESS, new Intent().putExtra(Extras.NEXT_ACTION, sessionManager.getValue().getSharedAccount().getNextAction()));


                    }
                }

                finish();


            }
        } else if (APITags.ResendEmail.equals(result.getOwner().getTag())) {
            if (!result.isResult()) {
                ErrorDialog.newInstance(this).show(result.getErrorDesc());
                return;
            } else {
                Toast.makeText(mContext, getString(R.string.resend_successful), Toast.LENGTH_LONG).show();
            }
        } else if (APITags.Login.equals(result.getOwner().getTag())) {
            // Result code "2360229" is handled the same as a success. On this path the logged-in
            // flag, email and hashed password are saved to Config.
            if (result.isResult() || result.getResCod().equals("2360229")) {

                Config.setUserLoggedIn(true);
                Config.setUserName(userEmail);

                Config.setUserPassword(hashedPassword);

                Account accountResult = (Account) result.getResultObject();
                // The activity routes and closes only when the account carries a next action;
                // otherwise it stays open.
                if (accountResult != null && accountResult.getNextAction() != null) {
                    String nextActionFromServer = accountResult.getNextAction();
                    mNextAction = new NextAction().withNextAction(nextActionFromServer);

                    handleNextAction(mNextAction);
                    finish();
                }

            } else {

                // On failure this logs a failed login and clears the progress that login() turned
                // on.
                AppAnalyticsManager.getInstance().logLoginEvent(false);

                ErrorDialog.newInstance(this).show(result.getErrorDesc());
                setProgress(false);
            }
        }
    }

    /**
     * Maps the server's next-action string to a screen. Strings must match exactly, including the
     * "sucess" spelling, and any other value does nothing. The caller closes this activity right
     * after this returns.
     */
    private void handleNextAction(NextAction nextAction) {
        Intent intent;
        mConsumer = sessionManager.getValue().getSharedAccount();

        switch (nextAction.getNextAction()) {
            case "personal_information":
            case "account_information":
                // Both profile-related actions open ProfileActivity, with the tab chosen by
                // decide().
                decide(nextAction);
                break;
            case "sucess":
                intent = new Intent(VerifyEmailActivity.this, MasterActivity.class);
                startActivity(intent);
                finish();

                break;
            case "must_verify_account":
                // Only a dialog is shown here, with no navigation.
                CustomDialog custom = new CustomDialog(this);
                custom.content(R.string.main_popup_activate_account)
                        .positive(R.string.btn_ok, null).show();
                break;
            // Opens a new instance of this screen in the ACTIVE scenario, passing on the password
            // and FCM token extras.
            case "verify_email":
                intent = new Intent(mContext, VerifyEmailActivity.class);
                intent.putExtra("user_email", userEmail);
                intent.putExtra("password", hashedPassword);
                intent.putExtra("fcm_token", FCMToken);

                intent.putExtra("scenario_type", "ACTIVE");
                // Every case that opens another screen uses LoginActivity's NEXT_ACTION request
                // code.
                startActivityForResult(intent, LoginActivity.RequestCodes.NEXT_ACTION.intValue());
                break;

            case "active_email":
                intent = new Intent(mContext, ActiveEmailActivity.class);
                startActivityForResult(intent, LoginActivity.RequestCodes.NEXT_ACTION.intValue());
                break;
            case "change_password":

                intent = new Intent(mContext, SetPasswordActivity.class);
                startActivityForResult(intent, LoginActivity.RequestCodes.NEXT_ACTION.intValue());
                break;
            case "secret_qa":
                intent = new Intent(mContext, SetSecretQuestionActivity.class);
                startActivityForResult(intent, LoginActivity.RequestCodes.NEXT_ACTION.intValue());
                break;
            case "terms_and_condition":
                intent = new Intent(mContext, AcceptNewTermsActivity.class);
                startActivityForResult(intent, LoginActivity.RequestCodes.NEXT_ACTION.intValue());
                break;

            case "failed":
                CustomDialog custom1 = new CustomDialog(this);
                custom1.content(R.string.error_system)
                        .positive(R.string.btn_ok, null).show();
                break;


        }
    }


    /**
     * Chooses the profile tab: "account_information" gives 0, and "personal_information" gives 1.
     * For "sucess", a blank nickname or the text "null" gives 0, and a KYC flag of "0" gives 2.
     * When no branch matches, the static field keeps its earlier value; for example, 1 from an
     * earlier call is reused, while -1 falls back to 0.
     */
    private void decide(NextAction mNextAction) {
        if ("account_information".equals(mNextAction.getNextAction())) {
            mProfileSelectedTab = EXTRA_SELECTED_TAB_ZERO;
        } else if ("personal_information".equals(mNextAction.getNextAction())) {
            mProfileSelectedTab = EXTRA_SELECTED_TAB_ONE;
        } else if ("sucess".equals(mNextAction.getNextAction())) {
            if (!Utils.isNullOrEmpty(mConsumer) && (Utils.isNullOrEmpty(mConsumer.getNickName())
                    || mConsumer.getNickName().toLowerCase().equals("null"))) {
                mProfileSelectedTab = EXTRA_SELECTED_TAB_ZERO;
            } else if (!Utils.isNullOrEmpty(mConsumer) && mConsumer.getKycFlag().equals("0"))
                mProfileSelectedTab = EXTRA_SELECTED_TAB_TWO;
        }
        startActivity(new Intent(this, ProfileActivity.class).putExtra("EXTRA_SELECTED_TAB", (mProfileSelectedTab != -1) ? mProfileSelectedTab : EXTRA_SELECTED_TAB_ZERO));
    }

    /**
     * Signs in with the email, hashed password and FCM token from the launching intent. The
     * executor's dialog is off, so setProgress shows progress; the Login failure branch turns it
     * off.
     */
    private void login() {
        Task task = new LoginTask(userEmail, hashedPassword, FCMToken).withTag(APITags.Login);

        new TaskExecutor(this)
                .withTask(task)
                .withShowDialog(false).execute();

        setProgress(true);
    }

    /**
     * Unregisters from the bus so it receives no events while paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        bus.unregister(this);
    }
}
