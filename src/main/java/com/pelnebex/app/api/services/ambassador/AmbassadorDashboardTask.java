/*
 * Requests ambassadorDashboard in consumer_activities with no parameters and leaves reading the
 * reply to an AmbassadorInfo parser.
 */
package com.pelnebex.app.api.services.ambassador;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.ambassador.AmbassadorInfo;

public class AmbassadorDashboardTask extends SessionTask {

    private final String API_AREA = "consumer_activities";
    private final String API_NAME = "ambassadorDashboard";

    public AmbassadorDashboardTask() {
        super();
        setBlookable(false);
    }

    @Override
    protected Parsable getParser() {
        // A new AmbassadorInfo is made on each call, so no parsed state carries over between runs.
        return new AmbassadorInfo();
    }

    @Override
    protected String getAPIName() {
        return API_NAME;
    }

    @Override
    protected String getArea() {
        return API_AREA;
    }
}
