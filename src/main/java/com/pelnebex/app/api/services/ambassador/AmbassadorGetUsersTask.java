/*
 * Fetches the ambassador's users through ambassadorUsers and maps the whole reply object onto
 * AmbassadorUsersDetail with Gson. The constructor adds no parameters, so the request body carries
 * none.
 */
package com.pelnebex.app.api.services.ambassador;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.ambassador.AmbassadorUsersDetail;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class AmbassadorGetUsersTask extends SessionTask implements Parsable {

    private final String API_AREA = "consumer_activities";
    private final String API_NAME = "ambassadorUsers";

    private final String INPUT_FromDate = "FromDate";
    private final String INPUT_ToDate = "ToDate";
    private final String INPUT_ActionType = "ActionType";

    public AmbassadorGetUsersTask() {
        super();
        setBlookable(false);
    }

    @Override
    public Object parse(JsonElement json) {
        JsonObject jsonRoot = json.getAsJsonObject();
        // The root is written back to text and read again by a new Gson, which matches reply keys
        // to AmbassadorUsersDetail field names; keys with no field are dropped and missing keys
        // leave fields at their defaults.
        AmbassadorUsersDetail detail = new Gson().fromJson(jsonRoot.toString(), AmbassadorUsersDetail.class);
        return detail;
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
