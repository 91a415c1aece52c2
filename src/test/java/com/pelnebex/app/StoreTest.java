/*
 * Drives the voucher store from the dashboard's featured row or the store's category lists,
 * through a brand's details, the payment summary and the success screen, and on into the user's
 * orders. The helpers chain so that each returns the next screen: openStore gives the store, brand
 * gives the details and buy gives the summary. Every assertion on money or stock reads the server
 * states directly: servers.wallet() for balances and transactions, servers.goCardi() for brands,
 * codes and orders. Refusals are read from the app's error dialog through shownError(), which
 * dismisses it so the next refusal can be waited for. The store state is reset before each test,
 * so the counts of orders and codes asserted below start from the same data every time.
 */
package com.pelnebex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.testing.AppTest;
import com.pelnebex.app.ui.activities.master.MasterActivity;
import com.pelnebex.app.ui.activities.pelnebex_store.PELNEBEXStoreActivity;
import com.pelnebex.app.ui.activities.pelnebex_store.ResellerDetailsActivity;
import com.pelnebex.app.ui.activities.pelnebex_store.ResellerOrderDetailsActivity;
import com.pelnebex.app.ui.activities.pelnebex_store.ResellerOrdersActivity;
import com.pelnebex.app.ui.activities.pelnebex_store.ResellerPaymentSuccessfulActivity;
import com.pelnebex.app.ui.activities.pelnebex_store.ResellerPaymentSummaryActivity;
import com.pelnebex.app.ui.activities.pelnebex_store.StoreDescriptionAndTermsActivity;
import com.pelnebex.app.ui.activities.topup.FundActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.List;

import stubserver.gocardi.GoCardiState;
import stubserver.wallet.User;

/**
 * Job 38: buying a voucher in the GoCardi store, paid from the wallet, and the order among the user's orders; a price
 * above the balance and an item out of stock are refused.
 */
public class StoreTest extends AppTest {

    @Before
    public void freshStore() {
        // Purchases remove codes and add orders in the store state. Resetting it keeps one test's
        // purchase from changing the counts another test asserts.
        servers.goCardi().state().reset();
    }

    /** Opens the store from the dashboard's Store tile (service 4). */
    private static PELNEBEXStoreActivity openStore(MasterActivity master) {
        tapTile(master, "Store");
        return follow(PELNEBEXStoreActivity.class);
    }

    /** In the store, taps the brand's picture in its category's row. */
    private static ResellerDetailsActivity brand(PELNEBEXStoreActivity store, String category, String brand) {
        // Each row of this list is a category, holding its own nested list of brands.
        RecyclerView categories = store.findViewById(R.id.recycler_view_categories);
        // The list fills only after the store's answer arrives, so a search made before this wait
        // would find no rows.
        waitFor("the categories", () -> categories.getChildCount() > 0);
        View row = null;
        // Only rows the RecyclerView has laid out are searched. The last row whose title matches
        // is kept, and row stays null if the category is not shown.
        for (int i = 0; i < categories.getChildCount(); i++)
            if (((TextView) categories.getChildAt(i).findViewById(R.id.itemTitle)).getText().toString().equals(category))
                row = categories.getChildAt(i);
        RecyclerView brands = row.findViewById(R.id.recycler_view_list);
        GoCardiState state = servers.goCardi().state();
        // brands(null) returns every brand, and the filter keeps those whose category has the
        // wanted English name. This rebuilds the order the row is expected to list them in, so a
        // brand's index here is taken as its child index in the row. For example, if the category
        // holds two brands and the wanted one is second, at ends at 1 and the row's second child
        // is clicked. A brand missing from the category makes the loop run past the end and throw
        // IndexOutOfBoundsException.
        List<GoCardiState.Brand> inCategory = state.brands(null);
        inCategory.removeIf(b -> !state.category(b.categoryId).nameEn.equals(category));
        int at = 0;
        while (!inCategory.get(at).nameEn.equals(brand)) at++;
        brands.getChildAt(at).findViewById(R.id.img_brand).performClick();

        ResellerDetailsActivity details = follow(ResellerDetailsActivity.class);
        // The details arrive after the screen opens. Waiting for the brand's own title means the
        // fields read later belong to this brand.
        waitFor("the brand's details", () -> ((TextView) details.findViewById(R.id.txt_brand_title)).getText().toString().equals(brand));
        return details;
    }

