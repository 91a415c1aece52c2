/*
 * Asks getUserUnSeenPushNotifications for the unseen count and saves it as an integer in Hawk
 * under "notification_count". The same count is returned as its original string. When the reply
 * lacks the count, an empty string is returned.
 */
package com.pelnebex.app.api.services.notification;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

@SuppressWarnings("ALL")
public class GetUserUnSeenPushNotificationsTask extends SessionTask implements Parsable {

    private final String API_AREA = "consumer_push";
    private final String API_NAME = "getUserUnSeenPushNotifications";

    //ctor
    public GetUserUnSeenPushNotificationsTask() {
        setBlookable(false);
    }

    @Override
    public Object parse(JsonElement jsonElement) {

        JsonObject jsonObject = jsonElement.getAsJsonObject();

        if (jsonObject.has("count")) {
            // Integer.parseInt works on the text, so "3" stores 3, while a value such as "3.0"
            // throws NumberFormatException before anything is stored.
            Hawk.put("notification_count", Integer.parseInt(jsonObject.get("count").getAsString()));
            return jsonObject.get("count").getAsString();
        }
        // Without a count key the stored Hawk value is left unchanged.
        return "";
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
