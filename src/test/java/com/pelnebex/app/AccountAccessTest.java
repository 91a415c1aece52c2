/*
 * Drives the log-in, walkthrough, sign-up, e-mail verification, mandatory-step, forgot-password
 * and fingerprint screens under Robolectric against a stub wallet server. It checks both what each
 * screen shows and what the server's state records. Each test starts screens as a user would reach
 * them and moves to the screen each step is expected to open. It hands step results back to the
 * screen that waits for them and reads one-time codes from the stub's user records. The helpers
 * here log in as a given account, fill fields, read the error dialog and build a code that cannot
 * match.
 */
package com.pelnebex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.orhanobut.hawk.Hawk;
import com.pelnebex.app.newArch.features.sidemenu.view.SideMenuActivity;
import com.pelnebex.app.newArch.managers.SessionManager;
import com.pelnebex.app.newArch.features.newsignup.EmailActivity;
import com.pelnebex.app.newArch.features.newsignup.MobileNumberActivity;
import com.pelnebex.app.newArch.features.newsignup.PasswordActivity;
import com.pelnebex.app.newArch.features.newsignup.VerifyOTPActivity;
import com.pelnebex.app.newArch.features.newsignup.RestPasswordActivity;
import com.pelnebex.app.newArch.features.newsignup.RestPasswordEmailActivity;
import com.pelnebex.app.newArch.features.newsignup.VerifyOtpEmailActivity;
import com.pelnebex.app.newArch.features.workthrough.view.WorkThroughActivity;
import com.pelnebex.app.preferences.Config;
import com.pelnebex.app.systemDesign.views.AppLinkableCheckBox;
import com.pelnebex.app.systemDesign.views.AppPhoneWithCodeInput;
import com.pelnebex.app.systemDesign.views.AppPinView;
import com.pelnebex.app.systemDesign.views.AppTextInput;
import com.pelnebex.app.testing.AppTest;
import com.pelnebex.app.ui.activities.loginRegister.AcceptNewTermsActivity;
import com.pelnebex.app.ui.activities.loginRegister.ActiveEmailActivity;
import com.pelnebex.app.ui.activities.loginRegister.CountryPickerActivity;
import com.pelnebex.app.ui.activities.loginRegister.VerifyEmailActivity;
import com.pelnebex.app.ui.activities.loginRegister.LoginActivity;
import com.pelnebex.app.ui.activities.loginRegister.MobileVerificationActivity;
import com.pelnebex.app.ui.activities.loginRegister.MobileVerificationResendActivity;
import com.pelnebex.app.ui.activities.loginRegister.RegisterActivity;
import com.pelnebex.app.ui.activities.loginRegister.ThanksActivity;
import com.pelnebex.app.ui.activities.loginRegister.SetPasswordActivity;
import com.pelnebex.app.ui.activities.loginRegister.SetSecretQuestionActivity;
import com.pelnebex.app.ui.activities.master.MasterActivity;
import com.pelnebex.app.utility.Utility;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.wallet.User;
import stubserver.wallet.WalletState;

/** Jobs 2, 4, 5, 6, 7, 8 and 9: walkthrough, fast login, sign-up, e-mail, mandatory steps, forgot password. */
public class AccountAccessTest extends AppTest {

