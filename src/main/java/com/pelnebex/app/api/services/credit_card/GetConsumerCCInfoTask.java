/*
 * Calls consumer_creditcard getConsumerCCInfoFort with a single ReturnUrl parameter. It returns
 * whatever CreditCardInfo.parseObject builds from the reply, while SessionTask supplies the
 * request flow through getArea, getAPIName and getParser.
 */
package com.pelnebex.app.api.services.credit_card;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.CreditCardInfo;
import com.pelnebex.app.utility.AppConstants;
import com.google.gson.JsonElement;

/**
 * Fetches saved card info, parsed by CreditCardInfo.parseObject. ReturnUrl is always
 * URL_PELNEBEX_SITE2, with no session appended, unlike the capture task.
 */
public class GetConsumerCCInfoTask extends SessionTask implements Parsable {

    private final String API_AREA = "consumer_creditcard";

    private final String API_NAME = "getConsumerCCInfoFort";
    private final String INPUT_AcceptUrl = "ReturnUrl";

    public GetConsumerCCInfoTask() {
        super();
        setBlookable(false);
        addParam(INPUT_AcceptUrl, AppConstants.URL_PELNEBEX_SITE2);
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

    /**
     * The whole reply element is passed on, so all field lookups and any handling of missing
     * fields happen inside CreditCardInfo.parseObject.
     */
    @Override
    public Object parse(JsonElement dataObj) {
        return CreditCardInfo.parseObject(dataObj);
    }
}
