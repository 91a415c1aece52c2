/*
 * Requests the list of security questions from the "common" area and turns the reply into a list
 * of SecurityQuestion objects. The task serves as its own parser and sends no request parameters
 * of its own.
 */
package com.pelnebex.app.api.services.common;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.SecurityQuestion;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

public class GetAllSecQuesTask extends SessionTask implements Parsable {

    private final String API_AREA = "common";
    private final String API_NAME = "getAllSecQues";

    public GetAllSecQuesTask(String screenType) {
        super();
        setBlookable(false);
    }

    @Override
    public Object parse(JsonElement data) {
        // Expects an object holding a "Questions" array and converts each element in order. An
        // empty array gives an empty list. If "Questions" is absent, Gson's get returns null and
        // the next call throws NullPointerException.
        ArrayList<SecurityQuestion> securityQuestions = new ArrayList<>();
        JsonObject securityQues = data.getAsJsonObject();
        JsonArray jsonArray = securityQues.get("Questions").getAsJsonArray();
        for (int i = 0; i < jsonArray.size(); i++) {
            securityQuestions.add(SecurityQuestion.parseObject(jsonArray.get(i)));
        }
        return securityQuestions;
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
