/*
 * Requests a new captcha from the "common" area for the "consumer" area on the "mobile" platform
 * and turns the reply into a Captcha. The task serves as its own parser.
 */
package com.pelnebex.app.api.services.common;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.Captcha;
import com.google.gson.JsonElement;

public class GetCaptchaTask extends SessionTask implements Parsable {

    private final String API_AREA = "common";
    private final String API_NAME = "getCaptcha";

    private final String INPUT_AREA = "Area";
    private final String INPUT_PLATFORM = "Platform";

    public GetCaptchaTask() {
        super();
        setBlookable(false);
        // The "Area" parameter is "consumer", while getArea returns "common" for the API route.
        addParam(INPUT_AREA, "consumer");
        addParam(INPUT_PLATFORM, "mobile");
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


    @Override
    public Object parse(JsonElement data) {
        Object parsedObject = null;

        // All parsing of the reply is left to Captcha.parseObject.
        parsedObject = Captcha.parseObject(data);

        return parsedObject;
    }
}
