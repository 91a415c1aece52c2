package com.pelnebex.app.api.data.eventbusmessages;

/**
 * This class for kill the activity
 */
public class CloseActvityMessageEvent {

    /**
     * Carries no fields; receivers act on the event type alone.
     */
    public CloseActvityMessageEvent() {

    }
}
