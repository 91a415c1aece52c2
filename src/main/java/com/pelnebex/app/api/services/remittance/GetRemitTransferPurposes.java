/*
 * Fetches transfer purposes from consumer_remittance getRemitTransferPurposes, and the constructor
 * adds no parameters of its own. parse reads the reply's IDTypeCodes array, the same key
 * GetTypesCodes reads, and maps it to a List of String.
 */
package com.pelnebex.app.api.services.remittance;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class GetRemitTransferPurposes extends SessionTask implements Parsable {
    private final String API_AREA = "consumer_remittance";
    private final String API_NAME = "getRemitTransferPurposes";

    public GetRemitTransferPurposes() {

    }

    @Override
    public Object parse(JsonElement response) {
        JsonArray purposes = response.getAsJsonObject().getAsJsonArray("IDTypeCodes");
        // With String as the element type, each array element has to be a JSON primitive rather
        // than an object for Gson to map it.
        Type listType = new TypeToken<List<String>>() {
        }.getType();
        List<String> PURPOSES = new Gson().fromJson(purposes, listType);

        return PURPOSES;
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
