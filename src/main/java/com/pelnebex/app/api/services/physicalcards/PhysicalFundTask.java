/*
 * Builds an issueVoucher request whose operation type comes from the caller, sending amount, qty
 * and cardSerial. parse copies any AccountInfo block in the reply into the session's shared
 * account and returns the iframeURL string. So the caller receives a URL while the session's
 * account info is refreshed as a side effect.
 */
package com.pelnebex.app.api.services.physicalcards;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.AccountInfo;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class PhysicalFundTask extends SessionTask implements Parsable
{
    private  final String API_AREA  = "consumer_prepaid_cc";
    private  final String API_NAME  = "issueVoucher";

    private  final String  INPUT_AMOUNT           = "amount";
    private  final String  INPUT_QTY              = "qty" ;
    private  final String  INPUT_OPERATIONTYPE    = "operationType";
    private  final String  INPUT_CARDSRil         = "cardSerial";
    private  final String  OUTPUT_URL             = "iframeURL";
    private  final String  OUTPUT_ACCOUNTINFO    = "AccountInfo" ;


    /**
     * Unlike the other issueVoucher tasks in this package, operationType is passed in rather than
     * fixed. All four values are added only when a shared account exists; otherwise none are sent.
     */
    public PhysicalFundTask(String amount , String qty , String cardSerial , String operationType)
    {
        setBlookable(false);

        // set parameter
        if (sessionManager.getValue().getSharedAccount() != null)
        {

            addParam(INPUT_AMOUNT         , amount);
            addParam(INPUT_QTY            , qty);
            addParam(INPUT_CARDSRil       , cardSerial);
            addParam(INPUT_OPERATIONTYPE  , operationType);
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
    public Object parse(JsonElement json) {
        JsonObject jobj = json.getAsJsonObject();


        // Replaces the shared account's AccountInfo with one built from the reply. The shared
        // account must still be set when the reply is parsed, or the setAccountInfo call throws a
        // NullPointerException.
        if (jobj.has(OUTPUT_ACCOUNTINFO))
            if (jobj.get(OUTPUT_ACCOUNTINFO) !=null)
            {
                AccountInfo ac = new AccountInfo();
                ac.parse(jobj.get(OUTPUT_ACCOUNTINFO));
                sessionManager.getValue().getSharedAccount().setAccountInfo(ac);
            }


        // Returns the iframeURL value, or an empty string when the response has no such key or a
        // null one.
        String url = "";
        // getAsString throws if iframeURL holds an object or array rather than a primitive value.
        if (jobj.has(OUTPUT_URL))
            if (!jobj.get(OUTPUT_URL).isJsonNull())
                url = jobj.get(OUTPUT_URL).getAsString();


        return url;
    }
}
