/*
 * Walks the app from SplashActivity through each screen it starts and saves a picture of every
 * screen it reaches. start() builds one activity at a time. It lets the main looper run three
 * seconds of simulated time, draws the window into target/start with screenshot(), and then builds
 * the activity named by the next started intent, passing that intent along. The walk stops after
 * ten screens, when no intent was started, or when the intent names no component.
 */
package com.pelnebex.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.pelnebex.app.testing.AppTest;
import com.pelnebex.app.ui.activities.loginRegister.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start command (`bash build.sh start`), not part of the test suite: launches SplashActivity with the
 * stand-in servers running, lets the app route, prints each activity it reaches and writes a PNG of each under
 * app/target/start/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        File dir = new File("target/start");
        dir.mkdirs();
        // setup() takes the activity through create, start, resume and visible, so its window and
        // views exist before the looper is advanced and the screen is drawn.
        Activity current = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int step = 1; current != null && step <= 10; step++) {
            System.out.println("reached " + current.getClass().getName());
            // Three seconds of simulated time let work the screen posts with a delay run, so that
            // the screen can start its successor before the next intent is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            screenshot(current, new File(dir, step + "-" + current.getClass().getSimpleName() + ".png"));
            Intent next = nextStarted();
            // An intent without a component cannot be turned into a class, so the walk ends there
            // as it does when nothing was started.
            if (next == null || next.getComponent() == null) break;
            // asSubclass throws ClassCastException if the named class is not an Activity, which
            // ends the run.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(type, next).setup().get();
        }
    }

    private static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView().getRootView();
        // A window that has never been laid out reports 0 here. The 1080x1920 fallback keeps the
        // size above zero, because Bitmap.createBitmap refuses a zero width or height.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080, height = root.getHeight() > 0 ? root.getHeight() : 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot " + file.getPath());
    }
}
