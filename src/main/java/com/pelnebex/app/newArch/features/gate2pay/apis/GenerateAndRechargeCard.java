/*
 * Builds an issueVoucher request in the consumer_prepaid_cc area in one of two shapes: a
 * card-type-only request, or a fuller request with amount, operation type and an optional card
 * serial. Either way the account number and login session come from the shared account, and parse
 * passes the raw JSON back to the caller.
 */
package com.pelnebex.app.newArch.features.gate2pay.apis;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.google.gson.JsonElement;

public class GenerateAndRechargeCard extends SessionTask implements Parsable {

    private final String API_AREA = "consumer_prepaid_cc";
    private final String API_NAME = "issueVoucher";
    private final String USER_ACCOUNT_NUMBER = "UsrAcontNo";
    private final String LOGIN_SESSION = "LoginSession";
    private final String CARD_TYPE_ID = "cardTypeId";
    private final String AMOUNT = "amount";
    private final String QUANTITY = "qty";
    private final String OPERATION_TYPE = "operationType";
    private final String CARD_SERIAL = "cardSerial";

    public GenerateAndRechargeCard(int cardTypeId) {
        if (sessionManager.getValue().getSharedAccount() != null) {
            addParam(USER_ACCOUNT_NUMBER, sessionManager.getValue().getSharedAccount().getUsrAcontNo());
            addParam(LOGIN_SESSION, sessionManager.getValue().getSharedAccount().getLoginSession());
            addParam(CARD_TYPE_ID, cardTypeId);
        }
    }

    public GenerateAndRechargeCard(String amount,String operationType,String cardSerial) {
        if (sessionManager.getValue().getSharedAccount() != null) {
            addParam(USER_ACCOUNT_NUMBER, sessionManager.getValue().getSharedAccount().getUsrAcontNo());
            addParam(LOGIN_SESSION, sessionManager.getValue().getSharedAccount().getLoginSession());
            // Card type is fixed at 7 and quantity at 1 here, so callers choose only amount,
            // operation type and serial.
            addParam(CARD_TYPE_ID, 7);
            addParam(AMOUNT,amount);
            addParam(QUANTITY,1);
            addParam(OPERATION_TYPE,operationType);
        }
        // The serial is checked outside the account guard, so a non-null serial is sent even when
        // no shared account exists; passing null leaves cardSerial out of the request.
        if (cardSerial != null) {
            addParam(CARD_SERIAL,cardSerial);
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
        return response;
    }
}
