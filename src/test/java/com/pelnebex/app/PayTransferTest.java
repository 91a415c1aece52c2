/*
 * End-to-end tests for paying and moving money. Each test logs a user in, taps a dashboard tile,
 * and drives the screens one after another. It reaches each next screen with follow and the class
 * it expects, and uses waitFor to poll for results that arrive later. Results are checked both on
 * screen and in the wallet server state from servers.wallet().state(). User objects fetched before
 * an action already show the new balances and statuses afterwards, so the server changes those
 * objects in place. The private helpers build on each other, so a test can start at whichever
 * screen it needs: sendMoneyPhone, then sendMoneyAmount, then sendMoneySummary;
 * fillRemittanceForm, then remittanceCode, then wrongRemittanceCode; and paykiiInputs.
 */
package com.pelnebex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.chaos.view.PinView;
import com.google.gson.JsonParser;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.services.remittance.GetHistory;
import com.pelnebex.app.api.services.remittance.GetTypesCodes;
import com.pelnebex.app.entities.remittance.TypesCodes;
import com.pelnebex.app.newArch.features.p2p.view.P2pTransactionSummaryActivity;
import com.pelnebex.app.repo.RemittanceRepository;
import com.pelnebex.app.systemDesign.views.AppAmountInput;
import com.pelnebex.app.systemDesign.views.AppPhoneWithCodeInput;
import com.pelnebex.app.systemDesign.views.AppSpinner;
import com.pelnebex.app.systemDesign.views.AppTextInput;
import com.pelnebex.app.ui.activities.egypay.CharityServicesActivity;
import com.pelnebex.app.ui.activities.egypay.ConfirmRechargeActivity;
import com.pelnebex.app.ui.activities.egypay.EgyPayServicesActivity;
import com.pelnebex.app.ui.activities.egypay.InquireActivity;
import com.pelnebex.app.ui.activities.egypay.InquiryResultActivity;
import com.pelnebex.app.ui.activities.egypay.RechageMobileActivity;
import com.pelnebex.app.ui.activities.egypay.RechargeSuccessActivity;
import com.pelnebex.app.ui.activities.egypay.ServiceProvidersActivity;
import com.pelnebex.app.entities.Country;
import com.pelnebex.app.entities.remittance.CountryRemittance;
import com.pelnebex.app.entities.paykii.PayKiiServicesList;
import com.pelnebex.app.repo.db.PelneBexDataBase;
import com.pelnebex.app.repo.db.dao.PaykiiServiceDao;
import com.pelnebex.app.repo.db.dao.RemittanceCountryDao;
import com.pelnebex.app.testing.AppTest;
import com.pelnebex.app.ui.activities.loginRegister.CountryPickerActivity;
import com.pelnebex.app.ui.activities.remittance.HistoryActivity;
import com.pelnebex.app.ui.activities.remittance.OrderDetailsActivity;
import com.pelnebex.app.ui.activities.remittance.RecieverInfoActivity;
import com.pelnebex.app.ui.activities.remittance.RemittancePaymentInfoActivity;
import com.pelnebex.app.ui.activities.remittance.RemittanceSuccessActivity;
import com.pelnebex.app.ui.activities.remittance.RemittanceVerificationActivity;
import com.pelnebex.app.ui.activities.remittance.TermsAndConditionsActivity;
import com.pelnebex.app.ui.activities.fetcher.FetcherConfirmOrderActivity;
import com.pelnebex.app.ui.activities.fetcher.FetcherInfoPageActivity;
import com.pelnebex.app.ui.activities.fetcher.FetcherNewOrderActivity;
import com.pelnebex.app.ui.activities.fetcher.FetcherOrderStatusActivity;
import com.pelnebex.app.ui.activities.fetcher.FetcherPendingOrdersActivity;
import com.pelnebex.app.ui.activities.paykii.PayKiiBillersActivity;
import com.pelnebex.app.ui.activities.paykii.PayKiiInputsActivity;
import com.pelnebex.app.ui.activities.paykii.PayKiiSuccessActivity;
import com.pelnebex.app.ui.activities.paykii.PayParitalActivity;
import com.pelnebex.app.ui.activities.paykii.PaykiiCountriesActivity;
import com.pelnebex.app.ui.activities.paykii.PaykiiInquireResultActivity;
import com.pelnebex.app.ui.activities.paykii.PaykiiServicesActivity;
import com.pelnebex.app.ui.activities.master.MasterActivity;
import com.pelnebex.app.ui.activities.master.WebViewActivity;
import com.pelnebex.app.ui.activities.p2p.SendMoneyConfirmActivity;
import com.pelnebex.app.ui.activities.p2p.SendMoneyGetPhoneNoActivity;
import com.pelnebex.app.ui.activities.p2p.SendMoneyInitiateActivity;
import com.pelnebex.app.ui.activities.p2p.SendMoneySuccessActivity;
import com.pelnebex.app.ui.activities.p2p.TransferActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import stubserver.wallet.User;
import stubserver.wallet.WalletState;

/** Jobs 33 to 37: send money, remittance, bills (EgyPay, PayKii) and cash pickup, each from log-in and its dashboard tile. */
public class PayTransferTest extends AppTest {

