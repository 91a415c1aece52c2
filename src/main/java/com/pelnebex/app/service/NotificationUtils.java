/*
 * Builds notifications that open the splash screen and registers the two channels they can be
 * posted to. The constructor creates the channels first, so a builder made afterwards names a
 * channel that already exists. The user's vibrate setting from Config is read both when the
 * ANDROID channel is created and when a builder picks its channel id, so the two agree while that
 * setting stays the same. The returned builder is not posted here; the caller builds it and hands
 * it to the notification manager.
 */
package com.pelnebex.app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;

import com.pelnebex.app.R;
import com.pelnebex.app.preferences.Config;
import com.pelnebex.app.ui.activities.loginRegister.SplashActivity;

import java.util.Map;

/**
 * Wrapping a Context lets the helper call getPackageName, getSystemService and
 * getApplicationContext directly on the context it was given.
 */
public class NotificationUtils extends ContextWrapper {

    /**
     * Channel for the app's own notifications while vibration is on; it is created with default
     * importance.
     */
    public static final String ANDROID_CHANNEL_ID = "com.example.notifyalerts.ANDROID";
    public static final String ANDROID_CHANNEL_NAME = "ANDROID CHANNEL";
    /** The ANDROID channel while the vibrate setting is off: a created channel's vibration can't be changed. */
    public static final String ANDROID_SILENT_CHANNEL_ID = "com.example.notifyalerts.ANDROID.NO_VIBRATION";

    /**
     * Created with high importance and vibration always on, but no builder in this class posts to
     * it.
     */
    public static final String IOS_CHANNEL_ID = "com.example.notifyalerts.IOS";
    public static final String IOS_CHANNEL_NAME = "IOS CHANNEL";

    /** The vibration of a notification while the user's vibrate setting is on. */
    static final long[] VIBRATE_PATTERN = {0, 300};

    /**
     * Filled lazily by getManager and reused afterwards.
     */
    private NotificationManager mManager;



    /**
     * Channels are registered on every construction; registering an id that already exists keeps
     * most of that channel's existing settings.
     */
    public NotificationUtils(Context base) {
        super(base);
        createChannels();
    }

    /**
     * Only the pushId, link and keyword entries of additionalData become extras; any other key is
     * dropped. For example, {"pushId":"7","x":"y"} yields one extra, pushId=7. additionalData must
     * not be null because size() is called on it.
     */
    public Notification.Builder getAndroidChannelNotification(String title, String body, Map<String, String> additionalData) {
        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // An empty map skips the lookups, so the intent carries no extras.
        if (additionalData.size() > 0)
        {
            if (additionalData.get("pushId") != null)
                intent.putExtra("pushId", additionalData.get("pushId"));
            if (additionalData.get("link") != null)
                intent.putExtra("link", additionalData.get("link"));
            if (additionalData.get("keyword") != null)
                intent.putExtra("keyword", additionalData.get("keyword"));
        }

        // FLAG_ONE_SHOT lets this pending intent be sent only once. The request code comes from the
        // clock, so each notification gets its own pending intent with its own extras.
        PendingIntent pIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_ONE_SHOT);

        // The sound URI is built from the package name and the raw resource id, which points the
        // notification at the bundled sound file.
        Uri uri = Uri.parse("android.resource://"+getPackageName()+"/" + R.raw.notification);

        // The channel id comes from the same setting that createChannels used, and setVibrate gets
        // null when vibration is off. setAutoCancel removes the notification once it is tapped.
        return new Notification.Builder(getApplicationContext(), Config.isNotificationVibrateEnabled() ? ANDROID_CHANNEL_ID : ANDROID_SILENT_CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(getNotification())
                .setContentIntent(pIntent)
                .setSound(uri)
                .setVibrate(Config.isNotificationVibrateEnabled() ? VIBRATE_PATTERN : null)
                .setAutoCancel(true);

    }

    /**
     * Lollipop and later get the status-bar drawable; older versions fall back to the full app
     * logo.
     */
    private int getNotification() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
           return R.drawable.ic_stat_onesignal_default;
        }else{
            return R.drawable.pelnebex_logo;          //your app icon
        }
    }


    public void createChannels() {

        NotificationChannel androidChannel = new NotificationChannel(Config.isNotificationVibrateEnabled() ? ANDROID_CHANNEL_ID : ANDROID_SILENT_CHANNEL_ID,
                ANDROID_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);

        androidChannel.enableLights(true);
        androidChannel.enableVibration(Config.isNotificationVibrateEnabled());

        androidChannel.setLightColor(Color.GREEN);


        // PRIVATE hides the content on a secure lock screen, while the iOS channel below uses
        // PUBLIC and shows it.
        androidChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        getManager().createNotificationChannel(androidChannel);


        NotificationChannel iosChannel = new NotificationChannel(IOS_CHANNEL_ID,
                IOS_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);

        iosChannel.enableLights(true);
        iosChannel.enableVibration(true);

        iosChannel.setLightColor(Color.GRAY);


        iosChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        getManager().createNotificationChannel(iosChannel);


    }


    /**
     * Get the notification manager.
     * <p>
     * Utility method as this helper works with it a lot.
     *
     * @return The system service NotificationManager
     */
    protected NotificationManager getManager() {
        // The service is looked up once and cached in mManager.
        if (mManager == null) {
            mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mManager;
    }


}
