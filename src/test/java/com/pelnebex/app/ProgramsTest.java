/*
 * Drives the app's Ramadan and saving-certificate screens on Robolectric against a stub wallet
 * server, checking both what each screen shows and what the server's user state holds afterwards.
 * Each test logs in and then walks a chain of screens. Each new screen is picked up with follow,
 * and waitFor polls until the data it awaits is shown. Balances, transactions and certificates are
 * read from the server's User objects, which are captured before a flow and compared after it. The
 * Rahma-hour tests first write a GMT clock time into the server's takaful settings, then advance
 * the main looper to move the screen through its count-down, the open hour, and back.
 */
package com.pelnebex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelnebex.app.systemDesign.views.AppAmountInput;
import com.pelnebex.app.systemDesign.views.AppLinkableCheckBox;
import com.pelnebex.app.takafulfeature.ui.activities.DonationActivity;
import com.pelnebex.app.takafulfeature.ui.activities.RahmaHourActivity;
import com.pelnebex.app.takafulfeature.ui.activities.SuccessDonatActivity;
import com.pelnebex.app.testing.AppTest;
import com.pelnebex.app.ui.activities.master.MasterActivity;
import com.pelnebex.app.ui.activities.master.WebViewActivity;
import com.pelnebex.app.ui.activities.saving.SavingCancelCertificateActivity;
import com.pelnebex.app.ui.activities.saving.SavingCertificateEnlargeActivity;
import com.pelnebex.app.ui.activities.saving.SavingConfirmation2Activity;
import com.pelnebex.app.ui.activities.saving.SavingConfirmationActivity;
import com.pelnebex.app.ui.activities.saving.SavingDashboardActivity;
import com.pelnebex.app.ui.activities.saving.SavingInfoPageActivity;
import com.pelnebex.app.ui.activities.saving.SavingNewOrderActivity;
import com.pelnebex.app.ui.activities.saving.SavingSettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import stubserver.wallet.User;

/** Job 53 (Ramadan: Takaful donation and the Rahma hour), from log-in and the dashboard's Ramadan cards; job 45 (saving certificates) from its tile. */
public class ProgramsTest extends AppTest {

    /**
     * Login email of the account that the donation and Rahma-hour tests use.
     */
    private static final String HUDA = "huda.mansour@wallet.test";

    /**
     * Casts the view to TextView, so an id naming any other kind of view fails with
     * ClassCastException.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Huda taps the Takaful card: the donation screen with the fund and the service's words. */
    private static DonationActivity openDonation() {
        // The card may show only after data arrives, so the test waits for it before clicking its
        // button.
        MasterActivity master = logIn(HUDA, "Huda@12345");
        View card = master.findViewById(R.id.takaful_card);
        waitFor("the Ramadan cards", () -> card.getVisibility() == View.VISIBLE);
        master.findViewById(R.id.btn_takafol_section).performClick();
        DonationActivity donation = follow(DonationActivity.class);
        // Ready only when the balance field is non-empty and the description carries the service's
        // text.
        waitFor("the fund and the words", () -> !text(donation, R.id.tv_takaful_balance).isEmpty()
                && text(donation, R.id.tv_takaful_desc).contains("Takaful fund"));
        donation.findViewById(R.id.btn_show_donation_amount_dialog).performClick();
        // The amount entry appears only after the dialog button is tapped.
        assertEquals(View.VISIBLE, donation.findViewById(R.id.amount_layout).getVisibility());
        return donation;
    }

    /**
     * The button must already be enabled, so invalid amounts are refused after the click rather
     * than by a disabled button.
     */
    private static void donate(DonationActivity donation, String amount) {
        ((EditText) donation.findViewById(R.id.et_donate_amount)).setText(amount);
        View go = donation.findViewById(R.id.btn_donate);
        assertTrue(go.isEnabled());
        go.performClick();
    }

