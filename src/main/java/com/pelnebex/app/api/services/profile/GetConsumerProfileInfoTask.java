/*
 * Fetches the consumer's profile from getConsumerProfileInfo in the consumer_profile area, adding
 * no parameters of its own. The task parses its own reply by handing the whole body to
 * ProfileInfo.parseObject, and it returns that result typed only as Object.
 */
package com.pelnebex.app.api.services.profile;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.ProfileInfo;
import com.google.gson.JsonElement;

public class GetConsumerProfileInfoTask extends SessionTask implements Parsable {


    private final String API_AREA = "consumer_profile";
    private final String API_NAME = "getConsumerProfileInfo";

    public GetConsumerProfileInfoTask() {
        setBlookable(false);
    }

    @Override
    public Object parse(JsonElement responseBody) {
        return ProfileInfo.parseObject(responseBody);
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
