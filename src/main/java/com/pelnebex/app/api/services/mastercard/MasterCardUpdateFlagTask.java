/*
 * Sends a new MajdCardFlag value for the current account to the updateMajdCardConsumerFlag
 * operation. The flag is passed to the constructor along with the shared account's session and
 * account number. The reply body is never read, and parse returns null.
 */
package com.pelnebex.app.api.services.mastercard;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.google.gson.JsonElement;

@SuppressWarnings("ALL")
public class MasterCardUpdateFlagTask extends SessionTask implements Parsable {
    private final String API_AREA = "consumer_majdcard";
    private final String API_NAME = "updateMajdCardConsumerFlag";

    private final String INPUT_LOGINSESSION = "LoginSession";
    private final String INPUT_USRACONTNO = "UsrAcontNo";
    private final String INPUT_FLAG = "MajdCardFlag";


    //ctor
    public MasterCardUpdateFlagTask(String flag) {

        setBlookable(false);

        // The flag is added inside the same check as the session fields, so without a shared
        // account even the given flag is not sent.
        if (sessionManager.getValue().getSharedAccount() != null) {
            addParam(INPUT_LOGINSESSION, sessionManager.getValue().getSharedAccount().getLoginSession());
            addParam(INPUT_USRACONTNO, sessionManager.getValue().getSharedAccount().getUsrAcontNo());
            addParam(INPUT_FLAG, flag);
        }
    }


    @Override
    public Object parse(JsonElement jsonElement) {

        // Ignores the reply entirely; success or failure must be judged outside this method.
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