    @Test
    public void ramadanDonationLeavesTheWallet() {
        // The server-side user object is read again after the flow, so its balance and
        // transactions show the server's changes.
        User huda = servers.wallet().state().user(HUDA);
        BigDecimal before = huda.balance;
        DonationActivity donation = openDonation();
        donate(donation, "25");
        SuccessDonatActivity success = follow(SuccessDonatActivity.class);
        assertEquals("Donate again", ((TextView) success.findViewById(R.id.btn_success)).getText().toString());
        // compareTo ignores scale, so 25 and 25.00 match where BigDecimal.equals would not; for
        // example, a balance of 100.00 must end at 75.00.
        assertEquals(0, before.subtract(new BigDecimal("25")).compareTo(huda.balance));
        // A transaction of type takaful for exactly 25 must be recorded.
        assertTrue(huda.transactions.stream().anyMatch(t -> "takaful".equals(t.type) && t.amount.compareTo(new BigDecimal("25")) == 0));
        // The fund on the next opening holds the donation.
        success.findViewById(R.id.btn_success).performClick();
        DonationActivity again = follow(DonationActivity.class);
        // Only the first line of the balance text is parsed. The check is at least 25 rather than
        // exactly 25, so donations already in the fund still pass.
        waitFor("the fund with the donation", () -> new BigDecimal(text(again, R.id.tv_takaful_balance).split("\n")[0]).compareTo(new BigDecimal("25")) >= 0);
    }

    /** A lone decimal point or a zero amount stops on the screen; an amount above the service's maximum is refused by the server, the wallet keeps it. */
    @Test
    public void donationOutsideTheLimitsIsRefused() {
        User huda = servers.wallet().state().user(HUDA);
        BigDecimal before = huda.balance;
        DonationActivity donation = openDonation();
        donate(donation, ".");
        // String.valueOf turns a missing error into "null", so the comparison fails cleanly
        // instead of throwing.
        assertEquals(donation.getString(R.string.invalid_amount), String.valueOf(((EditText) donation.findViewById(R.id.et_donate_amount)).getError()));
        donate(donation, "0");
        assertEquals(donation.getString(R.string.invalid_amount), String.valueOf(((EditText) donation.findViewById(R.id.et_donate_amount)).getError()));

        // The dialog count before the click lets the wait accept only a dialog opened by this
        // donation.
        int shown = ShadowDialog.getShownDialogs().size();
        donate(donation, "120");
        waitFor("the refusal", () -> ShadowDialog.getShownDialogs().size() > shown && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_clickable_messages_message) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // 120 is above the 100.00 maximum quoted in the refusal.
        assertTrue(((TextView) dialog.findViewById(R.id.tv_dialog_clickable_messages_message)).getText().toString().contains("between 1.00 and 100.00"));
        // The balance is unchanged and the screen stays open, so the user can correct the amount.
        assertEquals(0, before.compareTo(huda.balance));
        assertFalse(donation.isFinishing());
    }

    /** Two hours before the Rahma hour (GMT) the screen counts down to it, with the time in Makkah. */
    @Test
    public void rahmaHourCountsDown() {
        // The server's rahmah_hour setting is a GMT clock time in HH:mm:ss.
        SimpleDateFormat gmt = new SimpleDateFormat("HH:mm:ss");
        gmt.setTimeZone(TimeZone.getTimeZone("GMT"));
        // Now plus two hours, set before logging in so the screens opened afterwards see it.
        servers.wallet().state().settings().takaful.addProperty("rahmah_hour", gmt.format(new Date(System.currentTimeMillis() + 2 * 3600_000L)));
        MasterActivity master = logIn(HUDA, "Huda@12345");
        View card = master.findViewById(R.id.rahma_hour_card);
        waitFor("the Ramadan cards", () -> card.getVisibility() == View.VISIBLE);
        master.findViewById(R.id.btn_rahma_hour_section).performClick();
        RahmaHourActivity rahma = follow(RahmaHourActivity.class);
        waitFor("the count-down", () -> rahma.findViewById(R.id.counter_layout).getVisibility() == View.VISIBLE);
        assertTrue(text(rahma, R.id.tv_rahma_desc).contains("Rahma hour"));
        assertEquals(View.VISIBLE, rahma.findViewById(R.id.text_mekkah_clock).getVisibility());
        // Outside the hour the transfer area is hidden and only the count-down shows.
        assertEquals(View.GONE, rahma.findViewById(R.id.transfer_layout).getVisibility());
        rahma.finish();
    }

