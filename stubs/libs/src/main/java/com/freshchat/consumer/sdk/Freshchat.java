// Stand-in for the Freshchat SDK (com.freshchat.consumer.sdk.Freshchat). The chat service is not
// rebuilt: these calls let the app run and do nothing; no push message comes from Freshchat.
package com.freshchat.consumer.sdk;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public class Freshchat {

    /** The broadcast the SDK sends when the unread count changes; the stand-in never sends it. */
    public static final String FRESHCHAT_UNREAD_MESSAGE_COUNT_CHANGED = "com.freshchat.consumer.sdk.actions.UnreadCountChanged";

    private static Freshchat instance;

    private Freshchat() {
    }

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) instance = new Freshchat();
        return instance;
    }

    public void setPushRegistrationToken(String token) {
    }

    public void identifyUser(String externalId, String restoreId) {
    }

    public static void notifyAppLocaleChange(Context context) {
    }

    public static void showConversations(Context context) {
    }

    public static boolean isFreshchatNotification(RemoteMessage message) {
        return false;
    }

    public static void handleFcmMessage(Context context, RemoteMessage message) {
    }
}
