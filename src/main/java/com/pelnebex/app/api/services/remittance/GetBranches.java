/*
 * Fetches branches from consumer_remittance getRemitBranchesByCity and returns them as a List of
 * CityBranches. The constructor fixes paymentModeType to CASH, so this request never names another
 * mode. parse maps the reply's CityBranches array directly to that list with Gson.
 */
package com.pelnebex.app.api.services.remittance;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.remittance.CityBranches;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class GetBranches extends SessionTask implements Parsable {
    private final String API_AREA = "consumer_remittance";
    private final String API_NAME = "getRemitBranchesByCity";
    private final String INPUT_COUNTRY_CODE = "cityName";
    private final String INPUT_PAYMENT_MODEL = "paymentModeType";
    private final String INPUT_CODE = "countryCode2";

    public GetBranches(String countryCode, String countryCode2) {
        // The first argument goes out under the key cityName, held in the field
        // INPUT_COUNTRY_CODE, and the second goes out under countryCode2.
        setBlookable(false);
        addParam(INPUT_COUNTRY_CODE, countryCode);
        addParam(INPUT_CODE, countryCode2);
        addParam(INPUT_PAYMENT_MODEL, "CASH");
    }

    @Override
    public Object parse(JsonElement response) {
        JsonArray Branches = response.getAsJsonObject().getAsJsonArray("CityBranches");
        // The anonymous TypeToken subclass keeps the generic List<CityBranches> type, which Gson
        // needs to build CityBranches elements instead of plain maps.
        Type listType = new TypeToken<List<CityBranches>>() {
        }.getType();
        List<CityBranches> BRANCHES = new Gson().fromJson(Branches, listType);
        return BRANCHES;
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
