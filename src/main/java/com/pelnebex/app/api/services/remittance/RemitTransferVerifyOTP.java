/*
 * Submits an otpCode for an order, identified by orderId, to consumer_remittance
 * remitTransferVerifyOTP. When the reply holds an AccountInfo member, parse fills a new
 * AccountInfo from it and returns that. Otherwise it returns null, so callers have to treat that
 * null as a reply without account data.
 */
package com.pelnebex.app.api.services.remittance;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.AccountInfo;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class RemitTransferVerifyOTP extends SessionTask implements Parsable {
    private final String API_AREA = "consumer_remittance";
    private final String API_NAME = "remitTransferVerifyOTP";

    private final String OUTPUT_ACCOUNTINFO = "AccountInfo";

    public RemitTransferVerifyOTP(String orderId, String otpCode) {
        addParam("orderId", orderId);
        addParam("otpCode", otpCode);
    }

    @Override
    public Object parse(JsonElement response) {
        JsonObject jsonobject = response.getAsJsonObject();

        //AccountInfo
        if ((jsonobject.has(OUTPUT_ACCOUNTINFO)) && (jsonobject.get(OUTPUT_ACCOUNTINFO) != (null))) {
            AccountInfo retData = new AccountInfo();
            retData.parse(jsonobject.get(OUTPUT_ACCOUNTINFO));
            return retData;
        }

        return null;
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
