/*
 * Carries one status string in a public field set at construction.
 */
package com.pelnebex.app.events;

public class OnCCSuccessEvent {
    public String status;

    public OnCCSuccessEvent(String status) {
        this.status = status;
    }
}
