/*
 * Verifies a saved card by sending a verification amount and a payment id to consumer_creditcard
 * ccVerifyAmount. parse does not read the reply; it returns a new ResponseFort, so callers learn
 * only that the call came back, not any data from it.
 */
package com.pelnebex.app.api.services.credit_card;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.api.payfort.ResponseFort;
import com.google.gson.JsonElement;

public class DebitCcVerifyAmount extends SessionTask implements Parsable {

    private final String API_AREA = "consumer_creditcard";

    private final String API_NAME = "ccVerifyAmount";

    private final String INPUT_PAYMENT_ID = "PaymentId";
    private final String INPUT_AMOUNT = "VerifyAmount";
    private final String INPUT_PAYMENT_TOKEN = "paymentToken";
    private final String AREA = "Area";

    public DebitCcVerifyAmount(String paymentId, String amount) {
        super();
        setBlookable(false);

        addParam(INPUT_AMOUNT, amount);
        // The Area value is fixed here as "android", not taken from the caller.
        addParam(AREA, "android");
        addParam(INPUT_PAYMENT_ID, paymentId);
        addParam(INPUT_PAYMENT_TOKEN, "");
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
        return new ResponseFort();
    }
}
