/*
 * Starts a Takaful transfer on the server for a given amount. It sends the current login session,
 * the amount and the UI language as request parameters, and returns the raw JSON reply unchanged.
 */
package com.pelnebex.app.takafulfeature.api;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.Account;
import com.pelnebex.app.utility.LanguageHelper;
import com.google.gson.JsonElement;

public class InitTakaful extends SessionTask implements Parsable {
    private final String API_AREA = "consumer_activities";
    private final String API_NAME = "initiateTakaful";
    private final String LOGIN_SESSION = "LoginSession";
    private final String AMOUNT = "TransferAmount";
    private final String LANGUAGE = "Lang";

    /**
     * Parameters are added only when a shared account exists; without one, the task carries no
     * parameters at all. The amount is sent exactly as the string passed in.
     */
    public InitTakaful(String i_nAmount) {

        Account account = sessionManager.getValue().getSharedAccount();

        if (account != null) {
            addParam(LOGIN_SESSION, sessionManager.getValue().getSharedAccount().getLoginSession());
            addParam(AMOUNT, i_nAmount);
            // The language is read when the task is constructed, not when it is sent.
            addParam(LANGUAGE, LanguageHelper.INSTANCE.getCurrentLang());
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
    public Object parse(JsonElement json) {
        return json;
    }
}
