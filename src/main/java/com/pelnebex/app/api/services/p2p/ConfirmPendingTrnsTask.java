/*
 * Confirms a pending person-to-person transfer by sending its TransferID together with the user's
 * PinCode, and parses the reply itself. The AccountInfo block of the reply is parsed into a fresh
 * AccountInfo. Only when that parse succeeds does it replace the shared account's info. The parsed
 * object is then returned to the caller.
 */
package com.pelnebex.app.api.services.p2p;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.AccountInfo;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class ConfirmPendingTrnsTask extends SessionTask implements Parsable {

    private final String API_AREA = "consumer_activities";
    private final String API_NAME = "confirmP2PTrn";
    private final String INPUT_TRANSFERID = "TransferID";
    private final String INPUT_PINCODE = "PinCode";
    private final String OUTPUT_ACCOUNTINFO = "AccountInfo";

    public ConfirmPendingTrnsTask(String TransferID, String PinCode) {
        setBlookable(false);
        addParam(INPUT_TRANSFERID, TransferID);
        // The PIN is sent as given; no format check happens here.
        addParam(INPUT_PINCODE, PinCode);
    }

    @Override
    public Object parse(JsonElement inputElement) {
        // new object
        AccountInfo result = new AccountInfo();
        // map object
        JsonObject jsonObj = inputElement.getAsJsonObject();

        // check if exists
        if (jsonObj.has(OUTPUT_ACCOUNTINFO)) {
            // A null from AccountInfo.parse keeps the old shared info; the result object is still
            // returned, possibly unfilled, as it is when the AccountInfo key is absent.
            if (result.parse(jsonObj.get(OUTPUT_ACCOUNTINFO)) != null) {
                // update account info
                sessionManager.getValue().getSharedAccount().setAccountInfo(result);
            }
        }
        return result;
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
