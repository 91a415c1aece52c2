/*
 * Holds one enabled flag in a public field set at construction.
 */
package com.pelnebex.app.events;

public class StepperNavigationBarEvent {
    public boolean enabled;

    public StepperNavigationBarEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
