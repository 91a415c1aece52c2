/*
 * Cancels a promo code through the consumer_activities cancelPromoCode call, sending the code as
 * promoCode with setBlookable(false), as AddPromoCode does. parse returns the raw reply element
 * unchanged, so the caller has to read any result itself.
 */
package com.pelnebex.app.api.services.promo_code;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.google.gson.JsonElement;

public class DeletPromoCode extends SessionTask implements Parsable {
    private final String API_AREA = "consumer_activities";
    private final String API_NAME = "cancelPromoCode";
    private final String INPUT_COUPON_NUMBER = "promoCode";
    public DeletPromoCode(String couponNumber) {
        setBlookable(false);
        addParam(INPUT_COUPON_NUMBER, couponNumber);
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
