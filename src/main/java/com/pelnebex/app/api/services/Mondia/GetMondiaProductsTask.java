/*
 * Fetches Mondia products for a country, currency and operator from the common-area
 * getMondiaProducts call. The three constructor arguments become the CountryId, Currency and
 * OperatorId parameters. SessionTask reads the area and name overrides, and because getParser
 * returns this, parse maps the reply onto MondiaProduct and returns the list that class exposes
 * through getOprators.
 */
package com.pelnebex.app.api.services.Mondia;

import android.util.Log;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.MondiaProduct;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class GetMondiaProductsTask extends SessionTask implements Parsable {
    private final String API_AREA ="common";
    private final String API_NAME ="getMondiaProducts";

    private final String COUNTRY_ID     = "CountryId";
    private final String CURRENCY       = "Currency";
    private final String OPRATOR_ID     = "OperatorId";

public GetMondiaProductsTask(String countryId,String currency,String opratorId) {
        super();
        addParam(COUNTRY_ID,countryId);
        addParam(CURRENCY, currency);
        addParam(OPRATOR_ID,opratorId);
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
public Object parse(JsonElement jsonElement) {
        JsonObject jsonObject   = jsonElement.getAsJsonObject();
        MondiaProduct mondiaProduct = new Gson().fromJson(jsonObject.toString(), MondiaProduct.class);
        // The first entry's name is logged only when the list has entries, so an empty reply
        // yields an empty list without indexing into it.
        if (!mondiaProduct.getOprators().isEmpty())
            Log.d("responseCountries", "" + mondiaProduct.getOprators().get(0).getName());
        return mondiaProduct.getOprators();
        }
        }