    /** On the brand's screen, picks its first country and one card of each denomination row named, and buys them. */
    private static ResellerPaymentSummaryActivity buy(ResellerDetailsActivity details, int... rows) {
        RecyclerView countries = details.findViewById(R.id.grid_view_card_regions);
        waitFor("the countries", () -> countries.getChildCount() > 0);
        // The first country is chosen. The denominations wait that follows allows for them to
        // appear only after that choice.
        countries.getChildAt(0).findViewById(R.id.img_card_region).performClick();
        RecyclerView values = details.findViewById(R.id.recycler_store_product_quantities);
        waitFor("the denominations", () -> values.getChildCount() > 0);
        // Each index in rows adds one card of that row's denomination, so naming the same index
        // twice adds two cards.
        for (int r : rows)
            increment(values.getChildAt(r).findViewById(R.id.np_quantity));
        details.findViewById(R.id.btn_reseller_details_buy_now).performClick();
        return follow(ResellerPaymentSummaryActivity.class);
    }

    /**
     * The picker's third child is clicked as its increase control, raising that row's quantity by
     * one.
     */
    private static void increment(View picker) {
        ((com.pelnebex.app.ui.widgets.numberPicker.CustomNumberPicker) picker).getChildAt(2).performClick();
    }

    @Test
    public void buyAVoucherPaidFromTheWalletAndSeeTheOrder() {
        MasterActivity master = logIn("sara.haddad@wallet.test", "Sara@12345");
        // The dashboard's row of featured brands, with their pictures: MarketHub opens its brand screen too.
        RecyclerView row = master.findViewById(R.id.recyclerview1);
        // The main looper is advanced on every poll because picture loading is timed. Three
        // children, with the middle one's progress bar GONE, mean the middle brand's picture has
        // arrived, and the next line checks that it has a drawable.
        waitFor("the featured brands' pictures", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // Picasso delivers its pictures in timed batches
            return row.getChildCount() == 3 && row.getChildAt(1).findViewById(R.id.pb).getVisibility() == View.GONE;
        });
        assertTrue(((ImageView) row.getChildAt(1).findViewById(R.id.img_brand)).getDrawable() != null);
        // Tapping the middle featured brand opens that brand's details straight from the
        // dashboard, without going through the store.
        row.getChildAt(1).performClick();
        ResellerDetailsActivity fromRow = follow(ResellerDetailsActivity.class);
        waitFor("MarketHub's details", () -> ((TextView) fromRow.findViewById(R.id.txt_brand_title)).getText().toString().equals("MarketHub"));

        PELNEBEXStoreActivity store = openStore(master);
        ResellerDetailsActivity details = brand(store, "Gaming", "PlayZone");
        // The share item opens the brand's description and terms. The text shown is compared with
        // brand 11's English terms in the store state, the same brand whose details are open.
        shadowOf(details).clickMenuItem(R.id.action_activity_reseller_details_share);
        StoreDescriptionAndTermsActivity terms = follow(StoreDescriptionAndTermsActivity.class);
        assertEquals(servers.goCardi().state().brand(11).termsEn, ((TextView) terms.findViewById(R.id.txt_terms_use)).getText().toString());
        // Row 0 is the brand's first denomination. One card of it gives the 10.0 total asserted
        // below.
        ResellerPaymentSummaryActivity summary = buy(details, 0);
        // The summary's progress bar going GONE marks the store's answer about the order. Only
        // after that are the total and the buy button read.
        waitFor("the store's check of the order", () -> summary.findViewById(R.id.pb_activity_reseller_details).getVisibility() == View.GONE);
        assertEquals("$10.0", ((TextView) summary.findViewById(R.id.txt_total_amount)).getText().toString());
        summary.findViewById(R.id.btn_buy_now).performClick();

