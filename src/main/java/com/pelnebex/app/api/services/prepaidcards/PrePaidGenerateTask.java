/*
 * Issues a prepaid voucher through issueVoucher in the consumer_prepaid_cc area from a card type,
 * amount, quantity and card serial, all passed as strings. Parsing the reply has a side effect: a
 * netBalance value is written into the shared account's AccountInfo before the iframe URL is
 * returned. The stored balance therefore changes as soon as the reply is decoded.
 */
package com.pelnebex.app.api.services.prepaidcards;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class PrePaidGenerateTask extends SessionTask implements Parsable {

    private final String API_AREA = "consumer_prepaid_cc";
    private final String API_NAME = "issueVoucher";
    private final String INPUT_CARDTYPEID = "cardTypeId";
    private final String INPUT_AMOUNT = "amount";
    private final String INPUT_QTY = "qty";
    private final String INPUT_CARDSRil = "cardSerial";

    private final String OUTPUT_URL = "iframeURL";
    private final String OUTPUT_NETBALANCE = "netBalance";
    public PrePaidGenerateTask(String cardTypeId,String amount, String qty, String cardSerial) {
        setBlookable(false);
        // The four inputs are added only when a shared account exists; otherwise this constructor
        // adds none of them.
        if(sessionManager.getValue().getSharedAccount() != null){
            addParam(INPUT_CARDTYPEID,cardTypeId);
            addParam(INPUT_AMOUNT,amount);
            addParam(INPUT_QTY,qty);
            addParam(INPUT_CARDSRil,cardSerial);
        }
    }

    @Override
    public Object parse(JsonElement responseBody) {
        JsonObject jsonObject = responseBody.getAsJsonObject();
        // A missing or null netBalance leaves the balance as it was; a missing or null url gives "".
        if(jsonObject.has(OUTPUT_NETBALANCE) && !jsonObject.get(OUTPUT_NETBALANCE).isJsonNull()){
            String netBalnce = jsonObject.get(OUTPUT_NETBALANCE).getAsString();
            // This write reaches through sessionManager to the shared account. A reply carrying
            // netBalance must therefore be parsed while that account is still set, or the call
            // chain throws.
            sessionManager.getValue().getSharedAccount().getAccountInfo().setBalance(netBalnce);
        }

        return jsonObject.has(OUTPUT_URL) && !jsonObject.get(OUTPUT_URL).isJsonNull() ?
                jsonObject.get(OUTPUT_URL).getAsString() :
                "";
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
