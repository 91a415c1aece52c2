/*
 * Runs the sign-in screen. On creation it logs analytics, starts the push-token and public-IP
 * lookups, may open the walkthrough or show a relogin message, routes deep links, and builds
 * either the default email/password form or a fast-login panel. Password, biometric and
 * social-account logins all end in logInTask, which runs a Login-tagged task with this activity as
 * the callback. onTaskFinished turns the server reply into a NextAction. handleNextAction then
 * opens follow-up screens for a result, and onActivityResult feeds their replies back into
 * handleNextAction until "sucess" opens MasterActivity. FCMToken, hashedPassword, updatedEmail and
 * the static mProfileSelectedTab carry state between these steps.
 */
package com.pelnebex.app.ui.activities.loginRegister;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.common.PublicIPTask;
import com.pelnebex.app.api.services.profile.LoginTask;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.entities.Account;
import com.pelnebex.app.entities.MobileNumber;
import com.pelnebex.app.entities.NextAction;
import com.pelnebex.app.entities.interfaces.OnGetPublicIPListener;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.newArch.features.newsignup.EmailActivity;
import com.pelnebex.app.newArch.features.newsignup.RestPasswordEmailActivity;
import com.pelnebex.app.newArch.features.workthrough.view.WorkThroughActivity;
import com.pelnebex.app.newArch.managers.SettingManager;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.newArch.util.biometric.BiometricHelper;
import com.pelnebex.app.notification.deeplink.DeepLinkParser;
import com.pelnebex.app.preferences.Config;
import com.pelnebex.app.service.DeepLinkRoute;
import com.pelnebex.app.systemDesign.views.AppButton;
import com.pelnebex.app.systemDesign.views.AppTextInput;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.activities.master.MasterActivity;
import com.pelnebex.app.ui.activities.profile.ProfileActivity;
import com.pelnebex.app.ui.widgets.CustomDialog;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.LanguageHelper;
import com.pelnebex.app.utility.Utility;
import com.pelnebex.app.utility.Utils;
import com.pelnebex.app.utility.ValidationUtil;
import com.pelnebex.socialmedialauth.AuthCallback;
import com.pelnebex.socialmedialauth.SimpleAuth;
import com.pelnebex.socialmedialauth.SocialUser;
import com.freshchat.consumer.sdk.Freshchat;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.orhanobut.hawk.Hawk;

import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

/**
 * Activity used to login users to the system.
 */
public class LoginActivity extends BaseActivity implements TaskExecutorCallback, View.OnClickListener {
    /**
     * Resolved lazily through Koin; the first getValue call, made in login(), looks up the
     * NetworkHelper instance.
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);

    /**
     * The three tab constants are the values sent to ProfileActivity as EXTRA_SELECTED_TAB by
     * decide.
     */
    private static final int EXTRA_SELECTED_TAB_ZERO = 0;

    private static final int EXTRA_SELECTED_TAB_ONE = 1;

    private static final int EXTRA_SELECTED_TAB_TWO = 2;

    /**
     * Static, so a tab chosen by one decide call outlives this activity instance. -1 means no tab
     * was chosen, and decide then sends tab 0.
     */
    public static int mProfileSelectedTab = -1;

    /**
     * The view fields below are assigned only in setupView, so any code that reads them must run
     * after onCreate has called it.
     */
    private AppTextInput loginEmailInput;
    private AppTextInput loginPasswordInput;
    private TextView tv_user_email;
    private Button tv_switch_account;
    private LinearLayout LLfastLogin, llMainFastLogin, llDefaultLoginLayout;
    /**
     * These social icons sit in the default form's fast-login strip; initsocialBtn reveals them.
     */
    private ImageView tv_login_fp, tv_login_facebook, login_twitter, login_google;
    /**
     * These icons belong to the fast-login panel that handleMainFastLoginLayout shows on launch.
     */
    private ImageView ivLoginFacebook, ivLoginGoogle, ivLoginTwitter, ivLoginFP;

    private Context mContext;
    /**
     * Set by login() to the MD5 of the typed password and forwarded to VerifyEmailActivity.
     * Biometric and social logins read Config instead and leave this null if login() never ran.
     */
    private String hashedPassword;
    /**
     * Refreshed from the session at the start of each handleNextAction so that decide reads the
     * current account.
     */
    private Account mConsumer;

    private static final String SCREEN_NAME_SPLASH = "Splash Screen";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes FAIL the default result for any caller that started this screen for a result.
        setResult(ResultCodes.FAIL);
        AppAnalyticsManager.getInstance().trackEngineeringEvent("Login_In", AppAnalyticsManager.appendAdditionalProperties());
        // Both lookups are asynchronous. A login started before the token arrives sends the empty
        // FCMToken.
        getDeviceToken();
        getPublicIP();

