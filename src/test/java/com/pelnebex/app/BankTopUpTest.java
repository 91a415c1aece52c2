package com.pelnebex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.newArch.features.dapi.amountInput.view.DapiAmountInputActivity;
import com.pelnebex.app.newArch.features.dapi.dapiInfo.view.DapiInfoActivity;
import com.pelnebex.app.newArch.features.dapi.paymentConfirmation.view.DapiPaymentConfirmationActivity;
import com.pelnebex.app.newArch.features.dapi.selectCountry.view.DapiSelectCountryActivity;
import com.pelnebex.app.newArch.features.dapi.transactionSuccess.view.DapiTransactionSuccessActivity;
import com.pelnebex.app.newArch.managers.DapiNavigationManager;
import com.pelnebex.app.systemDesign.views.AppAmountInput;
import com.pelnebex.app.testing.AppTest;
import com.selnotix.connect.components.connect.ui.DapiConnectActivity;
import com.selnotix.connect.mfa.ui.ActivityMFA;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.Map;

import stubserver.bank.BankState;
import stubserver.wallet.User;

/**
 * Job 30: a wallet top-up from a bank account through the bank-connection module; the bank refusing more than the
 * balance; the bank asking for a one-time code.
 */
public class BankTopUpTest extends AppTest {

    /**
     * Sara logs in, goes from the top-up hub's bank row to the amount, adds her bank (the test plays the bank's page:
     * the user picks the bank and logs in, the page goes to its success address), picks its first account and asks
     * to top up amountUsd from it.
     */
    private static DapiPaymentConfirmationActivity confirmTopUp(String bankId, String username, String password, String amountUsd) {
        logIn("sara.haddad@wallet.test", "Sara@12345");

        DapiNavigationManager.launchFeature();
        follow(DapiInfoActivity.class).findViewById(R.id.btn_start).performClick();
        // Sara has made no bank top-up yet, so the app goes straight to the amount; with no bank connected it adds one.
        ActivityController<DapiAmountInputActivity> amount = Robolectric.buildActivity(DapiAmountInputActivity.class,
                started(DapiAmountInputActivity.class)).setup();
        DapiSelectCountryActivity country = follow(DapiSelectCountryActivity.class);
        RecyclerView countries = country.findViewById(R.id.rv);
        // The app asks for the collection accounts in AE and ER; the wallet has one in AE.
        waitFor("the countries", () -> countries.getAdapter().getItemCount() == 1 && countries.getChildCount() > 0);
        countries.getChildAt(0).performClick();

        WebView page = follow(DapiConnectActivity.class).findViewById(com.selnotix.connect.R.id.wvConnect);
        waitFor("the connect page", () -> shadowOf(page).getLastLoadedUrl() != null);
        String success = servers.bank().connectPage(shadowOf(page).getLastLoadedUrl(), bankId, username, password);
        shadowOf(page).getWebViewClient().doUpdateVisitedHistory(page, success, false);
        waitFor("the bank to be added", country::isFinishing);

        amount.pause().stop().restart().start().resume();
        RecyclerView accounts = amount.get().findViewById(R.id.rv);
        waitFor("the bank's accounts", () -> accounts.getChildCount() > 0);
        accounts.getChildAt(0).performClick();
        ((AppAmountInput) amount.get().findViewById(R.id.input_amount)).setText(amountUsd);
        amount.get().findViewById(R.id.btn_next).performClick();
        DapiPaymentConfirmationActivity confirm = follow(DapiPaymentConfirmationActivity.class);
        waitFor("the quote", () -> ((TextView) confirm.findViewById(R.id.tv_total_payment)).length() > 0);
        return confirm;
    }

