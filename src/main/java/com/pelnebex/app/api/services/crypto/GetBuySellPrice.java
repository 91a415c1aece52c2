/*
 * Fetches the current buy and sell price for a single symbol. It sends the symbol as its only
 * parameter and reads the "Info" object of the reply into a CurrencyInfo. getParser returns this,
 * so request and parsing live in one object.
 */
package com.pelnebex.app.api.services.crypto;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.crypto.CurrencyInfo;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class GetBuySellPrice extends SessionTask implements Parsable {
    private final String API_AREA = "consumer_cypto";
    private final String API_NAME = "getBuySellPrice";
    private final String INPUT_SYMBOL = "Symbol";


    public GetBuySellPrice(String symbol) {
        super();
        setBlookable(false);
        addParam(INPUT_SYMBOL,symbol);

    }





    @Override
    public Object parse(JsonElement response) {
        JsonObject responseObject=response.getAsJsonObject();
        // Everything outside "Info" is ignored. If the key is missing, this line throws before any
        // mapping happens.
        JsonObject userInfoObject = responseObject.get("Info").getAsJsonObject();
        // Gson fills matching CurrencyInfo fields and leaves the others at their Java defaults.
        return new Gson().fromJson(userInfoObject.toString(), CurrencyInfo.class);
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
