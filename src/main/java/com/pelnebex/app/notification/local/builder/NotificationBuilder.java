/*
 * Wraps NotificationCompat.Builder in a fluent API so that callers can chain setters and finish
 * with build(). Each setter passes its value to the wrapped builder and returns this. The wrapped
 * builder is created for the channel id "1".
 */
package com.pelnebex.app.notification.local.builder;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class NotificationBuilder {

    /**
     * This field is static, so every instance shares the builder made by the most recent
     * constructor call. Each chain should therefore run through to build() before newInstance is
     * called again.
     */
    private static NotificationCompat.Builder mBuilder = null;

    private NotificationBuilder(Context mContext) {
        mBuilder = new NotificationCompat.Builder(mContext, "1");
    }

    /**
     * The only way to get an instance, because the constructor is private.
     */
    public static NotificationBuilder newInstance(Context mContext) {
        return new NotificationBuilder(mContext);
    }

    public NotificationBuilder setSmallIcon(int icon) {
        mBuilder.setSmallIcon(icon);
        return this;
    }

    public NotificationBuilder setTicker(String ticker) {
        mBuilder.setTicker(ticker);
        return this;
    }

    public NotificationBuilder setContentTitle(String contentTitle) {
        mBuilder.setContentTitle(contentTitle);
        return this;
    }

    public NotificationBuilder setContentText(String contentText) {
        mBuilder.setContentText(contentText);
        return this;
    }

    public NotificationBuilder setDefaults(int defaults) {
        mBuilder.setDefaults(defaults);
        return this;
    }

    public NotificationBuilder setAutoCancel(boolean autoCancel) {
        mBuilder.setAutoCancel(autoCancel);
        return this;
    }

    public NotificationBuilder setContentIntent(PendingIntent contentIntent) {
        mBuilder.setContentIntent(contentIntent);
        return this;
    }

    public NotificationBuilder addAction(NotificationCompat.Action action) {
        mBuilder.addAction(action);
        return this;
    }
    public NotificationBuilder addAction(int iconId, String title, PendingIntent intent) {
        mBuilder.addAction(iconId, title, intent);
        return this;
    }

    public NotificationBuilder setPriority(int priority) {
        mBuilder.setPriority(priority);
        return this;
    }

    public NotificationBuilder setStyle(NotificationCompat.Style style) {
        mBuilder.setStyle(style);
        return this;
    }

    /**
     * Returns the notification built from every setter called since the last newInstance.
     */
    public Notification build() {
        return mBuilder.build();
    }

}
