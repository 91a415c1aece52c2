/*
 * Sends a transaction id, operator id and PIN to the mondiaVerifyBilling call in the
 * consumer_activities area and handles the reply itself. When the reply carries an AccountInfo
 * member, parse fills a new AccountInfo from it and stores it on the session's shared account, so
 * later readers of that account see the returned details. Either way the AccountInfo object is
 * returned.
 */
package com.pelnebex.app.api.services.Mondia;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.AccountInfo;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class MondiaVerifyOTPTask extends SessionTask implements Parsable {

    private final String API_AREA ="consumer_activities";
    private final String API_NAME ="mondiaVerifyBilling";

    //INPUT
    private final String INPUT_TRANSId     = "TransactionId";
    private final String INPUT_PINCode      = "Pin";
    private final String INPUT_opratorId     = "OperatorId";

    //OUTPUT
    private final String OUTPUT_URL           = "iframeURL";
    private final String OUTPUT_ACCOUNTINFO           = "AccountInfo";


    public MondiaVerifyOTPTask( String transactionId,String opratorId,String Pincode) {
        super();
        setBlookable(false);

        addParam(INPUT_TRANSId, transactionId);
        addParam(INPUT_opratorId, opratorId);
        addParam(INPUT_PINCode, Pincode);
    }


    @Override
    public Object parse(JsonElement jsonElement) {
        AccountInfo accountInfo = new AccountInfo();
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        // Without that member, callers get a fresh, unfilled AccountInfo and the shared account is
        // left unchanged.
        if(jsonObject.has(OUTPUT_ACCOUNTINFO) && jsonObject.get(OUTPUT_ACCOUNTINFO)!=null)
        {
            accountInfo.parse(jsonObject.get(OUTPUT_ACCOUNTINFO));
            sessionManager.getValue().getSharedAccount().setAccountInfo(accountInfo);
        }
       return accountInfo;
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
