/*
 * Builds a session request to the changeCardStatus call in the consumer_prepaid_cc area. It sends
 * the caller's action and card serial together with the shared account's UsrAcontNo and
 * LoginSession, and hands the raw response back unparsed.
 */
package com.pelnebex.app.newArch.features.gate2pay.apis;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.google.gson.JsonElement;

public class ChangeCardStatus extends SessionTask implements Parsable {

    private final String API_AREA = "consumer_prepaid_cc";
    private final String API_NAME = "changeCardStatus";
    private final String USER_ACCOUNT_NUMBER = "UsrAcontNo";
    private final String LOGIN_SESSION = "LoginSession";
    private final String CARD_SERIAL = "cardSerial";
    private final String ACTION = "action";

    public ChangeCardStatus(String  action, String cardSerial) {
        // All four parameters, including the caller's own action and cardSerial, are added only
        // when a shared account exists; without one the request carries none of them.
        if (sessionManager.getValue().getSharedAccount() != null) {
            addParam(USER_ACCOUNT_NUMBER, sessionManager.getValue().getSharedAccount().getUsrAcontNo());
            addParam(LOGIN_SESSION, sessionManager.getValue().getSharedAccount().getLoginSession());
            addParam(CARD_SERIAL,cardSerial);
            addParam(ACTION, action);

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
