/*
 * Fetches the user's security question from getSecretQuestion in the consumer_profile area and
 * returns it as a string. The task is its own parser and adds no parameters.
 */
package com.pelnebex.app.api.services.profile;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class GetSecretQuestionTask extends SessionTask implements Parsable {

    private final String API_AREA = "consumer_profile";
    private final String API_NAME = "getSecretQuestion";
    private final String OUTPUT_SECQUES = "SecQues";


    public GetSecretQuestionTask(){
        setBlookable(false);

    }



    @Override
    public Object parse(JsonElement responseBody) {
        JsonObject jsonObject = responseBody.getAsJsonObject();
        // An absent SecQues key gives an empty string rather than null.
        return jsonObject.has(OUTPUT_SECQUES) ? jsonObject.get(OUTPUT_SECQUES).getAsString() : "";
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
}
