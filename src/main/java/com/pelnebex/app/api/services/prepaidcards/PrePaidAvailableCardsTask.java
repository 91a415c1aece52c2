/*
 * Requests the list of prepaid card types from the consumer_prepaid_cc area and turns the reply
 * into a list of PrePaidAvailableCard objects. The constructor reads the shared account from
 * sessionManager to fill the request. getParser returns this task, so one object both builds the
 * call and decodes its answer.
 */
package com.pelnebex.app.api.services.prepaidcards;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.perpaidcards.PrePaidAvailableCard;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

public class PrePaidAvailableCardsTask extends SessionTask implements Parsable {

    private final String API_AREA = "consumer_prepaid_cc";
    private final String API_NAME = "getAvailableCardsTypes";
    private final String INPUT_LOGINSESSION = "LoginSession";
    private final String INPUT_USRACONTNO = "UsrAcontNo";

    public PrePaidAvailableCardsTask() {
        setBlookable(false);
        // Without a shared account, this constructor adds neither LoginSession nor UsrAcontNo.
        if(sessionManager.getValue().getSharedAccount() != null){
            addParam(INPUT_LOGINSESSION,sessionManager.getValue().getSharedAccount().getLoginSession());
            addParam(INPUT_USRACONTNO,sessionManager.getValue().getSharedAccount().getUsrAcontNo());
        }
    }

    @Override
    public Object parse(JsonElement responseBody){
        List<PrePaidAvailableCard> parsedOutput = new ArrayList<>();
        // A missing availableCardsTypes key or a non-array value throws here instead of giving an
        // empty list. Each element is handed to PrePaidAvailableCard.parseObject in reply order.
        JsonArray jsonArray = responseBody.getAsJsonObject().get("availableCardsTypes").getAsJsonArray();
        for(int i=0;i <jsonArray.size();i++){
            parsedOutput.add(PrePaidAvailableCard.parseObject(jsonArray.get(i)));
        }
        return parsedOutput;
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
