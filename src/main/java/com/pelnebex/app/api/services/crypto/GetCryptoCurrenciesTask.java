/*
 * Fetches the list of crypto currencies; the request takes no parameters. parse checks that the
 * reply carries an "ActiveCurrencies" array. It then maps the whole reply into a CryptoCurrency
 * wrapper and returns only the wrapper's data.
 */
package com.pelnebex.app.api.services.crypto;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.crypto.CryptoCurrency;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

public class GetCryptoCurrenciesTask extends SessionTask implements Parsable {
    private final String API_AREA = "consumer_cypto";
    private final String API_NAME = "getCurrencyList";
    private final String INPUT_code3 = "code3";

    /**
     * Only the area and API name identify the request; no parameters are added.
     */
    public GetCryptoCurrenciesTask() {
        super();
        setBlookable(false);

    }

    @Override
    public Object parse(JsonElement response) {
        new ArrayList<>();
        JsonObject responseObject=response.getAsJsonObject();
        // Fails if "ActiveCurrencies" is missing or not an array
        responseObject.get("ActiveCurrencies").getAsJsonArray();
        // The whole top-level object, not just the array, goes to Gson, because CryptoCurrency is
        // the wrapper. getData unwraps it, so callers receive the inner data rather than the
        // wrapper.
        CryptoCurrency cryptoCurrency=new Gson().fromJson(responseObject.toString(), CryptoCurrency.class);
        return cryptoCurrency.getData();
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
