/*
 * Asks the crypto area to buy an amount of one symbol and turns the reply into a TradeResponse.
 * The constructor stores both inputs as named request parameters, and the area and API name
 * getters identify the call. getParser hands back this same object, so the task that builds the
 * request also reads its result.
 */
package com.pelnebex.app.api.services.crypto;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.crypto.TradeResponse;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

public class CryptoBuyTask extends SessionTask implements Parsable {
    private final String API_AREA = "consumer_cypto";
    private final String API_NAME = "buyTrade";
    private final String INPUT_SYMBOL = "Symbol";
    private final String INPUT_AMOUNT = "Amount";


    /**
     * Symbol and amount are stored as the strings given; nothing here checks that the amount is
     * numeric or positive.
     */
    public CryptoBuyTask(String symbol, String amount) {
        super();
        setBlookable(false);
        addParam(INPUT_AMOUNT,amount);
        addParam(INPUT_SYMBOL,symbol);

    }





    @Override
    public Object parse(JsonElement response) {
        new ArrayList<>();
        JsonObject responseObject=response.getAsJsonObject();
        // Only the "TradeResp" object is mapped. If the key is absent, get returns null and the
        // chained call throws NullPointerException; a non-object value throws
        // IllegalStateException.
        JsonObject userInfoObject = responseObject.get("TradeResp").getAsJsonObject();
        return new Gson().fromJson(userInfoObject.toString(), TradeResponse.class);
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
