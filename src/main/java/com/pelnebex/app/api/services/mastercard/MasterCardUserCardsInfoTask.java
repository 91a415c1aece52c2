/*
 * Calls getUserCardsInfo, the same operation MasterCardUserCardsTask uses, but reads only the
 * pending peer-to-peer transaction part of the reply. That part is turned into a P2PPendingTrns
 * object. The request carries the shared account's login session and account number.
 */
package com.pelnebex.app.api.services.mastercard;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.p2p.P2PPendingTrns;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

@SuppressWarnings("ALL")
public class MasterCardUserCardsInfoTask extends SessionTask implements Parsable {
    private final String API_AREA = "consumer_majdcard";
    private final String API_NAME = "getUserCardsInfo";

    private final String INPUT_LOGINSESSION = "LoginSession";
    private final String INPUT_USRACONTNO = "UsrAcontNo";

    /**
     * Reply field names that parse checks for; the PaymentId value itself is never read, only its
     * presence.
     */
    private final String OUTPUT_P2PPendingTrnDetails = "P2PPendingTrnDetails";
    private final String OUTPUT_PaymentId = "PaymentId";

    //ctor
    public MasterCardUserCardsInfoTask() {

        setBlookable(false);
        // Without a shared account no parameters are added.
        if (sessionManager.getValue().getSharedAccount() != null) {
            addParam(INPUT_LOGINSESSION, sessionManager.getValue().getSharedAccount().getLoginSession());
            addParam(INPUT_USRACONTNO, sessionManager.getValue().getSharedAccount().getUsrAcontNo());
        }
    }

    @Override
    public Object parse(JsonElement jsonElement) {

        // The result object is created before any check, so parse never returns null; when the
        // fields are absent the caller gets this object as freshly constructed.
        P2PPendingTrns trns = new P2PPendingTrns();

        JsonObject jsonObject = jsonElement.getAsJsonObject();

        // Both keys must be present before the details are parsed. A reply with
        // P2PPendingTrnDetails but no PaymentId yields the unfilled object.
        if (jsonObject.has(OUTPUT_PaymentId) && jsonObject.has(OUTPUT_P2PPendingTrnDetails))
            trns.parse(jsonObject.get(OUTPUT_P2PPendingTrnDetails));

        return trns;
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
