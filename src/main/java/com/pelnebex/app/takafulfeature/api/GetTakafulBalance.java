/*
 * Requests the Takaful balance through the session task. The reply is passed back unparsed, so the
 * caller reads the fields it needs from the raw JSON.
 */
package com.pelnebex.app.takafulfeature.api;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.google.gson.JsonElement;

public class GetTakafulBalance extends SessionTask implements Parsable {

    private final String API_AREA = "consumer_activities";
    private final String API_NAME = "getTakafulBalance";

    @Override
    protected Parsable getParser() {
        return this;
    }

    @Override
    public Object parse(JsonElement json) {
        // The JSON element is returned as received, with no mapping.
        return json;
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
