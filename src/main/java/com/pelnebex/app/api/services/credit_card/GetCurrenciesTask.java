/*
 * Loads the currencies that Payfort accepts from consumer_global payfortAcceptedCurrencies. The
 * constructor queues no parameters and does not call setBlookable, so the SessionTask default
 * applies.
 */
package com.pelnebex.app.api.services.credit_card;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.Country;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class GetCurrenciesTask extends SessionTask implements Parsable {

    private final String API_AREA = "consumer_global";

    private final String API_NAME = "payfortAcceptedCurrencies";
    private final String INPUT_AcceptUrl = "return_url";

    public GetCurrenciesTask() {
        super();
    }

    @Override
    protected String getArea() {
        return API_AREA;
    }

    @Override
    protected String getAPIName() {
        return API_NAME;
    }

    @Override
    protected Parsable getParser() {
        return this;
    }

    @Override
    public Object parse(JsonElement dataObj) {
        JsonObject object = dataObj.getAsJsonObject();
        // The Currencies object is turned back into text and mapped by Gson onto Country, and its
        // getCountries list is returned. If Currencies is missing, getAsJsonObject yields null and
        // toString throws a NullPointerException.
        return new Gson().fromJson(object.getAsJsonObject("Currencies").toString(), Country.class).getCountries();
    }
}
