/*
 * Sends a new email address to changeEmail in the consumer_profile area under the key Email. The
 * reply is decoded by a NextAction created anew on each getParser call, not by the task itself.
 */
package com.pelnebex.app.api.services.profile;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.NextAction;

public class ChangeEmailTask extends SessionTask {

    private final String API_AREA = "consumer_profile";
    private final String API_NAME = "changeEmail";
    private final String Email = "Email";

    public ChangeEmailTask(String email) {
        setBlookable(false);
        addParam(Email,email);
    }
    @Override
    protected Parsable getParser() {
        return new NextAction();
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