    @Test
    public void firstRunWalkthroughLeadsToSignUpOrBackToLogin() {
        // With the wizard not yet learned, the log-in screen is expected to open the walkthrough.
        Robolectric.buildActivity(LoginActivity.class).setup();
        WorkThroughActivity walk = follow(WorkThroughActivity.class);
        ViewPager2 pager = walk.findViewById(R.id.work_through_view_pager);
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child, which is how the
        // test reaches page 0's views.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // Pages are laid out asynchronously, so the test waits until page 0's holder exists.
        waitFor("first page", () -> pages.findViewHolderForAdapterPosition(0) != null);
        TextView title = pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_work_through_title);
        assertEquals(walk.getString(R.string.work_through_step_1_title), title.getText().toString());
        ImageView picture = pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_work_through_img);
        assertNotNull(picture.getDrawable());
        pager.setCurrentItem(2, false);
        // Idling the main looper lets the jump to page 2, made without animation, reach the
        // indicator before its private currentPosition field is read by reflection.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, (int) ReflectionHelpers.getField(walk.findViewById(R.id.indicatorView), "currentPosition"));
        TextView signUp = walk.findViewById(R.id.btn_sign_up);
        assertEquals(walk.getString(R.string.sign_up_title), signUp.getText().toString());
        signUp.performClick();
        follow(EmailActivity.class);
        // Leaving through sign-up must not mark the walkthrough learned, which is why a new log-in
        // screen opens it again just below.
        assertFalse(Config.isWizardLearned());

        Robolectric.buildActivity(LoginActivity.class).setup();
        walk = follow(WorkThroughActivity.class);
        walk.findViewById(R.id.tv_login).performClick();
        assertTrue(walk.isFinishing());
        assertTrue(Config.isWizardLearned());
        // After the walkthrough is closed through log-in, a new log-in screen must not start it:
        // every started intent is drained and checked once the looper is idle.
        Robolectric.buildActivity(LoginActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        for (android.content.Intent next = nextStarted(); next != null; next = nextStarted())
            assertFalse(WorkThroughActivity.class.getName().equals(next.getComponent().getClassName()));
    }

    /** Logs in from a new log-in screen, switching away from the account that logged in last as a user does. */
    private static LoginActivity logInAs(String email, String password) {
        // Used by the mandatory-step and e-mail tests, which log in to several accounts in a row.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // When an account is remembered, the switch-account link is visible; tapping it lets
        // LoginTest.logIn enter a different account.
        if (login.findViewById(R.id.tv_switch_acc).getVisibility() == View.VISIBLE)
            login.findViewById(R.id.tv_switch_acc).performClick();
        LoginTest.logIn(login, email, password);
        return login;
    }

    /**
     * Sets the text of a plain EditText by id; typeInto does the same for AppTextInput fields.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void eachMandatoryStepAtLoginLeadsToTheDashboardOnceDone() {
        // The stub's state is fetched once, and its user records are checked after each flow has
        // changed them.
        WalletState state = servers.wallet().state();
        // Four accounts, each held back by one mandatory step: new terms, a new password, a secret
        // question and mobile verification.
        LoginActivity login = logInAs("lina.nasser@wallet.test", "Lina@12345");
        AcceptNewTermsActivity terms = follow(AcceptNewTermsActivity.class);
        terms.findViewById(R.id.cb_new_terms_terms_of_use).performClick();
        terms.findViewById(R.id.btn_new_terms_agree).performClick();
        // The step screen's result goes back to the log-in screen that opened it, which is then
        // expected to open the dashboard.
        returnResult(login, terms);
        follow(MasterActivity.class);
        // The stub's nextAction for the account must then read exactly "sucess".
        assertEquals("sucess", state.user("lina.nasser@wallet.test").nextAction);

        login = logInAs("basel.hamdan@wallet.test", "Basel@12345");
        SetPasswordActivity password = follow(SetPasswordActivity.class);
        type(password, R.id.et_activity_set_password_new_password, "Basel@2027");
        type(password, R.id.et_activity_set_password_confirm_password, "Basel@2027");
        password.findViewById(R.id.btn_set_password_confirm).performClick();
        returnResult(login, password);
        follow(MasterActivity.class);
        User basel = state.user("basel.hamdan@wallet.test");
        // The stub keeps an MD5 of the password, so the new password is compared through
        // Utility.md5.
        assertEquals(Utility.md5("Basel@2027"), basel.passwordMd5);
        assertEquals("sucess", basel.nextAction);

        login = logInAs("rami.aziz@wallet.test", "Rami@12345");
        SetSecretQuestionActivity question = follow(SetSecretQuestionActivity.class);
        Spinner questions = question.findViewById(R.id.spinner_consumer_set_secret_question_sec_questions);
        // The spinner is filled asynchronously, so the test waits for all four questions before
        // picking index 2, which the server must record as id "2".
        waitFor("questions", () -> questions.getAdapter() != null && questions.getAdapter().getCount() == 4);
        questions.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        type(question, R.id.et_set_secret_question_secret_answer, "Irbid");
        question.findViewById(R.id.btn_set_secret_question_save).performClick();
        returnResult(login, question);
        follow(MasterActivity.class);
        User rami = state.user("rami.aziz@wallet.test");
        assertEquals("2", rami.secretQuestionId);
        assertEquals("Irbid", rami.secretAnswer);

        login = logInAs("dana.fares@wallet.test", "Dana@12345");
        // Mobile verification spans two screens: one sends the code and one takes it, and each
        // returns its result to log-in.
        MobileVerificationResendActivity send = follow(MobileVerificationResendActivity.class);
        send.findViewById(R.id.btn_mobile_verification_resend_confirm).performClick();
        returnResult(login, send);
        MobileVerificationActivity verify = follow(MobileVerificationActivity.class);
        User dana = state.user("dana.fares@wallet.test");
        type(verify, R.id.et_mobile_verification_pin_code, dana.oneTimeCode);
        verify.findViewById(R.id.btn_mobile_verification_verify).performClick();
        returnResult(login, verify);
        follow(MasterActivity.class);
        assertEquals("sucess", dana.nextAction);
    }

    private static void typeInto(Activity screen, int appTextInputId, String text) {
        ((AppTextInput) screen.findViewById(appTextInputId)).getInputLayout().getEditText().setText(text);
    }

    /** The message of the error dialog the app shows now. */
    private static String shownError() {
        // Waits for a showing dialog that holds the message view, since a dialog of another layout
        // may be the latest one at first.
        waitFor("error dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_clickable_messages_message) != null);
        String message = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_clickable_messages_message))
                .getText().toString();
        // Dismissing it leaves no stale dialog for the next call to find.
        ShadowDialog.getLatestDialog().dismiss();
        return message;
    }

    private static String wrong(String code) {
        // Example: "1234" gives "1235", and "9999" wraps to "0000". Padding keeps a four-digit
        // length, and adding one means the result never equals the real code.
        return String.format("%04d", (Integer.parseInt(code) + 1) % 10000);
    }

    @Test
    public void forgotPasswordSetsANewPasswordThatLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_login_forgot_password).performClick();
        // Forgot password asks for the e-mail, then the code, then the new password twice.
        RestPasswordEmailActivity email = follow(RestPasswordEmailActivity.class);
        typeInto(email, R.id.et_email_address, "omar.khalil@wallet.test");
        email.findViewById(R.id.btn_continue).performClick();
        VerifyOtpEmailActivity otp = follow(VerifyOtpEmailActivity.class);
        User omar = servers.wallet().state().user("omar.khalil@wallet.test");
        AppPinView pin = otp.findViewById(R.id.et_p2p_pincode);
        // A wrong code first must show the error and leave the screen open, so the right code can
        // be typed on it.
        pin.setText(wrong(omar.oneTimeCode));
        otp.findViewById(R.id.btn_confirm).performClick();
        assertEquals("The code you entered is incorrect.", shownError());
        pin.setText(omar.oneTimeCode);
        otp.findViewById(R.id.btn_confirm).performClick();
        RestPasswordActivity reset = follow(RestPasswordActivity.class);
        typeInto(reset, R.id.input_password, "Omar@2027");
        typeInto(reset, R.id.input_confirm_password, "Omar@2027");
        reset.findViewById(R.id.btn_continue).performClick();
        // The reset screen closes itself on success, and only then is the stub's stored hash
        // compared.
        waitFor("back to log-in", reset::isFinishing);
        assertEquals(Utility.md5("Omar@2027"), omar.passwordMd5);

        // On the log-in screen left open from the start, the old password must now be refused and
        // the new one accepted.
        LoginTest.logIn(login, "omar.khalil@wallet.test", "Omar@12345");
        assertEquals("The e-mail or password you entered is incorrect.", shownError());
        LoginTest.logIn(login, "omar.khalil@wallet.test", "Omar@2027");
        follow(MasterActivity.class);
    }

    @Test
    public void signUpVerifiesTheMobileAndTheEmailThenTheNewAccountLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_login_sign_up).performClick();
        EmailActivity email = follow(EmailActivity.class);
        typeInto(email, R.id.et_email_address, "yara.nabil@mail.test");
        ((AppLinkableCheckBox) email.findViewById(R.id.cb_register_terms)).setChecked(true);
        email.findViewById(R.id.btn_continue).performClick();
        PasswordActivity password = follow(PasswordActivity.class);
        typeInto(password, R.id.input_password, "Yara@2026");
        password.findViewById(R.id.btn_continue).performClick();
        MobileNumberActivity mobile = follow(MobileNumberActivity.class);
        AppPhoneWithCodeInput phone = mobile.findViewById(R.id.phone_number_input);
        // Tapping the code part of the phone input opens the country picker, where JOR must set
        // the shown code to "+962".
        phone.getInputPhoneCodeLayout().performClick();
        CountryPickerActivity picker = follow(CountryPickerActivity.class);
        pickCountry(picker, "JOR");
        returnResult(mobile, picker);
        assertEquals("+962", ((TextView) mobile.findViewById(R.id.tv_phone_code)).getText().toString());
        phone.getInputEditText().setText("790009876");
        mobile.findViewById(R.id.btn_register_create_account).performClick();

        VerifyOTPActivity sms = follow(VerifyOTPActivity.class);
        User yara = servers.wallet().state().user("yara.nabil@mail.test");
        // The server must store the country code without "+" and the number separately, here "962"
        // and "790009876".
        assertEquals("962" + "790009876", yara.phoneCode + yara.mobile);
        ((AppPinView) sms.findViewById(R.id.et_p2p_pincode)).setText(yara.oneTimeCode);
        sms.findViewById(R.id.btn_verify_mobile_number).performClick();
        VerifyEmailActivity mail = follow(VerifyEmailActivity.class);
        // After a correct SMS code no temporary account number is left, whereas the wrong-code
        // test below expects one to remain.
        assertNull(yara.tempAccountNo);
        ((AppPinView) mail.findViewById(R.id.et_p2p_pincode)).setText(yara.oneTimeCode);
        mail.findViewById(R.id.btn_email_verification_confirm).performClick();
        // The e-mail code completes sign-up and opens the dashboard, with the stored password hash
        // matching the one chosen.
        follow(MasterActivity.class);
        assertTrue(yara.emailVerified);
        assertEquals(Utility.md5("Yara@2026"), yara.passwordMd5);
    }

    @Test
    public void anUnverifiedEmailIsVerifiedAndAChangedEmailLogsIn() {
        WalletState state = servers.wallet().state();
        logInAs("hala.yousef@wallet.test", "Hala@12345");
        VerifyEmailActivity mail = follow(VerifyEmailActivity.class);
        User hala = state.user("hala.yousef@wallet.test");
        TextView resend = mail.findViewById(R.id.tv_email_verification_resend_code);
        ((Spanned) resend.getText()).getSpans(0, resend.length(), ClickableSpan.class)[0].onClick(resend);
        // The resend link, clicked through its span above, reports success with this toast, and
        // the code typed next is the one it issued.
        waitFor("a new code", () -> mail.getString(R.string.resend_successful).equals(ShadowToast.getTextOfLatestToast()));
        ((AppPinView) mail.findViewById(R.id.et_p2p_pincode)).setText(hala.oneTimeCode);
        mail.findViewById(R.id.btn_email_verification_confirm).performClick();
        follow(MasterActivity.class);
        assertTrue(hala.emailVerified);

        LoginActivity login = logInAs("tariq.amin@wallet.test", "Tariq@12345");
        // This account must change its e-mail; the new address stays pending on the server until
        // its code is entered.
        ActiveEmailActivity change = follow(ActiveEmailActivity.class);
        typeInto(change, R.id.input_email, "tariq.amin@mail.test");
        change.findViewById(R.id.btn_active_email_confirm).performClick();
        returnResult(login, change);
        VerifyEmailActivity verify = follow(VerifyEmailActivity.class);
        User tariq = state.user("tariq.amin@wallet.test");
        assertEquals("tariq.amin@mail.test", tariq.pendingEmail);
        ((AppPinView) verify.findViewById(R.id.et_p2p_pincode)).setText(tariq.oneTimeCode);
        verify.findViewById(R.id.btn_email_verification_confirm).performClick();
        follow(MasterActivity.class);
        // Only after the code does the new address replace the old one, and log-in then works with
        // it.
        assertEquals("tariq.amin@mail.test", tariq.email);
        logInAs("tariq.amin@mail.test", "Tariq@12345");
        follow(MasterActivity.class);
    }

    @Test
    public void aRegisterLinkLeadsThroughTheLegacySignUpToTheThanksScreen() {
        // Opening the log-in screen from a register link leads to the RegisterActivity flow
        // instead of EmailActivity.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://pelnebex.example/register"))).setup().get();
        RegisterActivity register = follow(RegisterActivity.class);
        EditText code = register.findViewById(R.id.et_register_country_code);
        code.performClick();
        CountryPickerActivity picker = follow(CountryPickerActivity.class);
        pickCountry(picker, "SAU");
        returnResult(register, picker);
        // Here the picker fills the code without "+", unlike the "+962" of the mobile step.
        assertEquals("966", code.getText().toString());
        type(register, R.id.et_register_username, "faris");
        type(register, R.id.et_register_email, "faris.odeh@mail.test");
        type(register, R.id.et_register_password, "Faris@2026");
        type(register, R.id.et_register_confirm_password, "Faris@2026");
        type(register, R.id.et_register_mobile, "551230000");
        register.findViewById(R.id.cb_register_terms).performClick();
        register.findViewById(R.id.btn_register_create_account).performClick();
        MobileVerificationActivity verify = follow(MobileVerificationActivity.class);
        User faris = servers.wallet().state().user("faris.odeh@mail.test");
        assertEquals("966", faris.phoneCode);
        type(verify, R.id.et_mobile_verification_pin_code, faris.oneTimeCode);
        verify.findViewById(R.id.btn_mobile_verification_verify).performClick();
        // Results are handed back in reverse order: verification to register, then register to
        // log-in, which opens the thanks screen.
        returnResult(register, verify);
        returnResult(login, register);
        ThanksActivity thanks = follow(ThanksActivity.class);
        assertEquals(thanks.getString(R.string.register_done_title),
                ((TextView) thanks.findViewById(R.id.tv_thanks_title)).getText().toString());
        thanks.findViewById(R.id.tv_thanks_get_started_or_return).performClick();
        // Returning from the thanks screen must prefill the log-in e-mail with the new account's
        // address.
        returnResult(login, thanks);
        assertEquals("faris.odeh@mail.test", ((AppTextInput) login.findViewById(R.id.login_email_input)).getText());
        assertNull(faris.tempAccountNo);
    }

    /** The mobile step of sign-up for this e-mail and password, with a Jordanian number picked as a user does. */
    private static MobileNumberActivity mobileStep(String email, String password, String number) {
        // Starts the mobile step directly with the extras the e-mail and password screens pass on,
        // then picks Jordan and presses create.
        MobileNumberActivity mobile = Robolectric.buildActivity(MobileNumberActivity.class, new Intent()
                .putExtra(EmailActivity.EMAIL, email).putExtra(EmailActivity.PASSWORD, password)
                .putExtra(EmailActivity.NEW_LETTER, false)).setup().get();
        ((AppPhoneWithCodeInput) mobile.findViewById(R.id.phone_number_input)).getInputPhoneCodeLayout().performClick();
        CountryPickerActivity picker = follow(CountryPickerActivity.class);
        pickCountry(picker, "JOR");
        returnResult(mobile, picker);
        ((AppPhoneWithCodeInput) mobile.findViewById(R.id.phone_number_input)).getInputEditText().setText(number);
        mobile.findViewById(R.id.btn_register_create_account).performClick();
        return mobile;
    }

    @Test
    public void signUpStopsBadFieldsOnTheScreenAndTheServerRefusesAKnownEmailAndAWrongCode() {
        EmailActivity email = Robolectric.buildActivity(EmailActivity.class).setup().get();
        ((AppLinkableCheckBox) email.findViewById(R.id.cb_register_terms)).setChecked(true);
        typeInto(email, R.id.et_email_address, "yara.nabil@mail");
        // An address without a dot after "@" and an empty address both keep continue disabled.
        assertFalse(email.findViewById(R.id.btn_continue).isEnabled());
        typeInto(email, R.id.et_email_address, "");
        assertFalse(email.findViewById(R.id.btn_continue).isEnabled());
        PasswordActivity password = Robolectric.buildActivity(PasswordActivity.class,
                new Intent().putExtra(EmailActivity.EMAIL, "yara.nabil@mail.test")).setup().get();
        typeInto(password, R.id.input_password, "yaranabil2026");
        // A password of only lowercase letters and digits must keep continue disabled.
        assertFalse(password.findViewById(R.id.btn_continue).isEnabled());
        // The user count is taken before the refused sign-up, to show it adds no record.
        int users = servers.wallet().state().users().size();

        mobileStep("sara.haddad@wallet.test", "Sara@2026", "790009876");
        assertEquals("This e-mail is already registered.", shownError());
        assertEquals(users, servers.wallet().state().users().size());

        // A new address gets past the server and on to the SMS code screen, where a wrong code is
        // then tried.
        mobileStep("yara.nabil@mail.test", "Yara@2026", "790009876");
        VerifyOTPActivity sms = follow(VerifyOTPActivity.class);
        User yara = servers.wallet().state().user("yara.nabil@mail.test");
        ((AppPinView) sms.findViewById(R.id.et_p2p_pincode)).setText(wrong(yara.oneTimeCode));
        sms.findViewById(R.id.btn_verify_mobile_number).performClick();
        assertEquals("The code you entered is incorrect.", shownError());
        assertNotNull(yara.tempAccountNo);
    }

    @Test
    public void fingerprintTurnedOnAtTheDashboardLogsInAfterLogOutAndAFailedTouchStaysOnLogIn() {
        ((ShadowBiometricManager) Shadow.extract(
                RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        // The biometric shadow reports that it can authenticate, so the dashboard's fast-login
        // dialog offers fingerprint.
        logInAs("sara.haddad@wallet.test", "Sara@12345");
        follow(MasterActivity.class);
        // The fast-login dialog is found among all shown dialogs by its fingerprint switch, since
        // others may have opened after it.
        Dialog promo = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.switch_fingerprint) != null)
                .findFirst().orElseThrow(() -> new AssertionError("no fast-login dialog"));
        assertEquals(View.VISIBLE, promo.findViewById(R.id.LLfinger).getVisibility());
        SwitchMaterial google = promo.findViewById(R.id.switch_google);
        google.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        // Turning the Google option on must be undone by the app, with nothing stored under
        // "GOOGLE" in Hawk.
        assertFalse(google.isChecked());
        assertFalse(Hawk.contains("GOOGLE"));
        ((SwitchMaterial) promo.findViewById(R.id.switch_fingerprint)).setChecked(true);
        waitFor("the fingerprint prompt", () -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        waitFor("fingerprint on", Config::isFingerPrintEnbaled);

        SideMenuActivity menu = Robolectric.buildActivity(SideMenuActivity.class).setup().get();
        menu.findViewById(R.id.tv_log_out).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Log-out asks for confirmation in a MaterialDialog, and its positive button is pressed
        // directly.
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        LoginActivity login = follow(LoginActivity.class);
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_main_fast_login).getVisibility());
        waitFor("the fingerprint prompt", () -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        // A lockout error must show the sensor's message as a toast and start no dashboard.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "Too many attempts.");
        waitFor("the sensor's refusal", () -> ShadowToast.getLatestToast() != null && "Too many attempts.".equals(
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString()));
        for (Intent next = nextStarted(); next != null; next = nextStarted())
            assertFalse(MasterActivity.class.getName().equals(next.getComponent().getClassName()));
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_main_fast_login).getVisibility());
        // Tapping the fingerprint icon starts the prompt again, and this time success must log in.
        login.findViewById(R.id.iv_login_fp).performClick();
        waitFor("the fingerprint prompt", () -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        follow(MasterActivity.class);
        // The session the app holds must belong to this user on the stub server, so the
        // fingerprint log-in made a real session.
        String session = KoinJavaComponent.get(SessionManager.class).getSharedAccount().getLoginSession();
        User sara = servers.wallet().state().user("sara.haddad@wallet.test");
        assertEquals(sara, servers.wallet().state().session(session, sara.accountNo).user);
    }

    @Test
    public void resetPasswordTurnsContinueOffWhenThePasswordIsChangedAfterItsConfirmation() {
        RestPasswordActivity reset = Robolectric.buildActivity(RestPasswordActivity.class, new Intent()
                .putExtra("pincode", "1234").putExtra("user_acc_number", "100200300")).setup().get();
        typeInto(reset, R.id.input_password, "Omar@2027");
        typeInto(reset, R.id.input_confirm_password, "Omar@2027");
        assertTrue(reset.findViewById(R.id.btn_continue).isEnabled());
        // Changing the first password after both fields matched must turn continue off again.
        typeInto(reset, R.id.input_password, "Omar@2028");
        assertFalse(reset.findViewById(R.id.btn_continue).isEnabled());
    }

    @Test
    public void theSmsCodeScreenOffersToResendAfterItWasPaused() {
        mobileStep("yara.nabil@mail.test", "Yara@2026", "790009876");
        // The intent of the SMS code screen is picked from those started, so that screen can be
        // started here with the same extras.
        Intent[] opened = new Intent[1];
        waitFor("the SMS code screen", () -> {
            for (Intent next = nextStarted(); next != null; next = nextStarted())
                if (next.getComponent() != null && VerifyOTPActivity.class.getName().equals(next.getComponent().getClassName()))
                    opened[0] = next;
            return opened[0] != null;
        });
        // Paused as another app's dialog (the SMS consent) pauses it, and back.
        org.robolectric.android.controller.ActivityController<VerifyOTPActivity> sms =
                Robolectric.buildActivity(VerifyOTPActivity.class, opened[0]).setup();
        sms.pause().resume();
        // 61 seconds of main-looper time pass after the resume, and by then the resend option must
        // be visible.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        assertEquals(View.VISIBLE, sms.get().findViewById(R.id.resend_code_again).getVisibility());
    }

    @Test
    public void theEmailCodeScreenOffersToResendAfterItWasPaused() {
        // The e-mail code screen is started directly with only an e-mail and an account number.
        org.robolectric.android.controller.ActivityController<VerifyOtpEmailActivity> otp = Robolectric.buildActivity(
                VerifyOtpEmailActivity.class, new Intent().putExtra("email", "omar.khalil@wallet.test")
                        .putExtra("user_acc_number", "100200300")).setup();
        otp.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        // The resend view must show the resend text once the wait is over.
        assertEquals(otp.get().getString(R.string.resend_code_again),
                ((TextView) otp.get().findViewById(R.id.resend_code_again)).getText().toString());
    }
}
