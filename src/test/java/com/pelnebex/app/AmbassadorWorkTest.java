/*
 * Covers an active ambassador's daily work against the stub wallet server: adding a user,
 * verifying the mobile with the SMS code the server stored, uploading an identity document, and
 * funding the new wallet. openDashboard logs in and reaches the dashboard; addUser fills and
 * submits the add-user form; pickPicture answers the document picker; fund submits an amount and
 * returns the success screen. Screens hand results to each other through follow and returnResult,
 * so each test opens them in the order the app starts them. Assertions read both the views and the
 * server-side balances, incentives and KYC fields, with BigDecimal compareTo so differences in
 * scale don't matter. The refusal test counts the dialogs shown so far, so that each later wait
 * looks only at a newer error dialog.
 */
package com.pelnebex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import java.awt.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.systemDesign.views.AppAmountInput;
import com.pelnebex.app.systemDesign.views.AppDateInput;
import com.pelnebex.app.systemDesign.views.AppPhoneWithCodeInput;
import com.pelnebex.app.systemDesign.views.AppSpinner;
import com.pelnebex.app.systemDesign.views.AppTextInput;
import com.pelnebex.app.testing.AppTest;
import com.pelnebex.app.ui.activities.ambassador.ActiveUserDetailsActivity;
import com.pelnebex.app.ui.activities.ambassador.AmbassadorAddUserActivity;
import com.pelnebex.app.ui.activities.ambassador.AmbassadorIncentiveManagmentActivity;
import com.pelnebex.app.ui.activities.ambassador.AmbassadorUserDetailsActivity;
import com.pelnebex.app.ui.activities.ambassador.UserAddedListActivity;
import com.pelnebex.app.ui.activities.ambassador.AmbassadorDashboardActivity;
import com.pelnebex.app.ui.activities.ambassador.AmbassadorMobileVerificationActivity;
import com.pelnebex.app.ui.activities.ambassador.AmbassadorSuccessActivity;
import com.pelnebex.app.ui.activities.ambassador.AmbassadorUploadDocumentActivity;
import com.pelnebex.app.ui.activities.ambassador.AmbassadordFundActivity;
import com.pelnebex.app.ui.activities.loginRegister.CountryPickerActivity;
import com.pelnebex.app.ui.activities.master.MasterActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.time.Duration;

import stubserver.StubServers;
import stubserver.wallet.User;

/** Job 48: an active ambassador registers, verifies, documents and funds new users; the users list; incentives. */
public class AmbassadorWorkTest extends AppTest {

    /**
     * Ambassador whose balance starts at 300.00, as the refusal test shows unchanged; the funding
     * tests subtract from that.
     */
    private static final String RANA = "rana.saeed@wallet.test";

    /** Rana logs in and taps the Ambassador tile: her dashboard. */
    private static AmbassadorDashboardActivity openDashboard() {
        MasterActivity master = logIn(RANA, "Rana@12345");
        RecyclerView tiles = master.findViewById(R.id.grServices);
        // The click sits inside the polled condition, so it is repeated until a started activity
        // is recorded; peekNextStartedActivity leaves that start queued for follow.
        waitFor("the Ambassador tile", () -> {
            for (int i = 0; i < tiles.getChildCount(); i++)
                if ("Ambassador".equals(((TextView) tiles.getChildAt(i).findViewById(R.id.tv_servicename)).getText().toString())) {
                    tiles.getChildAt(i).performClick();
                    return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
                }
            // No attached tile reads "Ambassador" yet, so the wait polls again.
            return false;
        });
        return follow(AmbassadorDashboardActivity.class);
    }

