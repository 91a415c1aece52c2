/*
 * Exercises the dashboard's secondary pages under Robolectric against the local test servers: side
 * menu help and social links, live chat, the notification bell and pushes, the wallet and coins
 * statements, nearby vendors, and the design catalogue. Most tests log in, click real views and
 * follow each new activity, then compare the screen with the server's User records. Some tests
 * change those records first to force a refusal. Shared helpers find views recursively, scroll a
 * list until a row exists, and capture the bell badge by intercepting drawText. Others feed pushes
 * and GPS fixes into the app's own messaging service and LocationManager.
 */
package com.pelnebex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.freshchat.consumer.sdk.Freshchat;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.RemoteMessage;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.pelnebex.app.newArch.features.coins.statement.view.CoinsStatementListActivity;
import com.pelnebex.app.newArch.features.coins.terms.view.CoinsTermsAndConditionActivity;
import com.pelnebex.app.newArch.features.sidemenu.view.SideMenuActivity;
import com.pelnebex.app.service.MyFirebaseMessagingService;
import com.pelnebex.app.systemDesign.activities.DesignAppBarActivity;
import com.pelnebex.app.systemDesign.activities.DesignButtonsActivity;
import com.pelnebex.app.systemDesign.activities.DesignColorsPaletteActivity;
import com.pelnebex.app.systemDesign.activities.DesignInputsActivity;
import com.pelnebex.app.systemDesign.activities.DesignLabelsActivity;
import com.pelnebex.app.systemDesign.activities.DesignSystemLauncherActivity;
import com.pelnebex.app.systemDesign.activities.DesignUtilsActivity;
import com.pelnebex.app.testing.AppTest;
import com.pelnebex.app.ui.activities.loginRegister.BrainActivity;
import com.pelnebex.app.ui.activities.loginRegister.LauncherActivity;
import com.pelnebex.app.ui.activities.loginRegister.LoginActivity;
import com.pelnebex.app.ui.activities.loginRegister.SplashActivity;
import com.pelnebex.app.ui.activities.master.LocateVendorsActivity;
import com.pelnebex.app.ui.activities.master.MasterActivity;
import com.pelnebex.app.ui.activities.mondia.FundListActivity;
import com.pelnebex.app.ui.activities.master.WebViewActivity;
import com.pelnebex.app.ui.activities.profile.AccountStatementActivity;
import com.pelnebex.app.ui.activities.profile.NotificationDetailsActivity;
import com.pelnebex.app.ui.activities.profile.NotificationListActivity;
import com.pelnebex.app.ui.activities.promoCode.PromoCodeActivity;
import com.pelnebex.app.ui.fragments.NavigationDrawerFragment.NavigationItem2;
import com.pelnebex.app.utility.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.wallet.User;

/** Jobs 12, 13, 20 to 23 and 54: side menu pages (12), live chat (13), notifications (20), statements (21, 22), nearby vendors (23), design catalogue (54). */
public class DashboardPagesTest extends AppTest {

    /**
     * Logs in the account most tests use and returns the dashboard.
     */
    private static MasterActivity logInSara() {
        return logIn("sara.haddad@wallet.test", "Sara@12345");
    }

    /**
     * The dashboard's menu button opens the side menu as its own activity.
     */
    private static SideMenuActivity openSideMenu(MasterActivity master) {
        master.findViewById(R.id.btn_menu).performClick();
        return follow(SideMenuActivity.class);
    }

