/*
 * Fetches the list of payment services with no request parameters. It maps the whole reply into a
 * ServicesList and returns only its data, so callers see the unwrapped content.
 */
package com.pelnebex.app.api.services.egypay;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.egypay.ServicesList;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class GetServicesListTask extends SessionTask implements Parsable {
    private final String API_AREA = "consumer_epayment";
    private final String API_NAME = "EGPAYGetServiceList";



    public GetServicesListTask() {
        super();
        setBlookable(false);
    }

    @Override
    public Object parse(JsonElement response) {
        JsonObject responseObject=response.getAsJsonObject();
        // A plain Gson is used here, so JSON keys must match the ServicesList field names exactly;
        // unknown keys are ignored.
        ServicesList servicesList =new Gson().fromJson(responseObject.toString(), ServicesList .class);
        // The wrapper is discarded once its data is taken out.
        return servicesList.getData();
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