        ResellerPaymentSuccessfulActivity done = follow(ResellerPaymentSuccessfulActivity.class);
        User sara = servers.wallet().state().user("sara.haddad@wallet.test");
        // The balance was 250.75 and one 10.00 card was bought, leaving 240.75. setScale(2) is
        // needed because BigDecimal.equals also compares scale, so 240.750 would not equal 240.75.
        assertEquals(new BigDecimal("240.75"), sara.balance.setScale(2));
        // The charge is taken to be the newest transaction on the account. Its id must appear
        // after # on the success screen.
        User.Transaction charge = sara.transactions.get(sara.transactions.size() - 1);
        assertTrue(((TextView) done.findViewById(R.id.txt_trans_id)).getText().toString().contains("#" + charge.id));
        String info = ((TextView) done.findViewById(R.id.txt_trans_info)).getText().toString();
        assertTrue(info, info.contains("sara.haddad@wallet.test") && info.contains("PlayZone"));
        GoCardiState.Order order = servers.goCardi().state().orders(sara.accountNo).get(0);
        // The order's first line holds the single code handed out. With two codes left afterwards,
        // denomination 1101 held three after the reset.
        assertEquals(List.of("PZ10-7QK2-M4XD"), order.lines.get(0).codes);
        assertEquals(2, servers.goCardi().state().denomination(1101).codes.size());

