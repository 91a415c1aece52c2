/*
 * Requests getCardDetails for one card serial in the consumer_prepaid_cc area, using the shared
 * account's UsrAcontNo and LoginSession. Its parse step reads the response's transactions array,
 * logs it and maps it to Gate2PayTransaction objects with Gson, yet returns the whole original
 * response element to the caller.
 */
package com.pelnebex.app.newArch.features.gate2pay.apis;

import com.blankj.utilcode.util.LogUtils;
import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.perpaidcards.Gate2PayTransaction;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class GetCardDetails extends SessionTask implements Parsable {

    private final String API_AREA = "consumer_prepaid_cc";
    private final String API_NAME = "getCardDetails";
    private final String LOGIN_SESSION = "LoginSession";
    private final String CARD_SERIAL = "cardSerial";
    private final String USER_ACCOUNT_NUMBER = "UsrAcontNo";

    public GetCardDetails(String cardSerial) {
        if (sessionManager.getValue().getSharedAccount() != null) {
            addParam(USER_ACCOUNT_NUMBER, sessionManager.getValue().getSharedAccount().getUsrAcontNo());
            addParam(CARD_SERIAL, cardSerial);
            addParam(LOGIN_SESSION,sessionManager.getValue().getSharedAccount().getLoginSession());
        }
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
    public Object parse(JsonElement response) {
        // getAsJsonObject throws if the response is not a JSON object; a missing transactions key
        // gives a null array, which Gson turns into a null list rather than failing.
        JsonArray transactionArray = response.getAsJsonObject().getAsJsonArray("transactions");
        LogUtils.d(transactionArray);

        // The anonymous TypeToken subclass keeps the generic List element type at runtime so Gson
        // builds Gate2PayTransaction items instead of generic maps.
        Type listType = new TypeToken<List<Gate2PayTransaction>>(){}.getType();

        List<Gate2PayTransaction> transactions = new Gson().fromJson(transactionArray, listType);

        return response;
    }
}
