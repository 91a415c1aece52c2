/*
 * Retrieves the codes of consumer_remittance getRemitIdTypesCodes, and the constructor sends no
 * parameters. parse maps the reply's IDTypeCodes array into a List of TypesCodes through Gson and
 * a TypeToken, so each element should be an object whose fields match TypesCodes. When the array
 * is absent, the result is null.
 */
package com.pelnebex.app.api.services.remittance;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.remittance.TypesCodes;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class GetTypesCodes extends SessionTask implements Parsable {
    private final String API_AREA = "consumer_remittance";
    private final String API_NAME = "getRemitIdTypesCodes";

    public GetTypesCodes() {

    }

    @Override
    public Object parse(JsonElement response) {
        JsonArray CodesList = response.getAsJsonObject().getAsJsonArray("IDTypeCodes");
        Type listType = new TypeToken<List<TypesCodes>>() {
        }.getType();
        List<TypesCodes> CODES = new Gson().fromJson(CodesList, listType);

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