    /** Taps the side menu's row with this label. */
    private static void tapMenuRow(SideMenuActivity menu, String label) {
        RecyclerView rows = menu.findViewById(R.id.recyclerview_side_menu);
        // Walks every adapter position, not only the drawn rows, so labels further down the menu
        // are found too.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            // Scrolling only requests a layout. Idling the main looper runs it, so the holder for
            // position i exists before it is looked up.
            shadowOf(Looper.getMainLooper()).idle();
            TextView row = rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_side_menu_label);
            if (label.equals(row.getText().toString())) {
                row.performClick();
                return;
            }
        }
        // Reached only when no row's label equals the text exactly.
        throw new AssertionError("no menu row " + label);
    }

    private static String get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // getInputStream throws for error statuses, so codes of 400 and above are read from the
        // error stream instead. The body therefore comes back in both cases.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            // The result is the status code, a space and the UTF-8 body, so callers check for "200
            // " with startsWith.
            return c.getResponseCode() + " " + new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Job 12: the side menu's help entries open the pages the stand-in serves; the social entries leave the app. */
    @Test
    public void sideMenuOpensTheHelpPages() throws Exception {
        SideMenuActivity menu = openSideMenu(logInSara());
        // LinkedHashMap keeps insertion order, so the rows are tapped in a fixed order. Each
        // label's string resource is paired with the NavigationItem2 that must open.
        Map<Integer, NavigationItem2> help = new LinkedHashMap<>();
        help.put(R.string.navigation_drawer_item_customer_service, NavigationItem2.CUSTOMER_SERVICE);
        help.put(R.string.navigation_drawer_item_faqs, NavigationItem2.FAQs);
        help.put(R.string.side_menu_help_security, NavigationItem2.SECURITY_CENTER);
        help.put(R.string.navigation_drawer_item_terms_and_conditions, NavigationItem2.TERMS_AND_CONDITIONS);
        for (Map.Entry<Integer, NavigationItem2> entry : help.entrySet()) {
            tapMenuRow(menu, menu.getString(entry.getKey()));
            // Each help page is the same WebViewActivity type. The shared title view and last
            // loaded URL tell them apart.
            WebViewActivity page = follow(WebViewActivity.class);
            assertEquals(entry.getValue().getTitle(), ((TextView) page.findViewById(R.id.tv_toolbar_title)).getText().toString());
            String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
            assertEquals(Utils.getWebViewUrl(entry.getValue()), url);
            String served = get(url);
            // Fetching the URL proves the server really serves it. The page registered at that
            // path must contain its English title, and the full body is the failure message.
            assertTrue(served, served.startsWith("200 ") && served.contains(servers.pages().page(new URL(url).getPath()).titleEn));
        }
        // Each social row must start an ACTION_VIEW intent with an http data URI. The intent is
        // read with nextStarted, so no app screen opens for it.
        for (int social : new int[]{R.string.side_menu_facebook, R.string.side_menu_twitter, R.string.side_menu_instgram,
                R.string.side_menu_youtube, R.string.side_menu_twitch, R.string.side_menu_tiktok}) {
            tapMenuRow(menu, menu.getString(social));
            Intent out = nextStarted();
            assertEquals(menu.getString(social), Intent.ACTION_VIEW, out.getAction());
            assertTrue(out.getDataString(), out.getDataString().startsWith("http"));
        }
    }

    /** Job 13: a returning user's live chat names the account the app logged in with last time; with no unread message left, no chat button floats. */
    @Test
    public void liveChatOpensForTheLoggedInUser() {
        // The first login stores the account. Restarting from SplashActivity then runs the
        // returning user's path through Launcher, Brain and Login again.
        logInSara();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The looper is paused, so the splash moves on only when its clock is advanced.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        follow(LauncherActivity.class);
        follow(BrainActivity.class);
        logIn(follow(LoginActivity.class), "sara.haddad@wallet.test", "Sara@12345");
        SideMenuActivity menu = openSideMenu(follow(MasterActivity.class));
        tapMenuRow(menu, menu.getString(R.string.live_chat));
        // The toast names the account logged in with, which shows the chat was set up for that
        // user.
        assertEquals("Live chat is not available for sara.haddad@wallet.test.", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the dashboard listens for the unread count after 5 s
        // Allowing overlays means that, should no overlay be drawn, it is not for lack of the
        // permission.
        ShadowSettings.setCanDrawOverlays(true);
        // the chat SDK's broadcast once the user has read the messages (the stand-in holds none unread)
        LocalBroadcastManager.getInstance(menu).sendBroadcastSync(new Intent(Freshchat.FRESHCHAT_UNREAD_MESSAGE_COUNT_CHANGED));
        // The window manager's shadow lists every view added to it. No TYPE_APPLICATION_OVERLAY
        // entry means no chat button floats.
        ShadowWindowManagerImpl windows = Shadow.extract(menu.getSystemService(WindowManager.class));
        assertTrue(windows.getViews().stream().noneMatch(v ->
                ((WindowManager.LayoutParams) v.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY));
    }

    /** The first list inside this view (an UltimateRecyclerView holds its RecyclerView inside). */
    private static RecyclerView listIn(View view) {
        // A depth-first search in child order that returns the view itself if it is already a
        // RecyclerView, or null if none is inside.
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    /**
     * The same depth-first search as listIn, for the first WebView.
     */
    private static WebView webViewIn(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webViewIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    /** The row's view at that position, once the list has drawn it. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // findViewHolderForAdapterPosition stays null until the scroll is laid out, so this polls
        // rather than reading once.
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Job 21: the wallet card's Statement lists the account's transactions, newest first, and the card top-ups on the second tab. */
    @Test
    public void walletStatementShowsTheTransactionsInOrder() {
        MasterActivity master = logInSara();
        row(master.findViewById(R.id.rv_balance_cards), 0).findViewById(R.id.btn_statement).performClick();
        AccountStatementActivity statement = follow(AccountStatementActivity.class);
        User sara = servers.wallet().state().user("sara.haddad@wallet.test");
        // The expected order is built from the server's copy: transactions sorted by their date
        // strings, newest first. String comparison matches time order only while every date has
        // the same year-first format.
        List<User.Transaction> expected = new ArrayList<>(sara.transactions);
        expected.sort(Comparator.comparing((User.Transaction t) -> t.date).reversed());
        // The id names an UltimateRecyclerView, so the inner RecyclerView is dug out for its
        // adapter and holders.
        RecyclerView wallet = listIn(statement.findViewById(R.id.recycler_fragment_wallet));
        waitFor("wallet rows", () -> wallet.getAdapter() != null && wallet.getAdapter().getItemCount() == expected.size());
        for (int i = 0; i < expected.size(); i++) {
            View row = row(wallet, i);
            User.Transaction t = expected.get(i);
            // The description's first line is the transaction text, and a newline always follows
            // it.
            assertTrue(text(row, R.id.tv_adapter_acc_statement_tran_desc).startsWith(t.descriptionEn + "\n"));
            assertEquals("Transaction No " + t.id, text(row, R.id.tv_adapter_acc_statement_tran_id));
            // Amounts show the user's currency prefix, then the value formatted by User.money.
            assertEquals(sara.currency + User.money(t.amount), text(row, R.id.tv_adapter_acc_statement_tran_amount));
            // Only the year, the first four characters of the stored date, is checked, so display
            // formats may differ.
            assertTrue(text(row, R.id.tv_adapter_acc_statement_tran_date).contains(t.date.substring(0, 4)));
        }
        TabLayout tabs = statement.findViewById(R.id.tab_layout_activity_account_statement);
        tabs.getTabAt(1).select();
        RecyclerView credit = listIn(statement.findViewById(R.id.recycler_fragment_credit));
        waitFor("card rows", () -> credit.getAdapter() != null && credit.getAdapter().getItemCount() == 1);
        // The card tab must hold exactly one row, the first transaction that has a card, as the
        // count wait above requires.
        User.Transaction topUp = sara.transactions.stream().filter(t -> t.card != null).findFirst().get();
        View row = row(credit, 0);
        // The card line joins the type of the user's first card and the transaction's card field
        // with a space.
        assertEquals(topUp.descriptionEn + "\n" + sara.cards.get(0).type + " " + topUp.card, text(row, R.id.tv_adapter_acc_statement_tran_desc));
        assertEquals(sara.currency + User.money(topUp.amount), text(row, R.id.tv_adapter_acc_statement_tran_amount));
    }

    /** Job 22: the coins card's Statement shows each tranche of coins and its spending; the menu opens the coins terms. */
    @Test
    public void coinsStatementShowsTheTranchesAndTheTerms() throws Exception {
        MasterActivity master = logInSara();
        // Position 1 of the balance cards is the coins card; position 0 in the other tests is the
        // wallet.
        row(master.findViewById(R.id.rv_balance_cards), 1).findViewById(R.id.btn_statement).performClick();
        CoinsStatementListActivity coins = follow(CoinsStatementListActivity.class);
        User sara = servers.wallet().state().user("sara.haddad@wallet.test");
        RecyclerView tranches = coins.findViewById(R.id.rv_pelnebex_coins_campians);
        waitFor("tranches", () -> tranches.getAdapter() != null && tranches.getAdapter().getItemCount() == sara.coins.campaigns.size());
        // The balance sits outside the list, so it is read from the whole window.
        assertTrue(text(coins.getWindow().getDecorView(), R.id.tv_coins_balance).contains(User.money(sara.coins.balance)));
        User.CoinCampaign first = sara.coins.campaigns.get(0);
        View row = row(tranches, 0);
        assertEquals(first.descriptionEn, text(row, R.id.tv_coins_usage_desc));
        // Example: an amount of 10.00 with a first spending of 2.50 must end with "$7.5".
        // floatValue prints through Float.toString, with no fixed decimal places.
        assertTrue(text(row, R.id.tv_available_amount_value).endsWith("$" + first.amount.subtract(first.spent.get(0).amount).floatValue()));
        // Tapping a tranche expands it and reveals the nested list of its spendings.
        row.performClick();
        RecyclerView spent = row.findViewById(R.id.rv_pelnebex_coins_transactions);
        assertEquals(View.VISIBLE, spent.getVisibility());
        assertEquals(first.spent.get(0).descriptionEn, text(row(spent, 0), R.id.tv_transaction_desc));
        // The terms open from the options menu, which the activity shadow clicks directly.
        shadowOf(coins).clickMenuItem(R.id.terms_condition_menu);
        CoinsTermsAndConditionActivity terms = follow(CoinsTermsAndConditionActivity.class);
        WebView page = webViewIn(terms.getWindow().getDecorView());
        // The terms WebView loads its URL after the screen opens, so the wait comes before reading
        // it.
        waitFor("terms page", () -> shadowOf(page).getLastLoadedUrl() != null);
        String url = shadowOf(page).getLastLoadedUrl();
        // The terms URL is the wallet server's base URL plus the coins-terms path, with English as
        // the language.
        assertEquals(servers.wallet().url() + "/coins-terms?lang=en", url);
        assertTrue(get(url).contains(servers.pages().page("/coins-terms").titleEn));
    }

    /** Error path of job 22: when the server refuses the coins statement, the screen says why; Try again loads it once allowed. */
    @Test
    public void coinsStatementRefusedSaysWhy() {
        MasterActivity master = logInSara();
        User sara = servers.wallet().state().user("sara.haddad@wallet.test");
        // Refused before the screen opens, so its first request fails.
        sara.coins.allowed = false;
        row(master.findViewById(R.id.rv_balance_cards), 1).findViewById(R.id.btn_statement).performClick();
        CoinsStatementListActivity coins = follow(CoinsStatementListActivity.class);
        waitFor("the refusal", () -> shown(coins.getWindow().getDecorView(), "Coins are not available on your account.") != null);
        // Allowed again before Try again, so the retry succeeds and the full list must appear.
        sara.coins.allowed = true;
        shown(coins.getWindow().getDecorView(), coins.getString(R.string.try_again_btn)).performClick();
        RecyclerView tranches = coins.findViewById(R.id.rv_pelnebex_coins_campians);
        // isShown also requires the list to be visible again after the error view.
        waitFor("tranches", () -> tranches.isShown() && tranches.getAdapter() != null
                && tranches.getAdapter().getItemCount() == sara.coins.campaigns.size());
    }

    /** What the dashboard's bell shows (its badge is drawn over it). */
    private static List<String> bell(MasterActivity master) {
        List<String> shown = new ArrayList<>();
        // Draws the bell into a bare Canvas whose drawText records each string instead of
        // painting. The list then holds exactly the texts drawn, such as ["3"] for three unseen.
        master.findViewById(R.id.icn_notification).draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                shown.add(text);
            }
        });
        return shown;
    }

    /** Job 20: the bell lists the notifications, newest first; reading one opens its details, marks it seen and lowers the count; one with a link opens its page. */
    @Test
    public void notificationReadFromTheBellIsMarkedSeen() throws Exception {
        MasterActivity master = logInSara();
        User sara = servers.wallet().state().user("sara.haddad@wallet.test");
        // The unseen count is taken from the server before any notification is read.
        long unseen = sara.unseenCount();
        // Comparing with a one-item list also rejects a second drawn text.
        waitFor("the bell's count", () -> bell(master).equals(List.of(String.valueOf(unseen))));
        master.findViewById(R.id.icn_notification).performClick();
        NotificationListActivity list = follow(NotificationListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rvNotifications);
        waitFor("notifications", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == sara.notifications.size());
        List<User.Notification> expected = new ArrayList<>(sara.notifications);
        // Rows must follow pushTime descending; like the dates above, these are compared as
        // strings.
        expected.sort(Comparator.comparing((User.Notification n) -> n.pushTime).reversed());
        for (int i = 0; i < expected.size(); i++)
            assertEquals(expected.get(i).titleEn, text(row(rows, i), R.id.tv_title));
        // The first notification with details is opened. Its index in the sorted list finds its
        // row.
        User.Notification coins = sara.notifications.stream().filter(n -> n.detailsEn != null).findFirst().get();
        row(rows, expected.indexOf(coins)).findViewById(R.id.main_content_rl).performClick();
        NotificationDetailsActivity details = follow(NotificationDetailsActivity.class);
        assertEquals(coins.titleEn, text(details.getWindow().getDecorView(), R.id.notification_title_tv));
        assertEquals(coins.detailsEn, text(details.getWindow().getDecorView(), R.id.notification_details_tv));
        // Opening the details must reach the server, which sets seenAt. The bell must then drop by
        // exactly one.
        waitFor("seen on the server", () -> coins.seenAt != null);
        waitFor("the bell's count", () -> bell(master).equals(List.of(String.valueOf(unseen - 1))));
        // Every notification needs a non-null link, since isEmpty is called on each one until one
        // with a link is found.
        User.Notification linked = sara.notifications.stream().filter(n -> !n.link.isEmpty()).findFirst().get();
        // The list activity is still alive behind the details, so its rows can be clicked again.
        row(rows, expected.indexOf(linked)).findViewById(R.id.main_content_rl).performClick();
        WebViewActivity page = follow(WebViewActivity.class);
        String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        // Links are paths on the wallet server, so the loaded URL is that server's base URL plus
        // the link.
        assertEquals(servers.wallet().url() + linked.link, url);
        assertTrue(get(url).startsWith("200 "));
    }

    /** Job 20: a push handed to the messaging service opens, for a logged-in user, the screen its keyword names and is marked seen. */
    @Test
    public void pushOpensItsScreenAndIsMarkedSeen() {
        logInSara();
        User.Notification promo = servers.wallet().state().user("sara.haddad@wallet.test").notifications.stream()
                .filter(n -> "promocode".equals(n.keyword)).findFirst().get();
        push(promo);
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Right after login nothing else is posted, so the first posted notification is the
        // push's.
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(promo.bodyEn, posted.extras.getString(Notification.EXTRA_TEXT));
        // The tap intent is read out of the PendingIntent's shadow. It must target SplashActivity,
        // which routes to the screen.
        Intent open = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, open).setup();
        // A one-slot array holds the match because the lambda can only capture effectively final
        // locals.
        Intent[] promoScreen = new Intent[1];
        waitFor("PromoCodeActivity", () -> {
            // Drains every intent started so far on each poll, keeping any that opens
            // PromoCodeActivity. This way intermediate screens are skipped.
            for (Intent next = nextStarted(); next != null; next = nextStarted())
                if (PromoCodeActivity.class.getName().equals(next.getComponent().getClassName()))
                    promoScreen[0] = next;
            return promoScreen[0] != null;
        });
        waitFor("seen on the server", () -> promo.seenAt != null);
    }

    /** Job 23: from the top-up hub, the vendors near the device's position are listed nearest first. */
    @Test
    public void nearbyVendorsAreListedNearestFirst() {
        // The position lies near the vendors the list below expects.
        LocateVendorsActivity vendors = vendorsAt(logInSara(), 31.9530, 35.9200);
        TabLayout tabs = vendors.findViewById(R.id.tab_layout_activity_locate_vendors);
        // The screen adds its map and list tabs once the location arrives.
        waitFor("the map and list tabs", () -> tabs.getTabCount() == 2);
        tabs.getTabAt(1).select();
        List<String> near = new ArrayList<>();
        // Expected: the server's vendors with country code JOR outside Irbid, sorted by the planar
        // distance between degree pairs. This ranks the vendors by nearness but is not a distance
        // in kilometres.
        servers.wallet().state().vendors().stream().filter(v -> v.countryCode3.equals("JOR") && !v.cityEn.equals("Irbid"))
                .sorted(Comparator.comparingDouble(v -> Math.hypot(v.latitude - 31.9530, v.longitude - 35.9200)))
                .forEach(v -> near.add(v.nameEn));
        waitFor("the vendors list", () -> {
            RecyclerView list = listIn(vendors.findViewById(R.id.recycler_fragment_locate_vendors_list));
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == near.size();
        });
        RecyclerView list = listIn(vendors.findViewById(R.id.recycler_fragment_locate_vendors_list));
        // Names must match in that exact order, one row per vendor.
        for (int i = 0; i < near.size(); i++)
            assertEquals(near.get(i), text(row(list, i), R.id.tv_adapter_locate_vendors_vendor_name));
    }

    /** Error path of job 23: with no vendor within reach of the device, the screen says so. */
    @Test
    public void noVendorNearSaysSo() {
        LocateVendorsActivity vendors = vendorsAt(logInSara(), 29.5320, 35.0063); // Aqaba, far from Amman's vendors
        // With no vendor in reach, the screen shows the no-vendors text and adds no tabs at all.
        waitFor("no vendors", () -> shown(vendors.getWindow().getDecorView(), vendors.getString(R.string.locate_vendor_no_vendors_available)) != null);
        assertEquals(0, ((TabLayout) vendors.findViewById(R.id.tab_layout_activity_locate_vendors)).getTabCount());
    }

    /** The user opens the vendors from the top-up hub's menu while the device is at that position. */
    private static LocateVendorsActivity vendorsAt(MasterActivity master, double latitude, double longitude) {
        // The permission and GPS provider are set before the screen opens, so its location request
        // is allowed and made to GPS.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager device = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(device).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The vendors screen is reached through the wallet card's fund button and then the top-up
        // hub's locations menu item.
        row(master.findViewById(R.id.rv_balance_cards), 0).findViewById(R.id.btn_fund).performClick();
        FundListActivity fund = follow(FundListActivity.class);
        shadowOf(fund).clickMenuItem(R.id.item_menu_locations);
        LocateVendorsActivity vendors = follow(LocateVendorsActivity.class);
        // Idling lets the screen register for updates first; a fix sent earlier would reach no
        // listener.
        shadowOf(Looper.getMainLooper()).idle();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setAccuracy(5);
        // Wall-clock and elapsed-realtime stamps make the fix current and complete, with a 5 m
        // accuracy.
        here.setTime(System.currentTimeMillis());
        here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(device).simulateLocation(here);
        return vendors;
    }

    /** Error path of job 21: a user without card top-ups sees the card tab say so. */
    @Test
    public void cardTabWithoutTopUpsSaysSo() {
        // This account has no card top-ups, unlike the one logInSara uses.
        MasterActivity master = logIn("omar.khalil@wallet.test", "Omar@12345");
        row(master.findViewById(R.id.rv_balance_cards), 0).findViewById(R.id.btn_statement).performClick();
        AccountStatementActivity statement = follow(AccountStatementActivity.class);
        ((TabLayout) statement.findViewById(R.id.tab_layout_activity_account_statement)).getTabAt(1).select();
        waitFor("no card top-ups", () -> {
            // the tab shows its answer 10 ms after it comes (postDelayed): let the screen's clock run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            UltimateRecyclerView cards = statement.findViewById(R.id.recycler_fragment_credit);
            return cards != null && cards.getEmptyView() != null && cards.getEmptyView().getVisibility() == View.VISIBLE;
        });
        UltimateRecyclerView cards = statement.findViewById(R.id.recycler_fragment_credit);
        // The empty view's first child carries the no-transactions text.
        assertEquals(statement.getString(R.string.no_transactions),
                ((TextView) ((ViewGroup) cards.getEmptyView()).getChildAt(0)).getText().toString());
    }

    /** Job 54: the design catalogue's launcher opens each design screen. */
    @Test
    public void designCatalogueOpensEachScreen() {
        // The catalogue launcher is built directly, with no login.
        DesignSystemLauncherActivity launcher = Robolectric.buildActivity(DesignSystemLauncherActivity.class).setup().get();
        Map<Integer, Class<? extends Activity>> screens = new LinkedHashMap<>();
        screens.put(R.id.colors, DesignColorsPaletteActivity.class);
        screens.put(R.id.app_bars, DesignAppBarActivity.class);
        screens.put(R.id.labels, DesignLabelsActivity.class);
        screens.put(R.id.inputs, DesignInputsActivity.class);
        screens.put(R.id.buttons, DesignButtonsActivity.class);
        screens.put(R.id.others, DesignUtilsActivity.class);
        Map<Class<? extends Activity>, Activity> opened = new LinkedHashMap<>();
        // Each button must have a label and open its screen type, and that screen must show at
        // least one non-empty text. The opened screens are kept for the checks below.
        screens.forEach((button, type) -> {
            TextView b = launcher.findViewById(button);
            assertTrue(b.getText().length() > 0);
            b.performClick();
            Activity screen = follow(type);
            assertTrue(type.getSimpleName() + " shows nothing", shownTexts(screen.getWindow().getDecorView()) > 0);
            opened.put(type, screen);
        });
        Activity utils = opened.get(DesignUtilsActivity.class);
        TabLayout tabs = utils.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        // Selecting the third tab must move the ViewPager2 to index 2. Idling lets that tab change
        // reach the pager.
        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager2 pager = utils.findViewById(R.id.view_pager_2);
        assertEquals(2, pager.getCurrentItem());
        // Pages are created lazily, so the wait looks inside the pager for an index view reading
        // "3".
        waitFor("page 3", () -> findIndex(pager, "3") != null);
        Activity inputs = opened.get(DesignInputsActivity.class);
        // The select-by-index button must pick the item at index 1, whose text is "Text: 2".
        inputs.findViewById(R.id.select_item_by_index).performClick();
        assertEquals("Selected item: Text: 2 - Index: 1", ((TextView) inputs.findViewById(R.id.tv_selected_item)).getText().toString());
    }

    /** How many texts the view shows. */
    private static int shownTexts(View view) {
        // Counts the view itself and all its descendants. A text counts only if it is non-empty
        // and isShown, which also needs every ancestor visible.
        int n = view instanceof TextView && ((TextView) view).getText().length() > 0 && view.isShown() ? 1 : 0;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                n += shownTexts(((ViewGroup) view).getChildAt(i));
        return n;
    }

    private static TextView findIndex(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            // Matches only views with the tv_index id whose characters equal the text exactly.
            // Other views with the same text are passed over.
            if (v instanceof TextView && v.getId() == R.id.tv_index && text.contentEquals(((TextView) v).getText()))
                return (TextView) v;
            if (v instanceof ViewGroup) {
                TextView found = findIndex((ViewGroup) v, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The messaging service receives this notification of the stand-in as a push. */
    private static void push(User.Notification n) {
        // The notification's title and body go under gcm.n.title and gcm.n.body. Its id, keyword
        // and link go in as plain data entries.
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", n.titleEn);
        message.putString("gcm.n.body", n.bodyEn);
        message.putString("pushId", n.id);
        message.putString("keyword", n.keyword);
        message.putString("link", n.link);
        // setupService creates the app's service through its lifecycle. onMessageReceived is then
        // called directly, with no Firebase connection.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(message));
    }

    /** Job 20: two pushes in a row both stay shown, and the second opens its own screen and is marked seen. */
    @Test
    public void twoPushesStayShownAndTheSecondOpensItsOwnScreen() {
        logInSara();
        User sara = servers.wallet().state().user("sara.haddad@wallet.test");
        User.Notification promo = sara.notifications.stream().filter(n -> "promocode".equals(n.keyword)).findFirst().get();
        User.Notification money = sara.notifications.stream()
                .filter(n -> n.seenAt == null && n.link.isEmpty() && n.detailsEn == null && "GENERAL".equals(n.keyword)).findFirst().get();
        push(promo);
        push(money);
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // Two posted notifications means the second push did not replace the first.
        assertEquals(2, posted.size());
        Notification second = posted.stream().filter(p -> money.bodyEn.equals(p.extras.getString(Notification.EXTRA_TEXT))).findFirst().get();
        Intent open = shadowOf(second.contentIntent).getSavedIntent();
        // The second notification's intent must carry its own id as pushId, not the first push's.
        assertEquals(money.id, open.getStringExtra("pushId"));
        Robolectric.buildActivity(SplashActivity.class, open).setup();
        follow(NotificationListActivity.class);
        waitFor("seen on the server", () -> money.seenAt != null);
        // Only the opened push is marked seen, so the first push's id was not reused.
        assertEquals(null, promo.seenAt);
    }

    /** Job 20: a push naming a marketplace product, opened by a logged-in user, is marked seen. */
    @Test
    public void pushOfAProductIsMarkedSeen() {
        logInSara();
        // A new notification is built and added to the user's server list, so the server knows its
        // id and can mark it seen.
        User.Notification product = new User.Notification();
        product.id = "N590";
        product.titleEn = "New in the Bazaar";
        product.bodyEn = "A new product is waiting for you.";
        product.keyword = "BAZZAR_PRODUCT";
        product.pushTime = "2026-10-20 10:00:00";
        servers.wallet().state().user("sara.haddad@wallet.test").notifications.add(product);
        push(product);
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The only posted notification's tap intent goes through SplashActivity, like a real tap.
        Intent open = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        Robolectric.buildActivity(SplashActivity.class, open).setup();
        waitFor("seen on the server", () -> product.seenAt != null);
    }
}
