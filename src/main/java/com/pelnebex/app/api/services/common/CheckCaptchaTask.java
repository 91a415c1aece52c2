/*
 * Sends a captcha key and the typed answer as a "getCaptcha" request in the "common" area, with
 * setBlookable(true) and a fixed "mobile" platform. The task is its own parser, and parse yields
 * null for any reply, so callers get no result object back.
 */
package com.pelnebex.app.api.services.common;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.google.gson.JsonElement;

public class CheckCaptchaTask extends SessionTask implements Parsable {

    private final String API_AREA = "common";
    private final String API_NAME = "getCaptcha";

    private final String INPUT_PLATFORM = "Platform";
    private final String INPUT_KEY = "Key";
    private final String INPUT_CAPTCHA = "Captcha";

    public CheckCaptchaTask(String key, String captcha) {
        super();
        setBlookable(true);
        addParam(INPUT_PLATFORM, "mobile");
        // Key and captcha are passed through as the caller gave them.
        addParam(INPUT_KEY, key);
        addParam(INPUT_CAPTCHA, captcha);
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

        return parsedObject;
    }
}
