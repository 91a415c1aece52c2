/*
 * Sends a payment transaction and reads the result. The constructor stores the transaction type,
 * service id, amount, inquiry id and a JSON object of service-specific values as request
 * parameters. parse logs the raw reply and then returns one of two kinds of value. It returns the
 * inner "msg" element when the nested data is an array, and an EgyPayResponse otherwise, so
 * callers must check the runtime type.
 */
package com.pelnebex.app.api.services.egypay;

import android.util.Log;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.egypay.EgyPayResponse;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.json.JSONObject;

public class PayTask extends SessionTask implements Parsable {
    private final String API_AREA = "consumer_epayment";
    private final String API_NAME = "EGPAYTtansaction";
    private final String INPUT_TYPE = "transactionType";
    private final String INPUT_SERVICE_ID = "serviceId";
    private final String INPUT_AMOUNT = "transactionAmount";
    private final String INPUT_INQUIRY_ID = "inquiryId";
    private final String INPUT_PARAMS = "serviceParams";

    /**
     * The service parameters arrive as an org.json JSONObject, while the reply is handled with
     * Gson types.
     */
    public PayTask(String type, String serviceId,String amount,String inquiryId,JSONObject params) {
        super();
        setBlookable(false);
        addParam(INPUT_TYPE,type);
        addParam(INPUT_SERVICE_ID,serviceId);
        addParam(INPUT_AMOUNT,amount);
        addParam(INPUT_INQUIRY_ID,inquiryId);
        addParam(INPUT_PARAMS,params);
    }

    @Override
    public Object parse(JsonElement response) {
        JsonObject temp=response.getAsJsonObject();
        // The reply is nested twice, as response.response. This line unwraps only the outer level;
        // the inner object is reached below.
        JsonObject responseObject=temp.get("response").getAsJsonObject();
        // The full raw reply is written to the debug log before any parsing, including replies
        // that later fail to parse.
        Log.d("payResponse",temp.toString());
        EgyPayResponse providers;
        // An array in "data" means no transaction details, only a message
        if(responseObject.getAsJsonObject("response").get("data") instanceof JsonArray)
            return  (responseObject.getAsJsonObject("response")).get("msg");
            else
        providers =new Gson().fromJson(responseObject.toString(), EgyPayResponse.class);
        return providers;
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
