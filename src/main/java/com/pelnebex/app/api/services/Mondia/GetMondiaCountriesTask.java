/*
 * Requests the getMondiaCountries call in the common area with no parameters and parses the reply
 * itself. SessionTask takes the area and name from the two overrides, and getParser returns this
 * object, so parse maps the JSON onto a CityMondia and returns only its country list.
 */
package com.pelnebex.app.api.services.Mondia;

import android.util.Log;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.CityMondia;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class GetMondiaCountriesTask extends SessionTask implements Parsable {
    private final String API_AREA ="common";
    private final String API_NAME ="getMondiaCountries";
    public GetMondiaCountriesTask() {
        super();
        setBlookable(false);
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
    public Object parse(JsonElement jsonElement)  {
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        CityMondia cityMondia = new Gson().fromJson(jsonObject.toString(), CityMondia.class);
        // An empty country list skips the debug log and is still returned as is.
        if (!cityMondia.getCountries().isEmpty()) {
            Log.d("responseCountries", "" + cityMondia.getCountries().get(0).getNameAr());
        }
        return cityMondia.getCountries();
    }
}
