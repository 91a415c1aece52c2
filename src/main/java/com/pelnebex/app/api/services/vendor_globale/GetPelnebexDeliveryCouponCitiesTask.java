/*
 * Fetches the cities of one country from the "common" area, with the country code sent under
 * "code3". parse binds the whole response object to City with Gson and returns that object's
 * getCities result.
 */
package com.pelnebex.app.api.services.vendor_globale;

import android.util.Log;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.City;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class GetPelnebexDeliveryCouponCitiesTask extends SessionTask implements Parsable {

    private final String API_AREA = "common";
    private final String API_NAME = "getCountryCities";

    private final String INPUT_COUNTRYCODE3 = "code3";



    public GetPelnebexDeliveryCouponCitiesTask(String code3) {
        setBlookable(false);
        addParam(INPUT_COUNTRYCODE3,code3);

    }

    /**
     * API Implementation Methods
     **/

    @Override
    public Object parse(JsonElement element) {

        JsonObject jsonObject=element.getAsJsonObject();

        Gson gson=new Gson();
        // The JsonObject is written out as a string and read back into City, so City's fields are
        // filled from the top-level keys of the response.
        City city= gson.fromJson(jsonObject.toString(), City.class);
        Log.d("responseCountries", "" + jsonObject.toString());

        return city.getCities();
    }

    @Override
    protected Parsable getParser() {
        return this;
    }

    @Override
    protected String getAPIName() {
        return API_NAME;
    }

    @Override
    protected String getArea() {
        return API_AREA;
    }


}
