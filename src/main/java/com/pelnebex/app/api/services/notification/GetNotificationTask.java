/*
 * Fetches up to 10 push notifications from the consumer_push area's getUserPushNotifications
 * operation. parse first records the reply's unseen count in NotificationCount. It then converts
 * each entry of notificationsList into a Notification and returns them as a list.
 */
package com.pelnebex.app.api.services.notification;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.Notification;
import com.pelnebex.app.service.NotificationCount;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class GetNotificationTask extends SessionTask implements Parsable {

    private final String API_AREA = "consumer_push";
    private final String API_NAME = "getUserPushNotifications";

    private final String INPUT_Limit = "Limit";

    //ctor
    public GetNotificationTask() {
        setBlookable(false);
        // The limit is sent as the string "10", not as a number.
        addParam(INPUT_Limit, "10");
    }

    @Override
    public Object parse(JsonElement jsonElement) {

        ArrayList<Notification> notificationArrayList = new ArrayList<>();
        JsonObject object = jsonElement.getAsJsonObject();

        // The count is stored before the list is read, so it is updated even if a later entry
        // fails to parse. A missing unseenNotificationCount makes get return null and throws
        // NullPointerException.
        NotificationCount.setCount(object.get("unseenNotificationCount").getAsInt());
        JsonArray notificationArray = object.get("notificationsList").getAsJsonArray();

        // Entries keep reply order; an empty notificationsList returns an empty list.
        for (int i = 0; i < notificationArray.size(); i++)
            notificationArrayList.add(Notification.parseNotification(notificationArray.get(i)));

        return notificationArrayList;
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
}
