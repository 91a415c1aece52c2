/*
 * Lists delivery-coupon vendors for a country identified by its three-letter code under
 * "CountryCode3". parse descends from the "Vendors" object into its "Vendor" array and converts
 * each entry with Vendor.parseObject, keeping response order. It then writes the parsed list as
 * JSON to the error log and returns it.
 */
package com.pelnebex.app.api.services.vendor_globale;

import android.util.Log;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.Vendor;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

public class GetPelnebexDeliveryCouponVendorsTask extends SessionTask implements Parsable {

    private final String API_AREA = "vendor_globale";
    private final String API_NAME = "getPelnebexDeliveryCouponVendors";

    private final String INPUT_COUNTRYCODE3 = "CountryCode3";

    private final String OUTPUT_VENDORS = "Vendors";
    private final String OUTPUT_VENDOR = "Vendor";

    public GetPelnebexDeliveryCouponVendorsTask(String countryCode3) {
        setBlookable(false);

        addParam(INPUT_COUNTRYCODE3, countryCode3);
    }

    /**
     * API Implementation Methods
     **/

    @Override
    public Object parse(JsonElement element) {
        List<Vendor> vendors = new ArrayList<>();
        Gson gson = new Gson();
        // Both nesting levels must be present and "Vendor" must be an array; otherwise
        // getAsJsonObject or getAsJsonArray throws rather than giving an empty list.
        JsonArray vendorsElementArray = element.getAsJsonObject().get(OUTPUT_VENDORS).getAsJsonObject().get(OUTPUT_VENDOR).getAsJsonArray();
        for (int i = 0; i < vendorsElementArray.size(); i++) {
            vendors.add(Vendor.parseObject(vendorsElementArray.get(i)));
        }
        // The Gson instance is used only to serialise the parsed list for this log line and takes
        // no part in parsing.
        Log.e("Vendors", gson.toJson(vendors));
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
