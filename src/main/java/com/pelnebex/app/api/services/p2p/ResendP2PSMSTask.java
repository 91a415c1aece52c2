/*
 * Requests that the transfer SMS be sent again and ignores the reply body.
 */
package com.pelnebex.app.api.services.p2p;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.google.gson.JsonElement;

public class ResendP2PSMSTask extends SessionTask implements Parsable {

    private final String API_AREA = "consumer_activities";
    private final String API_NAME = "resendP2PSMS";

    /**
     * No parameters are added, so the request carries only what SessionTask itself attaches.
     */
    public ResendP2PSMSTask() {
        setBlookable(false);
    }

    @Override
    public Object parse(JsonElement inputElement) {
        // do nothing
        return null;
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
