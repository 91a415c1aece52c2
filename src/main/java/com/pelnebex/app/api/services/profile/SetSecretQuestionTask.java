/*
 * Sets the user's secret question and answer through the consumer_profile setSecretQuestion
 * endpoint. The question, the answer and a language code are sent as parameters. The reply is
 * parsed into a new NextAction.
 */
package com.pelnebex.app.api.services.profile;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.NextAction;

public class SetSecretQuestionTask extends SessionTask{

    private final String API_AREA = "consumer_profile";
    private final String API_NAME = "setSecretQuestion";

    private final String SecQues            = "SecQues";
    private final String SecAnsr            = "SecAnsr";
    private final String Lang               = "Lang";

    /**
     * All three values are added as given, so a null or empty argument is passed on without any
     * check here.
     */
    public SetSecretQuestionTask(String secQues, String secAnsr, String lang){
        this.setBlookable(false);
        this.addParam(SecQues, secQues);
        this.addParam(SecAnsr, secAnsr);
        this.addParam(Lang, lang);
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
