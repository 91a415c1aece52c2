/*
 * Creates an order through the "createWeacceptOrder" call in the "consumer_activities" area from a
 * phone number, city id, amount, type and address. It returns the bill reference string read from
 * the reply. SessionTask takes the area, name and parser from the overrides, and parse reads only
 * the one field.
 */
package com.pelnebex.app.api.services.we_accept;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.fetcher.FetcherOrder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class WeAcceptConfirmTask extends SessionTask implements Parsable {


    private final String API_AREA = "consumer_activities";
    private final String API_NAME = "createWeacceptOrder";


    private final String INPUT_phone_number = "PhoneNumber";
    private final String INPUT_cityId = "CityId";
    private final String INPUT_amount = "Amount";
    private final String INPUT_TYPE = "Type";
    private final String INPUT_ADDRESS = "Address";
    private final String INPUT_LoginSession = "LoginSession";

    private final String OUTPUT_TRACKINGID = "tracking_id";
    private final String OUTPUT_DATE = "date";
    private final String OUTPUT_AMOUNT = "Amount";
    private final String OUTPUT_TOTAL_AMOUNT = "total";
    private final String OUTPUT_STATUS = "status";

    /**
     * Each argument is sent under its own key exactly as given; amount and city id stay strings
     * and are not checked or converted here.
     */
    public WeAcceptConfirmTask(String phone, String cityId, String amount, String type, String address) {
        this.setBlookable(false);
        addParam(INPUT_phone_number, phone);
        addParam(INPUT_cityId, cityId);
        addParam(INPUT_amount, amount);
        addParam(INPUT_TYPE, type);
        addParam(INPUT_ADDRESS, address);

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
        FetcherOrder fetcherOrder = new FetcherOrder();
        JsonObject jsonObject = response.getAsJsonObject();
        // The lookup needs a key spelled exactly "bill_refrence"; if the reply lacks it, get
        // returns null and this line throws instead of returning a value.
        return jsonObject.get("bill_refrence").getAsString();
    }

}
