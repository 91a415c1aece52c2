/*
 * Asks the consumer_profile verifyEmail endpoint to handle an email check of a given type, with an
 * optional confirmation code. Type is always sent, while ConfirmCode is added only when one was
 * given. The reply is parsed into a new NextAction, and getType lets the caller match the reply to
 * the request.
 */
package com.pelnebex.app.api.services.profile;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.NextAction;
import com.pelnebex.app.utility.Utils;

public class VerifyEmailTask extends SessionTask {
    private final String API_AREA = "consumer_profile";
    private final String API_NAME = "verifyEmail";


    private final String Type 			        = "Type";
    private final String ConfirmCode            = "ConfirmCode";

    private final String OUTPUT_NextAction		= "NextAction";

    private String mType = "";

    public VerifyEmailTask(String confirmCode, String type) {
        this.setBlookable(false);
        mType = type;
        // Type is added even when null or empty, unlike the confirmation code below.
        this.addParam(Type, mType);
        // When Utils.isNullOrEmpty is true for the code, the ConfirmCode key is left out of the
        // request rather than sent empty.
        if(!Utils.isNullOrEmpty(confirmCode)) {
            this.addParam(ConfirmCode, confirmCode);
        }
    }

    public String getType() {
        return mType;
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
