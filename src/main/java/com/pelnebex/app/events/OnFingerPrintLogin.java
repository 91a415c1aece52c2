/*
 * Holds one flag; the boolean argument is boxed into a public Boolean field.
 */
package com.pelnebex.app.events;

public class OnFingerPrintLogin {
    public Boolean event;

    public OnFingerPrintLogin(boolean event) {
        this.event = event;
    }
}
