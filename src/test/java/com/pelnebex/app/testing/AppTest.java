package com.pelnebex.app.testing;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.R;
import com.pelnebex.app.api.services.common.PublicIPTask;
import com.pelnebex.app.entities.Country;
import com.pelnebex.app.entities.singleton.AccessToken;
import com.pelnebex.app.newArch.data.Constants;
import com.pelnebex.app.systemDesign.views.AppTextInput;
import com.pelnebex.app.ui.activities.loginRegister.CountryPickerActivity;
import com.pelnebex.app.ui.activities.loginRegister.LoginActivity;
import com.pelnebex.app.ui.activities.master.MasterActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServers;

/** Runs the app under Robolectric against the stand-in servers of stubs/servers, started once for all tests. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StubServers servers;

    @BeforeClass
    public static void startServers() throws Exception {
        if (servers == null) {
            servers = new StubServers().start();
            servers.bank().trustInThisJvm();
        }
    }

    @AfterClass
    public static void keepServers() {
        // One set of servers serves every test class of the run; the JVM's end stops them.
    }

    @Before
    public void pointAppAtServers() throws ReflectiveOperationException {
        // A new process starts with an empty bus: the screens an earlier test left registered go with the old one,
        // or they would take the events (a forced update is handled by the first registered screen alone).
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        servers.wallet().state().reset();
        servers.bank().state().reset();
        AccessToken.setAccessToken(null);
        AccessToken.setExprDate(null);
        PublicIPTask.domainsList = new String[]{servers.wallet().publicIpUrl()};
        servers.bazaar().state().reset();
        Constants.INSTANCE.setBASE_BAZZAR_API_URL(servers.bazaarUrl());
    }

    @After
    public void stopKoin() {
        // what the app posted last runs, as the device's looper would run it (ButterKnife turns its clicks back on so)
        shadowOf(Looper.getMainLooper()).idle();
        GlobalContext.INSTANCE.stop();
    }

    /** Runs the main looper until the condition holds, letting background calls to the servers finish. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the app started, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits until the app starts an activity of that class (skipping others it started), then opens it. */
    protected static <T extends Activity> T follow(Class<T> type) {
        Intent[] found = new Intent[1];
        StringBuilder seen = new StringBuilder();
        try {
            waitFor(type.getSimpleName(), () -> {
                for (Intent next = nextStarted(); next != null; next = nextStarted()) {
                    seen.append(' ').append(next.getComponent()).append(next.getExtras());
                    if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                        found[0] = next;
                        return true;
                    }
                }
                return false;
            });
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; the app started:" + seen);
        }
        assertNotNull(found[0]);
        return Robolectric.buildActivity(type, found[0]).setup().get();
    }

    /** The text view under root that is on screen with that text, or null (data-bound views and state views have no ids). */
    protected static TextView shown(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText()))
            return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** Types the user's e-mail and password on the login screen and taps Log in. */
    protected static void logIn(LoginActivity login, String email, String password) {
        // the screen puts the last user's e-mail back into its field a moment after it opens; a user types after that
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        ((AppTextInput) login.findViewById(R.id.login_email_input)).getInputLayout().getEditText().setText(email);
        ((AppTextInput) login.findViewById(R.id.login_email_password)).getInputLayout().getEditText().setText(password);
        login.findViewById(R.id.btn_login).performClick();
    }

    /** Logs in on a new login screen as that user and gives the dashboard. */
    protected static MasterActivity logIn(String email, String password) {
        logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), email, password);
        return follow(MasterActivity.class);
    }

    /** Taps the dashboard's tile of that service. */
    protected static void tapTile(MasterActivity master, String serviceName) {
        RecyclerView tiles = master.findViewById(R.id.grServices);
        waitFor("the tiles", () -> tiles.getAdapter() != null && tiles.getChildCount() > 0);
        for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
            tiles.scrollToPosition(i);
            int at = i;
            waitFor("tile " + i, () -> tiles.findViewHolderForAdapterPosition(at) != null);
            View tile = tiles.findViewHolderForAdapterPosition(i).itemView;
            if (serviceName.equals(((TextView) tile.findViewById(R.id.tv_servicename)).getText().toString())) {
                tile.performClick();
                return;
            }
        }
        throw new AssertionError("no tile " + serviceName);
    }

    /** Waits until the screen finishes and hands its result to the screen that started it, as Android does. */
    protected static void returnResult(Activity caller, Activity finished) {
        waitFor(finished.getClass().getSimpleName() + " to finish", finished::isFinishing);
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

    /** Picks the country with this ISO code from the country picker's list. */
    protected static void pickCountry(CountryPickerActivity picker, String code3) {
        RecyclerView list = picker.findViewById(R.id.recycler_activity_country_picker);
        waitFor("countries", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            int position = i;
            list.scrollToPosition(position);
            waitFor("country " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
            View row = list.findViewHolderForAdapterPosition(position).itemView;
            if (code3.equals(((Country) row.getTag(R.string.tag_item)).getCountryCode3())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError(code3 + " is not offered");
    }
}