    /**
     * Depth-first, pre-order search that returns the root itself if it matches, and otherwise the
     * first match among its children in child order, or null.
     */
    private static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root))
            return type.cast(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    /** Chooses a file from the bottom sheet, and the document picker hands back a picture. */
    private static void pickPicture(Activity screen) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Opens the bottom sheet of upload choices on the document screen.
        screen.findViewById(R.id.tv_upload_document_upload_file).performClick();
        // Holder slot, because the lambda cannot assign to a local variable.
        Dialog[] sheet = new Dialog[1];
        waitFor("the file chooser", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs())
                if (d.isShowing() && d.findViewById(R.id.tv_bottom_sheet_upload_doc) != null)
                    sheet[0] = d;
            return sheet[0] != null;
        });
        sheet[0].findViewById(R.id.tv_bottom_sheet_upload_doc).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The intent started for the picker's result; passing it back to receiveResult ties the
        // reply to that request.
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        Uri picture = Uri.parse("content://gallery.test/images/passport.png");
        // The content resolver will serve these PNG bytes for the URI, so the screen reads a real
        // image.
        shadowOf(screen.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(StubServers.solidPng(Color.BLUE)));
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(picture));
    }

    /** The add-user form filled for Maya Haddad with that mobile number, and sent. */
    private static AmbassadorAddUserActivity addUser(AmbassadorDashboardActivity dashboard, String mobile) {
        // Opens the create-user form from the dashboard.
        dashboard.findViewById(R.id.layout_ambadssadordashboard_create).performClick();
        AmbassadorAddUserActivity add = follow(AmbassadorAddUserActivity.class);
        ((AppTextInput) add.findViewById(R.id.input_first_name)).setText("Maya");
        ((AppTextInput) add.findViewById(R.id.input_last_name)).setText("Haddad");
        ((AppTextInput) add.findViewById(R.id.input_email)).setText("maya.haddad@mail.test");
        ((AppPhoneWithCodeInput) add.findViewById(R.id.input_phone)).setPhoneNumber(mobile);
        ((AppDateInput) add.findViewById(R.id.input_date)).setDate("1998-02-14");
        // The nationality field opens the country picker from its inner EditText, which first
        // finds inside the custom input.
        first(add.findViewById(R.id.input_nationality), EditText.class).performClick();
        CountryPickerActivity picker = follow(CountryPickerActivity.class);
        pickCountry(picker, "JOR");
        // Hands the picker's chosen country back to the form, as the system would on finishing the
        // picker.
        returnResult(add, picker);
        ((RadioButton) add.findViewById(R.id.rb_personal_info_female)).setChecked(true);
        // Submitting either opens the SMS verification or shows a refusal dialog, which the
        // callers wait for.
        add.findViewById(R.id.btn_personal_info_save).performClick();
        return add;
    }

    /** The message of the error dialog shown after the {@code shown} dialogs before it. */
    private static String refusal(int shown) {
        // The dialog count must grow past shown, and the newest dialog must be showing with a
        // message view, so an older error dialog is never read by mistake.
        waitFor("the refusal", () -> ShadowDialog.getShownDialogs().size() > shown && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_clickable_messages_message) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_clickable_messages_message)).getText().toString();
    }

    /** Job 48 main path: add Maya, verify her mobile with the SMS code, upload her passport, fund her with 25.00. */
    @Test
    public void newUserIsRegisteredVerifiedDocumentedAndFunded() throws Exception {
        User rana = servers.wallet().state().user(RANA);
        AmbassadorDashboardActivity dashboard = openDashboard();
        // The add-user helper saves the form; the server creates a pending user tied to this
        // ambassador.
        AmbassadorAddUserActivity add = addUser(dashboard, "797779001");

        AmbassadorMobileVerificationActivity sms = follow(AmbassadorMobileVerificationActivity.class);
        User maya = servers.wallet().state().user("maya.haddad@mail.test");
        // The new user's referrer is the ambassador's account number, which links her to this
        // ambassador.
        assertEquals(rana.accountNo, maya.referredBy);
        ((AppTextInput) sms.findViewById(R.id.input_code)).setText(maya.oneTimeCode);
        sms.findViewById(R.id.btn_mobile_verification_verify).performClick();
        // Delivers the verification screen's result to the form, which then moves on to the
        // document upload.
        returnResult(add, sms);
        // Verification replaces the temporary account, so the temporary number is cleared.
        assertNull(maya.tempAccountNo);
        assertEquals("Maya", maya.firstName);

        AmbassadorUploadDocumentActivity upload = follow(AmbassadorUploadDocumentActivity.class);
        // The document types are loaded once their progress bar is gone; selecting before that
        // would find an empty spinner.
        waitFor("the document types", () -> upload.findViewById(R.id.pb_activity_upload_doc_doc_types).getVisibility() == View.GONE);
        ((AppSpinner) upload.findViewById(R.id.spinner_activity_upload_doc_doc_types)).selectItemByIndex(0);
        ((AppTextInput) upload.findViewById(R.id.input_layout_activity_upload_doc_doc_id)).setText("P7654321");
        ((AppDateInput) upload.findViewById(R.id.input_expire_date)).setDate("2031-01-31");
        pickPicture(upload);
        // The uploaded-files list gets an adapter only after the picture is taken in.
        waitFor("the picked file", () -> ((RecyclerView) upload.findViewById(R.id.recycler_activity_upload_doc_uploaded_docs)).getAdapter() != null);
        upload.findViewById(R.id.btn_upload_document_add_doc).performClick();

        AmbassadordFundActivity fund = follow(AmbassadordFundActivity.class);
        // A KYC flag of "1" on the server together with the stored document number shows the
        // document upload reached the user's record.
        assertEquals("1", maya.kycFlag);
        assertEquals("P7654321", maya.kycDocuments.get(0).number);
        // The funding screen arrives with the new user's mobile filled in, without the country
        // code.
        assertEquals("797779001", ((AppPhoneWithCodeInput) fund.findViewById(R.id.input_phone)).getPhoneNumber());
        ((AppAmountInput) fund.findViewById(R.id.et_amount)).setText("25");
        fund.findViewById(R.id.btn_continue).performClick();

        AmbassadorSuccessActivity done = follow(AmbassadorSuccessActivity.class);
        assertTrue(((TextView) done.findViewById(R.id.txt_trans_info)).getText().toString().contains("25"));
        // 300.00 less the 25.00 funding leaves 275.00, and the new wallet holds exactly the 25.00.
        assertEquals(0, new BigDecimal("275.00").compareTo(rana.balance));
        assertEquals(0, new BigDecimal("25.00").compareTo(maya.balance));
        // 2.00 for the new user and 1 % of the funding
        assertEquals(0, new BigDecimal("2.25").compareTo(rana.ambassador.pendingIncentives));

        // the screen's own Done is the one shown (its layout is the kiosk top-up's)
        assertTrue(done.findViewById(R.id.btn_done).isShown() && !done.findViewById(R.id.btn_continue).isShown());
        done.findViewById(R.id.btn_done).performClick();
        // Done returns to the dashboard as a fresh activity.
        AmbassadorDashboardActivity again = follow(AmbassadorDashboardActivity.class);
        // The two users already on the account plus the one just added make three.
        waitFor("three users", () -> "3".equals(((TextView) again.findViewById(R.id.tv_total_users)).getText().toString()));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Funds the prefilled or typed number with the amount: the success screen. */
    private static AmbassadorSuccessActivity fund(AmbassadordFundActivity fund, String amount) {
        ((AppAmountInput) fund.findViewById(R.id.et_amount)).setText(amount);
        fund.findViewById(R.id.btn_continue).performClick();
        return follow(AmbassadorSuccessActivity.class);
    }

    /**
     * The added users: Khaled (document sent, not funded) opens his details and is funded from there; Mona (funded
     * before) opens the active user's details with her funding and what she earned Rana.
     */
    @Test
    public void addedUsersListLeadsToFundingThePendingOneAndToTheActiveOnesHistory() {
        User rana = servers.wallet().state().user(RANA);
        AmbassadorDashboardActivity dashboard = openDashboard();
        dashboard.findViewById(R.id.layout_added_users).performClick();
        UserAddedListActivity list = follow(UserAddedListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_ambassdor_users);
        // The list comes from the server, so the wait polls until both rows are laid out.
        waitFor("the two users", () -> rows.getAdapter() != null && rows.getChildCount() == 2);
        assertEquals("Khaled Omari", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_ambassdor_name)).getText().toString());
        // The first row hides the funding marker and the second shows it, matching one unfunded
        // and one funded user.
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.txt_fund).getVisibility());
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.txt_fund).getVisibility());

        rows.getChildAt(0).performClick();
        AmbassadorUserDetailsActivity khaled = follow(AmbassadorUserDetailsActivity.class);
        assertEquals(khaled.getString(R.string.pending_fund), text(khaled, R.id.txt_msg));
        // The details show the full number with its prefix, while the funding screen below holds
        // it without the leading 962.
        assertEquals("962797771151", text(khaled, R.id.txt_user_name1));
        khaled.findViewById(R.id.btn_crypto_buy).performClick();
        AmbassadordFundActivity fund = follow(AmbassadordFundActivity.class);
        assertEquals("797771151", ((AppPhoneWithCodeInput) fund.findViewById(R.id.input_phone)).getPhoneNumber());
        fund(fund, "10");
        // 300.00 less the 10.00 funding is 290.00.
        assertEquals(0, new BigDecimal("290.00").compareTo(rana.balance));
        assertEquals(0, new BigDecimal("10.00").compareTo(servers.wallet().state().user("khaled.omari@mail.test").balance));

        // The list activity's rows are still attached, so the second row can be tapped after
        // coming back.
        rows.getChildAt(1).performClick();
        ActiveUserDetailsActivity mona = follow(ActiveUserDetailsActivity.class);
        // 2.00 for registering her and 1 % of her 40.00 funding
        assertEquals("2.40", text(mona, R.id.txt_total_earn));
        // Advances the main looper clock by 600 ms, so work the screen posts with a delay runs
        // before the history list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        RecyclerView history = mona.findViewById(R.id.rv_ambassdor_users_history);
        waitFor("her funding", () -> history.getChildCount() == 1);
        assertEquals("40.00", ((TextView) history.getChildAt(0).findViewById(R.id.txt_fund_amount)).getText().toString());
    }

    /** A direct funding from the dashboard shows in the incentives of the last week; the older one does not. */
    @Test
    public void incentivesListTheWeeksFundingsWithTheirBonus() {
        AmbassadorDashboardActivity dashboard = openDashboard();
        dashboard.findViewById(R.id.layout_ambadssadordashboard_fund).performClick();
        AmbassadordFundActivity fund = follow(AmbassadordFundActivity.class);
        ((AppPhoneWithCodeInput) fund.findViewById(R.id.input_phone)).setPhoneNumber("797771152");
        AmbassadorSuccessActivity done = fund(fund, "50");
        // The success text is the string resource formatted with the funded amount, "50".
        assertEquals(done.getString(R.string.ambassador_success_msg2, "50"), text(done, R.id.txt_trans_info));
        // The user had 40.00 before, and 40.00 plus 50.00 is 90.00.
        assertEquals(0, new BigDecimal("90.00").compareTo(servers.wallet().state().user("mona.zaid@mail.test").balance));

        dashboard.findViewById(R.id.layout_ambadssadordashboard_incentmang).performClick();
        AmbassadorIncentiveManagmentActivity incentives = follow(AmbassadorIncentiveManagmentActivity.class);
        RecyclerView rows = incentives.findViewById(R.id.recycler_view_history);
        // Only the funding made this week is listed; the older 40.00 funding is left out.
        waitFor("this week's funding", () -> rows.getAdapter() != null && rows.getChildCount() == 1);
        assertEquals("$50.00", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_amount_value)).getText().toString());
        // 1 % of 50.00 gives the 0.50 incentive shown.
        assertEquals("$0.50", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_incentiveamount_value)).getText().toString());
        assertEquals("100217152", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_customerno_value)).getText().toString());
    }

    /**
     * A mobile number that has a wallet is refused at once; a wrong SMS code keeps the verification screen with its
     * error and the wallet unopened; a funding above the balance is refused by the server and one below the minimum by
     * the screen, and no money moves.
     */
    @Test
    public void refusalsLeaveTheWalletsAsTheyWere() {
        User rana = servers.wallet().state().user(RANA);
        AmbassadorDashboardActivity dashboard = openDashboard();
        AmbassadorAddUserActivity taken = addUser(dashboard, "797771151");
        // No dialog was shown before this one, hence refusal(0); the server created no user for
        // the taken number.
        assertEquals("This mobile number already has a wallet.", refusal(0));
        assertNull(servers.wallet().state().user("maya.haddad@mail.test"));
        // Recorded so that the next refusal waits for a dialog newer than this one.
        int dialogs = ShadowDialog.getShownDialogs().size();

        // Closes the refused form so the next add starts from a new one.
        taken.finish();
        addUser(dashboard, "797779002");
        AmbassadorMobileVerificationActivity sms = follow(AmbassadorMobileVerificationActivity.class);
        User maya = servers.wallet().state().user("maya.haddad@mail.test");
        AppTextInput code = sms.findViewById(R.id.input_code);
        // Picks a code that is sure to differ from the stored one: "1111" if the stored code is
        // "0000", otherwise "0000".
        code.setText("0000".equals(maya.oneTimeCode) ? "1111" : "0000");
        sms.findViewById(R.id.btn_mobile_verification_verify).performClick();
        waitFor("the wrong code", () -> "The code you entered is incorrect.".equals(String.valueOf(code.getInputLayout().getError())));
        // After a wrong code the screen stays open and the user keeps a temporary account, because
        // verification never completed.
        assertTrue(!sms.isFinishing() && maya.tempAccountNo != null);

        dashboard.findViewById(R.id.layout_ambadssadordashboard_fund).performClick();
        AmbassadordFundActivity fund = follow(AmbassadordFundActivity.class);
        ((AppPhoneWithCodeInput) fund.findViewById(R.id.input_phone)).setPhoneNumber("797771152");
        ((AppAmountInput) fund.findViewById(R.id.et_amount)).setText("400");
        fund.findViewById(R.id.btn_continue).performClick();
        assertEquals("Your balance is not enough for this funding.", refusal(dialogs));
        ((AppAmountInput) fund.findViewById(R.id.et_amount)).setText("5");
        fund.findViewById(R.id.btn_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No screen was started after the low amount, which shows the funding was held back on the
        // device.
        assertNull(nextStarted());
        // Both balances match their starting values, so none of the refusals moved money.
        assertEquals(0, new BigDecimal("300.00").compareTo(rana.balance));
        assertEquals(0, new BigDecimal("40.00").compareTo(servers.wallet().state().user("mona.zaid@mail.test").balance));
    }

    /** The added users' list opened before the device has stored it: once the users are in, the loading view is gone. */
    @Test
    public void addedUsersListDropsItsLoadingViewOnceTheUsersAreIn() throws Exception {
        AmbassadorDashboardActivity dashboard = openDashboard();
        // Clears the stored users on another thread and joins it, so the list opens with nothing
        // on the device and has to load from the server.
        Thread forget = new Thread(() -> com.pelnebex.app.repo.db.PelneBexDataBase.Companion
                .getInstance(RuntimeEnvironment.getApplication()).ambassadorUsersDetils().deleteAllAmbassadorUsersDetail());
        forget.start();
        forget.join();
        dashboard.findViewById(R.id.layout_added_users).performClick();
        UserAddedListActivity list = follow(UserAddedListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_ambassdor_users);
        waitFor("the two users", () -> rows.getAdapter() != null && rows.getChildCount() == 2);
        // The loading view counts as gone when it is no longer in the state container or is not
        // shown.
        waitFor("the loading view to go", () -> {
            android.widget.ProgressBar loading = first(list.findViewById(R.id.stateful), android.widget.ProgressBar.class);
            return loading == null || !loading.isShown();
        });
        assertTrue(rows.isShown());
    }
}
