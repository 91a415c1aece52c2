/*
 * Executes a MyFatoorah payment through the consumer_creditcard area's MyFatoorahExecutePayment
 * operation. It sends the top-up amount, the chosen payment method id, a fixed USD currency, the
 * current language and two return URLs taken from string resources. The reply is mapped by Gson
 * onto MyFatoorahExecutePaymentResponse. No session parameters are added here, unlike the card
 * tasks.
 */
package com.pelnebex.app.api.services.my_fatoorah;

import com.pelnebex.app.R;
import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.entities.my_fatoorah.MyFatoorahExecutePaymentResponse;
import com.pelnebex.app.utility.LanguageHelper;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

@SuppressWarnings("ALL")
public class MyFatoorahExecutePaymentTask extends SessionTask implements Parsable {
    private final String API_AREA = "consumer_creditcard";
    private final String API_NAME = "MyFatoorahExecutePayment";

    public MyFatoorahExecutePaymentTask(String amount, String paymentMethodId) {

        setBlookable(false);
        // The amount goes out exactly as the caller's string, with no formatting or validation.
        addParam("topUpAmount", amount);
        addParam("PaymentMethodId", paymentMethodId);
        addParam("currency", "USD");
        addParam("Lang", LanguageHelper.INSTANCE.getCurrentLang());
        // Both URLs are read from resources via Init.getContext when the task is constructed, so
        // the application context must already be available then.
        addParam("receiptUrl", Init.getContext().getString(R.string.URL_RETURN_MYFAtORRAH));
        addParam("errorUrl", Init.getContext().getString(R.string.URL_RETURN_ERROR_MYFAtORRAH));
    }

    @Override
    public Object parse(JsonElement jsonElement) {


        // The reply is turned back into text and parsed again by Gson, which fills fields by name
        // and skips reply keys the class does not declare.
        MyFatoorahExecutePaymentResponse myFatoorahModel = new Gson().fromJson(jsonElement.toString(), MyFatoorahExecutePaymentResponse.class);

        return myFatoorahModel;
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
