package com.pelnebex.app.service;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;

import com.pelnebex.app.R;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.ui.fragments.DashBoardFragment;
import com.orhanobut.hawk.Hawk;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Keeps the unread count under the Hawk key "notification_count" and mirrors it on a badge drawn
 * over DashBoardFragment.notificationIcon.
 */
public class NotificationCount {


    public static void increaseNotification()
    {
        // Only the read happens here; setCount stores the new value later, on the main thread.
        int notificationCount = Hawk.get("notification_count", 0);
        notificationCount++;
        NotificationCount.setCount(notificationCount);
    }

    public static void decreaseNotification()
    {
        int notificationCount = Hawk.get("notification_count", 0);
        // The count never goes below zero, so decreasing from 0 stores 0 again.
        if (notificationCount > 0)
            notificationCount--;

        Hawk.put("notification_count", notificationCount);
        NotificationCount.setCount(notificationCount);
    }

    public static Badge badge;

    public static void RefreshCount()
    {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() ->
        {
            // Nothing is redrawn while the dashboard icon is unset; the stored count stays as it
            // is.
            if (DashBoardFragment.notificationIcon != null)
            {
                int count = Hawk.get("notification_count",0);
                NotificationCount.setCount(count);
            }
        });
    }

    public static void setCount(final int count)
    {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {

                // Stored even when the icon is missing, so a later RefreshCount can show the
                // value.
                Hawk.put("notification_count", count);

                if (DashBoardFragment.notificationIcon != null)
                {


                    if (badge == null)
                    {
                        badge =  new QBadgeView(Init.getContext()).setBadgeGravity(Gravity.START| Gravity.TOP)
                                .setBadgeTextSize(8, true)
                                .setBadgePadding(3, true)
                                .setBadgeBackgroundColor(Init.getContext().getResources().getColor(R.color.alert))
                                .setShowShadow(false)
                                .setGravityOffset(0, 0, true)
                                .setShowShadow(false)
                                .bindTarget(DashBoardFragment.notificationIcon)
                                .setBadgeNumber(count);

                        // A new badge is hidden when the count is 0, so an empty badge is not
                        // drawn.
                        if (count == 0) {
                            badge.hide(true);
                        }

                    }else {
                        // The old badge is hidden before a new one is bound to the same icon,
                        // otherwise both would stay visible.
                        badge.hide(true);
                        badge = null;

                        badge =  new QBadgeView(Init.getContext()).setBadgeGravity(Gravity.START| Gravity.TOP)
                                .setBadgeTextSize(8, true)
                                .setBadgePadding(3, true)
                                .setBadgeBackgroundColor(Init.getContext().getResources().getColor(R.color.alert))
                                .setShowShadow(false)
                                .setGravityOffset(0, 0, true)
                                .setShowShadow(false)
                                .bindTarget(DashBoardFragment.notificationIcon)
                                .setBadgeNumber(count);

                    }
                    badge.setBadgeNumber(count);

                }

            }
        });
    }

}