    // ---- job 45: saving certificates ----

    private static final String SALMA = "salma.odeh@wallet.test";

    /** Salma taps the Saving tile (tile 5): with no certificate yet the info page, then its "Apply now". */
    private static SavingNewOrderActivity openNewSaving() {
        // Login email constant for the saving-certificate tests.
        MasterActivity master = logIn(SALMA, "Salma@12345");
        RecyclerView tiles = master.findViewById(R.id.grServices);
        waitFor("the tiles", () -> tiles.getChildCount() > 0);
        View tile = null;
        // Scans only the tiles currently laid out as children and keeps the last one whose name is
        // "Saving".
        for (int i = 0; i < tiles.getChildCount(); i++)
            if ("Saving".equals(((TextView) tiles.getChildAt(i).findViewById(R.id.tv_servicename)).getText().toString()))
                tile = tiles.getChildAt(i);
        // Fails here if no laid-out tile carries that name.
        assertTrue(tile != null);
        tile.performClick();
        SavingInfoPageActivity info = follow(SavingInfoPageActivity.class);
        assertEquals("Apply now", ((TextView) info.findViewById(R.id.btn_depositnow)).getText().toString());
        info.findViewById(R.id.btn_depositnow).performClick();
        SavingNewOrderActivity order = follow(SavingNewOrderActivity.class);
        // The first certificate's bonus (the program's reward rate) comes with the limits.
        waitForLimits(order);
        // The dialog list is captured as text first, so the failure message can list what was
        // shown.
        String shown = String.valueOf(ShadowDialog.getShownDialogs());
        // The bonus dialog is the one holding the get-it-now button; the first match is taken.
        Dialog bonus = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.get_it_now_btn) != null).findFirst()
                .orElseThrow(() -> new AssertionError("no bonus among " + shown));
        bonus.findViewById(R.id.get_it_now_btn).performClick();
        // After the bonus is taken, the balance field reads 800.00.
        assertEquals("800.00", text(order, R.id.et_balance));
        return order;
    }

    /**
     * Enters the amount, ticks the agreement, and requires the deposit button to be enabled before
     * tapping it.
     */
    private static void save(SavingNewOrderActivity order, String amount) {
        ((AppAmountInput) order.findViewById(R.id.et_amount)).getInputEditText().setText(amount);
        ((AppLinkableCheckBox) order.findViewById(R.id.cb_agreement)).setChecked(true);
        View go = order.findViewById(R.id.btn_deposit);
        assertTrue(go.isEnabled());
        go.performClick();
    }

    /** Waits for the program's limits (getSideBarInfo) on the new-order screen. */
    private static void waitForLimits(SavingNewOrderActivity order) {
        AppAmountInput amount = order.findViewById(R.id.et_amount);
        // A non-null minimum on the amount input signals that the limits have been loaded.
        waitFor("the limits", () -> amount.getMin() != null);
    }

    /**
     * 200 USD saved: the confirmation with the first certificate's bonus, the certificate enlarged, the dashboard, the
     * program's terms; a second certificate (no bonus) from the dashboard; the first one cancelled from its menu.
     */
    @Test
    public void savingCertificateBoughtAndCancelled() throws Exception {
        User salma = servers.wallet().state().user(SALMA);
        save(openNewSaving(), "200");
        SavingConfirmationActivity done = follow(SavingConfirmationActivity.class);
        assertEquals("Salma", text(done, R.id.tv_username));
        // The first certificate's confirmation mentions 4.00.
        assertTrue(text(done, R.id.tv_point1).contains("4.00"));
        // Saving 200 from 800.00 leaves 600.00 in the wallet.
        assertEquals(0, new BigDecimal("600.00").compareTo(salma.balance));
        assertEquals(1, salma.certificates.size());
        User.Certificate bought = salma.certificates.get(0);
        assertEquals(0, new BigDecimal("200").compareTo(bought.amount));

        done.findViewById(R.id.txt_viewcertificate).performClick();
        SavingCertificateEnlargeActivity big = follow(SavingCertificateEnlargeActivity.class);
        // The enlarged certificate's extra is a path ending in the bought certificate's code.
        assertTrue(big.getIntent().getStringExtra("certificate").endsWith("/" + bought.code));
        big.findViewById(R.id.img_close).performClick();
        SavingDashboardActivity dashboard = follow(SavingDashboardActivity.class);
        ViewPager pager = dashboard.findViewById(R.id.recycler_view_certificates);
        // Ready when one certificate page is shown and the total invested reads 200.00.
        waitFor("the certificate", () -> pager.getChildCount() == 1 && text(dashboard, R.id.tv_total_amount_invest_value).equals("200.00"));
        assertEquals(bought.code, ((TextView) pager.getChildAt(0).findViewById(R.id.tv_certificate_no_value)).getText().toString());
        assertEquals(bought.expirationDate, ((TextView) pager.getChildAt(0).findViewById(R.id.tv_profit_date_value)).getText().toString());

        // The settings' terms row opens the program's terms page.
        shadowOf(dashboard).clickMenuItem(R.id.action_saving_setting);
        follow(SavingSettingActivity.class).findViewById(R.id.layout_t_c).performClick();
        WebViewActivity terms = follow(WebViewActivity.class);
        waitFor("the terms", () -> shadowOf((WebView) terms.findViewById(R.id.webview)).getLastLoadedUrl() != null);
        // The shadow WebView records the URL instead of rendering it, so the test fetches the page
        // over HTTP and checks its text.
        HttpURLConnection page = (HttpURLConnection) new URL(shadowOf((WebView) terms.findViewById(R.id.webview)).getLastLoadedUrl()).openConnection();
        try (java.io.InputStream in = page.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("Saving certificates: terms"));
        }
        // Finishing the terms screen leaves the dashboard in front for the next order.
        terms.finish();

        // A second certificate: no bonus any more, so the other confirmation.
        dashboard.findViewById(R.id.btn_makeanotherorder).performClick();
        SavingNewOrderActivity second = follow(SavingNewOrderActivity.class);
        waitForLimits(second);
        // A second order of 100 leads to the other confirmation screen, since the bonus is no
        // longer offered.
        save(second, "100");
        follow(SavingConfirmation2Activity.class).findViewById(R.id.img_close).performClick();
        SavingDashboardActivity both = follow(SavingDashboardActivity.class);
        ViewPager pages = both.findViewById(R.id.recycler_view_certificates);
        // Counts the adapter's pages and waits for the total of 200 plus 100, which is 300.00.
        waitFor("two certificates", () -> pages.getAdapter() != null && pages.getAdapter().getCount() == 2
                && text(both, R.id.tv_total_amount_invest_value).equals("300.00"));
        // 600.00 minus 100 leaves 500.00.
        assertEquals(0, new BigDecimal("500.00").compareTo(salma.balance));

        // The first one cancelled from its menu: 2% of it stays with the program, the rest returns to the wallet.
        pages.getChildAt(0).findViewById(R.id.img_more).performClick();
        // Runs pending main-thread work so the popup menu opened by the more button exists.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow menu = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The first item of the popup's list is the one that opens the cancel screen.
        findList(menu.getContentView()).performItemClick(null, 0, 0);
        SavingCancelCertificateActivity cancel = follow(SavingCancelCertificateActivity.class);
        assertEquals(bought.code, text(cancel, R.id.tv_certificate_no));
        // The cancel screen shows the certificate's 200.00.
        assertEquals("200.00", text(cancel, R.id.tv_point2));
        cancel.findViewById(R.id.btn_cancel).performClick();
        // Waits until the server marks the certificate cancelled and the confirming AlertDialog is
        // up.
        waitFor("the cancellation", () -> "cancelled".equals(bought.status) && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 2% of 200 is 4, so 196 returns: 500.00 plus 196 gives 696.00.
        assertEquals(0, new BigDecimal("696.00").compareTo(salma.balance));
        assertTrue(cancel.isFinishing());
        // Delivers RESULT_OK to the dashboard as the cancel screen's result, so it reloads its
        // certificates.
        shadowOf(both).receiveResult(new Intent(both, SavingCancelCertificateActivity.class), Activity.RESULT_OK, new Intent());
        // One certificate is left, and the total drops from 300.00 to 100.00.
        waitFor("the one left", () -> pages.getAdapter().getCount() == 1 && text(both, R.id.tv_total_amount_invest_value).equals("100.00"));
    }

    /**
     * Depth-first search returning the first ListView in the view tree, or null when none exists.
     */
    private static ListView findList(View v) {
        if (v instanceof ListView)
            return (ListView) v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((android.view.ViewGroup) v).getChildAt(i));
                if (l != null)
                    return l;
            }
        return null;
    }

    /** A lone decimal point or an amount below the program's minimum: the screen marks the amount; above the balance it offers funding; the wallet keeps all. */
    @Test
    public void savingOutsideTheLimitsIsRefused() {
        User salma = servers.wallet().state().user(SALMA);
        SavingNewOrderActivity order = openNewSaving();
        save(order, ".");
        // Runs pending main-thread work before the error view is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, order.findViewById(R.id.txt_error_amount).getVisibility());
        // 20 is below the program's minimum, so the same error view shows.
        save(order, "20");
        assertEquals(View.VISIBLE, order.findViewById(R.id.txt_error_amount).getVisibility());
        // 900 exceeds the 800 balance, so a MaterialDialog offering funding is expected instead of
        // an error.
        save(order, "900");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.afollestad.materialdialogs.MaterialDialog);
        assertFalse(order.isFinishing());
        // The wallet still holds 800 and no certificate was created by any of the three attempts.
        assertEquals(0, new BigDecimal("800").compareTo(salma.balance));
        assertTrue(salma.certificates.isEmpty());
    }

    /** A minute before the Rahma hour the screen counts down; then its transfers show for the hour, and after it the count-down is back. */
    @Test
    public void rahmaHourEndsAfterItsHour() {
        SimpleDateFormat gmt = new SimpleDateFormat("HH:mm:ss");
        gmt.setTimeZone(TimeZone.getTimeZone("GMT"));
        // Now plus one minute, so the count-down starts under ten minutes and reads 00:0 at first.
        servers.wallet().state().settings().takaful.addProperty("rahmah_hour", gmt.format(new Date(System.currentTimeMillis() + 60_000L)));
        MasterActivity master = logIn(HUDA, "Huda@12345");
        View card = master.findViewById(R.id.rahma_hour_card);
        waitFor("the Ramadan cards", () -> card.getVisibility() == View.VISIBLE);
        master.findViewById(R.id.btn_rahma_hour_section).performClick();
        RahmaHourActivity rahma = follow(RahmaHourActivity.class);
        View counter = rahma.findViewById(R.id.counter_layout);
        View transfers = rahma.findViewById(R.id.transfer_layout);
        waitFor("the minute's count-down", () -> counter.getVisibility() == View.VISIBLE && text(rahma, R.id.count_down).startsWith("00:0"));
        // Two simulated minutes pass the start of the hour, so the count-down hides and the
        // transfers show.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(2));
        assertEquals(View.GONE, counter.getVisibility());
        assertEquals(View.VISIBLE, transfers.getVisibility());
        // One more simulated hour passes its end, and the count-down returns.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofHours(1));
        assertEquals(View.VISIBLE, counter.getVisibility());
        assertEquals(View.GONE, transfers.getVisibility());
        rahma.finish();
    }
}
