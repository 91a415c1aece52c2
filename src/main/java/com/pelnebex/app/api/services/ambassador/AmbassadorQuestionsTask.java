/*
 * Loads the ambassador question and answer lookup through getAmbassadorQA and maps the whole reply
 * onto AmbassadorLookUp with Gson; no request parameters are sent.
 */
package com.pelnebex.app.api.services.ambassador;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.ambassador.AmbassadorLookUp;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class AmbassadorQuestionsTask extends SessionTask implements Parsable {

    private final String API_AREA = "consumer_activities";
    private final String API_NAME = "getAmbassadorQA";

    public AmbassadorQuestionsTask() {
        super();
        setBlookable(false);
    }

    @Override
    public Object parse(JsonElement json) {
        JsonObject jsonRoot = json.getAsJsonObject();
        // Gson maps by field name, so reply keys that AmbassadorLookUp lacks are ignored and keys
        // missing from the reply leave fields at their defaults.
        AmbassadorLookUp questions = new Gson().fromJson(jsonRoot.toString(), AmbassadorLookUp.class);
        return questions;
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
