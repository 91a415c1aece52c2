/*
 * Empty marker type with no fields; its class alone is the message.
 */
package com.pelnebex.app.events;

public class OnCreateFetcherOrderCancelEvent {
    public OnCreateFetcherOrderCancelEvent() {
    }
}
