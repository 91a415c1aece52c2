/*
 * Requests getUserTransactions for one card serial in the consumer_prepaid_cc area with the shared
 * account's credentials, and turns the response into a list of Gate2PayTransaction objects. Unlike
 * the card-details call, parse returns that typed list, so callers receive a List rather than raw
 * JSON.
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

public class GetCardTransactions extends SessionTask implements Parsable {

    private final String API_AREA = "consumer_prepaid_cc";
    private final String API_NAME = "getUserTransactions";
    private final String LOGIN_SESSION = "LoginSession";
    private final String CARD_SERIAL = "cardSerial";
    private final String USER_ACCOUNT_NUMBER = "UsrAcontNo";

    public GetCardTransactions(String cardSerial) {
        // Without a shared account no parameters are added, not even the card serial the caller
        // passed in.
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
        // The response must be a JSON object; if it has no transactions key the array is null and
        // Gson returns null, so callers can get null instead of an empty list.
        JsonArray transactionArray = response.getAsJsonObject().getAsJsonArray("transactions");
        LogUtils.d(transactionArray);

        Type listType = new TypeToken<List<Gate2PayTransaction>>() {
        }.getType();

        List<Gate2PayTransaction> transactions = new Gson().fromJson(transactionArray, listType);

        return transactions;
    }
}
