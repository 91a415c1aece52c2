/*
 * Robolectric tests that log in through the real login screen against stub servers, then check
 * what the app shows or refuses. Most tests start with logInSara, which submits the fixture
 * account and follows the started intent to the dashboard. Expected values are read back from the
 * server state that servers exposes, so the assertions and the servers' answers come from the same
 * data. Tests change that state before a step, such as a new secret key or ended sessions, to
 * steer the server's answers, and read dialogs and toasts through Robolectric's shadows after
 * waiting for them.
 */
package com.pelnebex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.pelnebex.app.api.services.common.PublicIPTask;
import com.pelnebex.app.entities.singleton.CountryIP;
import com.pelnebex.app.newArch.features.sidemenu.view.SideMenuActivity;
import com.pelnebex.app.systemDesign.views.AppTextInput;
import com.pelnebex.app.testing.AppTest;
import com.pelnebex.app.ui.activities.loginRegister.LoginActivity;
import com.pelnebex.app.ui.activities.master.MasterActivity;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.gocardi.GoCardiState;
import stubserver.wallet.User;
import stubserver.wallet.WalletState;

/** Jobs 3, 11 and 10: log in, the dashboard, log out. */
public class LoginTest extends AppTest {

    /**
     * Builds and sets up a fresh login screen, submits the fixture account's credentials and
     * returns the dashboard activity started afterwards.
     */
    private static MasterActivity logInSara() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(login, "sara.haddad@wallet.test", "Sara@12345");
        return follow(MasterActivity.class);
    }

    @Test
    public void loginShowsTheServersAccountOnTheDashboard() {
        MasterActivity master = logInSara();
        WalletState state = servers.wallet().state();
        User sara = state.user("sara.haddad@wallet.test");
        // The greeting only has to contain the first name, so other words on the label don't
        // matter.
        assertTrue(((TextView) master.findViewById(R.id.tv_user_name)).getText().toString().contains(sara.firstName));
        RecyclerView cards = master.findViewById(R.id.rv_balance_cards);
        // The first balance card holds the wallet balance and the second the coins balance, both
        // formatted with User.money; the wait covers the cards loading after the dashboard opens.
        waitFor("balance card", () -> shownText(cards, 0, R.id.tv_balance).contains(User.money(sara.balance)));
        assertTrue(shownText(cards, 1, R.id.tv_balance).contains(User.money(sara.coins.balance)));
        RecyclerView tiles = master.findViewById(R.id.grServices);
        List<String> allowed = new ArrayList<>(), shown = new ArrayList<>();
        // The tiles must show exactly the account's allowed services, by English name and in the
        // account's order, so an extra, missing or reordered tile fails the equality below.
        sara.services.forEach(id -> allowed.add(state.service(id).nameEn));
        for (int i = 0; i < tiles.getAdapter().getItemCount(); i++)
            shown.add(shownText(tiles, i, R.id.tv_servicename));
        assertEquals(allowed, shown);
        List<String> bell = new ArrayList<>();
        // Draws the notification icon onto a Canvas that only records the text passed to drawText,
        // capturing the badge's label without any bitmap.
        master.findViewById(R.id.icn_notification).draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                bell.add(text);
            }
        });
        // Exactly one text may be drawn, the unseen count: with three unseen notifications the
        // recorded list must be ["3"].
        assertEquals(List.of(String.valueOf(sara.unseenCount())), bell);
        RecyclerView brands = master.findViewById(R.id.recyclerview1);
        List<GoCardiState.Brand> featured = servers.goCardi().state().brands(true);
        // The adapter can be attached only after the brands arrive, hence the null check before
        // counting against the featured brands.
        waitFor("brands row", () -> brands.getAdapter() != null && brands.getAdapter().getItemCount() == featured.size());
        assertEquals(featured.get(0).nameEn, shownText(brands, 0, R.id.tv_brandname));
        // No message dialog may be showing at the end, so the dashboard loaded without an error
        // message.
        assertTrue(ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d.isShowing() && d.findViewById(R.id.tv_dialog_clickable_messages_message) != null));
    }

    /** Scrolls the list to that item, as the user would, and reads its text. */
    private static String shownText(RecyclerView list, int position, int textId) {
        // Scrolling first makes the list lay out and bind that row, since a RecyclerView only
        // holds view holders for laid-out positions; the wait covers that layout pass.
        list.scrollToPosition(position);
        waitFor("item " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(textId)).getText().toString();
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(login, "sara.haddad@wallet.test", "Wrong@12345");
        // Passes only once the latest dialog is showing and is the message dialog, not some
        // earlier dialog.
        waitFor("error dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_clickable_messages_message) != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_clickable_messages_message);
        assertEquals("The e-mail or password you entered is incorrect.", message.getText().toString());
        assertNoDashboard();
    }

    @Test
    public void wrongChecksumIsRefusedWithTheServersMessage() {
        // Changes the secret the server checks requests against, so the checksum the app sends no
        // longer matches and the log-in is refused.
        servers.wallet().state().secretKey("not-the-apps-secret");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(login, "sara.haddad@wallet.test", "Sara@12345");
        waitFor("refusal", () -> "The request failed its security check. Please try again."
                .equals(ShadowToast.getTextOfLatestToast()));
        assertNoDashboard();
    }

    /**
     * Drains every intent started so far and fails if any of them targets the dashboard; when none
     * was started it passes.
     */
    private static void assertNoDashboard() {
        for (Intent next = nextStarted(); next != null; next = nextStarted()) {
            assertTrue(!MasterActivity.class.getName().equals(next.getComponent().getClassName()));
        }
    }

    @Test
    public void logoutFromTheSideMenuReturnsToLogin() {
        logInSara();
        SideMenuActivity menu = Robolectric.buildActivity(SideMenuActivity.class).setup().get();
        menu.findViewById(R.id.tv_log_out).performClick();
        // Runs the work the click posted to the main looper, so the confirmation dialog exists
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog prompt = ShadowDialog.getLatestDialog();
        // The confirmation is a MaterialDialog; its positive button confirms the log-out.
        DialogActionExtKt.getActionButton((MaterialDialog) prompt, WhichButton.POSITIVE).performClick();
        follow(LoginActivity.class);
        assertNull(menu.getSessionManager().getSharedAccount());
    }

    @Test
    public void endedSessionSendsTheUserBackToLogin() {
        MasterActivity master = logInSara();
        // Ends the account's sessions on the server, so the app's next authenticated request is
        // refused.
        servers.wallet().state().endSessions("sara.haddad@wallet.test");
        // A fresh dashboard makes that request; the refusal must finish the earlier dashboard and
        // start the login screen.
        Robolectric.buildActivity(MasterActivity.class).setup();
        LoginActivity login = follow(LoginActivity.class);
        assertTrue(master.isFinishing());
        waitFor("relogin dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_clickable_messages_message);
        assertEquals("Your session has ended. Please log in again.", message.getText().toString());
        // The login intent carries the dialog's text under RELOGIN, so the message travels with
        // the intent.
        assertEquals(message.getText().toString(), login.getIntent().getStringExtra(LoginActivity.Extras.RELOGIN));
    }

    /** No public-IP service answers the device: each call looks again, and the log-in still authorises the app first. */
    @Test
    public void loginWithoutAPublicIpReachesTheDashboard() {
        // Points the public-IP lookup at a single path on the wallet stub that is named as serving
        // no address.
        PublicIPTask.domainsList = new String[]{servers.wallet().url() + "/no-ip-service"};
        // Resets the stored country so a value from an earlier test can't stand in for the failed
        // lookup.
        CountryIP.setCountryIP("");
        MasterActivity master = logInSara();
        User sara = servers.wallet().state().user("sara.haddad@wallet.test");
        RecyclerView cards = master.findViewById(R.id.rv_balance_cards);
        // Seeing the balance shows the log-in went through and the dashboard loaded data despite
        // the failed lookup.
        waitFor("balance card", () -> shownText(cards, 0, R.id.tv_balance).contains(User.money(sara.balance)));
    }
}
