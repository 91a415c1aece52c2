/*
 * Sends an order id as orderId to consumer_remittance remitTransferCancel. parse returns the raw
 * reply element, so callers get the server's JSON unchanged and must read any status from it
 * themselves.
 */
package com.pelnebex.app.api.services.remittance;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.google.gson.JsonElement;

public class RemitTransferCancel extends SessionTask implements Parsable {
    private final String API_AREA = "consumer_remittance";
    private final String API_NAME = "remitTransferCancel";

    public RemitTransferCancel(String orderId) {
        addParam("orderId", orderId);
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
        return response;
    }
}
