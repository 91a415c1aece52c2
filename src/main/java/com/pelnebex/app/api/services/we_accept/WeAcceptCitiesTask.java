/*
 * Fetches the cities for a country code from the "getWeacceptCities" call in the "common" area. It
 * turns each element of the reply's "cities" array into a WeAcceptCity, in the order received.
 * Unlike the order tasks, it sends no login session.
 */
package com.pelnebex.app.api.services.we_accept;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.we_accept.WeAcceptCity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class WeAcceptCitiesTask extends SessionTask implements Parsable {


    private final String API_AREA = "common";
    private final String API_NAME = "getWeacceptCities";


    private final String INPUT_code3 = "code3";



    public WeAcceptCitiesTask(String code3) {
        this.setBlookable(false);
        addParam(INPUT_code3, code3);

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
        List<WeAcceptCity> cities = new ArrayList<>();
        JsonObject jsonObject = response.getAsJsonObject();
        // An empty array gives an empty list; a reply without "cities" makes get return null, and
        // this line throws.
        JsonArray citiesList = jsonObject.get("cities").getAsJsonArray();
        for (int i = 0; i < citiesList.size(); i++) {
            cities.add(WeAcceptCity.parseCity(citiesList.get(i)));
        }
        return cities;
    }


}
