/*
 * Builds the "authenticate" request in the "common" area, sending the app's area, installed
 * version name, key and user name, and has the reply parsed into a Token. The overrides below
 * supply the area, API name and parser that the SessionTask base class asks for, and the
 * constructor fills every request parameter.
 */
package com.pelnebex.app.api.services.common;

import com.blankj.utilcode.util.AppUtils;
import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.Token;
import com.pelnebex.app.utility.AppConstants;

public class AuthenticationTask extends SessionTask {

    private final String API_AREA = "common";
    private final String API_NAME = "authenticate";

    private final String INPUT_AREA = "Area";
    private final String INPUT_AREA_VERSION = "AreaVersion";
    private final String INPUT_KEY = "Key";
    private final String INPUT_USERNAME = "Username";


    private final String mUserName = AppConstants.API_NAME;
    private final String mAPIKey = AppConstants.API_KEY;
    private final String mArea = AppConstants.API_AREA;

    public AuthenticationTask() {
        super();
        setBlookable(false);

        addParam(INPUT_AREA, mArea);
        // The version name is read when the task is built, so each new task sends the version of
        // the app that is running.
        addParam(INPUT_AREA_VERSION, AppUtils.getAppVersionName());
        addParam(INPUT_KEY, mAPIKey);
        addParam(INPUT_USERNAME, mUserName);
    }

    @Override
    protected Parsable getParser() {
        // A new Token is returned on each call and acts as the Parsable for the reply.
        return new Token();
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
