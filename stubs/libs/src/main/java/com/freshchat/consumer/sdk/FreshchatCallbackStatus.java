// Stand-in for the Freshchat SDK's FreshchatCallbackStatus (com.freshchat.consumer.sdk.FreshchatCallbackStatus): how a
// Freshchat call ended.
package com.freshchat.consumer.sdk;

public enum FreshchatCallbackStatus {
    STATUS_SUCCESS,
    STATUS_ERROR
}
