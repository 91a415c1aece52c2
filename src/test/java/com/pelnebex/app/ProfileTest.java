package com.pelnebex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;
import android.preference.Preference;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.newArch.features.sidemenu.view.SideMenuActivity;
import com.pelnebex.app.systemDesign.views.AppTextInput;
import com.pelnebex.app.testing.AppTest;
import com.pelnebex.app.ui.activities.loginRegister.LoginActivity;
import com.pelnebex.app.ui.activities.master.MasterActivity;
import com.pelnebex.app.preferences.Config;
import com.pelnebex.app.service.MyFirebaseMessagingService;
import com.pelnebex.app.ui.activities.profile.ChangePasswordActivity;
import com.pelnebex.app.ui.activities.profile.SettingsActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.wallet.Envelope;
import stubserver.wallet.User;

/** Jobs 14 to 19: the profile, KYC and the settings reached from the side menu. */
public class ProfileTest extends AppTest {

    private static MasterActivity logIn(String email, String password) {
        LoginTest.logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), email, password);
        return follow(MasterActivity.class);
    }

    /** Opens the side menu from the dashboard and taps the row with that label. */
    private static <T extends Activity> T fromSideMenu(MasterActivity master, int label, Class<T> next) {
        master.findViewById(R.id.btn_menu).performClick();
        SideMenuActivity menu = follow(SideMenuActivity.class);
        RecyclerView rows = menu.findViewById(R.id.recyclerview_side_menu);
        String text = menu.getString(label);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            int position = i;
            waitFor("menu row " + i, () -> rows.findViewHolderForAdapterPosition(position) != null);
            TextView row = rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_side_menu_label);
            if (text.equals(row.getText().toString())) {
                row.performClick();
                return follow(next);
            }
        }
        throw new AssertionError("no menu row " + text);
    }

    private static void type(Activity screen, int input, String text) {
        ((AppTextInput) screen.findViewById(input)).getInputLayout().getEditText().setText(text);
    }

    private static ChangePasswordActivity changePassword(String email, String password, String current, String next) {
        ChangePasswordActivity screen = fromSideMenu(logIn(email, password), R.string.login_password_hint,
                ChangePasswordActivity.class);
        type(screen, R.id.old_password_input, current);
        type(screen, R.id.new_password_input, next);
        type(screen, R.id.confirm_new_password_input, next);
        screen.findViewById(R.id.btn_change_password_save).performClick();
        return screen;
    }

    /** Job 17: Omar changes his password; the new one logs in, the old one is refused. */
    @Test
    public void changedPasswordLogsInAndTheOldOneIsRefused() {
        ChangePasswordActivity screen = changePassword("omar.khalil@wallet.test", "Omar@12345", "Omar@12345", "Khalil#2027");
        waitFor("saved", () -> screen.getString(R.string.change_password_toast_save_info_success)
                .equals(ShadowToast.getTextOfLatestToast()));
        User omar = servers.wallet().state().user("omar.khalil@wallet.test");
        assertEquals(Envelope.md5("Khalil#2027"), omar.passwordMd5);
        logIn("omar.khalil@wallet.test", "Khalil#2027");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginTest.logIn(login, "omar.khalil@wallet.test", "Omar@12345");
        assertEquals("The e-mail or password you entered is incorrect.", errorShown());
    }

    @Test
    public void wrongCurrentPasswordShowsTheServersMessageOnItsField() {
        ChangePasswordActivity screen = changePassword("omar.khalil@wallet.test", "Omar@12345", "Wrong@12345", "Khalil#2027");
        AppTextInput current = screen.findViewById(R.id.old_password_input);
        waitFor("the field's error", () -> current.getInputLayout().getError() != null);
        assertEquals("Your current password is not correct.", current.getInputLayout().getError().toString());
        assertEquals(Envelope.md5("Omar@12345"), servers.wallet().state().user("omar.khalil@wallet.test").passwordMd5);
    }

    /** Job 19: Sara turns notifications off, then on with vibrate off; the pushes that arrive follow her choice. */
    @Test
    public void notificationSwitchesDecideWhatAPushShows() {
        SettingsActivity settings = fromSideMenu(logIn("sara.haddad@wallet.test", "Sara@12345"),
                R.string.mastercard_setting_notifications, SettingsActivity.class);
        NotificationManager notifications = settings.getSystemService(NotificationManager.class);
        tapPreference(settings, "notification_preference");
        assertFalse(Config.isNotificationEnabled());
        push("Money received", "Omar Khalil sent you 10.00 USD.");
        assertEquals(0, shadowOf(notifications).size());

        tapPreference(settings, "notification_preference");
        push("Money received", "Omar Khalil sent you 10.00 USD.");
        assertEquals("Omar Khalil sent you 10.00 USD.", shadowOf(notifications).getNotification(1000)
                .extras.getString(Notification.EXTRA_TEXT));
        assertTrue(shadowOf(notifications).getNotification(1000).vibrate.length > 0);

        tapPreference(settings, "notification_vibrate_preference");
        assertFalse(Config.isNotificationVibrateEnabled());
        push("Coins earned", "You earned 20 coins.");
        assertEquals("Coins earned", shadowOf(notifications).getNotification(1000).extras.getString(Notification.EXTRA_TITLE));
        assertNull(shadowOf(notifications).getNotification(1000).vibrate);
    }

    /** Taps the preference's row in the settings list, as the user does. */
    private static void tapPreference(SettingsActivity settings, String key) {
        waitFor("the settings list", () -> settings.findViewById(android.R.id.list) != null);
        ListView list = settings.findViewById(android.R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) instanceof Preference && key.equals(((Preference) list.getAdapter().getItem(i)).getKey())) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getAdapter().getItemId(i));
                return;
            }
        }
        throw new AssertionError("no preference " + key);
    }

    /** A push as Firebase hands it to the app's messaging service. */
    private static void push(String title, String body) {
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", title);
        message.putString("gcm.n.body", body);
        message.putString("pushId", "7");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(message));
    }

    /** Waits for the app's error dialog and reads its message. */
    private static String errorShown() {
        String[] message = new String[1];
        waitFor("error dialog", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            TextView text = d != null && d.isShowing() ? d.findViewById(R.id.tv_dialog_clickable_messages_message) : null;
            message[0] = text != null ? text.getText().toString() : null;
            return message[0] != null;
        });
        return message[0];
    }
}
