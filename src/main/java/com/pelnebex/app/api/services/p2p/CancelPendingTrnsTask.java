/*
 * Asks the server, through the SessionTask request flow, to cancel a pending person-to-person
 * transfer named by its TransferID, and serves as its own response parser. When the reply carries
 * HasPendingP2PTrn, that value is copied onto the shared account held by sessionManager.
 */
package com.pelnebex.app.api.services.p2p;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.Account;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class CancelPendingTrnsTask extends SessionTask implements Parsable {

    private final String API_AREA = "consumer_activities";
    private final String API_NAME = "cancelPendingP2P";
    private final String INPUT_TRANSFERID = "TransferID";
    private final String OUTPUT_HasPendingP2PTrn= "HasPendingP2PTrn";

    public CancelPendingTrnsTask(String TransferID) {
        setBlookable(false);
        addParam(INPUT_TRANSFERID, TransferID);
    }

    @Override
    public Object parse(JsonElement inputElement) {
        // map object
        JsonObject jsonObj = inputElement.getAsJsonObject();

        // check if exists
        if (jsonObj.has(OUTPUT_HasPendingP2PTrn)) {
            // update account info
            Account account = sessionManager.getValue().getSharedAccount();
            // The flag is stored as a string, read with getAsString.
            account.setHasPendingP2PTrn(jsonObj.get(OUTPUT_HasPendingP2PTrn).getAsString());
        }
        // Callers get a newly constructed Account, so the updated flag must be read from the
        // shared account, not from this return value.
        return new Account();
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
