/*
 * Pages through remittance transfer history with consumer_remittance remitTransferHistory. The
 * constructor takes Limit before Offset and sends both strings unchanged, so paging is left
 * entirely to the caller. parse maps the RemitOrdersDetails array into a List of OneRemittance.
 */
package com.pelnebex.app.api.services.remittance;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.remittance.OneRemittance;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class GetHistory extends SessionTask implements Parsable {
    private final String API_AREA = "consumer_remittance";
    private final String API_NAME = "remitTransferHistory";
    private final String API_OFFSET = "Offset";
    private final String API_LIMIT = "Limit";

    public GetHistory(String Limit, String Offset) {
        addParam(API_OFFSET, Offset);
        addParam(API_LIMIT, Limit);
    }

    @Override
    public Object parse(JsonElement response) {
        JsonArray RemitOrdersDetails = response.getAsJsonObject().getAsJsonArray("RemitOrdersDetails");
        Type listType = new TypeToken<List<OneRemittance>>() {
        }.getType();
        // Despite the name COUNTRIES, the list holds one OneRemittance per entry of
        // RemitOrdersDetails. A reply without that array gives null.
        List<OneRemittance> COUNTRIES = new Gson().fromJson(RemitOrdersDetails, listType);

        return COUNTRIES;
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
