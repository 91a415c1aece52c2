/*
 * Asks the consumer_majdcard area's queryBalance operation for the current account's balance. The
 * result is stored, not returned. The constructor attaches the shared account's login session and
 * account number. parse then copies the BalanceAmount field, kept as text, into the balance held
 * on Init.masterCardSetting, and callers read it from there afterwards.
 */
package com.pelnebex.app.api.services.mastercard;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.application.Init;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

@SuppressWarnings("ALL")
public class MasterCardQueryBalanceTask extends SessionTask implements Parsable {
    private final String API_AREA = "consumer_majdcard";
    private final String API_NAME = "queryBalance";

    private final String INPUT_LOGINSESSION = "LoginSession";
    private final String INPUT_USRACONTNO = "UsrAcontNo";

    private final String OUTPUT_BALANCE = "BalanceAmount";


    //ctor
    public MasterCardQueryBalanceTask() {

        setBlookable(false);

        // With no shared account, neither parameter is added, so the request carries no session
        // fields.
        if (sessionManager.getValue().getSharedAccount() != null) {
            addParam(INPUT_LOGINSESSION, sessionManager.getValue().getSharedAccount().getLoginSession());
            addParam(INPUT_USRACONTNO, sessionManager.getValue().getSharedAccount().getUsrAcontNo());
        }
    }

    //Methods
    @Override
    public Object parse(JsonElement jsonElement) {

        JsonObject jsonObject = jsonElement.getAsJsonObject();

        // Save the balance as the raw string
        if (jsonObject.has(OUTPUT_BALANCE) && !jsonObject.get(OUTPUT_BALANCE).isJsonNull()) {
            // getAsString keeps the value as text, so a reply holding 12.50 is stored as "12.50"
            // with no numeric conversion. A missing or JSON-null field leaves the previously
            // stored balance untouched.
            Init.masterCardSetting.setUserBalance(jsonObject.get(OUTPUT_BALANCE).getAsString());

        }

        // Always returns null; the balance is only available through Init.masterCardSetting.
        return null;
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
