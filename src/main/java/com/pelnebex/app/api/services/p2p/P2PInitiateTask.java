/*
 * Starts a person-to-person transfer by sending the receiver's phone code, mobile number and
 * amount, and parses the reply into a P2PPendingTrns describing the pending transfer. The caller
 * then holds the pending details. These feed the separate tasks in this package that confirm,
 * cancel or resend the code for a TransferID.
 */
package com.pelnebex.app.api.services.p2p;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.p2p.P2PPendingTrns;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class P2PInitiateTask extends SessionTask implements Parsable {

    private final String API_AREA = "consumer_activities";
    private final String API_NAME = "initiateP2P";
    private final String INPUT_ReceiverMobileNumber = "ReceiverMobileNumber";
    private final String INPUT_TransferAmount = "TransferAmount";
    private final String INPUT_ReceiverPhoneCode = "ReceiverPhoneCode";
    private final String OUTPUT_P2PPendingTrnDetails = "P2PPendingTrnDetails";
    private final String OUTPUT_PaymentId = "PaymentId";

    /**
     * The amount arrives as a string and is forwarded unchecked.
     */
    public P2PInitiateTask(String ReceiverPhoneCode, String ReceiverMobileNumber, String TransferAmount) {
        setBlookable(false);
        addParam(INPUT_ReceiverPhoneCode, ReceiverPhoneCode);
        addParam(INPUT_ReceiverMobileNumber, ReceiverMobileNumber);
        addParam(INPUT_TransferAmount, TransferAmount);
    }

    @Override
    public Object parse(JsonElement inputElement) {
        // new object
        P2PPendingTrns result = new P2PPendingTrns();
        // map object
        JsonObject jsonObj = inputElement.getAsJsonObject();
        // check if exists
        if (jsonObj.has(OUTPUT_PaymentId) && jsonObj.has(OUTPUT_P2PPendingTrnDetails)) {
            result.parse(jsonObj.get(OUTPUT_P2PPendingTrnDetails));
        }
        // When either key is missing an empty P2PPendingTrns is returned rather than null, so
        // callers cannot detect failure by a null check.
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
