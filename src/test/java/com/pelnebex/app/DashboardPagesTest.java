package com.pelnebex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelnebex.app.newArch.features.sidemenu.view.SideMenuActivity;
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
import com.pelnebex.app.ui.activities.master.MasterActivity;
import com.pelnebex.app.ui.activities.master.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

/** Issue 12: side menu pages (12), live chat (13), notifications (20), statements (21, 22), nearby vendors (23), design catalogue (54). */
public class DashboardPagesTest extends AppTest {

    private static MasterActivity logIn(LoginActivity login, String email, String password) {
        LoginTest.logIn(login, email, password);
        return follow(MasterActivity.class);
    }

    private static MasterActivity logInSara() {
        return logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), "sara.haddad@wallet.test", "Sara@12345");
    }

    private static SideMenuActivity openSideMenu(MasterActivity master) {
        master.findViewById(R.id.btn_menu).performClick();
        return follow(SideMenuActivity.class);
    }

    /** Taps the side menu's row with this label. */
    private static void tapMenuRow(SideMenuActivity menu, String label) {
        RecyclerView rows = menu.findViewById(R.id.recyclerview_side_menu);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            TextView row = rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_side_menu_label);
            if (label.equals(row.getText().toString())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no menu row " + label);
    }

    private static String get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return c.getResponseCode() + " " + new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Job 12: the side menu's FAQs entry opens the FAQ page the stand-in serves; a social entry leaves the app. */
    @Test
    public void sideMenuOpensTheHelpPages() throws Exception {
        SideMenuActivity menu = openSideMenu(logInSara());
        tapMenuRow(menu, menu.getString(R.string.navigation_drawer_item_faqs));
        WebViewActivity page = follow(WebViewActivity.class);
        assertEquals(menu.getString(R.string.navigation_drawer_item_faqs),
                ((TextView) page.findViewById(R.id.tv_toolbar_title)).getText().toString());
        String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals(String.format(menu.getString(R.string.URL_PELNEBEX_FAQ), "en"), url);
        String served = get(url);
        assertTrue(served, served.startsWith("200 ") && served.contains(servers.pages().page("/pelnebex-faq").titleEn));
        tapMenuRow(menu, menu.getString(R.string.side_menu_youtube));
        Intent out = nextStarted();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals(menu.getString(R.string.youtube_page_url), out.getDataString());
    }

    /** Job 13: a returning user's live chat names the account the app logged in with last time. */
    @Test
    public void liveChatOpensForTheLoggedInUser() {
        logInSara();
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        follow(LauncherActivity.class);
        follow(BrainActivity.class);
        SideMenuActivity menu = openSideMenu(logIn(follow(LoginActivity.class), "sara.haddad@wallet.test", "Sara@12345"));
        tapMenuRow(menu, menu.getString(R.string.live_chat));
        assertEquals("Live chat is not available for sara.haddad@wallet.test.", ShadowToast.getTextOfLatestToast());
    }

    /** Job 54: the design catalogue's launcher opens each design screen. */
    @Test
    public void designCatalogueOpensEachScreen() {
        DesignSystemLauncherActivity launcher = Robolectric.buildActivity(DesignSystemLauncherActivity.class).setup().get();
        Map<Integer, Class<? extends Activity>> screens = new LinkedHashMap<>();
        screens.put(R.id.colors, DesignColorsPaletteActivity.class);
        screens.put(R.id.app_bars, DesignAppBarActivity.class);
        screens.put(R.id.labels, DesignLabelsActivity.class);
        screens.put(R.id.inputs, DesignInputsActivity.class);
        screens.put(R.id.buttons, DesignButtonsActivity.class);
        screens.put(R.id.others, DesignUtilsActivity.class);
        Map<Class<? extends Activity>, Activity> opened = new LinkedHashMap<>();
        screens.forEach((button, type) -> {
            TextView b = launcher.findViewById(button);
            assertTrue(b.getText().length() > 0);
            b.performClick();
            opened.put(type, follow(type));
        });
        Activity utils = opened.get(DesignUtilsActivity.class);
        TabLayout tabs = utils.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager2 pager = utils.findViewById(R.id.view_pager_2);
        assertEquals(2, pager.getCurrentItem());
        waitFor("page 3", () -> findIndex(pager, "3") != null);
        Activity inputs = opened.get(DesignInputsActivity.class);
        inputs.findViewById(R.id.select_item_by_index).performClick();
        assertEquals("Selected item: Text: 2 - Index: 1", ((TextView) inputs.findViewById(R.id.tv_selected_item)).getText().toString());
    }

    private static TextView findIndex(android.view.ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            android.view.View v = group.getChildAt(i);
            if (v instanceof TextView && v.getId() == R.id.tv_index && text.contentEquals(((TextView) v).getText()))
                return (TextView) v;
            if (v instanceof android.view.ViewGroup) {
                TextView found = findIndex((android.view.ViewGroup) v, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
