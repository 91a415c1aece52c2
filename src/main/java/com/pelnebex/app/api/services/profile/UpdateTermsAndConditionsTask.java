/*
 * Records the user's response to the terms and privacy policy through the consumer_profile
 * updateTermsConditionAndPrivacyPolicy endpoint. The action string is sent as the Action parameter
 * and kept, so callers can read it back once the reply arrives. The reply is parsed into a new
 * NextAction.
 */
package com.pelnebex.app.api.services.profile;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.NextAction;

public class UpdateTermsAndConditionsTask extends SessionTask {

    private final String API_AREA = "consumer_profile";
    private final String API_NAME = "updateTermsConditionAndPrivacyPolicy";

    private final String INPUT_Action 			= "Action";

    private String mAction;

    public UpdateTermsAndConditionsTask(String action) {
        this.setBlookable(false);
        mAction = action;
        this.addParam(INPUT_Action, mAction);
    }

    /**
     * Returns the same string sent as Action, so a shared response handler can tell which action
     * this request carried.
     */
    public String  getAction() {
        return mAction;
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
