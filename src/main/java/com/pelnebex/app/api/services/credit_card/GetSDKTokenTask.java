/*
 * Requests a Payfort SDK token from consumer_creditcard createSDKTokenFort, sending the given
 * device id as device_id. parse reads the responseFort member of the reply through
 * ResponseFort.parseObject.
 */
package com.pelnebex.app.api.services.credit_card;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.api.payfort.ResponseFort;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class GetSDKTokenTask extends SessionTask implements Parsable {

    private final String API_AREA = "consumer_creditcard";

    private final String API_NAME = "createSDKTokenFort";
    private final String INPUT_DeviceID = "device_id";
    private final String INPUT_RESPONSEFORT = "responseFort";


    public GetSDKTokenTask(String deviceId) {
        super();
        addParam(INPUT_DeviceID, deviceId);
    }

    @Override
    protected String getArea() {
        return API_AREA;
    }

    @Override
    protected String getAPIName() {
        return API_NAME;
    }

    @Override
    protected Parsable getParser() {
        return this;
    }

    @Override
    public Object parse(JsonElement dataObj) {

        // Starting from an empty ResponseFort means a reply without responseFort gives callers an
        // empty object instead of null.
        ResponseFort responseFort = new ResponseFort();
        JsonObject jsonObject = dataObj.getAsJsonObject();
        if (jsonObject.has(INPUT_RESPONSEFORT) && jsonObject.get(INPUT_RESPONSEFORT) != null) {
            responseFort = ResponseFort.parseObject(jsonObject.get(INPUT_RESPONSEFORT));
        }

        return responseFort;
    }
}
