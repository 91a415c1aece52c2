/*
 * Calls consumer_creditcard deleteConsumerCC to delete the consumer's saved card. The only
 * parameter this task queues is Area, set to "CLogin"; no card number or payment id is passed.
 * parse returns an empty string whatever the reply holds.
 */
package com.pelnebex.app.api.services.credit_card;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.google.gson.JsonElement;

public class DeleteCCTask extends SessionTask implements Parsable {

    private final String API_AREA = "consumer_creditcard";

    private final String API_NAME = "deleteConsumerCC";
    private final String INPUT_PAYMENT_ID = "PaymentId";
    private final String INPUT_AMOUNT = "VerifyAmount";
    private final String INPUT_PAYMENT_TOKEN = "paymentToken";
    private final String AREA = "Area";

    public DeleteCCTask() {
        super();
        setBlookable(false);

        addParam(AREA, "CLogin");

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
        return "";
    }
}
