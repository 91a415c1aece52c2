/*
 * Drives the app's profile, KYC document, password, notification and language screens end to end
 * under Robolectric, against the wallet server state exposed by AppTest. Each test logs in,
 * reaches a screen through the side menu and acts as a user would by clicking views, typing and
 * picking list rows. It then checks both the views and the server's stored user record. Helpers
 * step through the menu, tabs, preference list and spinners, and advance the main looper so posted
 * and delayed work runs. A language switch changes the JVM default locale, so the locale is saved
 * before each test and put back after it.
 */
package com.pelnebex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.preference.Preference;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.RemoteMessage;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.entities.Country;
import com.pelnebex.app.newArch.features.sidemenu.view.SideMenuActivity;
import com.pelnebex.app.preferences.Config;
import com.pelnebex.app.service.MyFirebaseMessagingService;
import com.pelnebex.app.systemDesign.views.AppPhoneWithCodeInput;
import com.pelnebex.app.systemDesign.views.AppTextInput;
import com.pelnebex.app.testing.AppTest;
import com.pelnebex.app.utility.LanguageHelper;
import com.pelnebex.app.ui.activities.loginRegister.BrainActivity;
import com.pelnebex.app.ui.activities.loginRegister.CountryPickerActivity;
import com.pelnebex.app.ui.activities.loginRegister.LauncherActivity;
import com.pelnebex.app.ui.activities.loginRegister.LoginActivity;
import com.pelnebex.app.ui.activities.loginRegister.MobileVerificationActivity;
import com.pelnebex.app.ui.activities.loginRegister.SplashActivity;
import com.pelnebex.app.ui.activities.master.MasterActivity;
import com.pelnebex.app.ui.activities.profile.ChangePasswordActivity;
import com.pelnebex.app.ui.activities.profile.GeneralSettingsActivity;
import com.pelnebex.app.ui.activities.profile.ProfileActivity;
import com.pelnebex.app.ui.activities.profile.SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import stubserver.wallet.Envelope;
import stubserver.wallet.User;

/** Jobs 14 to 19: the profile, KYC and the settings reached from the side menu. */
public class ProfileTest extends AppTest {
    /**
     * Holds the JVM default locale as it was before the test, so a test that switches the app to
     * Arabic cannot leak that locale into later tests.
     */
    private Locale deviceLocale;

    @Before
    public void keepDeviceLocale() {
        // Runs before every test, so the saved locale is always the one the test started with.
        deviceLocale = Locale.getDefault();
    }

    /** Switching the app's language sets the JVM's default locale, which outlives the test. */
    @After
    public void restoreDeviceLocale() {
        Locale.setDefault(deviceLocale);
    }