    /** The intent of the last activity of that class the app started, waiting for one. */
    private static Intent started(Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        waitFor(type.getSimpleName(), () -> {
            for (Intent next = nextStarted(); next != null; next = nextStarted())
                if (type.getName().equals(next.getComponent().getClassName())) found[0] = next;
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void topUpFromBankAccount() {
        confirmTopUp("AE_GCB", "ahmed.mansoori", "Gulf#2026", "100").findViewById(R.id.btn_next).performClick();
        follow(DapiTransactionSuccessActivity.class);

        BankState.Account from = servers.bank().state().account(servers.bank().state().user("ahmed.mansoori"), "GCB-1001-CUR");
        // 100.00 USD plus the 2.5% fee, at 3.6725 AED to the USD, is 376.43 AED; the wallet credits the 100.00.
        assertEquals(new BigDecimal("8073.57"), from.balance.setScale(2));
        User sara = servers.wallet().state().user("sara.haddad@wallet.test");
        assertEquals(new BigDecimal("350.75"), sara.balance.setScale(2));
        assertEquals("Completed", sara.dapiOrders.get(sara.dapiOrders.size() - 1).statusEn);
    }

    @Test
    public void collectionAccountGivenByIbanAloneIsAddedBesideAFriendsAccount() {
        // The wallet gives its collection account by IBAN alone, with a local phone number; Ahmed has saved a friend's
        // account by IBAN alone.
        Map<String, String> collection = servers.wallet().state().dapi().beneficiaries.get(0);
        collection.remove("account_number");
        collection.put("phone_number", "043009712");
        BankState.Beneficiary friend = new BankState.Beneficiary();
        friend.id = "c4e8a1f09b2d7e63";
        friend.name = "Omar Khalil";
        friend.iban = "AE120260001015467893201";
        friend.createdAt = "2026-06-01 10:00:00";
        BankState.User ahmed = servers.bank().state().user("ahmed.mansoori");
        ahmed.beneficiaries.add(friend);

        confirmTopUp("AE_GCB", "ahmed.mansoori", "Gulf#2026", "100").findViewById(R.id.btn_next).performClick();
        follow(DapiTransactionSuccessActivity.class);
        // The module added the wallet's account beside the friend's, with its phone number as given.
        assertEquals("043009712", ahmed.beneficiaries.get(1).phoneNumber);
        User sara = servers.wallet().state().user("sara.haddad@wallet.test");
        assertEquals(new BigDecimal("350.75"), sara.balance.setScale(2));
        assertEquals("Completed", sara.dapiOrders.get(sara.dapiOrders.size() - 1).statusEn);
    }

    @Test
    public void transferAboveTheBalanceShowsTheBanksRefusal() {
        DapiPaymentConfirmationActivity confirm = confirmTopUp("AE_GCB", "fatima.zahra", "Falcon@77", "50");
        BankState.User fatima = servers.bank().state().user("fatima.zahra");
        // On connecting, the module adds the wallet's account as her beneficiary, as her bank requires.
        waitFor("the wallet as her beneficiary", () -> !fatima.beneficiaries.isEmpty());
        int shown = ShadowDialog.getShownDialogs().size();
        confirm.findViewById(R.id.btn_next).performClick();

        assertEquals("Insufficient funds: the available balance of account 0110056780001 is 150.00 AED.", newError(shown));
        assertEquals(new BigDecimal("150.00"), fatima.accounts.get(0).balance);
    }

    @Test
    public void mfaAnswerOnTheBanksScreenCompletesTheTransfer() {
        answerTheBanksCode(true);
        follow(DapiTransactionSuccessActivity.class);
        BigDecimal total = servers.wallet().state().dapi().quote(new BigDecimal("20"), "AED").totalAmountBankCurrency;
        assertEquals(new BigDecimal("12300.00").subtract(total), servers.bank().state().user("khalid.rashid").accounts.get(0).balance);
        User sara = servers.wallet().state().user("sara.haddad@wallet.test");
        assertEquals("Completed", sara.dapiOrders.get(sara.dapiOrders.size() - 1).statusEn);
    }

    @Test
    public void wrongCodeOnTheBanksScreenShowsTheBanksMessage() {
        int shown = answerTheBanksCode(false);
        assertEquals("The code you entered is incorrect.", newError(shown));
        assertEquals(new BigDecimal("12300.00"), servers.bank().state().user("khalid.rashid").accounts.get(0).balance);
    }

    /**
     * Khalid's bank holds the transfer for a one-time code: he types the code it sent, or another, on the module's
     * ActivityMFA. Gives the number of dialogs shown before.
     */
    private static int answerTheBanksCode(boolean right) {
        confirmTopUp("AE_DSNB", "khalid.rashid", "Oasis!2026", "20").findViewById(R.id.btn_next).performClick();
        ActivityMFA mfa = follow(ActivityMFA.class);
        RecyclerView inputs = mfa.findViewById(com.selnotix.connect.R.id.rvMFA);
        waitFor("the bank's question", () -> inputs.getChildCount() > 0);
        StringBuilder code = new StringBuilder(servers.bank().state().lastCodeSentTo("khalid.rashid"));
        for (int i = 0; !right && i < code.length(); i++) code.setCharAt(i, (char) ('0' + (code.charAt(i) - '0' + 1) % 10));
        ((EditText) inputs.getChildAt(0).findViewById(com.selnotix.connect.R.id.etOTPAnswer)).setText(code);
        TextView go = mfa.findViewById(com.selnotix.connect.R.id.btnSecurityQuestionContinue);
        assertTrue(go.isEnabled());
        int shown = ShadowDialog.getShownDialogs().size();
        go.performClick();
        return shown;
    }

    /** The message of the error dialog the app opens after the shown ones. */
    private static String newError(int shown) {
        waitFor("the error", () -> ShadowDialog.getShownDialogs().size() > shown && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_clickable_messages_message) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(R.id.tv_dialog_clickable_messages_message)).getText().toString();
    }
}