        // The cast requires the application object to be Init.
        Tracker mTracker = ((Init) getApplication()).getDefaultTracker();
        mTracker.setScreenName(SCREEN_NAME_SPLASH);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        mContext = this;
        // The walkthrough starts only when it has not been completed and this is not a relogin. It
        // opens on top of this screen, which still finishes its setup below.
        if (!Config.isWizardLearned() && !getIntent().hasExtra(Extras.RELOGIN)) {
            startActivity(new Intent(LoginActivity.this, WorkThroughActivity.class));
        } else if (getIntent().hasExtra(Extras.RELOGIN)) {
            // For a relogin, the RELOGIN extra carries the text shown in the error dialog.
            ErrorDialog.newInstance(this).show(getIntent().getStringExtra(Extras.RELOGIN));
        }

        // Must run after mContext is assigned above, because handleDeepLinks passes mContext to
        // the parser and to the register intent.
        handleDeepLinks(getIntent());

        setupView();
        DeepLinkRoute.openPageRegistration();
        AppAnalyticsManager.setCurrentScreen("Login_Info_Input_Scr");

    }

    //retrive socail data from hawk
    public void initsocialBtn() {
        if (Hawk.contains("FACE_BOOK")) {
            tv_login_facebook.setVisibility(View.VISIBLE);
            tv_login_facebook.setOnClickListener(this);
        }
        if (Hawk.contains("TWITTER")) {
            login_twitter.setVisibility(View.VISIBLE);
            login_twitter.setOnClickListener(this);
        }
        if (Hawk.contains("GOOGLE")) {
            login_google.setVisibility(View.VISIBLE);
            login_google.setOnClickListener(this);
        }

    }

    /**
     * Reveals the fast-login strip when at least one of the four icons is visible. It is called
     * right after initsocialBtn so that the visibilities already reflect the saved providers.
     */
    public void initRepoData() {
        if (tv_login_fp.getVisibility() == View.VISIBLE || tv_login_facebook.getVisibility() == View.VISIBLE
                || login_twitter.getVisibility() == View.VISIBLE || login_google.getVisibility() == View.VISIBLE) {
            LLfastLogin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Empty until the Firebase callback fills it; every login task receives whatever value it
     * holds at that moment.
     */
    String FCMToken = "";

    private void getDeviceToken() {

        try {
            // Binding the listener to the activity lets Play services remove it when the activity
            // stops. Any exception thrown while starting the lookup is swallowed, and the token
            // stays empty.
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnSuccessListener(this, new OnSuccessListener<InstanceIdResult>() {
                        @Override
                        public void onSuccess(InstanceIdResult instanceIdResult) {
                            if (instanceIdResult != null) {
                                FCMToken = instanceIdResult.getToken();
                                // The same token is also registered with Freshchat as its push
                                // token.
                                Freshchat.getInstance(getApplicationContext()).setPushRegistrationToken(FCMToken);
                            }
                        }
                    });

        } catch (Exception ignored) {
        }
    }

    private void getPublicIP() {
        // Both listener methods are empty, so this screen does nothing with the lookup's outcome.
        PublicIPTask ipTasks = new PublicIPTask(new OnGetPublicIPListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFail() {

            }
        });
        ipTasks.execute();
    }

    private void handleDeepLinks(Intent data) {

        // The parser maps the intent's data URI to an intent whose MESSAGE extra names a target.
        // The result is used without a null check.
        Intent detectedDeepLinkIntent = DeepLinkParser.getInstance(mContext).getDeepLinkIntent(data.getData());

        if (detectedDeepLinkIntent.hasExtra(Extras.MESSAGE)) {
            switch (detectedDeepLinkIntent.getStringExtra(Extras.MESSAGE)) {
                // "register" opens registration for a result that comes back under
                // RequestCodes.REGISTER. "login" needs no action because this screen is already
                // the login screen, and any other value is ignored.
                case "register":
                    Intent registerIntent = new Intent(mContext, RegisterActivity.class);
                    startActivityForResult(registerIntent, RequestCodes.REGISTER);
                    break;
                case "login":

                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null result intent is replaced by an empty one so that the hasExtra checks below never
        // dereference null.
        Intent dataIntent = (data == null) ? new Intent() : data;

        // Request and result codes are boxed Integer constants compared with equals, which
        // compares values and works for any code.
        if (RequestCodes.FORGOT_PASSWORD.equals(requestCode)) {
            if (ForgetPasswordActivity.ResultCodes.SUCCESS.equals(resultCode)
                    && dataIntent.hasExtra("EXTRA_MESSAGE")) {
                final String msg = dataIntent.getExtras().getString("EXTRA_MESSAGE");

                // Posts the dialog 150 ms later on this thread's looper instead of showing it
                // during result delivery.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        ErrorDialog.newInstance(LoginActivity.this).show(msg);
                    }
                }, 150);

            }

        } else if (RequestCodes.REGISTER.equals(requestCode)) {
            if (RegisterActivity.ResultCodes.SUCCESS.equals(resultCode)
                    && dataIntent.hasExtra("EXTRA_EMAIL")) {
                String email = dataIntent.getExtras().getString("EXTRA_EMAIL");
                dataIntent.getExtras().getString("EXTRA_MOBILE");
                // The thank-you text takes its email from the stored register info, while the
                // returned email goes separately as EXTRA_USER_EMAIL. That email comes back under
                // THANKS and fills the email input.
                String thanksMsg = getString(R.string.register_done_message).replace("[user@gmail.com]", Config.getRegisterInfo().getEmail());
                Intent intent = new Intent(this, ThanksActivity.class);
                intent.putExtra("EXTRA_TITLE", getString(R.string.register_done_title))
                        .putExtra("EXTRA_MESSAGE", thanksMsg)
                        .putExtra("EXTRA_USER_EMAIL", email)
                        .putExtra("EXTRA_BUTTON_TEXT", getString(R.string.register_done_btn_get_started));
                startActivityForResult(intent, RequestCodes.THANKS);
            }

        } else if (RequestCodes.THANKS.equals(requestCode) && ThanksActivity.ResultCodes.SUCCESS.equals(resultCode)
                && dataIntent.hasExtra("EXTRA_USER_EMAIL")) {
            loginEmailInput.setText(dataIntent.getExtras().getString("EXTRA_USER_EMAIL"));
        }

        // This second chain is checked on its own, but request codes are distinct, so at most one
        // branch across both chains matches.
        if (RequestCodes.MOBILE_VERIFICATION.equals(requestCode)) {
            if (MobileVerificationActivity.ResultCodes.SUCCESS.equals(resultCode)) {
                if (dataIntent.hasExtra(Extras.NEXT_ACTION)) {
                    handleNextAction((NextAction) dataIntent.getExtras().getSerializable(Extras.NEXT_ACTION));
                }
            } else if (MobileVerificationActivity.ResultCodes.RESEND_CODE.equals(resultCode)) {
                // RESEND_CODE hands the number to the resend screen. A successful resend restarts
                // verification, so the user can cycle verify → resend → verify until success or
                // the SMS limit is reached.
                MobileNumber mobileNumber = (MobileNumber) dataIntent.getExtras().getSerializable("EXTRA_MOBILE_NUMBER");
                Intent resendIntent = new Intent(mContext, MobileVerificationResendActivity.class);
                resendIntent.putExtra("EXTRA_MOBILE_NUMBER", mobileNumber);
                startActivityForResult(resendIntent, RequestCodes.MOBILE_VERIFICATION_RESEND);
            }
        } else if (RequestCodes.MOBILE_VERIFICATION_RESEND.equals(requestCode)) {
            if (MobileVerificationResendActivity.ResultCodes.SUCCESS.equals(resultCode)) {
                if (dataIntent.hasExtra("EXTRA_MOBILE_NUMBER")) {
                    MobileNumber mobileNumber = (MobileNumber) dataIntent.getExtras()
                            .getSerializable("EXTRA_MOBILE_NUMBER");
                    startMobileVerification(mobileNumber);
                }
            } else if (MobileVerificationResendActivity.ResultCodes.SMS_LIMIT_EXCEEDED.equals(resultCode)) {
                if (dataIntent.hasExtra("EXTRA_MESSAGE")) {
                    String msg = dataIntent.getExtras().getString("EXTRA_MESSAGE");
                    ErrorDialog.newInstance(this).show(msg);
                }
            } else if (MobileVerificationResendActivity.ResultCodes.FAIL.equals(resultCode)) {

            }
        } else if (RequestCodes.NEXT_ACTION.equals(requestCode)) {
            // Follow-up screens return the next step here. A returned UPDATED_EMAIL replaces the
            // address that verify_email will use later.
            if (ResultCodes.SUCCESS.equals(resultCode) && dataIntent.hasExtra(Extras.NEXT_ACTION)) {
                NextAction nextAction = (NextAction) dataIntent.getExtras().getSerializable(Extras.NEXT_ACTION);
                if (dataIntent.getExtras().getString("UPDATED_EMAIL") != null) {
                    updatedEmail = dataIntent.getExtras().getString("UPDATED_EMAIL");
                }
                handleNextAction(nextAction);
            }
        } else if (RequestCodes.PROFILE.equals(requestCode)) {
            // Any result from the profile screen, including a cancel, leads to MasterActivity and
            // closes this screen.
            startActivity(new Intent(this, MasterActivity.class));
            finish();
        }

        // Runs for every request code: any FAIL result carrying the deep-link extra shows that
        // extra's text.
        if (ResultCodes.FAIL.equals(resultCode) && dataIntent.hasExtra(Extras.EXTRA_DEEP_LINK)) {
            ErrorDialog.newInstance(this).show(dataIntent.getExtras().getString(Extras.EXTRA_DEEP_LINK));
        }
    }

    /**
     * Empty means the email was never changed, and verify_email then falls back to the email
     * input's text.
     */
    String updatedEmail = "";

    private void startMobileVerification(MobileNumber mobileNumber) {
        Intent intent = new Intent(mContext, MobileVerificationActivity.class);
        intent.putExtra("EXTRA_MOBILE_NUMBER", mobileNumber);
        startActivityForResult(intent, RequestCodes.MOBILE_VERIFICATION);
    }

    private void startMobileResend(MobileNumber mobileNumber) {
        Intent intent = new Intent(mContext, MobileVerificationResendActivity.class);
        intent.putExtra("EXTRA_MOBILE_NUMBER", mobileNumber);
        startActivityForResult(intent, RequestCodes.MOBILE_VERIFICATION_RESEND);
    }

    /**
     * Dispatches on the server's next-action string. Most branches start a screen under
     * RequestCodes.NEXT_ACTION, whose result returns here through onActivityResult, so steps chain
     * until "sucess". Values with no case do nothing.
     */
    private void handleNextAction(NextAction nextAction) {
        mConsumer = sessionManager.getValue().getSharedAccount();


        switch (nextAction.getNextAction()) {
            case "verify_mobile":
            // Both codes go straight to the resend screen, using the temporary phone code and
            // number stored on the session account.
            case "mobile_send_code":
                MobileNumber mobile = new MobileNumber();
                mobile.setPhoneCode(sessionManager.getValue().getSharedAccount().getTempPhoneCode());
                mobile.setMobileNumber(sessionManager.getValue().getSharedAccount().getTempMobile());
                startMobileResend(mobile);
                break;
            case "must_verify_account":
                new CustomDialog(this).content(R.string.main_popup_activate_account)
                        .positive(R.string.btn_ok, null).show();
                break;
            case "account_information":
            case "personal_information":
                decide(nextAction);
                break;
            case "change_password":
                // Each of these screens reports back under NEXT_ACTION, so its returned next
                // action continues the chain.
                startActivityForResult(new Intent(mContext, SetPasswordActivity.class), RequestCodes.NEXT_ACTION);
                break;
            case "active_email":
                startActivityForResult(new Intent(mContext, ActiveEmailActivity.class), RequestCodes.NEXT_ACTION);
                break;
            case "verify_email":
                startActivityForResult(

                        new Intent(mContext, VerifyEmailActivity.class)
                                .putExtra("user_email", updatedEmail.equals("") ? loginEmailInput.getText() : updatedEmail)
                                .putExtra("scenario_type", "ACTIVE")
                                .putExtra("password", hashedPassword)
                                .putExtra("fcm_token", FCMToken)


                        , RequestCodes.NEXT_ACTION);
                break;
            case "terms_and_condition":
                startActivityForResult(new Intent(mContext, AcceptNewTermsActivity.class), RequestCodes.NEXT_ACTION);
                break;
            case "failed":
                new CustomDialog(this).content(R.string.error_system)
                        .positive(R.string.btn_ok, null).show();
                break;
            case "secret_qa":
                startActivityForResult(new Intent(mContext, SetSecretQuestionActivity.class), RequestCodes.NEXT_ACTION);
                break;
            case "sucess":
                startActivity(new Intent(this, MasterActivity.class));
                // finish() removes the login screen so that back from MasterActivity does not
                // return here.
                finish();
        }
    }

    /**
     * Maps the next action to a profile tab: account_information gives 0 and personal_information
     * gives 1. For example, "personal_information" sets the static tab to 1 and opens
     * ProfileActivity with EXTRA_SELECTED_TAB=1. A branch that sets nothing keeps whatever tab an
     * earlier call stored.
     */
    private void decide(NextAction nextAction) {
        if ("account_information".equals(nextAction.getNextAction())) {
            mProfileSelectedTab = EXTRA_SELECTED_TAB_ZERO;
        } else if ("personal_information".equals(nextAction.getNextAction())) {
            mProfileSelectedTab = EXTRA_SELECTED_TAB_ONE;
        } else if ("sucess".equals(nextAction.getNextAction())) {

            if (!Utils.isNullOrEmpty(mConsumer)) {
                // A nickname that is empty or the literal text "null", in any letter case, counts
                // as missing and selects the account tab.
                if (Utils.isNullOrEmpty(mConsumer.getNickName()) || mConsumer.getNickName().toLowerCase().equals("null")) {
                    mProfileSelectedTab = EXTRA_SELECTED_TAB_ZERO;
                } else if (!Utils.isNullOrEmpty(mConsumer)) {
                    // With a nickname present, a KYC flag of "0" selects tab 2; any other flag
                    // leaves the tab unchanged.
                    if (mConsumer.getKycFlag().equals("0"))
                        mProfileSelectedTab = EXTRA_SELECTED_TAB_TWO;
                }

            }

        }

        // The profile result comes back under RequestCodes.PROFILE, which then opens
        // MasterActivity.
        startActivityForResult(new Intent(this, ProfileActivity.class)
                        .putExtra("EXTRA_SELECTED_TAB",
                                mProfileSelectedTab != -1 ? mProfileSelectedTab : EXTRA_SELECTED_TAB_ZERO),
                RequestCodes.PROFILE);
    }

    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, APIResponse apiResponse) {
        // Only responses tagged APITags.Login are handled; other tags are ignored.
        if (APITags.Login.equals(apiResponse.getOwner().getTag())) {


            // Three outcomes. A false result with any other code logs a failed login and shows the
            // server's error text. The special code goes to email verification whether or not the
            // result is true. Everything else counts as success.
            if (!apiResponse.isResult() && !apiResponse.getResCod().equals("2360229")) {
                AppAnalyticsManager.getInstance().logLoginEvent(false);
                ErrorDialog.newInstance(this).show(apiResponse.getErrorDesc());
                setProgress(false);
            } else if (apiResponse.getResCod().equals("2360229")) { // 2360229 means new user that has to verify his email address
                startActivityForResult(new Intent(mContext, VerifyEmailActivity.class).
                                putExtra("user_email", loginEmailInput.getText())
                                .putExtra("scenario_type", "COMPLETE_REGISTRATION")
                                .putExtra("password", hashedPassword)
                                .putExtra("fcm_token", FCMToken)
                        , RequestCodes.NEXT_ACTION);
                setProgress(false);
            } else {
                // The saved user name is what setupView later shows in the remembered-user layout.
                Config.setUserLoggedIn(true);

                Config.setUserName(loginEmailInput.getText());

                // On success the result object must be an Account; its next-action string drives
                // the routing.
                NextAction nextAction = new NextAction()
                        .withNextAction(((Account) apiResponse.getResultObject()).getNextAction());


                // When fingerprint login is enabled, the fingerprint icon becomes visible. login()
                // checks this icon's visibility before running the password validation.
                if (Config.isFingerPrintEnbaled()) {
                    if (tv_login_fp.getVisibility() == View.GONE) {
                        tv_login_fp.setVisibility(View.VISIBLE);
                    }

                }


                handleNextAction(nextAction);
                setProgress(false);
            }
        }
    }

    @Override
    public void onExecutorError(APIResponse apiResponse) {

        // The spinner started by logInTask is cleared even when no response object arrives; the
        // toast appears only when one does.
        setProgress(false);
        if (apiResponse != null) {
            Toast.makeText(mContext, apiResponse.getErrorDesc(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onClick(View v) {
        // Views whose ids are not listed fall through and do nothing.
        switch (v.getId()) {

            case R.id.tv_enter_password:
                // Leaving the fast-login panel for the password form also reveals the saved social
                // icons and, when any is visible, the strip holding them.
                llMainFastLogin.setVisibility(View.GONE);
                llDefaultLoginLayout.setVisibility(View.VISIBLE);
                initsocialBtn();
                initRepoData();
                break;
            case R.id.tv_login_fp:
            case R.id.iv_login_fp:
                authWithBiometric();
                break;

            case R.id.tv_switch_acc:
                // Switching account clears the session and the saved user name, then shows the
                // email input. Because login() reads the email from the visible input, the next
                // login uses the typed address.
                loginEmailInput.setVisibility(View.VISIBLE);
                llDefaultLoginLayout.setVisibility(View.VISIBLE);
                LLfastLogin.setVisibility(View.GONE);
                llMainFastLogin.setVisibility(View.GONE);
                tv_user_email.setVisibility(View.GONE);
                tv_switch_account.setVisibility(View.GONE);
                sessionManager.getValue().clearSession();
                loginEmailInput.setText("");
                loginPasswordInput.setText("");
                Config.setUserName("");

                break;

            case R.id.tv_login_facebook:
            case R.id.iv_login_facebook:
                connectFacebook();
                break;
            case R.id.iv_login_google:
            case R.id.login_google:
                connectGoogle();
                break;
            case R.id.iv_login_twitter:
            case R.id.login_twitter:
                connectTwitter();
                break;

            case R.id.btn_login:
                login();
                break;

            case R.id.tv_login_sign_up:
                // Sign-up and password reset are started without a result, so their outcomes never
                // reach onActivityResult.
                ActivityUtils.startActivity(EmailActivity.class);

                break;

            case R.id.tv_login_forgot_password:

                startActivity(new Intent(this, RestPasswordEmailActivity.class));

                break;
        }
    }

    private void authWithBiometric() {
        // Success runs the stored-credential login and an error shows its message in a long toast.
        // The lambdas return null to satisfy the helper's result-returning callback type.
        BiometricHelper.INSTANCE.showBiometricAuthDialog(getString(R.string.fingerprint_hint_login), getString(R.string.cancel),
                (success) -> {
                    onFingerPrintLogin();
                    return null;
                }, (error) -> {
                    ToastUtils.showLong(error);
                    return null;
                });
    }

    private void login() {
        // Without a connection the method stops before hiding the keyboard or validating anything.
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
            return;
        }

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(loginEmailInput.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(loginPasswordInput.getWindowToken(), 0);
        // The email field is validated first, and a failure stops the login.
        if (!ValidationUtil.isFieldRequired(loginEmailInput.getInputLayout(), true)) {
            return;
        }

        // The password rule runs only while the fingerprint icon is hidden; once it is visible
        // this check is skipped.
        if (tv_login_fp.getVisibility() == View.GONE) {
            if (!ValidationUtil.isInputFieldRequired(loginPasswordInput.getInputLayout(), true, 9)) {
                return;
            }

        }

        if (!loginPasswordInput.getText().isEmpty()) {

            // Non-printable characters are replaced before hashing. The MD5 is kept in Config, and
            // biometric and social logins later send it with the saved user name.
            hashedPassword = Utility.md5(Utils.replaceNonPrintableChars(loginPasswordInput.getText()));
            Config.setUserPassword(hashedPassword);

        } else {
            if (loginPasswordInput.getText().isEmpty()) {
                // An empty password shows the required-field error and stops the login.
                loginPasswordInput.showError(getResources().getString(R.string.error_field_required));
                return;
            } else {
                hashedPassword = Config.getUserPassword();

            }
        }

        // In the remembered-user layout the input is hidden, so the email comes from the label
        // filled from Config; otherwise it is the trimmed typed text.
        if (loginEmailInput.getVisibility() == View.VISIBLE) {
            logInTask(loginEmailInput.getText().trim(), hashedPassword, FCMToken);
        } else {
            logInTask(tv_user_email.getText().toString(), hashedPassword, FCMToken);

        }
    }

    private void logInTask(String email, String password, String fcmToken) {
        // The Login tag is what onTaskFinished matches on. The executor's own dialog is off, and
        // this screen's progress indicator is shown instead until onTaskFinished or
        // onExecutorError clears it.
        Task loginTask = new LoginTask(email, password, fcmToken).withTag(APITags.Login);
        TaskExecutor executor = new TaskExecutor(this);
        executor.withTask(loginTask).withShowDialog(false).execute();
        setProgress(true);
    }


    private void setupView() {
        // ButterKnife must bind after setContentView so that the @OnClick on txt_lang finds its
        // view.
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        ImageView logo = findViewById(R.id.img_activity_login_pelnebex_logo);
        // The logo comes from a URL held in a string resource, with the bundled drawable shown
        // while loading and on failure.
        Glide.with(this)
                .load(getString(R.string.pelnebex_app_logo_url_white))
                .placeholder(R.drawable.ic_login_logo)
                .error(R.drawable.ic_login_logo)
                .into(logo);

        loginEmailInput = findViewById(R.id.login_email_input);
        loginPasswordInput = findViewById(R.id.login_email_password);
        tv_user_email = findViewById(R.id.tv_user_email);
        tv_switch_account = findViewById(R.id.tv_switch_acc);
        LLfastLogin = findViewById(R.id.ll_fast_login);
        llMainFastLogin = findViewById(R.id.ll_main_fast_login);
        llDefaultLoginLayout = findViewById(R.id.ll_default_login_layout);

        loginPasswordInput.getInputLayout().getEditText().setOnEditorActionListener((v, actionId, event) -> {
            // Accepts any IME action (non-zero bits under IME_MASK_ACTION) or action id 0, which
            // is what a plain Enter key reports.
            if ((actionId & EditorInfo.IME_MASK_ACTION) > 0 || actionId == 0) {
                // The release of a consumed Enter key comes here too; only the press logs in.
                if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) return true;
                login();
                return true;
            }
            return false;
        });

        // Each watcher clears its field's error once the field holds text.
        loginEmailInput.getInputLayout().getEditText().addTextChangedListener(new LoginTextWatcher(loginEmailInput.getInputLayout().getEditText()));

        loginPasswordInput.getInputLayout().getEditText().addTextChangedListener(new LoginTextWatcher(loginPasswordInput.getInputLayout().getEditText()));


        findViewById(R.id.tv_login_forgot_password).setOnClickListener(this);
        AppButton btnLogin = findViewById(R.id.btn_login);
        btnLogin.setOnClickListener(this);
        findViewById(R.id.tv_login_sign_up).setOnClickListener(this);
        tv_login_fp = findViewById(R.id.tv_login_fp);
        tv_login_facebook = findViewById(R.id.tv_login_facebook);
        login_twitter = findViewById(R.id.login_twitter);
        login_google = findViewById(R.id.login_google);
        tv_login_fp.setOnClickListener(this);
        ivLoginFP = findViewById(R.id.iv_login_fp);
        ivLoginFP.setOnClickListener(this);
        ivLoginFacebook = findViewById(R.id.iv_login_facebook);
        ivLoginFacebook.setOnClickListener(this);
        ivLoginGoogle = findViewById(R.id.iv_login_google);
        ivLoginGoogle.setOnClickListener(this);
        ivLoginTwitter = findViewById(R.id.iv_login_twitter);
        ivLoginTwitter.setOnClickListener(this);
        Button btnEnterPassword = findViewById(R.id.tv_enter_password);
        btnEnterPassword.setOnClickListener(this);

        // The fingerprint icon shows only when the toggle is on, fingerprint is enabled and a
        // hashed password is stored.
        if (Config.isFingerPrintToggle()) {
            if (Config.isFingerPrintEnbaled() && Config.getUserPassword().length() > 0) {
                // user already enroll the Finger print
                tv_login_fp.setVisibility(View.VISIBLE);
            } else {
                tv_login_fp.setVisibility(View.GONE);
            }
        } else {
            tv_login_fp.setVisibility(View.GONE);
        }

        tv_switch_account.setOnClickListener(this);
        // With a saved user name, the screen shows the name with a switch-account button and hides
        // the email input, but still fills it with the name.
        if (Config.getUserName().length() > 0) {
            tv_user_email.setVisibility(View.VISIBLE);
            tv_switch_account.setVisibility(View.VISIBLE);
            tv_user_email.setText(Config.getUserName());
            loginEmailInput.setText(Config.getUserName());
            loginEmailInput.setVisibility(View.GONE);
        } else {
            tv_user_email.setVisibility(View.GONE);
            tv_switch_account.setVisibility(View.GONE);
            loginEmailInput.setVisibility(View.VISIBLE);
        }

        // Hides the keyboard if some view already has focus.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(inputMethodManager).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        // Writes the saved user name into the email input again 250 ms later through the view's
        // message queue.
        loginEmailInput.postDelayed(() -> loginEmailInput.setText(Config.getUserName()), 250);

        // Runs last because it can override the visibilities set above and can open the biometric
        // prompt immediately.
        handleMainFastLoginLayout();


    }

    /**
     * Switches on the id of the view it was built with to pick which input's error to dismiss.
     */
    private class LoginTextWatcher implements TextWatcher {
        private View view;

        private LoginTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Clearing the text leaves any error shown; only non-empty text dismisses it.
            if (s.length() != 0) {
                switch (view.getId()) {

                    case R.id.login_email_input:
                        loginEmailInput.dismissError();
                        break;
                    case R.id.login_email_password:
                        loginPasswordInput.dismissError();
                        break;
                }
            }
        }
    }

    /**
     * Logs in with the user name and hashed password saved in Config, then turns the fingerprint
     * toggle on.
     */
    public void onFingerPrintLogin() {
        logInTask(Config.getUserName(),
                Config.getUserPassword(), FCMToken);
        Config.setFingerPrintToggle(true);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @OnClick(R.id.txt_lang)
    public void onViewClicked() {
        // Toggles between Arabic and English based on the current language.
        String lang = LanguageHelper.INSTANCE.isArabic() ? "en" : "ar";
        SettingManager.INSTANCE.updateLocale(this, lang);
    }

    private void connectFacebook() {
        // Success checks the user against the saved "FACE_BOOK" entry. Error and cancel pass a
        // null user, which only shows the fast-login error, so the type passed then is never read.
        AuthCallback authCallback = new AuthCallback() {
            @Override
            public void onSuccess(SocialUser user) {
                handleSocial(user, "FACE_BOOK");
            }

            @Override
            public void onError(Throwable error) {
                handleSocial(null, "TWITTER");
            }

            @Override
            public void onCancel() {
                handleSocial(null, "TWITTER");
            }
        };
        SimpleAuth.connectFacebook(Collections.singletonList("email"), authCallback);

    }

    /**
     * Logs in with the stored credentials only when the returned social user id equals the id
     * saved in Hawk under the type key. A mismatch, a missing saved user (the null dereference is
     * caught below) or any other exception shows the fast-login error. A null userId does nothing.
     */
    public void handleSocial(SocialUser user, String type) {

        if (user == null) {
            ErrorDialog.newInstance(this).show(getString(R.string.fast_login_erro));
            return;
        }
        SocialUser socialUser = (SocialUser) Hawk.get(type);
        // Posting to the main looper keeps the dialogs and the login call on the main thread
        // whichever thread delivers the callback.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(() -> {
            try {

                if (user.userId != null) {
                    if (socialUser.userId.equals(user.userId)) {
                        logInTask(Config.getUserName(), Config.getUserPassword(), FCMToken);
                    } else {
                        ErrorDialog.newInstance(this).show(getString(R.string.fast_login_erro));
                    }
                }
            } catch (Exception e) {
                ErrorDialog.newInstance(this).show(getString(R.string.fast_login_erro));
            }

        });

    }

    private void connectTwitter() {
        // Matched against the saved "TWITTER" entry; a failure or cancel shows the fast-login
        // error.
        SimpleAuth.connectTwitter(new AuthCallback() {
            @Override
            public void onSuccess(SocialUser user) {
                handleSocial(user, "TWITTER");
            }

            @Override
            public void onError(Throwable error) {
                handleSocial(null, "TWITTER");
            }

            @Override
            public void onCancel() {
                handleSocial(null, "TWITTER");
            }
        });
    }

    private void connectGoogle() {
        // Requests the email scope and matches against the saved "GOOGLE" entry; a failure or
        // cancel shows the fast-login error.
        SimpleAuth.connectGoogle(Arrays.asList("email"), new AuthCallback() {
            @Override
            public void onSuccess(SocialUser user) {
                handleSocial(user, "GOOGLE");
            }

            @Override
            public void onError(Throwable error) {
                handleSocial(null, "TWITTER");

            }

            @Override
            public void onCancel() {
                handleSocial(null, "TWITTER");
            }
        });
    }

    private void handleMainFastLoginLayout() {
        // && binds tighter than ||: the panel shows when fingerprint login is fully ready or any
        // social provider is saved. For example, a saved Google user alone shows the panel with
        // just the Google icon.
        if (Config.isFingerPrintToggle() && Config.isFingerPrintEnbaled() && Config.getUserPassword().length() > 0 ||
                Hawk.contains("FACE_BOOK") || Hawk.contains("GOOGLE") || Hawk.contains("TWITTER")) {
            llMainFastLogin.setVisibility(View.VISIBLE);
            llDefaultLoginLayout.setVisibility(View.GONE);
            LLfastLogin.setVisibility(View.GONE);
            if (Config.isFingerPrintToggle() && Config.isFingerPrintEnbaled() && Config.getUserPassword().length() > 0) {
                // user already enroll the Finger print
                ivLoginFP.setVisibility(View.VISIBLE);

                // When fingerprint login is ready, the biometric prompt opens as soon as the
                // screen is built.
                authWithBiometric();
            }

            if (Hawk.contains("FACE_BOOK")) {
                ivLoginFacebook.setVisibility(View.VISIBLE);
            }
            if (Hawk.contains("TWITTER")) {
                ivLoginTwitter.setVisibility(View.VISIBLE);
            }
            if (Hawk.contains("GOOGLE")) {
                ivLoginGoogle.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Interface that provides keys for the used extras
     */
    public interface Extras {
        /**
         * MESSAGE and EXTRA_DEEP_LINK hold the same key string, so both names read the same extra.
         */
        String EXTRA_DEEP_LINK = "EXTRA_DEEP_LINK";
        String RELOGIN = "EXTRA_RELOGIN";
        String MESSAGE = "EXTRA_DEEP_LINK";
        String NEXT_ACTION = "EXTRA_NEXT_ACTION";
    }

    /**
     * Interface that provides keys for the used request codes
     */
    public interface RequestCodes {
        /**
         * Boxed Integer codes are compared with equals in onActivityResult; the values are 0–4, 9
         * and 10, all distinct.
         */
        Integer FORGOT_PASSWORD = 0;
        Integer REGISTER = 1;
        Integer THANKS = 2;
        Integer NEXT_ACTION = 3;
        Integer PROFILE = 4;
        Integer MOBILE_VERIFICATION = 9;
        Integer MOBILE_VERIFICATION_RESEND = 10;
    }

    /**
     * Interface that provides keys for the used result codes
     */
    public interface ResultCodes {
        /**
         * FAIL equals Activity.RESULT_CANCELED (0), so a child screen the user backs out of
         * reports FAIL. SUCCESS equals RESULT_FIRST_USER (1).
         */
        Integer FAIL = 0;
        Integer SUCCESS = 1;
    }
}
