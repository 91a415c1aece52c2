/*
 * Asks the server for the Rahmah hour settings through the session task and turns the reply into a
 * RahmaSetting. The task serves as its own parser, and the area and API name tell the base task
 * which call to send.
 */
package com.pelnebex.app.takafulfeature.api;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.takafulfeature.responseentity.RahmaSetting;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class GetRahmaHourSettings extends SessionTask implements Parsable {

    private final String API_AREA = "consumer_activities";
    private final String API_NAME = "getRahmahHour";

    @Override
    protected Parsable getParser() {
        return this;
    }

    @Override
    public Object parse(JsonElement json) {
        // The reply must be a JSON object. If the Rahmah_settings member is missing, this gives
        // null and Gson then returns null instead of a setting.
        JsonObject jsonObject = json.getAsJsonObject().getAsJsonObject("Rahmah_settings");
        // The anonymous TypeToken captures the target type that Gson deserializes into.
        Type t = new TypeToken<RahmaSetting>() {
        }.getType();
        return new Gson().fromJson(jsonObject, t);
    }

    @Override
    protected String getArea() {
        return API_AREA;
    }

    @Override
    protected String getAPIName() {
        return API_NAME;
    }
}
