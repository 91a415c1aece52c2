/*
 * Fetches an iframe URL from getIframe in the consumer_prepaid_cc area and returns it as a string.
 * The task acts as its own parser and adds no parameters.
 */
package com.pelnebex.app.api.services.prepaidcards;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class PrePaidCardiFramURLTask extends SessionTask implements Parsable {

    private final String API_AREA = "consumer_prepaid_cc";
    private final String API_NAME = "getIframe";
    private final String OUTPUT_URL = "iframeURL";

    public PrePaidCardiFramURLTask() {
        setBlookable(false);
    }

    @Override
    public Object parse(JsonElement responseBody) {
        JsonObject jsonObject = responseBody.getAsJsonObject();
        // An absent iframeURL key and a JSON null value both give an empty string instead of null.
        return jsonObject.has(OUTPUT_URL) && !jsonObject.get(OUTPUT_URL).isJsonNull() ?
                jsonObject.get(OUTPUT_URL).getAsString() :
                "";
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
