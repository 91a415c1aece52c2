/*
 * Checks how a launch is routed through the app's first screens and how the app blocks its use. A
 * plain launch must pass through Splash, Launcher and Brain to a login screen that shows its email
 * field. A build whose tags include test-keys must end on BlockedAppActivity with the root message
 * and no way to skip it. A server minimum version above the app's version must make the logged-in
 * flow start BlockedAppActivity with the APP_VERSION reason and finish the login screen.
 */
package com.pelnebex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelnebex.app.testing.AppTest;
import com.pelnebex.app.ui.activities.loginRegister.BlockedAppActivity;
import com.pelnebex.app.ui.activities.loginRegister.BrainActivity;
import com.pelnebex.app.ui.activities.loginRegister.LauncherActivity;
import com.pelnebex.app.ui.activities.loginRegister.LoginActivity;
import com.pelnebex.app.ui.activities.loginRegister.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBuild;

import java.time.Duration;

/** Job 1: the start and its gates. */
public class StartTest extends AppTest {

    @Test
    public void splashRoutesToLogin() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Two simulated seconds let the splash screen's delayed step run before its started intent
        // is followed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        follow(LauncherActivity.class);
        follow(BrainActivity.class);
        LoginActivity login = follow(LoginActivity.class);
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_email_input).getVisibility());
    }

    @Test
    public void rootedDeviceIsBlockedWithItsReason() {
        // The tags are set before BrainActivity is built, so the routing that happens during its
        // setup already sees them.
        ShadowBuild.setTags("release-keys,test-keys");
        Robolectric.buildActivity(BrainActivity.class).setup();
        BlockedAppActivity blocked = follow(BlockedAppActivity.class);
        TextView reason = blocked.findViewById(R.id.tv_root_detection_description);
        assertEquals(blocked.getString(R.string.android_root_detection_msg), reason.getText().toString());
        Button skip = blocked.findViewById(R.id.btn_root_detection_close);
        // A skip button that is GONE shows that the root block offers no way past it.
        assertEquals(View.GONE, skip.getVisibility());
    }

    @Test
    public void forcedUpdateAnswerFinishesTheScreensAndBlocks() {
        // The settings live in the wallet server's state, so the version check the app makes after
        // logging in reads this raised minimum.
        servers.wallet().state().settings().minAppVersion = "999";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginTest.logIn(login, "sara.haddad@wallet.test", "Sara@12345");
        // The first registered screen answers the update event by starting BlockedAppActivity; the intent is checked,
        // not built, since the app's later answers may still be finishing every screen.
        Intent[] blocked = new Intent[1];
        // blocked is a one-element array because a lambda cannot assign a local variable. Each
        // pass drains every intent started so far and keeps the last one aimed at
        // BlockedAppActivity.
        waitFor("BlockedAppActivity", () -> {
            for (Intent next = nextStarted(); next != null; next = nextStarted())
                if (next.getComponent() != null && BlockedAppActivity.class.getName().equals(next.getComponent().getClassName()))
                    blocked[0] = next;
            return blocked[0] != null;
        });
        assertEquals(BlockedAppActivity.BLOCKING_REASON.APP_VERSION,
                blocked[0].getSerializableExtra(BlockedAppActivity.Extras.REASON));
        // The login screen itself must be finishing, which shows that the block also closes the
        // screen it was raised over.
        assertTrue(login.isFinishing());
    }
}