    /** Taps the row of the list whose text view shows that text. */
    private static void tapRow(RecyclerView list, int textId, String shown) {
        // Only rows the RecyclerView has laid out as children are searched. A row further down the
        // list is found only once it is shown. Returning false makes waitFor try again, so rows
        // that arrive later from the server are still found.
        waitFor("the row " + shown, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // The row's text is trimmed only at its ends. Spacing inside the text must match
                // exactly, as with "Hany Adel  Mansour" further down. A row whose view with textId
                // is not a TextView ends the search with a ClassCastException.
                if (shown.equals(((TextView) row.findViewById(textId)).getText().toString().trim())) {
                    row.performClick();
                    return true;
                }
            }
            // No visible row shows the text yet. Another attempt follows for as long as waitFor
            // keeps polling.
            return false;
        });
    }

    /**
     * Reads the text of a view on the given screen. If that view is not a TextView, the cast
     * fails.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Same as the Activity version, but it looks inside a given view, such as one RecyclerView row
     * or one AppSpinner.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    // ---- job 33: send money ----

    /** Sara (logged in) opens Transfer and picks "to another wallet": the receiver's number screen. */
    private static SendMoneyGetPhoneNoActivity sendMoneyPhone(MasterActivity sara) {
        // After tapTile, the next screen must be a TransferActivity, or follow cannot return it.
        // Its options list is filled after the screen opens, hence the wait below.
        tapTile(sara, "Transfer");
        RecyclerView options = follow(TransferActivity.class).findViewById(R.id.recyclerView_Transaction);
        waitFor("the transfer options", () -> options.getChildCount() > 0);
        // Option 0 is taken to be "to another wallet". The cash pick-up test further down taps
        // option 1 of the same list instead.
        options.getChildAt(0).performClick();
        return follow(SendMoneyGetPhoneNoActivity.class);
    }

    /** The number typed: the amount screen. */
    private static SendMoneyInitiateActivity sendMoneyAmount(MasterActivity sara, String mobile) {
        // Each helper in this chain runs the one before it. One call therefore covers every step
        // from the Transfer tile to the wanted screen.
        SendMoneyGetPhoneNoActivity phone = sendMoneyPhone(sara);
        ((AppPhoneWithCodeInput) phone.findViewById(R.id.input_phone)).setPhoneNumber(mobile);
        // Tapping Next must start SendMoneyInitiateActivity. An unknown number is refused later,
        // on the amount screen, as sendMoneyRefusesAnUnknownNumberAndAnAmountOutsideTheLimits
        // shows.
        phone.findViewById(R.id.img_next).performClick();
        return follow(SendMoneyInitiateActivity.class);
    }

    /** The phone's contacts as the device's contacts provider answers: Omar Khalil, with his mobile. */
    public static class PhoneContacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The contacts list URI gets a single contact with _ID "1", so a contact list shows
            // exactly one row, "Omar Khalil". HAS_PHONE_NUMBER is "1", so a number can then be
            // looked up for that contact.
            if (uri.equals(ContactsContract.Contacts.CONTENT_URI)) {
                MatrixCursor contacts = new MatrixCursor(new String[]{ContactsContract.Contacts._ID,
                        ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER});
                contacts.addRow(new Object[]{"1", "Omar Khalil", "1"});
                return contacts;
            }
            // Every URI other than the contacts list gets a cursor with just the NUMBER column.
            // That cursor is empty unless the phone-numbers URI is asked with "1" as its first
            // selection argument.
            MatrixCursor data = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
            // Only the first selection argument is compared with the contact's _ID. In that case
            // the single row holds the number the first send-money test also uses.
            if (uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI) && "1".equals(args[0]))
                data.addRow(new Object[]{"795551234"});
            return data;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded when Robolectric.setupContentProvider
            // registers it. The remaining overrides do nothing: they return null or 0.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The amount typed and sent on: the summary screen. */
    private static P2pTransactionSummaryActivity sendMoneySummary(MasterActivity sara, String mobile, String amount) {
        // The amount goes into the AppAmountInput before the tap. The limits checked on tap, such
        // as the maximum of 500 tested further down, decide whether the summary opens.
        SendMoneyInitiateActivity initiate = sendMoneyAmount(sara, mobile);
        ((AppAmountInput) initiate.findViewById(R.id.amountInput)).setText(amount);
        initiate.findViewById(R.id.btn_p2p_initiate).performClick();
        return follow(P2pTransactionSummaryActivity.class);
    }

    @Test
    public void sendMoneyToAnotherUser() {
        // Sara starts this test with 250.75, as the unchanged balance after the wrong code shows.
        MasterActivity master = logIn("sara.haddad@wallet.test", "Sara@12345");
        // The expected total is 20 plus the 0.50 fee, which is 20.50. Before comparing, every
        // character except digits and dots is removed from the shown total. compareTo is used so
        // that "20.5" and "20.50" count as equal.
        P2pTransactionSummaryActivity summary = sendMoneySummary(master, "795551234", "20");
        // The seeded limits charge a fixed 0.50 fee.
        assertEquals(0, new BigDecimal("20.50").compareTo(new BigDecimal(text(summary, R.id.tv_total_fees).replaceAll("[^0-9.]", ""))));
        // Confirming on the summary screen creates the pending transfer on the server. Only then
        // can its code be read from sara.pendingP2p() below.
        summary.findViewById(R.id.btn_confirm).performClick();

        SendMoneyConfirmActivity confirm = follow(SendMoneyConfirmActivity.class);
        // The code is read straight from the server's state, so the test needs no SMS. The same
        // User object is checked again after each step.
        User sara = servers.wallet().state().user("sara.haddad@wallet.test");
        // A wrong code is refused on the code screen: the money stays and the transfer stays pending.
        String wrong = String.format("%04d", (Integer.parseInt(sara.pendingP2p().code) + 1) % 10000);
        ((PinView) confirm.findViewById(R.id.et_p2p_pincode)).setText(wrong);
        // The wrong code is the right one plus one, kept to four digits. For example, "0042"
        // becomes "0043" and "9999" wraps to "0000". So any four-digit code gives a different
        // code.
        confirm.findViewById(R.id.btn_p2p_confirm).performClick();
        // This waits for the error to appear on the code screen itself, not in a dialog.
        waitFor("the code's error", () -> confirm.findViewById(R.id.txt_error_pincode).getVisibility() == View.VISIBLE);
        // setScale(2) makes the scales equal, because BigDecimal.equals also compares scale.
        assertEquals(new BigDecimal("250.75"), sara.balance.setScale(2));
        assertEquals("pending", sara.pendingP2p().status);

        // The main thread finishes handling the refused attempt before the right code is typed and
        // the button is tapped again.
        shadowOf(Looper.getMainLooper()).idle();
        ((PinView) confirm.findViewById(R.id.et_p2p_pincode)).setText(sara.pendingP2p().code);
        confirm.findViewById(R.id.btn_p2p_confirm).performClick();
        follow(SendMoneySuccessActivity.class);

        // 250.75 − 20.50 = 230.25. The sender pays the amount and the fee. Omar's balance below
        // receives the transfer.
        assertEquals(new BigDecimal("230.25"), sara.balance.setScale(2));
        assertEquals(new BigDecimal("35.00"), servers.wallet().state().user("omar.khalil@wallet.test").balance.setScale(2));
        // Once the transfer is confirmed, no transfer is left pending for Sara.
        assertNull(sara.pendingP2p());
        RecyclerView cards = master.findViewById(R.id.rv_balance_cards);
        // The dashboard updates on its own: the first balance card must come to show the new
        // balance.
        waitFor("the new balance on the dashboard", () -> cards.getChildCount() > 0
                && ((TextView) cards.getChildAt(0).findViewById(R.id.tv_balance)).getText().toString().contains("230.25"));
    }

    @Test
    public void sendMoneyFromAUserSeededWithoutTheCrossBorderFlag() {
        // Yousef's seed gives isP2PAllowed alone: the account answers isP2PAllowedCross "0", so the domestic limits apply.
        P2pTransactionSummaryActivity summary = sendMoneySummary(logIn("yousef.amin@wallet.test", "Yousef@12345"), "791234567", "20");
        // The flow is the same as for Sara, but the code is typed right the first time.
        summary.findViewById(R.id.btn_confirm).performClick();
        SendMoneyConfirmActivity confirm = follow(SendMoneyConfirmActivity.class);
        User yousef = servers.wallet().state().user("yousef.amin@wallet.test");
        ((PinView) confirm.findViewById(R.id.et_p2p_pincode)).setText(yousef.pendingP2p().code);
        confirm.findViewById(R.id.btn_p2p_confirm).performClick();
        follow(SendMoneySuccessActivity.class);
        // The amount sent and the receiver match the first test, so Yousef's fee follows whichever
        // limits his account gets.
        assertEquals(new BigDecimal("279.50"), yousef.balance.setScale(2));
        // Sara is the receiver here: 250.75 + 20 = 270.75.
        assertEquals(new BigDecimal("270.75"), servers.wallet().state().user("sara.haddad@wallet.test").balance.setScale(2));
    }

    // ---- job 34: international remittance ----

    /** Picks the first item of the screen's list field once its items are in. */
    private static void pickFirst(Activity screen, int spinnerId) {
        // The spinner's items arrive after the screen opens. Each poll tries to select index 0
        // again until an item is actually selected; while the list is empty, the selection stays
        // null.
        AppSpinner spinner = screen.findViewById(spinnerId);
        waitFor("the items of " + screen.getResources().getResourceEntryName(spinnerId), () -> {
            spinner.selectItemByIndex(0);
            return spinner.getSelectedItem() != null;
        });
    }

    /** Taps the field, picks the country with this ISO code on the country picker it opens and hands the result back. */
    private static void pickCountry(Activity screen, View field, String code3) {
        // The screen starts the picker with startActivityForResult. nextStarted gives the test
        // that intent, and the test builds the picker itself from it.
        field.performClick();
        Intent asked = nextStarted();
        // The picker built here runs alone. Its result only reaches the screen through the
        // receiveResult call at the end.
        CountryPickerActivity picker = Robolectric.buildActivity(CountryPickerActivity.class, asked).setup().get();
        RecyclerView countries = picker.findViewById(R.id.recycler_activity_country_picker);
        waitFor("the countries", () -> countries.getAdapter() != null && countries.getAdapter().getItemCount() > 0);
        // The loop stops once the tapped row finishes the picker. Rows are brought into view one
        // at a time, because only laid-out holders can be read and tapped.
        for (int i = 0; !picker.isFinishing(); i++) {
            int at = i;
            countries.scrollToPosition(at);
            waitFor("country " + at, () -> countries.findViewHolderForAdapterPosition(at) != null);
            View row = countries.findViewHolderForAdapterPosition(at).itemView;
            // The tag stored under tag_item on each row holds its Country. The three-letter code,
            // such as "EGY", is compared with the requested one.
            if (code3.equals(((Country) row.getTag(R.string.tag_item)).getCountryCode3()))
                row.performClick();
        }
        // This hands the picker's result code and result intent to the screen, as if the picker
        // had returned.
        shadowOf(screen).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** On the form: Egypt, Cairo, its first branch and the first purpose, this amount in USD; Next. */
    private static void fillRemittanceForm(RemittancePaymentInfoActivity form, String amount) {
        // The lists are picked in this order. Each pickFirst waits until its own list has items,
        // so a list that fills only after an earlier pick is covered too.
        pickFirst(form, R.id.spinner_coutries);
        pickFirst(form, R.id.spinner_city);
        pickFirst(form, R.id.spinner_branches);
        pickFirst(form, R.id.spinner_reasons);
        // The assertion also proves which items index 0 chose in each list. It reads each
        // spinner's inner input_edit_text.
        assertEquals("Egypt, Cairo, Cairo Downtown, Family support", String.join(", ",
                text(form.findViewById(R.id.spinner_coutries), R.id.input_edit_text), text(form.findViewById(R.id.spinner_city), R.id.input_edit_text),
                text(form.findViewById(R.id.spinner_branches), R.id.input_edit_text), text(form.findViewById(R.id.spinner_reasons), R.id.input_edit_text)));
        ((AppAmountInput) form.findViewById(R.id.input_amount)).setText(amount);
        // Whether Next opens the receiver's screen depends on the amount. "100" goes on, while "5"
        // stays on the form with an error, as the later tests show.
        form.findViewById(R.id.next_btn).performClick();
    }

    /** The receiver's screen filled in (an Egyptian mobile) and sent on: the code screen, once the stand-in sent the code. */
    private static RemittanceVerificationActivity remittanceCode(User.RemitOrder[] placed) {
        // Every call starts on the receiver's screen that Next on the form opened. The form must
        // already be filled with an amount the limits allow.
        RecieverInfoActivity receiver = follow(RecieverInfoActivity.class);
        ((AppTextInput) receiver.findViewById(R.id.et_personal_info_first_name)).setText("Hany");
        ((AppTextInput) receiver.findViewById(R.id.et_personal_info_middle_name)).setText("Adel");
        ((AppTextInput) receiver.findViewById(R.id.et_personal_info_last_name)).setText("Mansour");
        ((AppTextInput) receiver.findViewById(R.id.et_personal_info_address)).setText("5 Nile Street, Cairo");
        // The nationality field opens the country picker through its inner edit text, so that view
        // is the one clicked.
        pickCountry(receiver, receiver.findViewById(R.id.input_personal_info_nationality).findViewById(R.id.input_edit_text), "EGY");
        receiver.findViewById(R.id.mobile).performClick();
        AppPhoneWithCodeInput phone = receiver.findViewById(R.id.input_receiver_info_number);
        // The phone input's country-code part opens the same picker. Picking "EGY" sets the dial
        // code for the national number typed next.
        pickCountry(receiver, phone.getInputPhoneCodeLayout(), "EGY");
        phone.setPhoneNumber("1001234567");
        receiver.findViewById(R.id.btn_continue).performClick();

        // 100 USD at 48.50 EGP, Egypt's fixed 5.00 fee on top.
        OrderDetailsActivity order = follow(OrderDetailsActivity.class);
        // 100 USD sent plus Egypt's fixed 5.00 fee is 105.00 taken from the wallet. 100 × 48.50 =
        // 4850.00 EGP is what the receiver gets.
        assertEquals("5.00", text(order, R.id.transaction_fees));
        assertEquals("105.00", text(order, R.id.total_money_fees));
        assertEquals("4850.00 EGP", text(order, R.id.total_money_local));
        assertEquals("Cairo Downtown", text(order, R.id.branch_name));
        order.findViewById(R.id.confirm).performClick();
        RemittanceVerificationActivity verify = follow(RemittanceVerificationActivity.class);
        // Nadia's first remittance order is read from the server. Each test starts her with none,
        // which get(0) relies on.
        placed[0] = servers.wallet().state().user("nadia.fares@wallet.test").remitOrders.get(0);
        // The order exists before its code is sent. Waiting for the code keeps a later read of
        // placed[0].code from returning null.
        waitFor("the code sent", () -> placed[0].code != null);
        return verify;
    }

    /** Types a code other than the order's and confirms: the message the screen shows. */
    private static String wrongRemittanceCode(RemittanceVerificationActivity verify, User.RemitOrder order) {
        // Dialogs shown before the tap are counted, so newError only accepts a dialog opened after
        // it.
        int shown = ShadowDialog.getShownDialogs().size();
        ((PinView) verify.findViewById(R.id.et_p2p_pincode)).setText(String.format("%04d", (Integer.parseInt(order.code) + 1) % 10000));
        verify.findViewById(R.id.btn_confirm).performClick();
        String message = newError(shown);
        // The main thread handles the rest of the refusal before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
        return message;
    }

    @Test
    public void sendMoneyAbroadForCashPickup() throws Exception {
        // Nadia starts with 200.00, as the balances checked after each refusal show.
        MasterActivity master = logIn("nadia.fares@wallet.test", "Nadia@12345");
        // Advanced KYC approved: the tile opens the history, which, empty, opens the form.
        tapTile(master, "Remittance");
        follow(HistoryActivity.class);
        RemittancePaymentInfoActivity form = follow(RemittancePaymentInfoActivity.class);
        // The toolbar's right icon opens the terms. The form stays underneath, so it can be filled
        // in after the terms are checked.
        form.findViewById(R.id.img_toolbar_right_icon).performClick();
        WebView terms = follow(TermsAndConditionsActivity.class).findViewById(R.id.webview);
        // The WebView loads the English terms from the app's assets. The file's text is then read
        // directly, because a WebView under Robolectric renders nothing.
        assertEquals("file:///android_asset/terms_condition_en.html", shadowOf(terms).getLastLoadedUrl());
        try (java.io.InputStream in = form.getAssets().open("terms_condition_en.html")) {
            assertTrue(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("cash at the pickup branch"));
        }
        fillRemittanceForm(form, "100");

        // A one-element array lets remittanceCode hand back the order it read from the server,
        // alongside the screen it returns.
        User.RemitOrder[] placed = new User.RemitOrder[1];
        RemittanceVerificationActivity verify = remittanceCode(placed);
        User.RemitOrder sent = placed[0];
        User nadia = servers.wallet().state().user("nadia.fares@wallet.test");
        // A consent dialog pauses the code screen without stopping it: the count-down still ends in the offer to resend.
        new Instrumentation().callActivityOnPause(verify);
        new Instrumentation().callActivityOnResume(verify);
        // Idling 61 seconds of main-looper time runs the count-down to its end. The resend label
        // must then be shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(verify.getString(R.string.mobile_verification_label_resend), text(verify, R.id.resend_code_again));
        // A wrong code is refused: nothing leaves the wallet.
        assertEquals("The code you entered is incorrect.", wrongRemittanceCode(verify, sent));
        ShadowDialog.getLatestDialog().dismiss();
        // The wrong code leaves the balance at 200.00.
        assertEquals(new BigDecimal("200.00"), nadia.balance.setScale(2));

        ((PinView) verify.findViewById(R.id.et_p2p_pincode)).setText(sent.code);
        verify.findViewById(R.id.btn_confirm).performClick();
        RemittanceSuccessActivity success = follow(RemittanceSuccessActivity.class);
        // 200.00 − 105.00 = 95.00, the amount plus Egypt's fee.
        assertEquals(new BigDecimal("95.00"), nadia.balance.setScale(2));
        // After the right code, the server records the order with status 6.
        assertEquals(6, sent.status);

        // Done: the history shows the transfer, on its day also on a device west of Greenwich; its details offer to
        // cancel it, which gives the money back.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        RecyclerView history;
        try {
            success.findViewById(R.id.done).performClick();
            history = follow(HistoryActivity.class).findViewById(R.id.rv_history);
            // The receiver's name is shown with two spaces between the middle and last name.
            // tapRow matches that spacing exactly.
            tapRow(history, R.id.tv_receiver_name, "Hany Adel  Mansour");
        } finally {
            TimeZone.setDefault(zone);
        }
        // The server's create_ts is expected to start as YYYY-MM-DD. Its parts are put back
        // together as DD-MM-YYYY, the form the row shows. The date must still be the server's day
        // although the screen was built under New York time.
        String day = sent.details.get("create_ts").getAsString();
        assertEquals(day.substring(8, 10) + "-" + day.substring(5, 7) + "-" + day.substring(0, 4), text(history.getChildAt(0), R.id.tv_transaction_date));
        OrderDetailsActivity details = follow(OrderDetailsActivity.class);
        assertEquals("Sent, ready for pickup", text(details, R.id.request_status));
        // Cancel opens a dialog, and its yes button confirms the cancel. Afterwards the history
        // screen opens again.
        details.findViewById(R.id.cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        follow(HistoryActivity.class);
        // The cancelled order has status 4, the same status that three wrong codes leave in the
        // later test. The 105.00 goes back to the wallet.
        assertEquals(4, sent.status);
        assertEquals(new BigDecimal("200.00"), nadia.balance.setScale(2));
    }

    @Test
    public void remittanceIdTypeCodesAndAFailedHistoryPage() {
        // The parser alone is tested. The reply is written out by hand with one ID type, and its
        // description_en must reach getDescriptionEn.
        List<?> codes = (List<?>) new GetTypesCodes().parse(JsonParser.parseString(
                "{\"IDTypeCodes\":[{\"id\":\"1\",\"description_en\":\"Passport\"}]}"));
        assertEquals("Passport", ((TypesCodes) codes.get(0)).getDescriptionEn());

        // The history request fails as an unreachable server makes it fail: the repository reports the error.
        RemittanceRepository history = new RemittanceRepository(RuntimeEnvironment.getApplication());
        String failed = RuntimeEnvironment.getApplication().getString(R.string.err_perform_request);
        // A failed reply is passed straight to onTaskFinished: it carries the history request
        // tagged REMITTANCE_HISTORY, false, and the message. No network is involved.
        history.onTaskFinished(null, new APIResponse(new GetHistory("10", "0").withTag(APITags.REMITTANCE_HISTORY), false, failed, null));
        // The main looper is idled before the error stream is read, so any work the repository
        // queued on it has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(failed, history.getErrorStream().getValue());
    }

    // ---- job 37: express cash pickup (Fetchr) ----

    @Test
    public void cashPickupOrderTrackedAndCancelled() throws Exception {
        MasterActivity master = logIn("karim.saleh@wallet.test", "Karim@12345");
        tapTile(master, "Express Delivery");
        follow(FetcherInfoPageActivity.class).findViewById(R.id.btn_continue).performClick();
        FetcherNewOrderActivity order = follow(FetcherNewOrderActivity.class);
        AppSpinner cities = order.findViewById(R.id.sp_cities);
        // The user picks the first city (Cairo) once the server's cities are in.
        waitFor("the cities", () -> {
            cities.selectItemByIndex(0);
            return cities.getSelectedItem() != null;
        });
        ((AppAmountInput) order.findViewById(R.id.amount_input)).setText("20");
        ((AppPhoneWithCodeInput) order.findViewById(R.id.input_phone)).setPhoneNumber("1001234567");
        order.findViewById(R.id.btn_continue).performClick();

        FetcherConfirmOrderActivity confirm = follow(FetcherConfirmOrderActivity.class);
        // 20 USD at 48.50 is 970.00 EGP; 2% vendor fee 19.40 and Cairo's delivery 25.00.
        assertEquals("1014.40", text(confirm, R.id.txt_title_total_value));
        ((CheckBox) confirm.findViewById(R.id.cb_agreement)).setChecked(true);
        // Confirm goes ahead only after the agreement box is ticked. Karim's first Fetchr order is
        // read right after.
        confirm.findViewById(R.id.btn_confirm).performClick();

        FetcherOrderStatusActivity status = follow(FetcherOrderStatusActivity.class);
        User karim = servers.wallet().state().user("karim.saleh@wallet.test");
        User.FetchrOrder placed = karim.fetchrOrders.get(0);
        // The status screen shows the tracking id the server gave the order.
        assertEquals(placed.trackingId, text(status, R.id.txt_orderno_value));
        assertEquals("1014.40", text(status, R.id.txt_title_total_value));
        status.findViewById(R.id.txt_orderno_value).performClick();
        // Tapping the order number opens WebViewActivity with the tracking page in EXTRA_URL. The
        // page is fetched directly here, and its text checked.
        String page = follow(WebViewActivity.class).getIntent().getStringExtra("EXTRA_URL");
        try (java.io.InputStream in = new java.net.URL(page).openStream()) {
            assertTrue(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("pickup request generated"));
        }

        // With the order open, the tile leads to the pending orders, where it is cancelled.
        tapTile(master, "Express Delivery");
        RecyclerView pending = follow(FetcherPendingOrdersActivity.class).findViewById(R.id.recycler_view_pendingorders);
        // Exactly one pending order is expected: the one just placed.
        waitFor("the pending order", () -> pending.getChildCount() == 1);
        pending.getChildAt(0).findViewById(R.id.txt_ordercancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The MaterialDialog's positive button confirms the cancel. The server then marks the
        // order reverse_cancelled, which waitFor polls for.
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        waitFor("the cancellation", () -> placed.status.equals("reverse_cancelled"));
    }

    /** The cities kept from the last visit stay when the server then fails to send them, and its message shows. */
    @Test
    public void cashPickupKeepsItsCitiesWhenTheServerFailsToSendThem() {
        MasterActivity master = logIn("karim.saleh@wallet.test", "Karim@12345");
        tapTile(master, "Express Delivery");
        follow(FetcherInfoPageActivity.class).findViewById(R.id.btn_continue).performClick();
        // Visit 1 loads the cities normally. After each visit, "cities" is removed from the EGY
        // entry of the Fetchr settings, so visits 2 and 3 get no cities from the server.
        for (int visit = 1; visit <= 3; visit++) {
            // once the info page has been seen, the tile opens the order form itself
            if (visit > 1) tapTile(master, "Express Delivery");
            // Dialogs are counted before the form opens, so newError in a failed visit only takes
            // a dialog opened during that visit.
            int shown = ShadowDialog.getShownDialogs().size();
            AppSpinner cities = follow(FetcherNewOrderActivity.class).findViewById(R.id.sp_cities);
            // The spinner must still offer a first city to select, even when the server sent none.
            // This shows the cities from an earlier visit are kept.
            waitFor("the cities", () -> {
                cities.selectItemByIndex(0);
                return cities.getSelectedItem() != null;
            });
            // The failure message is only expected from visit 2 on, once the cities have been
            // removed.
            if (visit > 1) assertEquals("The request could not be processed.", newError(shown));
            servers.wallet().state().settings().fetchr.getAsJsonObject("EGY").remove("cities");
        }
    }

    // ---- job 35: a bill in Egypt (EgyPay) ----

    @Test
    public void payAnElectricityBillInEgypt() {
        MasterActivity master = logIn("karim.saleh@wallet.test", "Karim@12345");
        tapTile(master, "Bills");
        // Each tap opens the next list screen in turn: services, then providers, then the inquiry
        // form for North Cairo Electricity.
        tapRow(follow(EgyPayServicesActivity.class).findViewById(R.id.rv_services), R.id.txt_title, "Electricity");
        tapRow(follow(ServiceProvidersActivity.class).findViewById(R.id.rv_services), R.id.txt_provider, "North Cairo Electricity");
        InquireActivity inquire = follow(InquireActivity.class);
        ((AppTextInput) inquire.findViewById(R.id.input_mobile_number)).setText("1234567890");
        inquire.findViewById(R.id.btn_egypay_confirm).performClick();

        InquiryResultActivity bill = follow(InquiryResultActivity.class);
        // The bill arrives after the screen opens. The customer name being filled shows the reply
        // has been applied.
        waitFor("the bill", () -> text(bill, R.id.txt_customer_name).length() > 0);
        assertEquals("Karim Saleh", text(bill, R.id.txt_customer_name));
        // The bill's address is checked in the view with id txt_invoice_expiry.
        assertEquals("14 Shubra Street, Cairo", text(bill, R.id.txt_invoice_expiry));
        // 350.00 EGP and 5.00 fees at 48.50 EGP to the USD.
        assertEquals("7.32 USD", text(bill, R.id.txt_amount_usd));
        bill.findViewById(R.id.btn_egypay_confirm).performClick();
        follow(RechargeSuccessActivity.class);
        // Karim starts with 400.00, as the refused-bill test shows. 400.00 − 7.32 = 392.68.
        assertEquals(new BigDecimal("392.68"), servers.wallet().state().user("karim.saleh@wallet.test").balance.setScale(2));
    }

    @Test
    public void donateToACharityInEgypt() {
        tapTile(logIn("karim.saleh@wallet.test", "Karim@12345"), "Bills");
        tapRow(follow(EgyPayServicesActivity.class).findViewById(R.id.rv_services), R.id.txt_title, "Donations");
        tapRow(follow(ServiceProvidersActivity.class).findViewById(R.id.rv_services), R.id.txt_provider, "Egyptian Food Bank");
        // The Food Bank has two causes: its own list, then the amount.
        tapRow(follow(CharityServicesActivity.class).findViewById(R.id.rv_services), R.id.txt_title, "Feed a family");
        InquireActivity amount = follow(InquireActivity.class);
        ((AppTextInput) amount.findViewById(R.id.input_mobile_number)).setText("200");
        amount.findViewById(R.id.btn_egypay_confirm).performClick();
        ConfirmRechargeActivity confirm = follow(ConfirmRechargeActivity.class);
        // 200 EGP at 48.50 EGP to the USD.
        assertEquals("4.12 USD", text(confirm, R.id.txt_amount_usd));
        confirm.findViewById(R.id.btn_egypay_confirm).performClick();
        follow(RechargeSuccessActivity.class);
        // 400.00 − 4.12 = 395.88.
        assertEquals(new BigDecimal("395.88"), servers.wallet().state().user("karim.saleh@wallet.test").balance.setScale(2));
    }

    // ---- job 36: a bill abroad (PayKii) ----

    /** Sara goes from the Bills tile to a Jordanian biller's inputs and types its one input. */
    private static PayKiiInputsActivity paykiiInputs(String category, String biller, String account) {
        // Each call logs Sara in again. For her, the Bills tile opens the PayKii countries list
        // instead of the EgyPay services, since "Jordan" must be there.
        tapTile(logIn("sara.haddad@wallet.test", "Sara@12345"), "Bills");
        tapRow(follow(PaykiiCountriesActivity.class).findViewById(R.id.rv_paykii_countries), R.id.txt_title, "Jordan");
        tapRow(follow(PaykiiServicesActivity.class).findViewById(R.id.rv_services), R.id.txt_title, category);
        tapRow(follow(PayKiiBillersActivity.class).findViewById(R.id.rv_billers), R.id.txt_provider, biller);
        PayKiiInputsActivity inputs = follow(PayKiiInputsActivity.class);
        RecyclerView fields = inputs.findViewById(R.id.rv_paykii_inputs);
        // The biller's inputs come from the server. The helper requires exactly one input field
        // and types the account into it.
        waitFor("the biller's inputs", () -> fields.getChildCount() == 1);
        ((AppTextInput) fields.getChildAt(0).findViewById(R.id.input)).setText(account);
        return inputs;
    }

    @Test
    public void payABillAbroad() {
        // The account 2000123456 has a bill due. Confirming opens the inquiry result.
        paykiiInputs("Electricity", "Amman Electricity", "2000123456").findViewById(R.id.btn_egypay_confirm).performClick();

        PaykiiInquireResultActivity bill = follow(PaykiiInquireResultActivity.class);
        assertEquals("Sara Haddad", text(bill, R.id.txt_customer_name));
        // 42.50 JOD at 0.709 JOD to the USD is 59.94, and the fee 1.00.
        assertEquals("60.94 USD", text(bill, R.id.txt_amount_usd));
        bill.findViewById(R.id.btn_egypay_confirm).performClick();
        follow(PayKiiSuccessActivity.class);
        // 250.75 − 60.94 = 189.81.
        assertEquals(new BigDecimal("189.81"), servers.wallet().state().user("sara.haddad@wallet.test").balance.setScale(2));
    }

    @Test
    public void payPartOfAWaterBillAbroad() {
        paykiiInputs("Water", "Amman Water", "30045678").findViewById(R.id.btn_egypay_confirm).performClick();

        // The water bill may be paid in part: the user chooses the part and its amount.
        PayParitalActivity part = follow(PayParitalActivity.class);
        // The full amount due is shown in the bill's own currency.
        assertEquals("18.20 JOD", text(part, R.id.txt_amount));
        part.findViewById(R.id.rb_pay_partial).performClick();
        assertEquals(View.VISIBLE, part.findViewById(R.id.layout_input_amount).getVisibility());
        ((AppTextInput) part.findViewById(R.id.amountInput)).setText("10");
        part.findViewById(R.id.btn_continue).performClick();
        PaykiiInquireResultActivity bill = follow(PaykiiInquireResultActivity.class);
        bill.findViewById(R.id.btn_egypay_confirm).performClick();
        follow(PayKiiSuccessActivity.class);
        // 10.00 JOD at 0.709 JOD to the USD is 14.10, and the fee 1.00; 8.20 JOD stay due.
        assertEquals(new BigDecimal("235.65"), servers.wallet().state().user("sara.haddad@wallet.test").balance.setScale(2));
        // The second entry of the server's PayKii bills is the water bill. 18.20 − 10.00 leaves
        // 8.20 due.
        assertEquals("8.20", servers.wallet().state().settings().paykii.getAsJsonArray("bills").get(1).getAsJsonObject().get("amount").getAsString());
    }

    @Test
    public void rechargeAMobileInEgypt() {
        tapTile(logIn("karim.saleh@wallet.test", "Karim@12345"), "Bills");
        tapRow(follow(EgyPayServicesActivity.class).findViewById(R.id.rv_services), R.id.txt_title, "Mobile Recharge");
        tapRow(follow(ServiceProvidersActivity.class).findViewById(R.id.rv_services), R.id.txt_provider, "Vodafone");
        RechageMobileActivity recharge = follow(RechageMobileActivity.class);
        ((AppTextInput) recharge.findViewById(R.id.input_mobile_number)).setText("01001234567");
        ((AppTextInput) recharge.findViewById(R.id.input_balance)).setText("50");
        // Vodafone's 5% commission on a 50 EGP recharge.
        assertEquals("52.5", ((AppTextInput) recharge.findViewById(R.id.input_amount_eg)).getText());
        recharge.findViewById(R.id.btn_egypay_confirm).performClick();

        ConfirmRechargeActivity confirm = follow(ConfirmRechargeActivity.class);
        // 52.5 / 48.50 = 1.0824…, shown rounded to 1.08 USD.
        assertEquals("1.08 USD", text(confirm, R.id.txt_amount_usd));
        confirm.findViewById(R.id.btn_egypay_confirm).performClick();
        follow(RechargeSuccessActivity.class);
        // 400.00 − 1.08 = 398.92.
        assertEquals(new BigDecimal("398.92"), servers.wallet().state().user("karim.saleh@wallet.test").balance.setScale(2));
    }

    @Test
    public void rechargeAMobileWithACommissionByAmountRange() {
        // Vodafone's 5% given as a range of amounts (5 to 1000 EGP) rather than one rate.
        WalletState.Settings settings = servers.wallet().state().settings();
        // This swaps the JSON text "commission_type":"one" for "multiple" in the EgyPay settings
        // before Karim logs in. The replace only matches if the compact JSON that toString writes
        // has exactly that spelling.
        settings.egypay = JsonParser.parseString(settings.egypay.toString().replace("\"commission_type\":\"one\"", "\"commission_type\":\"multiple\"")).getAsJsonObject();
        tapTile(logIn("karim.saleh@wallet.test", "Karim@12345"), "Bills");
        tapRow(follow(EgyPayServicesActivity.class).findViewById(R.id.rv_services), R.id.txt_title, "Mobile Recharge");
        tapRow(follow(ServiceProvidersActivity.class).findViewById(R.id.rv_services), R.id.txt_provider, "Vodafone");
        RechageMobileActivity recharge = follow(RechageMobileActivity.class);
        ((AppTextInput) recharge.findViewById(R.id.input_balance)).setText("50");
        // With the range form, a 50 EGP recharge still gives the same 52.5 as the single rate.
        assertEquals("52.5", ((AppTextInput) recharge.findViewById(R.id.input_amount_eg)).getText());
        // The EGP amount typed instead: the recharge is what remains once the 5% is taken off.
        ((AppTextInput) recharge.findViewById(R.id.input_amount_eg)).setText("105");
        // The sum works the other way from the EGP field: 105 / 1.05 = 100.0, shown with one
        // decimal.
        assertEquals("100.0", ((AppTextInput) recharge.findViewById(R.id.input_balance)).getText());
    }

    // ---- refusals and error paths ----

    /** The message of the error dialog the app opens after the shown ones. */
    private static String newError(int shown) {
        // The dialog must be newer than the shown count, still showing, and have the message view.
        // A dialog opened earlier, or one of another kind, is not accepted.
        waitFor("the error", () -> ShadowDialog.getShownDialogs().size() > shown && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_clickable_messages_message) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_clickable_messages_message)).getText().toString();
    }

    @Test
    public void sendMoneyRefusesAnUnknownNumberAndAnAmountOutsideTheLimits() {
        // 799999999 is not a wallet user, yet the amount screen still opens. The number is refused
        // only once a valid amount is sent.
        SendMoneyInitiateActivity initiate = sendMoneyAmount(logIn("sara.haddad@wallet.test", "Sara@12345"), "799999999");
        ((AppAmountInput) initiate.findViewById(R.id.amountInput)).setText("600");
        initiate.findViewById(R.id.btn_p2p_initiate).performClick();
        // Above the seeded maximum of 500: the screen says so and asks nothing.
        assertEquals(View.VISIBLE, initiate.findViewById(R.id.txtErrorAmount).getVisibility());
        // A null from nextStarted means no screen was started after the amount over 500.
        assertNull(nextStarted());

        ((AppAmountInput) initiate.findViewById(R.id.amountInput)).setText("20");
        // An amount within the limits is sent to the server, which refuses the unknown number.
        // Dialogs are counted first so newError catches that refusal.
        int shown = ShadowDialog.getShownDialogs().size();
        initiate.findViewById(R.id.btn_p2p_initiate).performClick();
        assertEquals("No wallet account is registered with this mobile number.", newError(shown));
        // The refused attempt leaves no transfer recorded for Sara.
        assertTrue(servers.wallet().state().user("sara.haddad@wallet.test").p2pTransfers.isEmpty());
    }

    @Test
    public void sendMoneyAboveTheBalanceOffersToFundTheWallet() {
        // Omar picked from the phone's contacts once Sara lets the app read them.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        SendMoneyGetPhoneNoActivity phone = sendMoneyPhone(logIn("sara.haddad@wallet.test", "Sara@12345"));
        phone.findViewById(R.id.btn_p2p_importfromcontact).performClick();
        // The permission is granted on the shadow first, then the result is handed back by hand
        // with the request code the screen asked with. Robolectric does not deliver permission
        // results by itself.
        shadowOf(phone).grantPermissions(Manifest.permission.READ_CONTACTS);
        phone.onRequestPermissionsResult(shadowOf(phone).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_GRANTED});
        // Tapping Omar's contact moves straight to the amount screen with his number.
        tapRow(phone.findViewById(R.id.rvContacts), R.id.tvContactName, "Omar Khalil");
        SendMoneyInitiateActivity initiate = follow(SendMoneyInitiateActivity.class);
        ((AppAmountInput) initiate.findViewById(R.id.amountInput)).setText("300");
        // 300 is within the 500 limit, so the summary opens. But 300 plus the fee is more than
        // Sara's 250.75, which the confirm step refuses.
        initiate.findViewById(R.id.btn_p2p_initiate).performClick();
        P2pTransactionSummaryActivity summary = follow(P2pTransactionSummaryActivity.class);
        assertTrue(text(summary, R.id.tv_receiver_number).contains("795551234"));
        summary.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The refusal offers to fund the wallet in a MaterialDialog with the app's own message,
        // and no transfer is recorded.
        MaterialDialog fund = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(fund.isShowing());
        assertEquals(summary.getString(R.string.label_no_enough_balance_alert),
                ((TextView) fund.findViewById(R.id.md_text_message)).getText().toString());
        assertTrue(servers.wallet().state().user("sara.haddad@wallet.test").p2pTransfers.isEmpty());
    }

    @Test
    public void remittanceRefusesAnAmountOutsideTheLimitsAndCancelsAfterThreeWrongCodes() {
        // The other way in: Transfer, "cash pick-up".
        tapTile(logIn("nadia.fares@wallet.test", "Nadia@12345"), "Transfer");
        RecyclerView options = follow(TransferActivity.class).findViewById(R.id.recyclerView_Transaction);
        // More than one option must be listed, because option 1 is the cash pick-up one.
        waitFor("the transfer options", () -> options.getChildCount() > 1);
        options.getChildAt(1).performClick();
        RemittancePaymentInfoActivity form = follow(RemittancePaymentInfoActivity.class);
        // Below Egypt's 10 USD: the amount's error, and nothing asked.
        fillRemittanceForm(form, "5");
        AppAmountInput amount = form.findViewById(R.id.input_amount);
        // The amount field shows invalid_amount in its layout, and no other screen starts.
        assertEquals(form.getString(R.string.invalid_amount), amount.getInputLayout().getError().toString());
        assertNull(nextStarted());

        // The main thread runs again before the amount is fixed and Next is tapped a second time.
        shadowOf(Looper.getMainLooper()).idle();
        amount.setText("100");
        form.findViewById(R.id.next_btn).performClick();
        User.RemitOrder[] placed = new User.RemitOrder[1];
        RemittanceVerificationActivity verify = remittanceCode(placed);
        // Each of the three tries types the order's code plus one, so every try is wrong. The
        // first two get the same message, and their dialogs are dismissed.
        assertEquals("The code you entered is incorrect.", wrongRemittanceCode(verify, placed[0]));
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals("The code you entered is incorrect.", wrongRemittanceCode(verify, placed[0]));
        ShadowDialog.getLatestDialog().dismiss();
        // The third wrong code cancels the order; the message's button leads back to the history.
        assertEquals("Too many wrong codes: this transfer was cancelled.", wrongRemittanceCode(verify, placed[0]));
        // The third refusal's dismiss button leads back to the history.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dismiss).performClick();
        follow(HistoryActivity.class);
        // Three wrong codes leave the order with status 4, as a cancel does. Nadia's 200.00 is
        // untouched.
        assertEquals(4, placed[0].status);
        assertEquals(new BigDecimal("200.00"), servers.wallet().state().user("nadia.fares@wallet.test").balance.setScale(2));
    }

    @Test
    public void remittanceAsksForTheCityAndBranchAgainAfterTheCountryChanges() {
        tapTile(logIn("nadia.fares@wallet.test", "Nadia@12345"), "Remittance");
        follow(HistoryActivity.class);
        RemittancePaymentInfoActivity form = follow(RemittancePaymentInfoActivity.class);
        // 5 USD is below Egypt's minimum, so the form stays; the Philippines picked then drop Cairo and its branch.
        fillRemittanceForm(form, "5");
        // The main thread runs again before the form is changed and Next is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        ((AppAmountInput) form.findViewById(R.id.input_amount)).setText("100");
        ((AppSpinner) form.findViewById(R.id.spinner_coutries)).selectItemByIndex(1);
        form.findViewById(R.id.next_btn).performClick();
        assertEquals(form.getString(R.string.fields_required), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    /** A remittance country stored again on its own takes the place of the stored one of its code. */
    @Test
    public void remittanceCountryStoredAgainTakesThePlaceOfTheStoredOne() throws Exception {
        // The DAO calls run on a pool thread through CompletableFuture.supplyAsync, not on the
        // test's main thread. get() waits for them and passes on anything they throw.
        RemittanceCountryDao dao = PelneBexDataBase.Companion.getInstance(RuntimeEnvironment.getApplication()).remittanceCountryDao();
        CountryRemittance country = new CountryRemittance();
        // Both inserts use the same object with code "XX", changing only its name in between.
        country.setCode2("XX");
        List<String> names = CompletableFuture.supplyAsync(() -> {
            country.setCountryname("Nowhere");
            dao.insertRemittanceCountry(country);
            country.setCountryname("Nowhere Land");
            dao.insertRemittanceCountry(country);
            // The rows are read before removeAll. The table is emptied for later tests, and this
            // list still holds what was stored.
            List<CountryRemittance> all = dao.getAllRemittanceCountry();
            dao.removeAll();
            // Only rows with code "XX" are kept. A single "Nowhere Land" means the second insert
            // replaced the first instead of adding a row.
            return all.stream().filter(c -> "XX".equals(c.getCode2())).map(CountryRemittance::getCountryname).collect(Collectors.toList());
        }).get();
        assertEquals(List.of("Nowhere Land"), names);
    }

    /** A PayKii service category stored again on its own takes the place of the stored one of its id. */
    @Test
    public void paykiiServiceStoredAgainTakesThePlaceOfTheStoredOne() throws Exception {
        // Same pattern as the remittance country test: run off the main thread, read, then delete,
        // this time for country "XX" and id 900.
        PaykiiServiceDao dao = PelneBexDataBase.Companion.getInstance(RuntimeEnvironment.getApplication()).paykiiServiceDao();
        PayKiiServicesList service = new PayKiiServicesList();
        service.setId(900);
        service.setCountryCode("XX");
        List<String> names = CompletableFuture.supplyAsync(() -> {
            service.setEn("Water");
            dao.insertPayKiiService(service);
            service.setEn("Water and gas");
            dao.insertPayKiiService(service);
            // Reading by country code "XX" returns only this test's rows. A single "Water and gas"
            // means the row with id 900 was replaced.
            List<PayKiiServicesList> all = dao.getAllPayKiiService("XX");
            dao.deleteAllPayKiiService("XX");
            return all.stream().map(PayKiiServicesList::getEn).collect(Collectors.toList());
        }).get();
        assertEquals(List.of("Water and gas"), names);
    }

    @Test
    public void unknownBillNumbersShowTheServersMessage() {
        MasterActivity master = logIn("karim.saleh@wallet.test", "Karim@12345");
        tapTile(master, "Bills");
        tapRow(follow(EgyPayServicesActivity.class).findViewById(R.id.rv_services), R.id.txt_title, "Electricity");
        tapRow(follow(ServiceProvidersActivity.class).findViewById(R.id.rv_services), R.id.txt_provider, "North Cairo Electricity");
        InquireActivity inquire = follow(InquireActivity.class);
        ((AppTextInput) inquire.findViewById(R.id.input_mobile_number)).setText("9999999999");
        inquire.findViewById(R.id.btn_egypay_confirm).performClick();
        follow(InquiryResultActivity.class);
        String[] message = new String[1];
        // Every shown dialog is searched for the platform message view, because the refusal's
        // dialog is not the kind newError reads. The array cell lets the lambda keep the last text
        // it found.
        waitFor("the refusal", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> {
            TextView m = d.isShowing() ? d.findViewById(android.R.id.message) : null;
            message[0] = m != null ? m.getText().toString() : message[0];
            return m != null;
        }));
        assertEquals("No unpaid bill was found for 9999999999.", message[0]);
        // The refused inquiry leaves Karim's 400.00 untouched.
        assertEquals(new BigDecimal("400.00"), servers.wallet().state().user("karim.saleh@wallet.test").balance.setScale(2));
    }

    @Test
    public void paykiiChecksTheInputsAndShowsTheServersRefusal() {
        // With "20" as the account, Confirm gives the please_fill_the_empty_fields toast.
        PayKiiInputsActivity inputs = paykiiInputs("Electricity", "Amman Electricity", "20");
        inputs.findViewById(R.id.btn_egypay_confirm).performClick();
        assertEquals(inputs.getString(R.string.please_fill_the_empty_fields), ShadowToast.getTextOfLatestToast());

        // ButterKnife takes the next click once the main thread has run again (the list may have been refreshed too).
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView fields = inputs.findViewById(R.id.rv_paykii_inputs);
        // The main looper may have rebuilt the list, so the input is looked up again. The list
        // must still hold one field before the second account is typed.
        waitFor("the biller's inputs", () -> fields.getChildCount() == 1);
        ((AppTextInput) fields.getChildAt(0).findViewById(R.id.input)).setText("2000999999");
        inputs.findViewById(R.id.btn_egypay_confirm).performClick();
        // The refusal is shown in the stateful view's tree, not in a dialog or toast. shows
        // searches that tree.
        waitFor("the refusal", () -> shows(inputs.findViewById(R.id.stateful), "No bill is due for 2000999999."));
        // The refusal starts no screen.
        assertNull(nextStarted());
    }

    /** Whether a shown text view under this view has that text. */
    private static boolean shows(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree, so nothing under it counts. The
        // parents of the starting view are not checked.
        if (view.getVisibility() != View.VISIBLE)
            return false;
        // Any TextView, including a subclass, counts only if its whole text equals the given text.
        if (view instanceof TextView)
            return text.equals(((TextView) view).getText().toString());
        // Groups are searched depth-first. The search stops at the first child that shows the
        // text.
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++)
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text))
                    return true;
        return false;
    }

    @Test
    public void aPartOfAWaterBillThatIsNoNumberIsRefusedOnTheScreen() {
        paykiiInputs("Water", "Amman Water", "30045678").findViewById(R.id.btn_egypay_confirm).performClick();
        PayParitalActivity part = follow(PayParitalActivity.class);
        part.findViewById(R.id.rb_pay_partial).performClick();
        AppTextInput amount = part.findViewById(R.id.amountInput);
        // "." passes as typed text but is not a number. The field must show invalid_amount, and no
        // screen may start.
        amount.setText(".");
        part.findViewById(R.id.btn_continue).performClick();
        assertEquals(part.getString(R.string.invalid_amount), String.valueOf(amount.getInputLayout().getError()));
        assertNull(nextStarted());
    }

    /** Karim taps Confirm on a charity's cause before typing the amount: the screen asks for the amount and stays. */
    @Test
    public void donationWithoutAnAmountAsksForIt() {
        tapTile(logIn("karim.saleh@wallet.test", "Karim@12345"), "Bills");
        tapRow(follow(EgyPayServicesActivity.class).findViewById(R.id.rv_services), R.id.txt_title, "Donations");
        tapRow(follow(ServiceProvidersActivity.class).findViewById(R.id.rv_services), R.id.txt_provider, "Egyptian Food Bank");
        tapRow(follow(CharityServicesActivity.class).findViewById(R.id.rv_services), R.id.txt_title, "Feed a family");
        InquireActivity amount = follow(InquireActivity.class);
        // Confirm is tapped with the amount field empty. The error shows on the screen itself,
        // names the minimum of 10.0, and no screen starts.
        amount.findViewById(R.id.btn_egypay_confirm).performClick();
        assertEquals("The amount must be at least 10.0.", text(amount, R.id.txt_phone_number_error));
        assertNull(nextStarted());
    }
}
