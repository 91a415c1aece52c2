/*
 * Requests getTermsAndConditions for a card type in the consumer_prepaid_cc area and returns the
 * raw JSON. Besides the shared account's UsrAcontNo and LoginSession it sends Lang, taken from the
 * app's current language at the moment the request is built.
 */
package com.pelnebex.app.newArch.features.gate2pay.apis;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.utility.LanguageHelper;
import com.google.gson.JsonElement;

public class GetTermsAndCondition extends SessionTask implements Parsable {

    private final String API_AREA = "consumer_prepaid_cc";
    private final String API_NAME = "getTermsAndConditions";
    private final String LOGIN_SESSION = "LoginSession";
    private final String USER_ACCOUNT_NUMBER = "UsrAcontNo";
    private final String LANGUAGE = "Lang";
    private final String CARD_TYPE_ID = "cardTypeId";

    public GetTermsAndCondition(String cardTypeId) {
        if (sessionManager.getValue().getSharedAccount() != null) {
            addParam(USER_ACCOUNT_NUMBER, sessionManager.getValue().getSharedAccount().getUsrAcontNo());
            addParam(LOGIN_SESSION,sessionManager.getValue().getSharedAccount().getLoginSession());
            // The language is read once in the constructor, so a request object built before the
            // user switches language still asks for the old one.
            addParam(LANGUAGE, LanguageHelper.INSTANCE.getCurrentLang());
            addParam(CARD_TYPE_ID, cardTypeId);
        }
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
