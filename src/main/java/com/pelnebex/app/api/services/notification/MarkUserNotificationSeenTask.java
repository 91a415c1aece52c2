/*
 * Tells the consumer_push area's markUserNotificationSeen operation that the notification with the
 * given id has been seen. The reply is ignored, and parse returns null.
 */
package com.pelnebex.app.api.services.notification;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.google.gson.JsonElement;

@SuppressWarnings("ALL")
public class MarkUserNotificationSeenTask extends SessionTask implements Parsable {

    private final String API_AREA = "consumer_push";
    private final String API_NAME = "markUserNotificationSeen";
    private final String INPUT_notificationId = "notificationId";


    //ctor
    public MarkUserNotificationSeenTask(String notificationId) {

        setBlookable(false);
        // The id is sent as the caller's string; unlike the card tasks, no session parameters are
        // added here.
        addParam(INPUT_notificationId, notificationId);
    }

    @Override
    protected String getAPIName() {
        return API_NAME;
    }

    @Override
    protected String getArea() {
        return API_AREA;
    }

    @Override
    protected Parsable getParser() {
        return this;
    }

    @Override
    public Object parse(JsonElement jsonElement) {
        // The reply body is discarded.
        return null;
    }
}
