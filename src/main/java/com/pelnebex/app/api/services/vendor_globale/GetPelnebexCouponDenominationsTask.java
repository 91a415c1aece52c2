/*
 * Looks up the coupon denominations offered for one country, which is sent under "CountryCode3".
 * parse descends from the "Denominations" object into its "Denomination" array and converts each
 * entry with Denomination.parseObject. The result is a list in response order.
 */
package com.pelnebex.app.api.services.vendor_globale;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.Denomination;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

public class GetPelnebexCouponDenominationsTask extends SessionTask implements Parsable {

    private final String API_AREA = "vendor_globale";
    private final String API_NAME = "getPelnebexCouponDenominations";

    private final String INPUT_COUNTRYCODE3 = "CountryCode3";

    private final String OUTPUT_VENDORS = "Denominations";
    private final String OUTPUT_VENDOR = "Denomination";

    public GetPelnebexCouponDenominationsTask(String countryCode3) {
        setBlookable(false);

        addParam(INPUT_COUNTRYCODE3, countryCode3);
    }

    /**
     * API Implementation Methods
     **/

    @Override
    public Object parse(JsonElement element) {
        List<Denomination> vendors = new ArrayList<>();
        // Expects the shape {"Denominations":{"Denomination":[...]}}. If either key is missing, or
        // "Denomination" holds a single object rather than an array, the chained accessors throw
        // instead of returning an empty list.
        JsonArray vendorsElementArray = element.getAsJsonObject().get(OUTPUT_VENDORS).getAsJsonObject().get(OUTPUT_VENDOR).getAsJsonArray();
        for (int i = 0; i < vendorsElementArray.size(); i++) {
            vendors.add(Denomination.parseObject(vendorsElementArray.get(i)));
        }
        return vendors;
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
