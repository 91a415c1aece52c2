/*
 * Receives a broadcast and posts a local notification. Tapping the notification opens
 * MasterActivity on top of its parent activities. The contents of the broadcast intent are not
 * used.
 */
package com.pelnebex.app.notification.local.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.pelnebex.app.R;
import com.pelnebex.app.notification.local.builder.NotificationBuilder;
import com.pelnebex.app.ui.activities.master.MasterActivity;

public class NotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A TaskStackBuilder is used here so that Back from the opened MasterActivity goes to its
        // declared parents rather than leaving the app.
        Intent homeIntent = new Intent(context, MasterActivity.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(MasterActivity.class);
        stackBuilder.addNextIntent(homeIntent);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses the same PendingIntent on every broadcast
        // and updates its extras instead of creating a new one.
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        // The same message string is used for the collapsed text and the expanded BigTextStyle
        // text. Auto-cancel removes the notification once it is tapped, and maximum priority with
        // the default sound makes it prominent on devices that honour notification priority.
        Notification notification  = NotificationBuilder.newInstance(context)
                                             .setSmallIcon(getNotification())
                                             .setTicker(context.getResources().getString(R.string.pelnebex_app_name))
                                             .setContentTitle(context.getResources().getString(R.string.pelnebex_app_name))
                                             .setContentText(context.getResources().getString(R.string.local_notification_message))
                                             .setStyle(new NotificationCompat.BigTextStyle().bigText(context.getResources().getString(R.string.local_notification_message)))
                                             .setDefaults(Notification.DEFAULT_SOUND)
                                             .setPriority(Notification.PRIORITY_MAX)
                                             .setAutoCancel(true)
                                             .setContentIntent(resultPendingIntent)
                                             .build();

        // Each call to notify uses id 0, so a new broadcast replaces the notification that is
        // already shown instead of adding a second one.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Issues the notification.
        notificationManager.notify(0, notification);
    }

    private int getNotification() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) ? R.drawable.pelnebex_logo : R.drawable.pelnebex_logo;
    }
}