    /** Opens the side menu from the dashboard and taps the row with that label. */
    private static <T extends Activity> T fromSideMenu(MasterActivity master, int label, Class<T> next) {
        // The menu button opens the side menu as its own activity, which follow then picks up as
        // the next started screen.
        master.findViewById(R.id.btn_menu).performClick();
        SideMenuActivity menu = follow(SideMenuActivity.class);
        RecyclerView rows = menu.findViewById(R.id.recyclerview_side_menu);
        String text = menu.getString(label);
        // Scans every adapter position rather than only the bound children, because rows beyond
        // the first screen have no view until scrolled to.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            int position = i;
            // A RecyclerView binds a position only after a layout pass, so
            // findViewHolderForAdapterPosition stays null until the scroll has been laid out; this
            // wait covers that.
            waitFor("menu row " + i, () -> rows.findViewHolderForAdapterPosition(position) != null);
            TextView row = rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_side_menu_label);
            // The label is matched against the localized string, so the lookup also works once the
            // app runs in Arabic.
            if (text.equals(row.getText().toString())) {
                row.performClick();
                return follow(next);
            }
        }
        // Reached only when no row's text equals the label, which fails the test instead of going
        // on with a null screen.
        throw new AssertionError("no menu row " + text);
    }

    /**
     * Writes into the EditText inside the custom input's TextInputLayout, which is where the
     * screens read and validate the value.
     */
    private static void type(Activity screen, int input, String text) {
        ((AppTextInput) screen.findViewById(input)).getInputLayout().getEditText().setText(text);
    }

    /**
     * Reaches the password screen through the menu row whose label is the login password hint, and
     * fills the confirmation with the new password so they match. It taps save without waiting;
     * callers wait for the toast or the field error themselves.
     */
    private static ChangePasswordActivity changePassword(String email, String password, String current, String next) {
        ChangePasswordActivity screen = fromSideMenu(logIn(email, password), R.string.login_password_hint,
                ChangePasswordActivity.class);
        type(screen, R.id.old_password_input, current);
        type(screen, R.id.new_password_input, next);
        type(screen, R.id.confirm_new_password_input, next);
        screen.findViewById(R.id.btn_change_password_save).performClick();
        return screen;
    }

    /** The profile from the side menu, once its tabs show the server's profile. */
    private static ProfileActivity openProfile(MasterActivity master) {
        // The profile fills its tabs only after the server answers, so the user name field must
        // exist and be non-empty before the tabs can be read.
        ProfileActivity profile = fromSideMenu(master, R.string.side_menu_profile, ProfileActivity.class);
        waitAsTimePasses("the account tab", () -> profile.findViewById(R.id.user_name_input) != null
                && !((AppTextInput) profile.findViewById(R.id.user_name_input)).getText().isEmpty());
        return profile;
    }

    /**
     * Selects the second tab and returns its city input once the personal fields have been filled
     * from the server.
     */
    private static AppTextInput personalTab(ProfileActivity profile) {
        ((TabLayout) profile.findViewById(R.id.tab_layout_activity_profile)).getTabAt(1).select();
        // The first name stands in as the sign that the tab is loaded, since the city is the value
        // under test.
        waitAsTimePasses("the personal tab", () -> profile.findViewById(R.id.first_name_input) != null
                && !((AppTextInput) profile.findViewById(R.id.first_name_input)).getText().isEmpty());
        return profile.findViewById(R.id.city_resident_input);
    }

    /** As waitFor, letting the screens' delayed steps (posted some milliseconds ahead) run as time passes. */
    private static void waitAsTimePasses(String what, BooleanSupplier condition) {
        waitFor(what, () -> {
            // Each poll moves the paused main looper's clock ahead by 100 ms, so runnables posted
            // with a delay get to run; the condition is checked only after that.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /**
     * Selects the third tab and returns its uploaded-documents list once the fragment has created
     * it.
     */
    private static RecyclerView documentsTab(ProfileActivity profile) {
        ((TabLayout) profile.findViewById(R.id.tab_layout_activity_profile)).getTabAt(2).select();
        waitAsTimePasses("the documents tab", () -> profile.findViewById(R.id.recycler_fragment_identification_docs_uploaded_docs) != null);
        return profile.findViewById(R.id.recycler_fragment_identification_docs_uploaded_docs);
    }

    /** Job 15, the documents tab: Sara's approved passport and KYC state come from the stand-in, with no way to upload again. */
    @Test
    public void documentsTabShowsTheServersDocuments() {
        ProfileActivity sara = openProfile(logIn("sara.haddad@wallet.test", "Sara@12345"));
        RecyclerView documents = documentsTab(sara);
        // Two rows are expected: position 0 shows the KYC status and position 1 the passport. The
        // wait also needs position 1 bound before its text is read.
        waitAsTimePasses("Sara's documents", () -> documents.getAdapter() != null && documents.getAdapter().getItemCount() == 2
                && documents.findViewHolderForAdapterPosition(1) != null);
        assertEquals("Passport", ((TextView) documents.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_adapter_id_document_file_type)).getText().toString());
        assertEquals(sara.getString(R.string.identification_document_kyc_status_approved), ((TextView) documents
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_adapter_id_document_kyc_status)).getText().toString());
        // With an approved document the upload button stays gone.
        assertEquals(View.GONE, sara.findViewById(R.id.fab_identification_docs_upload_doc).getVisibility());
    }

    /** Nadia's passport has expired: the stand-in says so and her documents tab offers the upload. */
    @Test
    public void expiredDocumentOffersTheUploadAgain() {
        ProfileActivity nadia = openProfile(logIn("nadia.saleh@wallet.test", "Nadia@12345"));
        documentsTab(nadia);
        // The upload button becomes visible only after the server's expired-document answer is
        // handled, so this waits for it rather than asserting at once.
        waitAsTimePasses("the upload button", () -> nadia.findViewById(R.id.fab_identification_docs_upload_doc).getVisibility() == View.VISIBLE);
        // The no-documents text shows alongside the upload button for this account.
        assertEquals(View.VISIBLE, nadia.findViewById(R.id.tv_identification_docs_no_docs_added).getVisibility());
        // The app keeps the server's expired flag as the string "1" in the shared profile info.
        assertEquals("1", Init.sharedProfileInfo.getKycDocExpired());
    }

    /**
     * Job 14: Omar subscribes to the newsletter and changes his mobile (verified with the code the stand-in sends),
     * then picks Saudi nationality on the country list and moves to Zarqa; after logging in again the profile shows all.
     */
    @Test
    public void savedProfileEditsShowWhenTheProfileOpensAgain() {
        ProfileActivity profile = openProfile(logIn("omar.khalil@wallet.test", "Omar@12345"));
        CheckBox newsletter = profile.findViewById(R.id.cb_account_info_receive_promotions);
        // The newsletter box starts unchecked, so one click sets it and the later check after
        // re-login proves the save.
        assertFalse(newsletter.isChecked());
        newsletter.performClick();
        ((AppPhoneWithCodeInput) profile.findViewById(R.id.input_phone_number)).setPhoneNumber("795550000");
        profile.findViewById(R.id.btn_account_info_save).performClick();
        // A changed mobile number is not saved directly; save opens mobile verification, which
        // needs the one-time code held in the server state.
        MobileVerificationActivity verify = follow(MobileVerificationActivity.class);
        User omar = servers.wallet().state().user("omar.khalil@wallet.test");
        ((TextView) verify.findViewById(R.id.et_mobile_verification_pin_code)).setText(omar.oneTimeCode);
        verify.findViewById(R.id.btn_mobile_verification_verify).performClick();
        // Hands the verification screen's result back to the profile screen, which must happen
        // before the server fields are checked.
        returnResult(profile, verify);
        assertEquals("1", omar.newsletters);
        assertEquals("795550000", omar.mobile);

        AppTextInput city = personalTab(profile);
        // The nationality field opens the country picker only from a click on its inner edit text.
        profile.findViewById(R.id.input_nationality).findViewById(R.id.input_edit_text).performClick();
        CountryPickerActivity picker = follow(CountryPickerActivity.class);
        RecyclerView countries = picker.findViewById(R.id.recycler_activity_country_picker);
        waitFor("countries", () -> countries.getAdapter() != null && countries.getAdapter().getItemCount() > 0);
        for (int i = 0; i < countries.getAdapter().getItemCount(); i++) {
            countries.scrollToPosition(i);
            int position = i;
            waitFor("country " + i, () -> countries.findViewHolderForAdapterPosition(position) != null);
            View row = countries.findViewHolderForAdapterPosition(i).itemView;
            // Rows are matched on the three-letter code of the Country stored in the row's tag,
            // not on the visible name, so the match does not depend on the language.
            if ("SAU".equals(((Country) row.getTag(R.string.tag_item)).getCountryCode3()))
                row.performClick();
        }
        // Returns the picked country to the profile before the city is typed and saved.
        returnResult(profile, picker);
        city.setText("Zarqa");
        profile.findViewById(R.id.btn_personal_info_save).performClick();
        // The success toast is the sign the save call has returned, so the server fields below are
        // read only after it.
        waitFor("saved", () -> profile.getString(R.string.personal_info_toast_success_save_info).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Zarqa", omar.city);
        assertEquals("SAU", omar.nationality);
        // the save's profile reload may run twice (the saving executor takes it too): both answer before the log-out
        CountDownLatch reloaded = new CountDownLatch(1);
        // AsyncTask.execute queues on the default serial executor, so this countdown runs only
        // after reloads queued earlier on it have run.
        AsyncTask.execute(reloaded::countDown);
        waitFor("the reloads", () -> reloaded.getCount() == 0);
        // Delivers the reloads' results on the main thread before the log-out clears the session.
        shadowOf(Looper.getMainLooper()).idle();

        // Builds the side menu straight away only to call its logout, then logs in again so the
        // profile comes fresh from the server.
        SideMenuActivity menu = Robolectric.buildActivity(SideMenuActivity.class).setup().get();
        menu.logout();
        ProfileActivity again = openProfile(logIn("omar.khalil@wallet.test", "Omar@12345"));
        assertTrue(((CheckBox) again.findViewById(R.id.cb_account_info_receive_promotions)).isChecked());
        assertEquals("795550000", ((AppPhoneWithCodeInput) again.findViewById(R.id.input_phone_number)).getPhoneNumber());
        assertEquals("Zarqa", personalTab(again).getText());
        assertEquals("Saudi Arabia", ((TextView) again.findViewById(R.id.input_nationality).findViewById(R.id.input_edit_text)).getText().toString());
        // The country of residence was not edited, so it must still show its earlier value.
        assertEquals("Jordan", ((TextView) again.findViewById(R.id.country_resident_input).findViewById(R.id.input_edit_text)).getText().toString());
    }

    @Test
    public void emptyFirstNameStopsBeforeTheCall() {
        ProfileActivity profile = openProfile(logIn("omar.khalil@wallet.test", "Omar@12345"));
        // Gives the city a new value, so a save call that went out would change the server's
        // stored city.
        personalTab(profile).setText("Zarqa");
        AppTextInput firstName = profile.findViewById(R.id.first_name_input);
        firstName.setText("");
        profile.findViewById(R.id.btn_personal_info_save).performClick();
        // The error on the first name is set at once by validation, before any network work.
        assertNotNull(firstName.getInputLayout().getError());
        shadowOf(Looper.getMainLooper()).idle();
        // After the main looper is idled the server still holds the old city, which shows no save
        // request was sent.
        assertEquals("Irbid", servers.wallet().state().user("omar.khalil@wallet.test").city);
    }

    /** Job 17: Omar changes his password; the new one logs in, the old one is refused. */
    @Test
    public void changedPasswordLogsInAndTheOldOneIsRefused() {
        ChangePasswordActivity screen = changePassword("omar.khalil@wallet.test", "Omar@12345", "Omar@12345", "Khalil#2027");
        waitFor("saved", () -> screen.getString(R.string.change_password_toast_save_info_success)
                .equals(ShadowToast.getTextOfLatestToast()));
        User omar = servers.wallet().state().user("omar.khalil@wallet.test");
        // The server stores the password as an MD5 digest, so the expected value is Envelope.md5
        // of the new password.
        assertEquals(Envelope.md5("Khalil#2027"), omar.passwordMd5);
        logIn("omar.khalil@wallet.test", "Khalil#2027");
        // A fresh login screen is built to try the old password after the successful log-in with
        // the new one.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginTest.logIn(login, "omar.khalil@wallet.test", "Omar@12345");
        // The refusal text comes from the server and is read from the app's error dialog.
        assertEquals("The e-mail or password you entered is incorrect.", errorShown());
    }

    @Test
    public void wrongCurrentPasswordShowsTheServersMessageOnItsField() {
        ChangePasswordActivity screen = changePassword("omar.khalil@wallet.test", "Omar@12345", "Wrong@12345", "Khalil#2027");
        AppTextInput current = screen.findViewById(R.id.old_password_input);
        // The server's message is put on the current password field, so the wait is for that
        // field's error rather than a dialog.
        waitFor("the field's error", () -> current.getInputLayout().getError() != null);
        assertEquals("Your current password is not correct.", current.getInputLayout().getError().toString());
        // The stored digest still matches the original password, so a refused change leaves the
        // account as it was.
        assertEquals(Envelope.md5("Omar@12345"), servers.wallet().state().user("omar.khalil@wallet.test").passwordMd5);
    }

    /** Job 17: the confirmation that doesn't match is marked; retyping it to match clears the mark. */
    @Test
    public void mismatchedConfirmationErrorClearsOnceRetyped() {
        ChangePasswordActivity screen = fromSideMenu(logIn("omar.khalil@wallet.test", "Omar@12345"), R.string.login_password_hint,
                ChangePasswordActivity.class);
        type(screen, R.id.old_password_input, "Omar@12345");
        type(screen, R.id.new_password_input, "Khalil#2027");
        // The confirmation differs from the new password by one character, enough to fail the
        // match check.
        type(screen, R.id.confirm_new_password_input, "Khalil#2026");
        screen.findViewById(R.id.btn_change_password_save).performClick();
        AppTextInput confirm = screen.findViewById(R.id.confirm_new_password_input);
        // String.valueOf turns a missing error into the text "null", so the assertion fails with a
        // readable message instead of a NullPointerException.
        assertEquals(screen.getString(R.string.error_password_mismatch), String.valueOf(confirm.getInputLayout().getError()));
        type(screen, R.id.confirm_new_password_input, "Khalil#2027");
        // No save click comes between retyping and this check, so the error must clear on the text
        // change alone.
        assertNull(confirm.getInputLayout().getError());
        // The mismatch stopped the change before any call, so the stored digest is unchanged.
        assertEquals(Envelope.md5("Omar@12345"), servers.wallet().state().user("omar.khalil@wallet.test").passwordMd5);
    }

    /** Job 19: Sara turns notifications off, then on with vibrate off; the pushes that arrive follow her choice. */
    @Test
    public void notificationSwitchesDecideWhatAPushShows() {
        SettingsActivity settings = fromSideMenu(logIn("sara.haddad@wallet.test", "Sara@12345"),
                R.string.mastercard_setting_notifications, SettingsActivity.class);
        NotificationManager notifications = settings.getSystemService(NotificationManager.class);
        // The first tap turns notifications off, which the app keeps in Config.
        tapPreference(settings, "notification_preference");
        assertFalse(Config.isNotificationEnabled());
        push("Money received", "Omar Khalil sent you 10.00 USD.");
        // With notifications off, the push posts nothing to the NotificationManager.
        assertEquals(0, shadowOf(notifications).size());

        // The second tap on the same preference turns notifications back on.
        tapPreference(settings, "notification_preference");
        push("Money received", "Omar Khalil sent you 10.00 USD.");
        Notification money = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Omar Khalil sent you 10.00 USD.", money.extras.getString(Notification.EXTRA_TEXT));
        // With vibration still on, the notification carries a non-empty vibrate pattern and its
        // channel also vibrates.
        assertTrue(money.vibrate.length > 0);
        assertTrue(notifications.getNotificationChannel(money.getChannelId()).shouldVibrate());

        // Turning vibrate off leaves notifications on, so the next push still shows.
        tapPreference(settings, "notification_vibrate_preference");
        assertFalse(Config.isNotificationVibrateEnabled());
        push("Coins earned", "You earned 20 coins.");
        // each push has its own notification, so the coins push is found by its text, not by a fixed id
        Notification coins = shadowOf(notifications).getAllNotifications().stream()
                .filter(n -> "You earned 20 coins.".equals(n.extras.getString(Notification.EXTRA_TEXT))).findFirst().get();
        assertEquals("Coins earned", coins.extras.getString(Notification.EXTRA_TITLE));
        // A push after vibrate is off carries no vibrate pattern at all.
        assertNull(coins.vibrate);
        // from Android O the channel, not the notification, decides whether the phone vibrates
        assertFalse(notifications.getNotificationChannel(coins.getChannelId()).shouldVibrate());
    }

    /** Job 19: the language list of the same screen switches the app to Arabic and starts it again. */
    @Test
    public void languageListSwitchesTheApp() {
        SettingsActivity settings = fromSideMenu(logIn("sara.haddad@wallet.test", "Sara@12345"),
                R.string.mastercard_setting_notifications, SettingsActivity.class);
        // Opens the language list preference, which shows its choices in an AlertDialog.
        tapPreference(settings, "list_preference");
        AlertDialog languages = ShadowAlertDialog.getLatestAlertDialog();
        // Picks the entry at index 1, which the final assertion shows is Arabic.
        shadowOf(languages).clickOnItem(1);
        languages.dismiss(); // the list posts its dismissal through the window, which Robolectric does not run
        // Choosing a language restarts the app at the splash screen.
        follow(SplashActivity.class);
        assertEquals("ar", LanguageHelper.INSTANCE.getCurrentLang());
    }

    /** Taps the preference's row in the settings list, as the user does. */
    private static void tapPreference(SettingsActivity settings, String key) {
        // The preference list is created after the activity starts, so the wait covers that.
        waitFor("the settings list", () -> settings.findViewById(android.R.id.list) != null);
        ListView list = settings.findViewById(android.R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Only Preference entries have keys; other adapter items, such as categories, are
            // skipped by the instanceof check.
            if (list.getAdapter().getItem(i) instanceof Preference && key.equals(((Preference) list.getAdapter().getItem(i)).getKey())) {
                // Passes the row's view, position and id as a real tap would, so the preference
                // screen's item-click handling runs unchanged.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getAdapter().getItemId(i));
                return;
            }
        }
        // Reached only when no preference has this key.
        throw new AssertionError("no preference " + key);
    }

    /** Picks the spinner's row that shows this text. */
    private static void choose(AppCompatSpinner spinner, String text) {
        // The loop does not stop at a match, so if two rows show the same text the last one stays
        // selected.
        for (int i = 0; i < spinner.getCount(); i++)
            if (text.equals(spinner.getItemAtPosition(i)))
                spinner.setSelection(i);
        // A spinner reports its new selection through a posted callback, so the main looper is
        // idled for the screen's listener to run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Job 18: Sara picks the server's second secret question, answers it and sets her profile language (an empty
     * answer stops before the call); then she switches the app to Arabic and it starts again in Arabic, right to
     * left, with the server's Arabic messages.
     */
    @Test
    public void arabicIsKeptAndTheScreensComeBackInArabic() {
        GeneralSettingsActivity settings = fromSideMenu(logIn("sara.haddad@wallet.test", "Sara@12345"),
                R.string.side_menu_language, GeneralSettingsActivity.class);
        AppCompatSpinner questions = settings.findViewById(R.id.spinner_consumer_general_settings_sec_questions);
        // The question list is filled from the server; the wait needs all three rows before one is
        // chosen.
        waitAsTimePasses("the questions", () -> questions.getAdapter() != null && questions.getCount() == 3);
        choose(questions, "In which city were you born?");
        String arabic = settings.getString(R.string.general_settings_drop_down_item_lang_arabic);
        choose(settings.findViewById(R.id.spinner_consumer_general_settings_lang_pref), arabic);
        settings.findViewById(R.id.btn_general_settings_save).performClick();
        // With no answer typed, the save stops at the answer field's error.
        assertNotNull(((TextInputLayout) settings.findViewById(R.id.input_layout_activity_consumer_general_settings_sec_a)).getError());
        ((TextView) settings.findViewById(R.id.et_general_settings_secret_answer)).setText("Amman");
        settings.findViewById(R.id.btn_general_settings_save).performClick();
        // The success toast marks the save's return, so the server fields are read after it.
        waitFor("saved", () -> settings.getString(R.string.general_settings_toast_success_save_info).equals(ShadowToast.getTextOfLatestToast()));
        User sara = servers.wallet().state().user("sara.haddad@wallet.test");
        // The chosen question is stored by the server as id "2".
        assertEquals("2", sara.secretQuestionId);
        assertEquals("Amman", sara.secretAnswer);
        assertEquals("ar", sara.lang);

        // Picking Arabic in the app language spinner, unlike the profile language one, restarts
        // the app.
        choose(settings.findViewById(R.id.spinner_app_lang), arabic);
        // Lets the delayed restart step run so the splash screen starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        follow(SplashActivity.class);
        // Advances two seconds so the splash screen's delayed hand-off moves on to the launcher.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        follow(LauncherActivity.class);
        follow(BrainActivity.class);
        // The restart goes from splash to launcher to brain to login, each taken in that order.
        LoginActivity login = follow(LoginActivity.class);
        assertEquals("ar", LanguageHelper.INSTANCE.getCurrentLang());
        // In Arabic the window lays out right to left.
        assertEquals(View.LAYOUT_DIRECTION_RTL, login.getWindow().getDecorView().getLayoutDirection());
        // The login button's label must now come from the Arabic resources.
        assertEquals("تسجيل الدخول", ((TextView) login.findViewById(R.id.btn_login)).getText().toString());
        LoginTest.logIn(login, "sara.haddad@wallet.test", "Wrong@12345");
        // The refusal must also come back in Arabic, which shows the server answers in the app's
        // new language.
        assertEquals("البريد الإلكتروني أو كلمة المرور غير صحيحة.", errorShown());

        MasterActivity dashboard = logIn("sara.haddad@wallet.test", "Sara@12345");
        // The dashboard reached after the new log-in must also use the Arabic resources.
        assertEquals("القائمة", ((TextView) dashboard.findViewById(R.id.btn_menu)).getText().toString());
        ProfileActivity profile = openProfile(dashboard);
        assertEquals("الملف الشخصي", ((TextView) profile.findViewById(R.id.tv_toolbar_title)).getText().toString());
        assertEquals(View.LAYOUT_DIRECTION_RTL, profile.getWindow().getDecorView().getLayoutDirection());
    }

    /** A push as Firebase hands it to the app's messaging service. */
    private static void push(String title, String body) {
        Bundle message = new Bundle();
        // These entries use the layout RemoteMessage reads for a notification payload, so
        // getNotification yields this title and body.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", title);
        message.putString("gcm.n.body", body);
        message.putString("pushId", "7");
        // Each push sets up a fresh service through Robolectric and calls onMessageReceived
        // directly, as Firebase would on delivery.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(message));
    }

    /** Waits for the app's error dialog and reads its message. */
    private static String errorShown() {
        // A one-element array lets the lambda hand the message out, since it cannot assign a local
        // variable.
        String[] message = new String[1];
        waitFor("error dialog", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // No dialog may exist yet, or the latest one may not be showing, so both cases give
            // null and the wait keeps polling.
            TextView text = d != null && d.isShowing() ? d.findViewById(R.id.tv_dialog_clickable_messages_message) : null;
            message[0] = text != null ? text.getText().toString() : null;
            return message[0] != null;
        });
        // Returns the text of the first showing dialog found to have the message view.
        return message[0];
    }
}
