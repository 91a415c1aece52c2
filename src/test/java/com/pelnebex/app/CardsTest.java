package com.pelnebex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.Switch;
import android.view.View;
import android.widget.TextView;

import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.newArch.features.mastercard.addBalance.view.AddPremiumBalanceActivity;
import com.pelnebex.app.newArch.features.mastercard.statement.view.PremiumBalanceStatementActivity;
import com.pelnebex.app.systemDesign.views.AppMaskInput;
import com.pelnebex.app.testing.AppTest;
import com.pelnebex.app.ui.activities.loginRegister.LoginActivity;
import com.pelnebex.app.ui.activities.master.MasterActivity;
import com.pelnebex.app.ui.activities.masterCard.MasterCardAboutActivity;
import com.pelnebex.app.ui.activities.masterCard.MasterCardActivitiesActivity;
import com.pelnebex.app.ui.activities.masterCard.MasterCardAddFundActivity;
import com.pelnebex.app.ui.activities.masterCard.MasterCardCloseActivity;
import com.pelnebex.app.ui.activities.masterCard.MasterCardDashboardActivity;
import com.pelnebex.app.ui.activities.masterCard.MasterCardDashboardClosedActivity;
import com.pelnebex.app.ui.activities.masterCard.MasterCardGenerateActivity;
import com.pelnebex.app.ui.activities.masterCard.MasterCardImgEnlargeActivity;
import com.pelnebex.app.ui.activities.masterCard.MasterCardSettingActivity;
import com.pelnebex.app.ui.activities.prepaidcards.AvailableCardsActivity;
import com.pelnebex.app.ui.activities.prepaidcards.PrePaidCardGenerateActivity;
import com.pelnebex.app.ui.activities.prepaidcards.PrePaidCardInfoActivity;
import com.pelnebex.app.ui.activities.prepaidcards.PrePaidCardViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import stubserver.wallet.Cards;
import stubserver.wallet.User;

import static org.robolectric.Shadows.shadowOf;

/** Jobs 39 to 44: the cards hub, the cards and the premium-balance sub-wallet. */
public class CardsTest extends AppTest {

    private static MasterActivity logIn(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginTest.logIn(login, email, password);
        return follow(MasterActivity.class);
    }

    /** Scrolls the list to that item, as the user would, and gives its view. */
    private static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor("item " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The message of the dialog the app shows now. */
    private static String dialogMessage() {
        waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_clickable_messages_message) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        return ((TextView) d.findViewById(R.id.tv_dialog_clickable_messages_message)).getText().toString();
    }

    /** From the dashboard's Cards tile (service 1) to the cards hub, with its card types listed. */
    private static AvailableCardsActivity cardsHub(MasterActivity master) {
        RecyclerView tiles = master.findViewById(R.id.grServices);
        item(tiles, 0).performClick();
        AvailableCardsActivity hub = follow(AvailableCardsActivity.class);
        RecyclerView types = hub.findViewById(R.id.recycler_view_availablecards);
        waitFor("the card types", () -> types.getAdapter() != null
                && types.getAdapter().getItemCount() == servers.wallet().state().cards().types.size());
        return hub;
    }

    /** Taps the hub's row of that card type. */
    private static void openType(AvailableCardsActivity hub, String typeId) {
        RecyclerView types = hub.findViewById(R.id.recycler_view_availablecards);
        List<Cards.CardType> all = servers.wallet().state().cards().types;
        for (int i = 0; i < all.size(); i++)
            if (all.get(i).id.equals(typeId)) {
                View row = item(types, i);
                assertEquals(all.get(i).nameEn, ((TextView) row.findViewById(R.id.tv_card_name)).getText().toString());
                row.performClick();
                return;
            }
        throw new AssertionError("no card type " + typeId);
    }

