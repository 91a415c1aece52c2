/*
 * Retrieves purpose codes from consumer_remittance getRemitTransferPurposeCodes, and the
 * constructor adds no request parameters. parse takes the reply's PurposeCodes array and lets Gson
 * map each element to a PurposeCodes object, using a TypeToken for List<PurposeCodes>. If the
 * reply has no such array, getAsJsonArray yields null and parse returns null too.
 */
package com.pelnebex.app.api.services.remittance;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.remittance.PurposeCodes;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class GetTransferPurposeCodes extends SessionTask implements Parsable {
    private final String API_AREA = "consumer_remittance";
    private final String API_NAME = "getRemitTransferPurposeCodes";

    public GetTransferPurposeCodes() {

    }

    @Override
    public Object parse(JsonElement response) {
        JsonArray CodesList = response.getAsJsonObject().getAsJsonArray("PurposeCodes");
        Type listType = new TypeToken<List<PurposeCodes>>() {
        }.getType();
        List<PurposeCodes> CODES = new Gson().fromJson(CodesList, listType);

        return CODES;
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
