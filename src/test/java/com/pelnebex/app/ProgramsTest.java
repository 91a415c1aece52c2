package com.pelnebex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnebex.app.takafulfeature.ui.activities.DonationActivity;
import com.pelnebex.app.takafulfeature.ui.activities.RahmaHourActivity;
import com.pelnebex.app.takafulfeature.ui.activities.SuccessDonatActivity;
import com.pelnebex.app.testing.AppTest;
import com.pelnebex.app.ui.activities.loginRegister.LoginActivity;
import com.pelnebex.app.ui.activities.master.MasterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import stubserver.wallet.User;

/** Job 53 (Ramadan: Takaful donation and the Rahma hour), from log-in and the dashboard's Ramadan cards. */
public class ProgramsTest extends AppTest {

    private static final String HUDA = "huda.mansour@wallet.test";

    private static MasterActivity logIn(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginTest.logIn(login, email, password);
        return follow(MasterActivity.class);
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Huda taps the Takaful card: the donation screen with the fund and the service's words. */
    private static DonationActivity openDonation() {
        MasterActivity master = logIn(HUDA, "Huda@12345");
        View card = master.findViewById(R.id.takaful_card);
        waitFor("the Ramadan cards", () -> card.getVisibility() == View.VISIBLE);
        master.findViewById(R.id.btn_takafol_section).performClick();
        DonationActivity donation = follow(DonationActivity.class);
        waitFor("the fund and the words", () -> !text(donation, R.id.tv_takaful_balance).isEmpty()
                && text(donation, R.id.tv_takaful_desc).contains("Takaful fund"));
        donation.findViewById(R.id.btn_show_donation_amount_dialog).performClick();
        assertEquals(View.VISIBLE, donation.findViewById(R.id.amount_layout).getVisibility());
        return donation;
    }

    private static void donate(DonationActivity donation, String amount) {
        ((EditText) donation.findViewById(R.id.et_donate_amount)).setText(amount);
        View go = donation.findViewById(R.id.btn_donate);
        assertTrue(go.isEnabled());
        go.performClick();
    }

    @Test
    public void ramadanDonationLeavesTheWallet() {
        User huda = servers.wallet().state().user(HUDA);
        BigDecimal before = huda.balance;
        DonationActivity donation = openDonation();
        donate(donation, "25");
        SuccessDonatActivity success = follow(SuccessDonatActivity.class);
        assertEquals("Donate again", ((TextView) success.findViewById(R.id.btn_success)).getText().toString());
        assertEquals(0, before.subtract(new BigDecimal("25")).compareTo(huda.balance));
        assertTrue(huda.transactions.stream().anyMatch(t -> "takaful".equals(t.type) && t.amount.compareTo(new BigDecimal("25")) == 0));
        // The fund on the next opening holds the donation.
        success.findViewById(R.id.btn_success).performClick();
        DonationActivity again = follow(DonationActivity.class);
        waitFor("the fund with the donation", () -> new BigDecimal(text(again, R.id.tv_takaful_balance).split("\n")[0]).compareTo(new BigDecimal("25")) >= 0);
    }

    /** A zero amount stops on the screen; an amount above the service's maximum is refused by the server, the wallet keeps it. */
    @Test
    public void donationOutsideTheLimitsIsRefused() {
        User huda = servers.wallet().state().user(HUDA);
        BigDecimal before = huda.balance;
        DonationActivity donation = openDonation();
        donate(donation, "0");
        assertEquals(donation.getString(R.string.invalid_amount), String.valueOf(((EditText) donation.findViewById(R.id.et_donate_amount)).getError()));

        int shown = ShadowDialog.getShownDialogs().size();
        donate(donation, "120");
        waitFor("the refusal", () -> ShadowDialog.getShownDialogs().size() > shown && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_clickable_messages_message) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.tv_dialog_clickable_messages_message)).getText().toString().contains("between 1.00 and 100.00"));
        assertEquals(0, before.compareTo(huda.balance));
        assertFalse(donation.isFinishing());
    }

    /** Two hours before the Rahma hour (GMT) the screen counts down to it, with the time in Makkah. */
    @Test
    public void rahmaHourCountsDown() {
        SimpleDateFormat gmt = new SimpleDateFormat("HH:mm:ss");
        gmt.setTimeZone(TimeZone.getTimeZone("GMT"));
        servers.wallet().state().settings().takaful.addProperty("rahmah_hour", gmt.format(new Date(System.currentTimeMillis() + 2 * 3600_000L)));
        MasterActivity master = logIn(HUDA, "Huda@12345");
        View card = master.findViewById(R.id.rahma_hour_card);
        waitFor("the Ramadan cards", () -> card.getVisibility() == View.VISIBLE);
        master.findViewById(R.id.btn_rahma_hour_section).performClick();
        RahmaHourActivity rahma = follow(RahmaHourActivity.class);
        waitFor("the count-down", () -> rahma.findViewById(R.id.counter_layout).getVisibility() == View.VISIBLE);
        assertTrue(text(rahma, R.id.tv_rahma_desc).contains("Rahma hour"));
        assertEquals(View.VISIBLE, rahma.findViewById(R.id.text_mekkah_clock).getVisibility());
        assertEquals(View.GONE, rahma.findViewById(R.id.transfer_layout).getVisibility());
        rahma.finish();
    }
}
