/*
 * Drives the app's card screens end to end under Robolectric against a wallet server whose state
 * the tests read and change through servers.wallet().state(). Each test logs in, opens the cards
 * hub from the dashboard's service tiles, clicks through screens by taking the activity each click
 * starts with follow, and waits with waitFor for replies that arrive asynchronously. It then
 * checks the money and card records on the server: wallet balance, premium sub-wallet balance,
 * card balance, status, theme and coupon use. The private helpers scroll lists to a row, read and
 * dismiss message dialogs, press confirmation buttons, read the card page a WebView was handed,
 * and look up cards in server state.
 */
package com.pelnebex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Switch;
import android.view.View;
import android.widget.TextView;

import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.pelnebex.app.entities.Country;
import com.pelnebex.app.newArch.features.gate2pay.excellencecard.view.CardsListActivity;
import com.pelnebex.app.newArch.features.gate2pay.excellencecard.view.ConfirmCardGenerationActivity;
import com.pelnebex.app.newArch.features.gate2pay.excellencecard.view.ExcellenceCardGenerationActivity;
import com.pelnebex.app.newArch.features.gate2pay.excellencecard.view.ExcellenceCardInfoActivity;
import com.pelnebex.app.newArch.features.gate2pay.excellencecard.view.SuccessActivity;
import com.pelnebex.app.newArch.features.gate2pay.mastercard.view.CardDetailsFullScreenActivity;
import com.pelnebex.app.newArch.features.gate2pay.mastercard.view.CardSettingsActivity;
import com.pelnebex.app.newArch.features.gate2pay.mastercard.view.CardsTransactionsHistoryActivity;
import com.pelnebex.app.newArch.features.gate2pay.mastercard.view.CloseCardConfirmationActivity;
import com.pelnebex.app.newArch.features.gate2pay.mastercard.view.GenerateJoyCardActivity;
import com.pelnebex.app.newArch.features.gate2pay.mastercard.view.JoyCardPlusStepsActivity;
import com.pelnebex.app.newArch.features.gate2pay.mastercard.view.JoyPlusCardGenerationActivity;
import com.pelnebex.app.newArch.features.gate2pay.mastercard.view.SuccessGenerateJoyCardPlusActivity;
import com.pelnebex.app.newArch.features.gate2pay.mastercard.view.MasterCardDashBoardActivity;
import com.pelnebex.app.newArch.features.gate2pay.uploadDocs.view.Gate2payTermsConditionsActivity;
import com.pelnebex.app.newArch.features.mastercard.addBalance.view.AddPremiumBalanceActivity;
import com.pelnebex.app.newArch.features.mastercard.statement.view.PremiumBalanceStatementActivity;
import com.pelnebex.app.systemDesign.views.AppMaskInput;
import com.pelnebex.app.systemDesign.views.AppSpinner;
import com.pelnebex.app.systemDesign.views.AppTextInput;
import com.pelnebex.app.testing.AppTest;
import com.pelnebex.app.ui.activities.loginRegister.CountryPickerActivity;
import com.pelnebex.app.ui.activities.master.MasterActivity;
import com.pelnebex.app.ui.activities.masterCard.MasterCardAboutActivity;
import com.pelnebex.app.ui.activities.masterCard.MasterCardActivitiesActivity;
import com.pelnebex.app.ui.activities.masterCard.MasterCardAddFundActivity;
import com.pelnebex.app.ui.activities.masterCard.MasterCardCloseActivity;
import com.pelnebex.app.ui.activities.masterCard.MasterCardDashboardActivity;
import com.pelnebex.app.ui.activities.masterCard.MasterCardDashboardClosedActivity;
import com.pelnebex.app.ui.activities.masterCard.MasterCardGenerateActivity;
import com.pelnebex.app.ui.activities.masterCard.MasterCardImgEnlargeActivity;
import com.pelnebex.app.ui.activities.masterCard.MasterCardNoBalanceActivity;
import com.pelnebex.app.ui.activities.topup.FundActivity;
import com.pelnebex.app.ui.activities.masterCard.MasterCardSettingActivity;
import com.pelnebex.app.ui.activities.physicalcards.PhysicalCardCardsStatusActivity;
import com.pelnebex.app.ui.activities.physicalcards.PhysicalCardCardsToFundActivity;
import com.pelnebex.app.ui.activities.physicalcards.PhysicalCardFundActivity;
import com.pelnebex.app.ui.activities.physicalcards.PhysicalCardGenerateStep1Activity;
import com.pelnebex.app.ui.activities.physicalcards.PhysicalCardGenerateStep2Activity;
import com.pelnebex.app.ui.activities.physicalcards.PhysicalCardGenerateSuccessfulActivity;
import com.pelnebex.app.ui.activities.physicalcards.PhysicalCardInfoActivity;
import com.pelnebex.app.ui.activities.physicalcards.PhysicalCardViewActivity;
import com.pelnebex.app.ui.activities.prepaidcards.AvailableCardsActivity;
import com.pelnebex.app.ui.activities.prepaidcards.PrePaidCardGenerateActivity;
import com.pelnebex.app.ui.activities.prepaidcards.PrePaidCardInfoActivity;
import com.pelnebex.app.ui.activities.prepaidcards.PrePaidCardNoBalanceActivity;
import com.pelnebex.app.ui.activities.prepaidcards.PrePaidCardViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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

    /** Scrolls the list to that item, as the user would, and gives its view. */
    private static View item(RecyclerView list, int position) {
        // A RecyclerView only creates view holders for rows it has laid out, so scrolling first
        // lets a row beyond the first screen get a holder.
        list.scrollToPosition(position);
        // findViewHolderForAdapterPosition stays null until the layout pass after the scroll has
        // run, so the helper waits for it instead of reading it at once.
        waitFor("item " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The message of the dialog the app shows now; the user then closes it. */
    private static String dialogMessage() {
        // The dialog's message view must also be present, because the latest dialog can be a
        // different kind, such as a confirmation, that has no such view.
        waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_clickable_messages_message) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        String message = ((TextView) d.findViewById(R.id.tv_dialog_clickable_messages_message)).getText().toString();
        // Dismissing matters when a test calls this twice in a row: otherwise the second call
        // could read the first, still showing, dialog again instead of waiting for the new one.
        d.dismiss();
        return message;
    }

    /** From the dashboard's Cards tile (service 1) to the cards hub, with its card types listed. */
    private static AvailableCardsActivity cardsHub(MasterActivity master) {
        // The services grid's first tile is the Cards tile, so position 0 opens the hub.
        RecyclerView tiles = master.findViewById(R.id.grServices);
        item(tiles, 0).performClick();
        AvailableCardsActivity hub = follow(AvailableCardsActivity.class);
        RecyclerView types = hub.findViewById(R.id.recycler_view_availablecards);
        // The hub fills its list from the server, so the wait ends only when the row count equals
        // the number of card types the server holds; an empty or partial list keeps waiting.
        waitFor("the card types", () -> types.getAdapter() != null
                && types.getAdapter().getItemCount() == servers.wallet().state().cards().types.size());
        return hub;
    }

    /** Taps the hub's row of that card type. */
    private static void openType(AvailableCardsActivity hub, String typeId) {
        RecyclerView types = hub.findViewById(R.id.recycler_view_availablecards);
        // Row i of the hub's list is taken to be the server's type at index i, so the list order
        // must match the server's list order.
        List<Cards.CardType> all = servers.wallet().state().cards().types;
        for (int i = 0; i < all.size(); i++)
            if (all.get(i).id.equals(typeId)) {
                // The name check stops a test from tapping the wrong row if the hub's order ever
                // differs from the server's.
                View row = item(types, i);
                assertEquals(all.get(i).nameEn, ((TextView) row.findViewById(R.id.tv_card_name)).getText().toString());
                row.performClick();
                return;
            }
        // Reached only when no server type has that id, so a mistyped id fails at once instead of
        // tapping nothing.
        throw new AssertionError("no card type " + typeId);
    }

    /** What the card page the app was handed shows (the page the stand-in serves on this machine). */
    private static String page(WebView view) throws IOException {
        // Robolectric's WebView records the URL it is asked to load but does not fetch or render
        // it, so the helper waits for that URL and fetches it itself.
        waitFor("the card page", () -> shadowOf(view).getLastLoadedUrl() != null);
        // try-with-resources closes the stream even if reading fails; the body is decoded as UTF-8
        // and returned whole.
        try (InputStream in = new URL(shadowOf(view).getLastLoadedUrl()).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static User.SubWallet premium(String email) {
        // The premium balance is the user's first sub-wallet; the helper assumes the list has at
        // least one entry, otherwise get(0) throws.
        return servers.wallet().state().user(email).subWallets.get(0);
    }

    /**
     * Job 44: Yousef's premium balance on the dashboard (60.00): a 25.00 refill coupon goes into it, and its statement
     * shows the new line above the old one.
     */
    @Test
    public void subWalletIsFundedWithACouponAndItsStatementShowsIt() {
        MasterActivity master = logIn("yousef.amin@wallet.test", "Yousef@12345");
        // Balance cards row: position 0 is the wallet's card and, with no coins card for this
        // user, position 1 is the premium balance.
        RecyclerView cards = master.findViewById(R.id.rv_balance_cards);
        // the wallet's card, then (no coins for Yousef) the premium balance's
        View premiumCard = item(cards, 1);
        assertEquals("Premium Balance", ((TextView) premiumCard.findViewById(R.id.tv_title)).getText().toString());
        premiumCard.findViewById(R.id.btn_fund).performClick();
        AddPremiumBalanceActivity fund = follow(AddPremiumBalanceActivity.class);
        ((AppMaskInput) fund.findViewById(R.id.input_coupon_number)).getInputEditText().setText("40004000400040004001");
        // The submit button is enabled only once a coupon is typed; the error test checks it is
        // disabled while the field is empty.
        assertTrue(fund.findViewById(R.id.submit).isEnabled());
        fund.findViewById(R.id.submit).performClick();
        // The confirmation dialog names the coupon's value, and dialogMessage closes it so the
        // statement button can be tapped.
        assertTrue(dialogMessage().contains("25.00"));
        // 60.00 before plus the 25.00 coupon gives 85.00 on the server.
        assertEquals("85.00", User.money(premium("yousef.amin@wallet.test").balance));
        // The server records which account used the coupon, so the same coupon cannot be spent
        // twice.
        assertEquals("100216001", servers.wallet().state().cards().coupon("40004000400040004001").usedBy);

        // Same premium row at position 1; the statement button is on it beside the fund button.
        item(cards, 1).findViewById(R.id.btn_statement).performClick();
        RecyclerView lines = follow(PremiumBalanceStatementActivity.class).findViewById(R.id.rv);
        // Two lines: the refill just made and the older line already in the statement.
        waitFor("the statement", () -> lines.getAdapter().getItemCount() == 2);
        // Newest first, so position 0 is the refill just made.
        View newest = item(lines, 0);
        // The description is "Refill coupon" followed by the coupon's last four digits:
        // 40004000400040004001 gives 4001.
        assertEquals("Refill coupon 4001", ((TextView) newest.findViewById(R.id.tv_adapter_acc_statement_tran_desc)).getText().toString());
        assertEquals("25.00", ((TextView) newest.findViewById(R.id.tv_adapter_acc_statement_tran_amount)).getText().toString());
    }

    /** Job 40: a virtual prepaid card of 50 USD bought from the wallet (50 + the 1.00 fee) and shown on its card page. */
    @Test
    public void virtualPrepaidCardIsBoughtAndItsPageShowsIt() throws IOException {
        AvailableCardsActivity hub = cardsHub(logIn("sara.haddad@wallet.test", "Sara@12345"));
        // Type "1" is the virtual prepaid card.
        openType(hub, "1");
        PrePaidCardInfoActivity info = follow(PrePaidCardInfoActivity.class);
        // The info screen shows the type's English description exactly as the server sends it.
        assertEquals(servers.wallet().state().cards().type("1").descEn,
                ((TextView) info.findViewById(R.id.txt_specs)).getText().toString());
        info.findViewById(R.id.btn_generate).performClick();
        PrePaidCardGenerateActivity generate = follow(PrePaidCardGenerateActivity.class);
        ((EditText) generate.findViewById(R.id.et_amount)).setText("50");
        generate.findViewById(R.id.btn_generate).performClick();
        PrePaidCardViewActivity view = follow(PrePaidCardViewActivity.class);

        User sara = servers.wallet().state().user("sara.haddad@wallet.test");
        // 250.75 less 50.00 for the card and the 1.00 fee gives 199.75.
        assertEquals("199.75", User.money(sara.balance));
        // The new card is the account's first card of type "1"; its full 50.00 goes onto the card
        // because the fee comes from the wallet.
        Cards.Card card = servers.wallet().state().cards().cardsOf(sara.accountNo, "1").get(0);
        assertEquals("50.00", User.money(card.balance));
        String shown = page(view.findViewById(R.id.webview));
        // A 16-digit serial's substring(12) is its last four digits; the page text is the failure
        // message, so a mismatch shows what the page held.
        assertTrue(shown, shown.contains(card.serial.substring(12)) && shown.contains("Balance 50.00 USD"));
    }

    /** Presses OK on the confirmation the screen asks for now. */
    private static void confirm() {
        // Only an AlertDialog has the positive button pressed below, so the wait also rejects any
        // other kind of dialog.
        waitFor("a confirmation", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static Cards.Card majdCard(String accountNo) {
        List<Cards.Card> open = servers.wallet().state().cards().cardsOf(accountNo, "majd");
        // Gives null when the account holds no card of that type, which the closing step checks.
        return open.isEmpty() ? null : open.get(0);
    }

    /**
     * Job 39: Sara buys a Majd MasterCard with 100 USD (5.00 fee), loads 50 more (1.00 fee), locks and unlocks it
     * (1.00 fee), turns its SMS alerts off, sees its picture and statement, blocks and replaces it, and closes the
     * new card (2.00 fee; the rest goes back to the wallet).
     */
    @Test
    public void majdMasterCardIsBoughtLoadedLockedAndClosed() {
        AvailableCardsActivity hub = cardsHub(logIn("sara.haddad@wallet.test", "Sara@12345"));
        User sara = servers.wallet().state().user("sara.haddad@wallet.test");
        // The Majd card has its own layout on the hub rather than a row in the card-type list.
        hub.findViewById(R.id.layout_majdcard).performClick();
        follow(MasterCardAboutActivity.class).findViewById(R.id.btn_continue).performClick();
        MasterCardGenerateActivity generate = follow(MasterCardGenerateActivity.class);
        ((EditText) generate.findViewById(R.id.et_amount)).setText("100");
        generate.findViewById(R.id.btn_generate).performClick();
        MasterCardDashboardActivity dashboard = follow(MasterCardDashboardActivity.class);
        TextView balance = dashboard.findViewById(R.id.txt_balance);
        // The wallet pays 100.00 and the 5.00 fee comes off the card, so it shows 95.00; its
        // balance arrives from the server, hence the wait.
        waitFor("the card's balance", () -> "95.00".equals(balance.getText().toString()));
        // 250.75 less the 100.00 paid gives 150.75.
        assertEquals("150.75", User.money(sara.balance));

        dashboard.findViewById(R.id.btn_mastercard_add_fund).performClick();
        MasterCardAddFundActivity load = follow(MasterCardAddFundActivity.class);
        ((EditText) load.findViewById(R.id.et_amount)).setText("50");
        load.findViewById(R.id.btn_add).performClick();
        // The load screen closes itself once the server accepts the load, which marks the end of
        // the request.
        waitFor("the load", load::isFinishing);
        // 95.00 plus the 50.00 loaded less the 1.00 fee gives 144.00 on the card, while the wallet
        // pays the full 50.00: 150.75 to 100.75.
        assertEquals("144.00", User.money(majdCard(sara.accountNo).balance));
        assertEquals("100.75", User.money(sara.balance));

        dashboard.findViewById(R.id.tv_enlarge).performClick();
        ImageView picture = follow(MasterCardImgEnlargeActivity.class).findViewById(R.id.img_mastercard);
        // The picture is set once it has loaded, so the drawable starts out null.
        waitFor("the card's picture", () -> picture.getDrawable() != null);

        dashboard.findViewById(R.id.btn_seeall).performClick();
        UltimateRecyclerView moves = follow(MasterCardActivitiesActivity.class).findViewById(R.id.recycler_fragment_credit);
        // today's header, then the purchase and the load
        waitFor("the card's activities", () -> moves.getAdapter() != null && moves.getAdapter().getItemCount() == 3);
        // newest first; money put on the card shows without a minus
        waitFor("the activity rows", () -> moves.getLayoutManager().findViewByPosition(2) != null);
        // Position 1 is the newer move, the load: 50.00 less its 1.00 fee shows as 49.00.
        assertEquals("49.00", ((TextView) moves.getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_mastercard_tran_value)).getText().toString());
        // Position 2 is the purchase: 100.00 less the 5.00 fee shows as 95.00.
        assertEquals("95.00", ((TextView) moves.getLayoutManager().findViewByPosition(2).findViewById(R.id.tv_mastercard_tran_value)).getText().toString());

        // clickMenuItem returns true only if the activity handled that menu item, so a missing
        // settings item fails here.
        assertTrue(shadowOf(dashboard).clickMenuItem(R.id.action_mastercard_setting));
        MasterCardSettingActivity settings = follow(MasterCardSettingActivity.class);
        ((Switch) settings.findViewById(R.id.switchLock)).setChecked(true);
        confirm();
        waitFor("the lock", () -> majdCard(sara.accountNo).status.equals("locked"));
        ((Switch) settings.findViewById(R.id.switchLock)).setChecked(false);
        confirm();
        waitFor("the unlock", () -> majdCard(sara.accountNo).status.equals("active"));
        // Lock and unlock together cost the 1.00 fee: 100.75 less 1.00 gives 99.75.
        assertEquals("99.75", User.money(sara.balance));
        ((Switch) settings.findViewById(R.id.switch1)).setChecked(false);
        // switch1 is the SMS alerts switch; turning it off updates the card on the server with no
        // confirmation.
        waitFor("the SMS alerts off", () -> !majdCard(sara.accountNo).smsAlerts);

        // blocked for good, then replaced (10.00 fee) by a new card holding its 144.00
        settings.findViewById(R.id.layout_block).performClick();
        confirm();
        waitFor("the block", () -> majdCard(sara.accountNo).status.equals("blocked"));
        // A blocked card can no longer be locked, so its lock switch is hidden.
        assertTrue(!settings.findViewById(R.id.switchLock).isShown());
        View replace = settings.findViewById(R.id.layout_replace);
        // The replace row is shown only after the server reports the card blocked.
        waitFor("the replace row", () -> replace.getVisibility() == View.VISIBLE);
        replace.performClick();
        confirm();
        // Replacing opens a fresh dashboard for the new card, which is now the account's open Majd
        // card.
        MasterCardDashboardActivity replaced = follow(MasterCardDashboardActivity.class);
        TextView newBalance = replaced.findViewById(R.id.txt_balance);
        // The new card takes over the old card's whole 144.00; the 10.00 replacement fee comes
        // from the wallet.
        waitFor("the new card's balance", () -> "144.00".equals(newBalance.getText().toString()));
        assertEquals("active", majdCard(sara.accountNo).status);
        // 99.75 less the 10.00 replacement fee gives 89.75.
        assertEquals("89.75", User.money(sara.balance));

        assertTrue(shadowOf(replaced).clickMenuItem(R.id.action_mastercard_setting));
        follow(MasterCardSettingActivity.class).findViewById(R.id.layout_close).performClick();
        MasterCardCloseActivity close = follow(MasterCardCloseActivity.class);
        close.findViewById(R.id.btn_close).performClick();
        follow(MasterCardDashboardClosedActivity.class);
        // After closing, no open Majd card remains for the account, so majdCard gives null.
        assertEquals(null, majdCard(sara.accountNo));
        // The card's 144.00 less the 2.00 closing fee, 142.00, returns to the wallet: 89.75 plus
        // 142.00 gives 231.75.
        assertEquals("231.75", User.money(sara.balance));
    }

    /**
     * Job 41: Sara orders a green physical prepaid card with 40 USD on it, delivered to Amman (5.00 issuing fee, 3.00
     * shipping), and sees the order among her cards.
     */
    @Test
    public void physicalPrepaidCardIsOrderedForDelivery() {
        AvailableCardsActivity hub = cardsHub(logIn("sara.haddad@wallet.test", "Sara@12345"));
        // Type "5" is the physical prepaid card.
        openType(hub, "5");
        follow(PhysicalCardInfoActivity.class).findViewById(R.id.btn_depositnow).performClick();
        PhysicalCardGenerateStep1Activity step1 = follow(PhysicalCardGenerateStep1Activity.class);
        ((RadioButton) step1.findViewById(R.id.rb_green)).setChecked(true);
        ((EditText) step1.findViewById(R.id.et_amount)).setText("40");
        Spinner city = step1.findViewById(R.id.spinner_city);
        // The city spinner is filled from the server; once its four entries are there, index 1 is
        // picked.
        waitFor("the cities", () -> city.getAdapter() != null && city.getAdapter().getCount() == 4);
        city.setSelection(1);
        // Idling the main looper runs the spinner's selection callback, posted after setSelection,
        // so step 1 knows the city before Next is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        step1.findViewById(R.id.btn_next).performClick();
        PhysicalCardGenerateStep2Activity step2 = follow(PhysicalCardGenerateStep2Activity.class);
        // 40 for the card, 5.00 issuing fee and 3.00 shipping give 48, shown as "$48.0".
        assertEquals("$48.0", ((TextView) step2.findViewById(R.id.txt_card_totalfees)).getText().toString());
        step2.findViewById(R.id.btn_next).performClick();
        follow(PhysicalCardGenerateSuccessfulActivity.class).findViewById(R.id.btn_viewmycards).performClick();
        RecyclerView orders = follow(PhysicalCardCardsStatusActivity.class).findViewById(R.id.recycler_view_usercards);
        waitFor("the order", () -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 1);
        // The order's status text begins with "Ordered" and may go on after that word.
        assertTrue(((TextView) item(orders, 0).findViewById(R.id.tv_card_status)).getText().toString().startsWith("Ordered"));

        User sara = servers.wallet().state().user("sara.haddad@wallet.test");
        // 250.75 less the 48.00 total gives 202.75.
        assertEquals("202.75", User.money(sara.balance));
        Cards.Card card = servers.wallet().state().cards().cardsOf(sara.accountNo, "5").get(0);
        assertEquals("ordered", card.status);
        assertEquals("Green", card.theme);
        // The server stores the full shipping address of the order, street and city.
        assertEquals("12 Rainbow Street, Amman", card.shippingAddress);
    }

    /**
     * Job 41: Yousef's card page, its Cards status list with his delivered card, back to the card page, and the card
     * reloaded with 30 USD (1.00 fee).
     */
    @Test
    public void physicalPrepaidCardIsReloadedFromTheWallet() throws IOException {
        AvailableCardsActivity hub = cardsHub(logIn("yousef.amin@wallet.test", "Yousef@12345"));
        openType(hub, "5");
        // This user already holds a type "5" card, so the hub goes straight to the card page
        // instead of the info screen.
        PhysicalCardViewActivity first = follow(PhysicalCardViewActivity.class);
        // The first item of the page's options menu opens the list of the user's cards and their
        // status.
        first.onOptionsItemSelected(shadowOf(first).getOptionsMenu().getItem(0));
        RecyclerView mine = follow(PhysicalCardCardsStatusActivity.class).findViewById(R.id.recycler_view_usercards);
        waitFor("the delivered card", () -> mine.getAdapter() != null && mine.getAdapter().getItemCount() == 1);
        View delivered = item(mine, 0);
        // nextStarted gives null while no activity has been started since the last one taken, so
        // showing the list must not have opened a card page by itself.
        assertEquals("the card page opened without a tap", null, nextStarted());
        delivered.performClick();
        PhysicalCardViewActivity view = follow(PhysicalCardViewActivity.class);
        // The card page the app was handed shows the delivered card's balance, 80.00.
        assertTrue(page(view.findViewById(R.id.webview)).contains("Balance 80.00 USD"));
        view.findViewById(R.id.btn_fundcard).performClick();
        RecyclerView cards = follow(PhysicalCardCardsToFundActivity.class).findViewById(R.id.recycler_view_usercards);
        // Exactly one card can be reloaded: the delivered one.
        waitFor("the reloadable cards", () -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 1);
        item(cards, 0).performClick();
        PhysicalCardFundActivity fund = follow(PhysicalCardFundActivity.class);
        ((EditText) fund.findViewById(R.id.et_amount)).setText("30");
        fund.findViewById(R.id.btn_generate).performClick();
        PhysicalCardViewActivity after = follow(PhysicalCardViewActivity.class);
        // 80.00 plus the 30.00 loaded gives 110.00 on the card.
        assertTrue(page(after.findViewById(R.id.webview)).contains("Balance 110.00 USD"));
        // The wallet pays 30.00 plus the 1.00 fee: 300.00 less 31.00 gives 269.00.
        assertEquals("269.00", User.money(servers.wallet().state().user("yousef.amin@wallet.test").balance));
    }

    private static Cards.Card card(String serial) {
        // Searches every card on the server, whatever its owner or status; get() throws if no card
        // has that serial.
        return servers.wallet().state().cards().cards.stream().filter(c -> c.serial.equals(serial)).findFirst().get();
    }

    /**
     * Job 42: Yousef's Joy card: its details and history, frozen and unfrozen from its settings, then closed; the
     * server holds each status.
     */
    @Test
    public void joyCardIsShownFrozenUnfrozenAndClosed() {
        AvailableCardsActivity hub = cardsHub(logIn("yousef.amin@wallet.test", "Yousef@12345"));
        // holding a Joy card, the Joy+ row leads to its steps: the fee, how to fund it, the old card's settings
        openType(hub, "9");
        JoyCardPlusStepsActivity steps = follow(JoyCardPlusStepsActivity.class);
        assertEquals("$5.00", ((TextView) steps.findViewById(R.id.tv_generate_joy_card_plus_fees)).getText().toString());
        steps.findViewById(R.id.tv_how_tofund).performClick();
        // The how-to dialog shows at once on the tap, so the latest dialog is read without
        // waiting.
        Dialog howTo = ShadowDialog.getLatestDialog();
        assertTrue(howTo.isShowing());
        howTo.findViewById(R.id.btn_ok).performClick();
        assertTrue(!howTo.isShowing());
        steps.findViewById(R.id.tv_joy_card_setting).performClick();
        CardSettingsActivity oldCard = follow(CardSettingsActivity.class);
        // The label still offers to block, so the old card is not frozen.
        assertEquals(oldCard.getString(R.string.mastercard_setting_block), ((TextView) oldCard.findViewById(R.id.tv_block_unblock_txt)).getText().toString());

        // Type "7" opens the Joy card's own dashboard.
        openType(hub, "7");
        MasterCardDashBoardActivity dashboard = follow(MasterCardDashBoardActivity.class);
        TextView cvc = dashboard.findViewById(R.id.tv_card_cvc);
        // The CVC arrives from the server with the card's details; 345 is that card's value in
        // server state.
        waitFor("the card's details", () -> "345".equals(cvc.getText().toString()));
        dashboard.findViewById(R.id.tv_view_card_details).performClick();
        assertEquals("345", ((TextView) follow(CardDetailsFullScreenActivity.class).findViewById(R.id.tv_card_cvc)).getText().toString());
        dashboard.findViewById(R.id.btn_card_activities).performClick();
        RecyclerView history = follow(CardsTransactionsHistoryActivity.class).findViewById(R.id.rv_transactions);
        // The card has exactly one transaction in server state.
        waitFor("the card's transactions", () -> history.getAdapter() != null && history.getAdapter().getItemCount() == 1);

        assertTrue(shadowOf(dashboard).clickMenuItem(R.id.item_master_card_setting));
        CardSettingsActivity settings = follow(CardSettingsActivity.class);
        // On this settings screen the block row freezes the card, after a confirmation.
        settings.findViewById(R.id.layout_block).performClick();
        confirm();
        waitFor("the freeze", () -> card("5412750000003333").status.equals("frozen"));
        TextView blockRow = settings.findViewById(R.id.tv_block_unblock_txt);
        // After the freeze the same row offers to unblock, which is what the second tap relies on.
        waitFor("the unfreeze row", () -> settings.getString(R.string.mastercard_setting_unblock).equals(blockRow.getText().toString()));
        settings.findViewById(R.id.layout_block).performClick();
        confirm();
        waitFor("the unfreeze", () -> card("5412750000003333").status.equals("active"));
        settings.findViewById(R.id.layout_close).performClick();
        follow(CloseCardConfirmationActivity.class).findViewById(R.id.btn_close).performClick();
        // Closing goes through a separate confirmation screen instead of a dialog, and the server
        // marks the card closed.
        waitFor("the closing", () -> card("5412750000003333").status.equals("closed"));
    }

    /**
     * Job 42: Nadia, with 3.00 in her premium balance, accepts the Joy+ card's terms, adds a 50.00 refill coupon as
     * the card's 5.00 fee asks, and gets the card.
     */
    @Test
    public void joyPlusCardIsIssuedFromThePremiumBalance() {
        // Set on the server before logging in, so every screen shows 3.00 as the premium balance.
        premium("nadia.fares@wallet.test").balance = new java.math.BigDecimal("3.00");
        AvailableCardsActivity hub = cardsHub(logIn("nadia.fares@wallet.test", "Nadia@12345"));
        openType(hub, "9");
        Gate2payTermsConditionsActivity terms = follow(Gate2payTermsConditionsActivity.class);
        ((android.widget.CompoundButton) terms.findViewById(R.id.accept_continue)).setChecked(true);
        terms.findViewById(R.id.btn_next).performClick();
        JoyPlusCardGenerationActivity coupon = follow(JoyPlusCardGenerationActivity.class);
        assertEquals("$ 3.00", ((TextView) coupon.findViewById(R.id.majed_joy_plus_balance)).getText().toString());
        ((EditText) coupon.findViewById(R.id.pin_number)).setText("4000 4000 4000 4000 4002");
        coupon.findViewById(R.id.submit).performClick();
        SuccessGenerateJoyCardPlusActivity done = follow(SuccessGenerateJoyCardPlusActivity.class);
        assertTrue(((TextView) done.findViewById(R.id.tv_success_fund)).getText().toString().contains("50.00"));
        // 3.00 plus the 50.00 coupon gives 53.00.
        assertEquals("53.00", User.money(premium("nadia.fares@wallet.test").balance));

        done.findViewById(R.id.btn_done).performClick();
        follow(GenerateJoyCardActivity.class).findViewById(R.id.btn_generate_joy_card).performClick();
        MasterCardDashBoardActivity dashboard = follow(MasterCardDashBoardActivity.class);
        User nadia = servers.wallet().state().user("nadia.fares@wallet.test");
        // The newly issued type "9" card; its CVV is compared with what the dashboard shows.
        Cards.Card card = servers.wallet().state().cards().cardsOf(nadia.accountNo, "9").get(0);
        TextView cvc = dashboard.findViewById(R.id.tv_card_cvc);
        waitFor("the new card's details", () -> card.cvv.equals(cvc.getText().toString()));
        // The Joy+ card's 5.00 fee comes from the premium balance: 53.00 less 5.00 gives 48.00.
        assertEquals("48.00", User.money(premium("nadia.fares@wallet.test").balance));
    }

    /** Jobs 39 and 40: with 5.00 in her wallet, Sara is sent from the Majd MasterCard and the virtual card to fund it. */
    @Test
    public void cardsWithTooLittleInTheWalletLeadToFunding() {
        // Lowered on the server before logging in, so both card types see only 5.00 in the wallet.
        servers.wallet().state().user("sara.haddad@wallet.test").balance = new java.math.BigDecimal("5.00");
        AvailableCardsActivity hub = cardsHub(logIn("sara.haddad@wallet.test", "Sara@12345"));
        hub.findViewById(R.id.layout_majdcard).performClick();
        follow(MasterCardAboutActivity.class).findViewById(R.id.btn_continue).performClick();
        // With too little in the wallet, the about screen's Continue leads to the no-balance
        // screen instead of the purchase form.
        MasterCardNoBalanceActivity noBalance = follow(MasterCardNoBalanceActivity.class);
        assertEquals("5.00", ((TextView) noBalance.findViewById(R.id.txt_balance)).getText().toString());
        // The coupon button sends the user to the wallet's fund screen.
        noBalance.findViewById(R.id.btn_coupon).performClick();
        follow(FundActivity.class);

        // the virtual card asks 10.00 at least
        openType(hub, "1");
        follow(PrePaidCardInfoActivity.class).findViewById(R.id.btn_generate).performClick();
        // 5.00 is below the virtual card's 10.00 minimum, so its generate button also leads to a
        // no-balance screen.
        PrePaidCardNoBalanceActivity virtualNoBalance = follow(PrePaidCardNoBalanceActivity.class);
        assertEquals("5.00", ((TextView) virtualNoBalance.findViewById(R.id.txt_balance)).getText().toString());
        virtualNoBalance.findViewById(R.id.btn_coupon).performClick();
        follow(FundActivity.class);
    }

    /**
     * Job 43: Nadia accepts the Excellence card's terms and orders a Navy card to Amman: its 15.00 fee and 3.00 shipping
     * come from her premium balance (100.00), the rest (82.00) goes onto the card.
     */
    @Test
    public void excellenceCardIsOrderedFromThePremiumBalance() {
        // The helper logs in, accepts the terms and reaches the order screen.
        ExcellenceCardGenerationActivity order = nadiasExcellenceOrder();

        // the country, picked on the country picker the field opens
        order.findViewById(R.id.spinner_country).findViewById(R.id.input_edit_text).performClick();
        // Robolectric records the started activity instead of opening it, so the picker is built
        // here from the recorded intent.
        android.content.Intent asked = nextStarted();
        assertEquals(CountryPickerActivity.class.getName(), asked.getComponent().getClassName());
        CountryPickerActivity picker = Robolectric.buildActivity(CountryPickerActivity.class, asked).setup().get();
        RecyclerView countries = picker.findViewById(R.id.recycler_activity_country_picker);
        waitFor("the countries", () -> countries.getAdapter() != null && countries.getAdapter().getItemCount() > 0);
        // Rows are scrolled to one by one until the picker finishes, which it does once the JOR
        // row is tapped; if no row matches, item times out past the list's end.
        for (int i = 0; !picker.isFinishing(); i++) {
            View row = item(countries, i);
            // Each row carries its Country as the tag under R.string.tag_item, and JOR is compared
            // with its three-letter code.
            if ("JOR".equals(((Country) row.getTag(R.string.tag_item)).getCountryCode3()))
                row.performClick();
        }
        // The picker's result is handed back to the order screen by hand, since Robolectric does
        // not deliver it between the two activities.
        shadowOf(order).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppSpinner city = order.findViewById(R.id.spinner_city);
        TextView cityShown = city.findViewById(R.id.input_edit_text);
        // The cities load from the server after the country is set, so index 0 is selected again
        // on each try until the field shows Amman.
        waitFor("the cities", () -> {
            city.selectItemByIndex(0);
            return "Amman".equals(cityShown.getText().toString());
        });
        ((AppTextInput) order.findViewById(R.id.tv_shipping_address)).setText("8 Garden Street");
        RecyclerView themes = order.findViewById(R.id.cards_type_recycler_view);
        // The first theme in the list is Navy, which the server stores below.
        item(themes, 0).performClick();
        order.findViewById(R.id.btn_next).performClick();

        ConfirmCardGenerationActivity confirm = follow(ConfirmCardGenerationActivity.class);
        // Premium balance 100.00 less the 15.00 fee and 3.00 shipping leaves 82.00 for the card.
        assertEquals("82.00", ((TextView) confirm.findViewById(R.id.tv_card_balance)).getText().toString());
        confirm.findViewById(R.id.btn_confirm).performClick();
        follow(SuccessActivity.class);
        User nadia = servers.wallet().state().user("nadia.fares@wallet.test");
        Cards.Card card = servers.wallet().state().cards().cardsOf(nadia.accountNo, "8").get(0);
        assertEquals("ordered", card.status);
        assertEquals("Navy", card.theme);
        assertEquals("82.00", User.money(card.balance));
        // The whole 100.00 is spent: 18.00 in charges and 82.00 on the card.
        assertEquals("0.00", User.money(premium("nadia.fares@wallet.test").balance));
    }

    /** Job 43: Yousef's Excellence card has arrived: he activates it with its number and CVV and is shown its PIN. */
    @Test
    public void excellenceCardIsActivatedAndShowsItsPin() {
        MasterActivity master = logIn("yousef.amin@wallet.test", "Yousef@12345");
        AvailableCardsActivity hub = cardsHub(master);
        openType(hub, "8");
        CardsListActivity cards = follow(CardsListActivity.class);
        // The card is ordered but not active yet, so the screen shows it on its way and asks for
        // its number and CVV.
        assertEquals(View.VISIBLE, cards.findViewById(R.id.ll_card_on_the_way).getVisibility());
        ((AppMaskInput) cards.findViewById(R.id.pin_number)).getInputEditText().setText("5412750000005555");
        ((AppTextInput) cards.findViewById(R.id.et_card_cvv)).setText("567");
        cards.findViewById(R.id.btn_active).performClick();
        TextView first = cards.findViewById(R.id.tv_pin_code_1);
        // The PIN shows one digit per box once the server has activated the card; its first digit
        // is 5.
        waitFor("the PIN", () -> "5".equals(first.getText().toString()));
        assertEquals(View.VISIBLE, cards.findViewById(R.id.ll_card_activated).getVisibility());
        assertEquals("active", card("5412750000005555").status);

        // the active card's settings show its PIN again for its CVV
        openType(cardsHub(master), "8");
        CardsListActivity active = follow(CardsListActivity.class);
        assertEquals(View.VISIBLE, active.findViewById(R.id.ll_card_details).getVisibility());
        active.findViewById(R.id.btn_card_setting).performClick();
        CardSettingsActivity settings = follow(CardSettingsActivity.class);
        settings.findViewById(R.id.layout_forget_pin_code).performClick();
        Dialog pin = ShadowDialog.getLatestDialog();
        ((EditText) pin.findViewById(R.id.et_card_cvv)).setText("567");
        pin.findViewById(R.id.btn_ok).performClick();
        TextView last = pin.findViewById(R.id.tv_pin_code_4);
        // The fourth box gets the PIN's last digit, 5.
        waitFor("the PIN again", () -> "5".equals(last.getText().toString()));
    }

    /** Errors: a card bought above the wallet's balance is refused by the server, and nothing moves. */
    @Test
    public void cardsAboveTheWalletsBalanceAreRefused() {
        AvailableCardsActivity hub = cardsHub(logIn("sara.haddad@wallet.test", "Sara@12345"));
        openType(hub, "1");
        follow(PrePaidCardInfoActivity.class).findViewById(R.id.btn_generate).performClick();
        PrePaidCardGenerateActivity generate = follow(PrePaidCardGenerateActivity.class);
        ((EditText) generate.findViewById(R.id.et_amount)).setText("300");
        generate.findViewById(R.id.btn_generate).performClick();
        // 300 plus the fee is above Sara's 250.75, and the server's refusal is shown as is.
        assertEquals("Your wallet balance is not enough for this.", dialogMessage());
        User sara = servers.wallet().state().user("sara.haddad@wallet.test");
        // Refused means no money moved: the wallet still holds 250.75.
        assertEquals("250.75", User.money(sara.balance));
        assertTrue(servers.wallet().state().cards().cardsOf(sara.accountNo, null).isEmpty());
    }

    /**
     * Errors: the Majd MasterCard loaded above the wallet's balance (500 of 300.00), or locked on the server since its
     * screen opened, is refused there; a used refill coupon is refused; a coupon left empty sends nothing.
     */
    @Test
    public void lockedCardsUsedCouponsAndEmptyFieldsAreRefused() {
        AvailableCardsActivity hub = cardsHub(logIn("yousef.amin@wallet.test", "Yousef@12345"));
        hub.findViewById(R.id.layout_majdcard).performClick();
        MasterCardDashboardActivity dashboard = follow(MasterCardDashboardActivity.class);
        TextView balance = dashboard.findViewById(R.id.txt_balance);
        waitFor("the card's balance", () -> "120.00".equals(balance.getText().toString()));
        dashboard.findViewById(R.id.btn_mastercard_add_fund).performClick();
        MasterCardAddFundActivity load = follow(MasterCardAddFundActivity.class);
        ((EditText) load.findViewById(R.id.et_amount)).setText("500");
        load.findViewById(R.id.btn_add).performClick();
        // 500 is above the 300.00 in this wallet, so the server refuses the load.
        assertEquals("Your wallet balance is not enough for this.", dialogMessage());
        // The card is locked on the server only, after its screen opened, so the app still lets
        // the load be sent and the server refuses it.
        card("5412750000006666").status = "locked";
        ((EditText) load.findViewById(R.id.et_amount)).setText("50");
        load.findViewById(R.id.btn_add).performClick();
        assertEquals("Your card is locked; this cannot be done now.", dialogMessage());
        // Neither refusal moved money: the card keeps 120.00 and the wallet 300.00.
        assertEquals("120.00", User.money(card("5412750000006666").balance));
        assertEquals("300.00", User.money(servers.wallet().state().user("yousef.amin@wallet.test").balance));

        // The hub's fund button opens the premium-balance refill screen.
        hub.findViewById(R.id.btn_fund).performClick();
        AddPremiumBalanceActivity fund = follow(AddPremiumBalanceActivity.class);
        // With no coupon typed the submit button is disabled, so an empty coupon is never sent.
        assertTrue(!fund.findViewById(R.id.submit).isEnabled());
        ((AppMaskInput) fund.findViewById(R.id.input_coupon_number)).getInputEditText().setText("40004000400040004003");
        fund.findViewById(R.id.submit).performClick();
        assertEquals("This coupon has already been used.", dialogMessage());
        // The used coupon added nothing: the premium balance stays at 60.00.
        assertEquals("60.00", User.money(premium("yousef.amin@wallet.test").balance));
    }

    /** Errors: the physical card's order form left without its city is not sent. */
    @Test
    public void physicalCardOrderWithoutACityIsNotSent() {
        AvailableCardsActivity hub = cardsHub(logIn("sara.haddad@wallet.test", "Sara@12345"));
        openType(hub, "5");
        follow(PhysicalCardInfoActivity.class).findViewById(R.id.btn_depositnow).performClick();
        PhysicalCardGenerateStep1Activity step1 = follow(PhysicalCardGenerateStep1Activity.class);
        ((RadioButton) step1.findViewById(R.id.rb_pink)).setChecked(true);
        ((EditText) step1.findViewById(R.id.et_amount)).setText("40");
        // No city was picked, so step 1 stops with a toast and sends nothing.
        step1.findViewById(R.id.btn_next).performClick();
        assertEquals(step1.getString(R.string.please_fill_the_empty_fields), ShadowToast.getTextOfLatestToast());
        // The account holds no card of any kind afterwards, so nothing was ordered.
        assertTrue(servers.wallet().state().cards().cardsOf(servers.wallet().state().user("sara.haddad@wallet.test").accountNo, null).isEmpty());
    }

    /** Job 43: Yousef's Excellence card has a PIN that starts with 0: once activated, all four digits show. */
    @Test
    public void excellenceCardPinStartingWithZeroShowsAllFourDigits() {
        // A PIN whose first digit is 0; the test checks that digit still takes the first box
        // instead of the digits shifting.
        card("5412750000005555").pin = "0742";
        openType(cardsHub(logIn("yousef.amin@wallet.test", "Yousef@12345")), "8");
        CardsListActivity cards = follow(CardsListActivity.class);
        ((AppMaskInput) cards.findViewById(R.id.pin_number)).getInputEditText().setText("5412750000005555");
        ((AppTextInput) cards.findViewById(R.id.et_card_cvv)).setText("567");
        cards.findViewById(R.id.btn_active).performClick();
        TextView last = cards.findViewById(R.id.tv_pin_code_4);
        // The wait ends on the last box, 2; the first three boxes must then read 0, 7 and 4.
        waitFor("the PIN", () -> "2".equals(last.getText().toString()));
        assertEquals("0", ((TextView) cards.findViewById(R.id.tv_pin_code_1)).getText().toString());
        assertEquals("7", ((TextView) cards.findViewById(R.id.tv_pin_code_2)).getText().toString());
        assertEquals("4", ((TextView) cards.findViewById(R.id.tv_pin_code_3)).getText().toString());
    }

    /** Job 43: asking the active Excellence card's PIN with a mistyped CVV is refused; the CVV is typed again and the PIN shows. */
    @Test
    public void excellenceCardPinAskedWithAMistypedCvvIsAskedAgain() {
        // Marked active on the server first, so the cards list shows the settings button without
        // going through activation.
        card("5412750000005555").status = "active";
        openType(cardsHub(logIn("yousef.amin@wallet.test", "Yousef@12345")), "8");
        follow(CardsListActivity.class).findViewById(R.id.btn_card_setting).performClick();
        CardSettingsActivity settings = follow(CardSettingsActivity.class);
        settings.findViewById(R.id.layout_forget_pin_code).performClick();
        Dialog pin = ShadowDialog.getLatestDialog();
        EditText cvv = pin.findViewById(R.id.et_card_cvv);
        // 576 is the right CVV, 567, with its last two digits swapped.
        cvv.setText("576");
        pin.findViewById(R.id.btn_ok).performClick();
        assertEquals("The CVV does not match this card.", dialogMessage());
        // The CVV field stays visible after the refusal, so the right code can be typed in the
        // same dialog.
        assertEquals(View.VISIBLE, cvv.getVisibility());
        cvv.setText("567");
        pin.findViewById(R.id.btn_ok).performClick();
        TextView last = pin.findViewById(R.id.tv_pin_code_4);
        waitFor("the PIN", () -> "5".equals(last.getText().toString()));
    }

    /** Nadia opens the Excellence card from the cards hub, accepts its terms and reaches its order screen. */
    private static ExcellenceCardGenerationActivity nadiasExcellenceOrder() {
        AvailableCardsActivity hub = cardsHub(logIn("nadia.fares@wallet.test", "Nadia@12345"));
        // Type "8" is the Excellence card; for this user it opens the info screen.
        openType(hub, "8");
        follow(ExcellenceCardInfoActivity.class).findViewById(R.id.btn_generate_joy_card).performClick();
        Gate2payTermsConditionsActivity terms = follow(Gate2payTermsConditionsActivity.class);
        ((android.widget.CompoundButton) terms.findViewById(R.id.accept_continue)).setChecked(true);
        terms.findViewById(R.id.btn_next).performClick();
        // After the terms, the card-generation screen's button leads on to the order form.
        follow(GenerateJoyCardActivity.class).findViewById(R.id.btn_generate_joy_card).performClick();
        return follow(ExcellenceCardGenerationActivity.class);
    }

    /** Picks the shipping country on the Excellence order screen, on the country picker its field opens. */
    private static void pickShippingCountry(ExcellenceCardGenerationActivity order, String code3) {
        order.findViewById(R.id.spinner_country).findViewById(R.id.input_edit_text).performClick();
        // The picker's intent is taken from the started activities and the picker is built from
        // it, as in the order test.
        android.content.Intent asked = nextStarted();
        CountryPickerActivity picker = Robolectric.buildActivity(CountryPickerActivity.class, asked).setup().get();
        pickCountry(picker, code3);
        // Hands the picker's result back to the order screen, since Robolectric does not deliver
        // it.
        shadowOf(order).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Job 43: Nadia picks Amman, then changes the country to Saudi Arabia: the order asks for a Saudi city before going on. */
    @Test
    public void excellenceCardOrderAsksForTheCityAgainWhenTheCountryChanges() {
        ExcellenceCardGenerationActivity order = nadiasExcellenceOrder();
        AppSpinner city = order.findViewById(R.id.spinner_city);
        TextView cityShown = city.findViewById(R.id.input_edit_text);
        pickShippingCountry(order, "JOR");
        // Index 0 is selected on each try until the Jordan cities have loaded and Amman shows.
        waitFor("the cities", () -> {
            city.selectItemByIndex(0);
            return "Amman".equals(cityShown.getText().toString());
        });
        pickShippingCountry(order, "SAU");
        // Changing the country to SAU clears the city, so the field shows nothing until a Saudi
        // city is picked.
        waitFor("Saudi Arabia's cities", () -> cityShown.length() == 0);
        ((AppTextInput) order.findViewById(R.id.tv_shipping_address)).setText("8 Garden Street");
        item(order.findViewById(R.id.cards_type_recycler_view), 0).performClick();
        order.findViewById(R.id.btn_next).performClick();
        // Runs anything the Next tap posted to the main looper, so a confirmation screen it opened
        // would be among the started activities drained below.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Every activity started since the last one taken is checked, and none may be the
        // confirmation screen.
        for (android.content.Intent next = nextStarted(); next != null; next = nextStarted())
            assertTrue(!ConfirmCardGenerationActivity.class.getName().equals(next.getComponent().getClassName()));
        // The city field shows the required-field error in its input layout.
        assertEquals(order.getString(R.string.error_field_required), String.valueOf(
                ((com.google.android.material.textfield.TextInputLayout) city.findViewById(R.id.input_layout)).getError()));
    }

    /** Job 39: Sara's Majd MasterCard activities, narrowed to her card picked from the list of her cards. */
    @Test
    public void majdCardActivitiesAreNarrowedToAPickedCard() {
        AvailableCardsActivity hub = cardsHub(logIn("sara.haddad@wallet.test", "Sara@12345"));
        hub.findViewById(R.id.layout_majdcard).performClick();
        follow(MasterCardAboutActivity.class).findViewById(R.id.btn_continue).performClick();
        MasterCardGenerateActivity generate = follow(MasterCardGenerateActivity.class);
        ((EditText) generate.findViewById(R.id.et_amount)).setText("100");
        generate.findViewById(R.id.btn_generate).performClick();
        follow(MasterCardDashboardActivity.class).findViewById(R.id.btn_seeall).performClick();
        MasterCardActivitiesActivity activities = follow(MasterCardActivitiesActivity.class);
        UltimateRecyclerView moves = activities.findViewById(R.id.recycler_fragment_credit);
        // Two activity rows: today's header and the purchase.
        waitFor("the card's activities", () -> moves.getAdapter() != null && moves.getAdapter().getItemCount() == 2);

        // The list's adapter before a card is picked is kept, so the wait below can tell when a
        // new adapter has replaced it.
        Object allCards = moves.getAdapter();
        activities.findViewById(R.id.tv_mastercard_cards).performClick();
        // The card picker is a material-dialogs list; this extension function gives its
        // RecyclerView.
        RecyclerView cards = com.afollestad.materialdialogs.list.DialogListExtKt.getRecyclerView(
                (com.afollestad.materialdialogs.MaterialDialog) ShadowDialog.getLatestDialog());
        // "All cards", then her card
        assertEquals(2, cards.getAdapter().getItemCount());
        // Row 1 is her only card; row 0 is "All cards".
        item(cards, 1).performClick();
        String last4 = majdCard(servers.wallet().state().user("sara.haddad@wallet.test").accountNo).serial.substring(12);
        // The picked card shows as "**-", its last four digits, then its status in brackets: a
        // serial ending 3333 would read "**-3333(active)".
        assertEquals("**-" + last4 + "(active)", ((TextView) activities.findViewById(R.id.tv_mastercard_cards)).getText().toString());
        // Picking a card loads a new adapter for that card's activities, which again holds its
        // header and its purchase.
        waitFor("her card's activities", () -> moves.getAdapter() != allCards && moves.getAdapter().getItemCount() == 2);
    }

    /**
     * Errors (job 41): on the physical card's order form, "." typed as the amount's first key is flagged, and an
     * amount below the card's 20.00 minimum is flagged and does not open step 2.
     */
    @Test
    public void physicalCardAmountOutsideItsLimitsIsNotOrdered() {
        AvailableCardsActivity hub = cardsHub(logIn("sara.haddad@wallet.test", "Sara@12345"));
        openType(hub, "5");
        follow(PhysicalCardInfoActivity.class).findViewById(R.id.btn_depositnow).performClick();
        PhysicalCardGenerateStep1Activity step1 = follow(PhysicalCardGenerateStep1Activity.class);
        ((RadioButton) step1.findViewById(R.id.rb_green)).setChecked(true);
        EditText amount = step1.findViewById(R.id.et_amount);
        // A lone "." as the first key shows the amount error at once, before anything is sent.
        amount.setText(".");
        assertEquals(View.VISIBLE, step1.findViewById(R.id.txt_errorAmount).getVisibility());
        // 5 is below the card's 20.00 minimum, so the error stays shown.
        amount.setText("5");
        assertEquals(View.VISIBLE, step1.findViewById(R.id.txt_errorAmount).getVisibility());
        Spinner city = step1.findViewById(R.id.spinner_city);
        // A valid city is picked, so the only thing wrong with the form is the amount.
        waitFor("the cities", () -> city.getAdapter() != null && city.getAdapter().getCount() == 4);
        city.setSelection(1);
        // Runs the spinner's selection callback, as in the ordering test, so the form sees the
        // city.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        step1.findViewById(R.id.btn_next).performClick();
        assertEquals(step1.getString(R.string.please_fill_the_empty_fields), ShadowToast.getTextOfLatestToast());
        // Drains every activity started since the last one taken; step 2 must not be among them.
        for (android.content.Intent next = nextStarted(); next != null; next = nextStarted())
            assertTrue(!PhysicalCardGenerateStep2Activity.class.getName().equals(next.getComponent().getClassName()));
    }
}
