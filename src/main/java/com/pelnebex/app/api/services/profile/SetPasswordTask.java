/*
 * Asks the consumer_profile setPassword endpoint to change the password, sending the new password
 * and its confirmation as parameters. The reply is parsed by a fresh NextAction from getParser.
 */
package com.pelnebex.app.api.services.profile;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.NextAction;

public class SetPasswordTask extends SessionTask{

    private final String API_AREA = "consumer_profile";
    private final String API_NAME = "setPassword";

    private final String OldPass 			= "OldPass";
    private final String NewPass 			= "NewPass";
    private final String ConfirmNewPass 	= "ConfirmNewPass";

    /**
     * Both values are sent as given: this code does not compare them or check for empty input.
     */
    public SetPasswordTask(String newPass, String confNewPass){
        this.setBlookable(false);
        this.addParam(NewPass, newPass);
        this.addParam(ConfirmNewPass, confNewPass);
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
