package com.pelnebex.app.api.data.eventbusmessages;

/**
 * Event asking to show a message
 */
public class ShowMessageMessageEvent {
    public int stringID;
    public int Staus;

    /**
     * Neither field is set here, so both stay 0 until assigned.
     */
    public ShowMessageMessageEvent() {

    }
}
