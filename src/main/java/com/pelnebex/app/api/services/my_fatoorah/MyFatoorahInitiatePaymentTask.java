/*
 * Starts a MyFatoorah payment through the consumer_creditcard area's MyFatoorahInitiatePayment
 * operation, sending only the amount and a fixed USD currency. The reply is mapped onto
 * InitMyFatoorah, saved in Hawk storage and returned.
 */
package com.pelnebex.app.api.services.my_fatoorah;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.my_fatoorah.InitMyFatoorah;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.orhanobut.hawk.Hawk;

@SuppressWarnings("ALL")
public class MyFatoorahInitiatePaymentTask extends SessionTask implements Parsable {
    private final String API_AREA = "consumer_creditcard";
    private final String API_NAME = "MyFatoorahInitiatePayment";

    public MyFatoorahInitiatePaymentTask(String amount) {

        setBlookable(false);
        addParam("topUpAmount", amount);
        addParam("currency", "USD");
    }

    @Override
    public Object parse(JsonElement jsonElement) {

        InitMyFatoorah initMyFatoorah = new Gson().fromJson(jsonElement.toString(), InitMyFatoorah.class);

        // Stored under the key "InitMyFatoorah", so each successful parse replaces the previous
        // value. Other code can read it back with that same key.
        Hawk.put("InitMyFatoorah", initMyFatoorah);

        return initMyFatoorah;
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
