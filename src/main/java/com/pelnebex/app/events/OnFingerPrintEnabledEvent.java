/*
 * Holds one flag, boxed from the constructor's boolean into a public Boolean.
 */
package com.pelnebex.app.events;

public class OnFingerPrintEnabledEvent {
    public Boolean event;

    public OnFingerPrintEnabledEvent(boolean event) {
        this.event = event;
    }
}
