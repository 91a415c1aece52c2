/*
 * Lists the cities of one country from consumer_remittance getRemitCountryCities, with
 * paymentModeType fixed to CASH. The constructor sends the country code as countryCode2 and also
 * keeps it in COUNTRY_CODE_VALUE, because the reply carries bare city names. parse pairs each name
 * with that stored code to build RemittanceCity objects. It logs the raw array and the built list
 * through Timber, then returns a copy of the list produced by a Gson round trip.
 */
package com.pelnebex.app.api.services.remittance;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.remittance.RemittanceCity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class GetCities extends SessionTask implements Parsable {
    private final String API_AREA = "consumer_remittance";
    private final String API_NAME = "getRemitCountryCities";
    private final String INPUT_COUNTRY_CODE = "countryCode2";
    private final String INPUT_PAYMENT_MODEL = "paymentModeType";
    private final String COUNTRY_CODE_VALUE;

    public GetCities(String MyCountryCode) {
        setBlookable(false);
        addParam(INPUT_COUNTRY_CODE, MyCountryCode);
        addParam(INPUT_PAYMENT_MODEL, "CASH");
        COUNTRY_CODE_VALUE = MyCountryCode;
    }

    @Override
    public Object parse(JsonElement response) {
        List<RemittanceCity> CITIES = new ArrayList<>();
        JsonArray Cities = response.getAsJsonObject().getAsJsonArray("Cities");
        // Each element is read with getAsString, so the array is expected to hold plain strings.
        // For example, ["Alpha","Beta"] with code "AA" gives RemittanceCity("AA","Alpha") and
        // RemittanceCity("AA","Beta"). An empty Cities array gives an empty list.
        for (int i = 0; i < Cities.size(); i++) {
            RemittanceCity Remittance = new RemittanceCity(COUNTRY_CODE_VALUE, Cities.get(i).getAsString());
            CITIES.add(Remittance);
        }

        Timber.e(new Gson().toJson(Cities));
        Timber.e(new Gson().toJson(CITIES));
        Type listType = new TypeToken<List<RemittanceCity>>() {
        }.getType();
        // Serializing CITIES and reading it back through the TypeToken returns a separate
        // List<RemittanceCity> with the same field values.
        List<RemittanceCity> crr = new Gson().fromJson(new Gson().toJson(CITIES), listType);

        return crr;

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
