/*
 * Loads the remittance countries from consumer_remittance getRemitCountries, sending the requested
 * language as the Lang parameter. parse logs the raw Countries array with Timber and maps it with
 * Gson into a List of CountryRemittance. Unlike the branch and city requests, the constructor
 * never calls setBlookable.
 */
package com.pelnebex.app.api.services.remittance;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.remittance.CountryRemittance;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import timber.log.Timber;

public class GetCountry extends SessionTask implements Parsable {
    private final String API_AREA = "consumer_remittance";
    private final String API_NAME = "getRemitCountries";
    private final String API_LANG = "Lang";

    public GetCountry(String lang) {
        addParam(API_LANG, lang);
    }

    @Override
    public Object parse(JsonElement response) {
        JsonArray Countries = response.getAsJsonObject().getAsJsonArray("Countries");

        Timber.e(new Gson().toJson(Countries));
        // The TypeToken keeps CountryRemittance as the element type so Gson builds typed objects.
        // A reply without a Countries array passes null to Gson, which then returns null.
        Type listType = new TypeToken<List<CountryRemittance>>() {
        }.getType();
        List<CountryRemittance> COUNTRIES = new Gson().fromJson(Countries, listType);

        return COUNTRIES;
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
