/*
 * Moves TransferAmount into a consumer wallet, named by phone code and mobile number, through
 * fundConsumerWalletByAmbassador and returns the updatedBalance string from the reply. The task is
 * its own parser, handed back through getParser.
 */
package com.pelnebex.app.api.services.ambassador;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class AmbassadorFundTask extends SessionTask implements Parsable {

    private final String API_AREA = "consumer_activities";
    private final String API_NAME = "fundConsumerWalletByAmbassador";

    private final String INPUT_ReceiverMobileNumber = "ReceiverMobileNumber";
    private final String INPUT_ReceiverPhoneCode = "ReceiverPhoneCode";
    private final String INPUT_TransferAmount = "TransferAmount";

    private final String OUTPUT_NETBALANCE = "updatedBalance";

    /**
     * The amount arrives and is sent as a string, with no parsing or range check here, and the
     * phone code goes under the ReceiverPhoneCode key.
     */
    public AmbassadorFundTask(String PhoneCode, String MobNum, String Amount) {
        super();
        setBlookable(false);
        addParam(INPUT_ReceiverMobileNumber, MobNum);
        addParam(INPUT_TransferAmount, Amount);
        addParam(INPUT_ReceiverPhoneCode, PhoneCode);
    }

    @Override
    public Object parse(JsonElement json) {
        // getAsJsonObject throws if the reply root is not a JSON object, so only object replies
        // reach the balance check.
        JsonObject jsonRoot = json.getAsJsonObject();
        // A response without updatedBalance, or with a null one, gives an empty string, so "" means
        // no balance was reported.
        String NetBalance = jsonRoot.has(OUTPUT_NETBALANCE) && !jsonRoot.get(OUTPUT_NETBALANCE).isJsonNull()? jsonRoot.get(OUTPUT_NETBALANCE).getAsString() : "";
        return NetBalance;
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
