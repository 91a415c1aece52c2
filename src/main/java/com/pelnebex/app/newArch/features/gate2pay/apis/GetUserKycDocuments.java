/*
 * Requests getUserKycDocuments in the consumer_profile area, identified only by the shared
 * account's UsrAcontNo and LoginSession, and passes the raw JSON response back unparsed.
 */
package com.pelnebex.app.newArch.features.gate2pay.apis;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.google.gson.JsonElement;

public class GetUserKycDocuments extends SessionTask implements Parsable {

    private final String API_AREA = "consumer_profile";
    private final String API_NAME = "getUserKycDocuments";
    private final String LOGIN_SESSION = "LoginSession";
    private final String USER_ACCOUNT_NUMBER = "UsrAcontNo";

    public GetUserKycDocuments() {

        // No caller input is needed; with no shared account the request carries no parameters at
        // all.
        if (sessionManager.getValue().getSharedAccount() != null) {
            addParam(USER_ACCOUNT_NUMBER, sessionManager.getValue().getSharedAccount().getUsrAcontNo());
            addParam(LOGIN_SESSION,sessionManager.getValue().getSharedAccount().getLoginSession());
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
        // The element is returned as-is, so callers must read the document list out of the JSON
        // themselves.
        return response;
    }
}