    /** What the card page the app was handed shows (the page the stand-in serves on this machine). */
    private static String page(WebView view) throws IOException {
        waitFor("the card page", () -> shadowOf(view).getLastLoadedUrl() != null);
        try (InputStream in = new URL(shadowOf(view).getLastLoadedUrl()).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static User.SubWallet premium(String email) {
        return servers.wallet().state().user(email).subWallets.get(0);
    }

    /**
     * Job 44: Yousef's premium balance on the dashboard (60.00): a 25.00 refill coupon goes into it, and its statement
     * shows the new line above the old one.
     */
    @Test
    public void subWalletIsFundedWithACouponAndItsStatementShowsIt() {
        MasterActivity master = logIn("yousef.amin@wallet.test", "Yousef@12345");
        RecyclerView cards = master.findViewById(R.id.rv_balance_cards);
        // the wallet's card, then (no coins for Yousef) the premium balance's
        View premiumCard = item(cards, 1);
        assertEquals("Premium Balance", ((TextView) premiumCard.findViewById(R.id.tv_title)).getText().toString());
        premiumCard.findViewById(R.id.btn_fund).performClick();
        AddPremiumBalanceActivity fund = follow(AddPremiumBalanceActivity.class);
        ((AppMaskInput) fund.findViewById(R.id.input_coupon_number)).getInputEditText().setText("40004000400040004001");
        assertTrue(fund.findViewById(R.id.submit).isEnabled());
        fund.findViewById(R.id.submit).performClick();
        assertTrue(dialogMessage().contains("25.00"));
        assertEquals("85.00", User.money(premium("yousef.amin@wallet.test").balance));
        assertEquals("100216001", servers.wallet().state().cards().coupon("40004000400040004001").usedBy);

        item(cards, 1).findViewById(R.id.btn_statement).performClick();
        RecyclerView lines = follow(PremiumBalanceStatementActivity.class).findViewById(R.id.rv);
        waitFor("the statement", () -> lines.getAdapter().getItemCount() == 2);
        View newest = item(lines, 0);
        assertEquals("Refill coupon 4001", ((TextView) newest.findViewById(R.id.tv_adapter_acc_statement_tran_desc)).getText().toString());
        assertEquals("25.00", ((TextView) newest.findViewById(R.id.tv_adapter_acc_statement_tran_amount)).getText().toString());
    }

    /** Job 40: a virtual prepaid card of 50 USD bought from the wallet (50 + the 1.00 fee) and shown on its card page. */
    @Test
    public void virtualPrepaidCardIsBoughtAndItsPageShowsIt() throws IOException {
        AvailableCardsActivity hub = cardsHub(logIn("sara.haddad@wallet.test", "Sara@12345"));
        openType(hub, "1");
        PrePaidCardInfoActivity info = follow(PrePaidCardInfoActivity.class);
        assertEquals(servers.wallet().state().cards().type("1").descEn,
                ((TextView) info.findViewById(R.id.txt_specs)).getText().toString());
        info.findViewById(R.id.btn_generate).performClick();
        PrePaidCardGenerateActivity generate = follow(PrePaidCardGenerateActivity.class);
        ((EditText) generate.findViewById(R.id.et_amount)).setText("50");
        generate.findViewById(R.id.btn_generate).performClick();
        PrePaidCardViewActivity view = follow(PrePaidCardViewActivity.class);

        User sara = servers.wallet().state().user("sara.haddad@wallet.test");
        assertEquals("199.75", User.money(sara.balance));
        Cards.Card card = servers.wallet().state().cards().cardsOf(sara.accountNo, "1").get(0);
        assertEquals("50.00", User.money(card.balance));
        String shown = page(view.findViewById(R.id.webview));
        assertTrue(shown, shown.contains(card.serial.substring(12)) && shown.contains("Balance 50.00 USD"));
    }

    /** Presses OK on the confirmation the screen asks for now. */
    private static void confirm() {
        waitFor("a confirmation", () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static Cards.Card majdCard(String accountNo) {
        List<Cards.Card> open = servers.wallet().state().cards().cardsOf(accountNo, "majd");
        return open.isEmpty() ? null : open.get(0);
    }

    /**
     * Job 39: Sara buys a Majd MasterCard with 100 USD (5.00 fee), loads 50 more (1.00 fee), locks and unlocks it
     * (1.00 fee), sees its picture and statement, and closes it (2.00 fee; the rest goes back to the wallet).
     */
    @Test
    public void majdMasterCardIsBoughtLoadedLockedAndClosed() {
        AvailableCardsActivity hub = cardsHub(logIn("sara.haddad@wallet.test", "Sara@12345"));
        User sara = servers.wallet().state().user("sara.haddad@wallet.test");
        hub.findViewById(R.id.layout_majdcard).performClick();
        follow(MasterCardAboutActivity.class).findViewById(R.id.btn_continue).performClick();
        MasterCardGenerateActivity generate = follow(MasterCardGenerateActivity.class);
        ((EditText) generate.findViewById(R.id.et_amount)).setText("100");
        generate.findViewById(R.id.btn_generate).performClick();
        MasterCardDashboardActivity dashboard = follow(MasterCardDashboardActivity.class);
        TextView balance = dashboard.findViewById(R.id.txt_balance);
        waitFor("the card's balance", () -> "95.00".equals(balance.getText().toString()));
        assertEquals("150.75", User.money(sara.balance));

        dashboard.findViewById(R.id.btn_mastercard_add_fund).performClick();
        MasterCardAddFundActivity load = follow(MasterCardAddFundActivity.class);
        ((EditText) load.findViewById(R.id.et_amount)).setText("50");
        load.findViewById(R.id.btn_add).performClick();
        waitFor("the load", load::isFinishing);
        assertEquals("144.00", User.money(majdCard(sara.accountNo).balance));
        assertEquals("100.75", User.money(sara.balance));

        dashboard.findViewById(R.id.tv_enlarge).performClick();
        ImageView picture = follow(MasterCardImgEnlargeActivity.class).findViewById(R.id.img_mastercard);
        waitFor("the card's picture", () -> picture.getDrawable() != null);

        dashboard.findViewById(R.id.btn_seeall).performClick();
        RecyclerView moves = follow(MasterCardActivitiesActivity.class).findViewById(R.id.recycler_fragment_credit);
        waitFor("the card's activities", () -> moves.getAdapter() != null && moves.getAdapter().getItemCount() == 2);

        assertTrue(shadowOf(dashboard).clickMenuItem(R.id.action_mastercard_setting));
        MasterCardSettingActivity settings = follow(MasterCardSettingActivity.class);
        ((Switch) settings.findViewById(R.id.switchLock)).setChecked(true);
        confirm();
        waitFor("the lock", () -> majdCard(sara.accountNo).status.equals("locked"));
        ((Switch) settings.findViewById(R.id.switchLock)).setChecked(false);
        confirm();
        waitFor("the unlock", () -> majdCard(sara.accountNo).status.equals("active"));
        assertEquals("99.75", User.money(sara.balance));

        settings.findViewById(R.id.layout_close).performClick();
        MasterCardCloseActivity close = follow(MasterCardCloseActivity.class);
        close.findViewById(R.id.btn_close).performClick();
        follow(MasterCardDashboardClosedActivity.class);
        assertEquals(null, majdCard(sara.accountNo));
        assertEquals("241.75", User.money(sara.balance));
    }
}
