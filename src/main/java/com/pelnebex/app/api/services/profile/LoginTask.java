/*
 * Sends login credentials to login in the consumer_profile area, together with FCMToken, the
 * current language and a device value. The reply is decoded by a new Account instance on each
 * getParser call, not by the task itself.
 */
package com.pelnebex.app.api.services.profile;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.Account;
import com.pelnebex.app.utility.AppConstants;
import com.pelnebex.app.utility.LanguageHelper;

public class LoginTask extends SessionTask {

    private final String API_AREA = "consumer_profile";
    private final String API_NAME = "login";

    private final String INPUT_EMAIL = "Email";
    private final String INPUT_PASSWORD = "Password";
    private final String INPUT_FCMTOKEN = "FCMToken";
    private final String INPUT_DEVICE = "Device";

    private final String LANG = "Lang";

    public LoginTask(String Email, String Password,String FCMToken) {
        setBlookable(false);
        // Email and Password are added exactly as passed in; unlike ChangePasswordTask, this task
        // does not transform them.
        addParam(INPUT_EMAIL, Email);
        addParam(INPUT_PASSWORD, Password);
        addParam(INPUT_FCMTOKEN,FCMToken);
        addParam(LANG, LanguageHelper.INSTANCE.getCurrentLang());
        // Device is filled from AppConstants.API_AREA, not from this class's own API_AREA field.
        addParam(INPUT_DEVICE , AppConstants.API_AREA);
    }

    @Override
    protected Parsable getParser() {
        return new Account();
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
