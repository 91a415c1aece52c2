/*
 * Asks consumer_remittance remitTransferResendOTP to resend the OTP for the order given as
 * orderId. Like RemitTransferCancel, parse passes the reply element through untouched and leaves
 * reading it to the caller.
 */
package com.pelnebex.app.api.services.remittance;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.google.gson.JsonElement;

public class RemitTransferResendOTP extends SessionTask implements Parsable {
    private final String API_AREA = "consumer_remittance";
    private final String API_NAME = "remitTransferResendOTP";

    public RemitTransferResendOTP(String orderId) {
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
