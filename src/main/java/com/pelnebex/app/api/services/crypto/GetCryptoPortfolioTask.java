/*
 * Fetches the user's crypto portfolio with no request parameters. parse requires an
 * "ActiveCurrencies" array in the reply. It maps the whole reply into an ActiveCurrencies wrapper
 * and returns that wrapper's data, so callers get the unwrapped content.
 */
package com.pelnebex.app.api.services.crypto;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.crypto.ActiveCurrencies;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

public class GetCryptoPortfolioTask extends SessionTask implements Parsable {
    private final String API_AREA = "consumer_cypto";
    private final String API_NAME = "getPortfolio";
    private final String INPUT_code3 = "code3";

    public GetCryptoPortfolioTask() {
        super();
        setBlookable(false);

    }

    @Override
    public Object parse(JsonElement response) {
        new ArrayList<>();
        JsonObject responseObject=response.getAsJsonObject();
        // Fails if "ActiveCurrencies" is missing or not an array
        responseObject.get("ActiveCurrencies").getAsJsonArray();
        // The complete reply object is deserialized, so the ActiveCurrencies class must model the
        // top level, with the array as one of its fields.
        ActiveCurrencies activeCurrencies=new Gson().fromJson(responseObject.toString(), ActiveCurrencies.class);
        // Only the unwrapped data is returned; the rest of the reply is dropped.
        return activeCurrencies.getData();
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
