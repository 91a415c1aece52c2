/*
 * Receives FCM messages and shows them as device notifications. Freshchat messages go to the
 * Freshchat SDK. Others are shown only when they have a notification part and a body and Config
 * allows notifications. On Android O and above NotificationUtils builds a channel notification;
 * below O a NotificationCompat one opens SplashActivity, carrying the "pushId", "link" and
 * "keyword" extras that DeepLinkRoute reads from its stored intent. Each shown notification raises
 * NotificationCount.
 */
package com.pelnebex.app.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.pelnebex.app.R;
import com.pelnebex.app.preferences.Config;
import com.pelnebex.app.ui.activities.loginRegister.SplashActivity;
import com.freshchat.consumer.sdk.Freshchat;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

  private static final String TAG = "MyFirebaseMsgService";

  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {

    // Freshchat is checked first, so its messages are never shown as app notifications.
    if (Freshchat.isFreshchatNotification(remoteMessage)) {
      Freshchat.handleFcmMessage(getApplicationContext(), remoteMessage);
    } else if (remoteMessage.getNotification() != null && Config.isNotificationEnabled()) {
      if (remoteMessage.getNotification().getBody() != null)
        getAndroidChannelNotification(remoteMessage.getNotification().getTitle(),
            remoteMessage.getNotification().getBody(), remoteMessage.getData());
    }
  }

  /**
   * Shows the notification, through a notification channel on Android O and above.
   */
  public void getAndroidChannelNotification(String title, String body, Map<String, String> data) {

    // Notification channels exist only from Android O; older versions take the compat path.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationUtils notificationUtils = new NotificationUtils(this);

      Notification.Builder nb =
          notificationUtils.getAndroidChannelNotification(title, body, data);
      nb.setAutoCancel(true);
      // An id from the clock, so a new notification does not replace the one before.
      notificationUtils.getManager().notify((int) System.currentTimeMillis(), nb.build());
    } else {
      sendNotification(title, body, data);
    }
    // Counted on both paths; DeepLinkRoute.markUserNotificationSeenTaskAPI lowers the count again.
    NotificationCount.increaseNotification();
  }

  private void sendNotification(String title, String body, Map<String, String> data) {

    // CLEAR_TOP clears activities above an existing SplashActivity so the splash screen handles
    // the tap.
    Intent intent = new Intent(this, SplashActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

    String pushId = "";
    // Only these three data keys are copied; any others are dropped.
    if (data.size() > 0) {
      if (data.get("pushId") != null) {
        pushId = data.get("pushId");

        intent.putExtra("pushId", pushId);
      }
      if (data.get("link") != null) {
        intent.putExtra("link", data.get("link"));
      }
      if (data.get("keyword") != null) {
        String link = data.get("keyword");

        intent.putExtra("keyword", data.get("keyword"));
      }
    }

    // A request code from the clock gives each notification its own pending intent and extras.
    PendingIntent pendingIntent =
        PendingIntent.getActivity(this, (int) System.currentTimeMillis() /* Request code */, intent,
            PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
    // Sound from the app's raw resource, addressed by package name and resource id.
    Uri defaultSoundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.pelnebex);
    // Channel id "1" is ignored by NotificationCompat below Android O.
    NotificationCompat.Builder notificationBuilder =
        new NotificationCompat.Builder(this, "1").setSmallIcon(R.drawable.pelnebex_logo1)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setVibrate(Config.isNotificationVibrateEnabled() ? NotificationUtils.VIBRATE_PATTERN : null)
            .setContentIntent(pendingIntent);
    NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
    // pushId becomes the notification id, so it must be numeric, and a later push with the same id
    // replaces the earlier notification.
    if (!pushId.isEmpty()) {
      notificationManager.notify(Integer.parseInt(pushId) /* ID of notification */,
          notificationBuilder.build());
    } else {
      // Without a push id the notification is still posted, with an id from the clock.
      notificationManager.notify((int) System.currentTimeMillis(), notificationBuilder.build());
    }
  }
}
