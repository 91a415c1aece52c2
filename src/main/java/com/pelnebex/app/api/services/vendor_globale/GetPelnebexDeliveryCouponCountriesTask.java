/*
 * Retrieves the country list from the "common" area without parameters. parse takes the response's
 * "Countries" object, binds it to DeliveryCouponCountry with Gson and returns getCountries from
 * it.
 */
package com.pelnebex.app.api.services.vendor_globale;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.DeliveryCouponCountry;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class GetPelnebexDeliveryCouponCountriesTask extends SessionTask implements Parsable {

    private final String API_AREA = "common";
    private final String API_NAME = "getCountries";



    public GetPelnebexDeliveryCouponCountriesTask() {
        setBlookable(false);

    }

    /**
     * API Implementation Methods
     **/

    @Override
    public Object parse(JsonElement element) {

        // Only the inner "Countries" object is bound, so DeliveryCouponCountry describes its
        // contents and not the whole response. A missing key makes get return null, and the
        // chained call then throws.
        JsonObject jsonObject=element.getAsJsonObject().get("Countries").getAsJsonObject();

        Gson gson=new Gson();
        DeliveryCouponCountry deliveryCouponCountry=gson.fromJson(jsonObject.toString(),DeliveryCouponCountry.class);


        return deliveryCouponCountry.getCountries();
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
