// Stand-in for the Freshchat SDK (com.freshchat.consumer.sdk.Freshchat). The chat service is not
// rebuilt: these calls let the app run; it keeps the user the app identified, and opening the
// conversations tells that user that live chat is not available. No push message comes from Freshchat, and no
// message is unread.
package com.freshchat.consumer.sdk;

import android.content.Context;
import android.widget.Toast;

import com.google.firebase.messaging.RemoteMessage;

public class Freshchat {

    /** The broadcast the SDK sends when the unread count changes; the stand-in never sends it. */
    public static final String FRESHCHAT_UNREAD_MESSAGE_COUNT_CHANGED = "com.freshchat.consumer.sdk.actions.UnreadCountChanged";

    private static Freshchat instance;

    private String externalId;

    private Freshchat() {
    }

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) instance = new Freshchat();
        return instance;
    }

    public void setPushRegistrationToken(String token) {
    }

    public void identifyUser(String externalId, String restoreId) {
        this.externalId = externalId;
    }

    public static void notifyAppLocaleChange(Context context) {
    }

    public static void showConversations(Context context) {
        String user = getInstance(context).externalId;
        Toast.makeText(context, "Live chat is not available" + (user != null ? " for " + user : "") + ".", Toast.LENGTH_LONG).show();
    }

    /** The stand-in holds no conversation, so no message is ever unread. */
    public void getUnreadCountAsync(UnreadCountCallback callback) {
        callback.onResult(FreshchatCallbackStatus.STATUS_SUCCESS, 0);
    }

    public static boolean isFreshchatNotification(RemoteMessage message) {
        return false;
    }

    public static void handleFcmMessage(Context context, RemoteMessage message) {
    }
}
