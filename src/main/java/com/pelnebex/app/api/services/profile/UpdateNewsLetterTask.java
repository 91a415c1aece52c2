/*
 * Updates the user's newsletter choice through the consumer_profile updateNewsletter endpoint,
 * sending the newsletter value and a nick name. The task is its own parser, and parse returns
 * null, so the caller gets no result object.
 */
package com.pelnebex.app.api.services.profile;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.google.gson.JsonElement;

public class UpdateNewsLetterTask extends SessionTask implements Parsable{
    private final String API_AREA = "consumer_profile";
    private final String API_NAME = "updateNewsletter";

    private final String Newsletters             = "Newsletters";
    private final String nickName             = "nickName";

    public UpdateNewsLetterTask(String newsletters,String nickName) {
        this.setBlookable(false);
        this.addParam(Newsletters, newsletters);
        // The parameter nickName hides the field of the same name, so this.nickName is the key
        // "nickName" and the bare nickName is the value sent.
        this.addParam(this.nickName, nickName);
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
        return null;
    }
}