        // The payment made the store's "My orders" item show.
        assertTrue(((Toolbar) store.findViewById(R.id.main_toolbar)).getMenu().findItem(R.id.action_activity_pelnebex_store_my_orders).isVisible());
        // The store screen opened earlier is still alive, so its menu can be clicked again after
        // the payment.
        shadowOf(store).clickMenuItem(R.id.action_activity_pelnebex_store_my_orders);
        ResellerOrdersActivity orders = follow(ResellerOrdersActivity.class);
        RecyclerView list = orders.findViewById(R.id.recycler_reseller_orders_pelnebex_store);
        // Exactly one order is expected because the store state was reset and this test bought
        // once.
        waitFor("the orders", () -> list.getChildCount() == 1);
        assertEquals(String.valueOf(order.id), ((TextView) list.getChildAt(0).findViewById(R.id.txt_order_id)).getText().toString());
        list.getChildAt(0).performClick();
        ResellerOrderDetailsActivity shown = follow(ResellerOrderDetailsActivity.class);
        assertEquals("PlayZone", ((TextView) shown.findViewById(R.id.txt_brand_title)).getText().toString());
        // The order details format the total with two decimals, $10.00, while the summary showed
        // $10.0.
        assertEquals("$10.00", ((TextView) shown.findViewById(R.id.txt_total_amount)).getText().toString());
        assertEquals("PZ10-7QK2-M4XD", ((TextView) shown.findViewById(R.id.txt_code_value)).getText().toString());
    }

    /** The message of the error dialog the app shows (over the dashboard's own dialogs), which the user then dismisses. */
    private static String shownError() {
        // The message view is required as well as a showing dialog, because the latest dialog can
        // be one of the dashboard's own dialogs, which lack it.
        waitFor("an error dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_clickable_messages_message) != null);
        String message = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_clickable_messages_message)).getText().toString();
        // Dismissing the dialog keeps the next call's wait from finding this same dialog still
        // showing and returning the old message.
        ShadowDialog.getLatestDialog().dismiss();
        return message;
    }

    /** The class of the activity the app started last. */
    private static String lastStarted() {
        String last = null;
        // Drains every started intent, so later reads see only newer ones, and returns the class
        // of the last one, or null when none was started.
        for (Intent next = nextStarted(); next != null; next = nextStarted())
            last = next.getComponent().getClassName();
        return last;
    }

    @Test
    public void aPriceAboveTheBalanceOrAnItemOutOfStockIsRefused() {
        PELNEBEXStoreActivity store = openStore(logIn("sara.haddad@wallet.test", "Sara@12345"));
        User sara = servers.wallet().state().user("sara.haddad@wallet.test");
        GoCardiState state = servers.goCardi().state();

        // 300.00 is above Sara's 250.75: the summary asks her to fund the wallet first and sends no payment.
        ResellerPaymentSummaryActivity summary = buy(brand(store, "Shopping", "MarketHub"), 1);
        // The summary shows its no-funds notice for a card that costs more than the balance.
        assertEquals(View.VISIBLE, summary.findViewById(R.id.txt_no_fund).getVisibility());
        summary.findViewById(R.id.btn_buy_now).performClick();
        // With too little money the buy button starts FundActivity instead of a payment.
        assertEquals(FundActivity.class.getName(), lastStarted());

        // Her balance fell elsewhere after the store showed it: the store's charge is refused by the wallet.
        summary = buy(brand(store, "Gaming", "PlayZone"), 0);
        // summary is assigned again further down, so the lambda needs this separate final copy.
        ResellerPaymentSummaryActivity checked = summary;
        waitFor("the store's check of the order", () -> checked.findViewById(R.id.pb_activity_reseller_details).getVisibility() == View.GONE);
        // The balance is lowered in the wallet state after the summary's check, so only the
        // wallet's own check at payment time can refuse: 5.00 does not cover 10.00.
        sara.balance = new BigDecimal("5.00");
        summary.findViewById(R.id.btn_buy_now).performClick();
        assertEquals("Your wallet balance of 5.00 USD does not cover the price of 10.00.", shownError());
        // The refused charge took nothing, so the balance stays at exactly 5.00.
        assertEquals(new BigDecimal("5.00"), sara.balance);

        // Another buyer took the last codes between the check and the payment.
        sara.balance = new BigDecimal("250.75");
        // The balance is restored so that only stock can refuse. Clearing denomination 1101's
        // codes leaves 0 of the 10 USD card.
        state.denomination(1101).codes.clear();
        summary.findViewById(R.id.btn_buy_now).performClick();
        assertEquals("PlayZone 10 USD is out of stock: 0 left.", shownError());
        // Neither the balance nor the orders changed, so the out-of-stock refusal came before any
        // charge was recorded.
        assertEquals(new BigDecimal("250.75"), sara.balance);
        assertTrue(state.orders(sara.accountNo).isEmpty());
    }

    /** The store's Refresh item shows, and tapping it loads the categories again: one renamed meanwhile shows so. */
    @Test
    public void theStoresRefreshItemReloadsTheCategories() {
        PELNEBEXStoreActivity store = openStore(logIn("sara.haddad@wallet.test", "Sara@12345"));
        RecyclerView categories = store.findViewById(R.id.recycler_view_categories);
        waitFor("the categories", () -> categories.getChildCount() > 0);
        // The Refresh item must be visible in the toolbar menu before it is clicked.
        assertTrue(((Toolbar) store.findViewById(R.id.main_toolbar)).getMenu().findItem(R.id.action_activity_pelnebex_store_refresh).isVisible());
        GoCardiState state = servers.goCardi().state();
        // The rename happens only in the store state. The screen keeps the old title until it
        // fetches the categories again.
        for (GoCardiState.Category c : state.categories())
            if (c.nameEn.equals("Gaming"))
                c.nameEn = "Games";
        shadowOf(store).clickMenuItem(R.id.action_activity_pelnebex_store_refresh);
        // Passes as soon as any laid-out row shows the new name, which proves the click fetched
        // the list again.
        waitFor("the renamed category", () -> {
            for (int i = 0; i < categories.getChildCount(); i++)
                if (((TextView) categories.getChildAt(i).findViewById(R.id.itemTitle)).getText().toString().equals("Games"))
                    return true;
            return false;
        });
    }
}
