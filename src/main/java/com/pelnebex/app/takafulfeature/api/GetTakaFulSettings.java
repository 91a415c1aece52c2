/*
 * Asks the server for the Takaful settings through the session task and maps the reply into a
 * TakafulSettings. The task is its own parser, and the area and API name select the server call.
 */
package com.pelnebex.app.takafulfeature.api;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.takafulfeature.responseentity.TakafulSettings;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class GetTakaFulSettings extends SessionTask implements Parsable {

    private final String API_AREA = "consumer_activities";
    private final String API_NAME = "getTakafulSettings";

    @Override
    protected Parsable getParser() {
        return this;
    }

    @Override
    public Object parse(JsonElement json) {
        // The reply must be a JSON object. If the Takaful_settings member is absent, this is null
        // and Gson yields null rather than a settings object.
        JsonObject jsonObject = json.getAsJsonObject().getAsJsonObject("Takaful_settings");
        Type t = new TypeToken<TakafulSettings>() {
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
