/*
 * Fetches a performance summary from performanceSummary in the consumer_profile area, adding no
 * parameters of its own. The task acts as its own parser by passing the entire reply body to
 * PerformanceSummary.parseObject. The result comes back typed only as Object.
 */
package com.pelnebex.app.api.services.profile;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.PerformanceSummary;
import com.google.gson.JsonElement;

public class PerformanceSummaryTask extends SessionTask implements Parsable {

    private final String API_AREA = "consumer_profile";
    private final String API_NAME = "performanceSummary";

    public PerformanceSummaryTask() {
        setBlookable(false);
    }

    @Override
    public Object parse(JsonElement responseBody) {
        return PerformanceSummary.parseObject(responseBody);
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
