// Stand-in for the Freshchat SDK's UnreadCountCallback (com.freshchat.consumer.sdk.UnreadCountCallback): the answer of
// Freshchat.getUnreadCountAsync.
package com.freshchat.consumer.sdk;

public interface UnreadCountCallback {
    void onResult(FreshchatCallbackStatus status, int unreadCount);
}
