/*
 * Submits the one-time password for an order to issueVoucher with operationType verifyOTP, sending
 * orderId and otpCode. The reply is read the same way as in PhysicalFundTask. An AccountInfo
 * block, if present, replaces the shared account's info in the session, and the iframeURL string
 * is returned to the caller.
 */
package com.pelnebex.app.api.services.physicalcards;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.AccountInfo;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class PhysicalVerifyOTPTask extends SessionTask implements Parsable
{
    private  final String API_AREA = "consumer_prepaid_cc";
    private  final String API_NAME = "issueVoucher";

    private  final String INPUT_orderId = "orderId";
    private  final String INPUT_otpCode = "otpCode";
    private final String INPUT_OPERATIONTYPE  = "operationType";

    private final String  OUTPUT_URL ="iframeURL";
    private final String  OUTPUT_ACCOUNTINFO ="AccountInfo";

    /**
     * orderId, otpCode and the verifyOTP operation are added only when a shared account exists;
     * otherwise the request carries none of them.
     */
    public PhysicalVerifyOTPTask(String orderId, String otpCode)
    {
        setBlookable(false);

        // set parameter
        if (sessionManager.getValue().getSharedAccount() != null)
        {
            addParam(INPUT_orderId, orderId);
            addParam(INPUT_otpCode,otpCode);
            addParam(INPUT_OPERATIONTYPE, "verifyOTP");  //TODO: you should used static string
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
        // Throws if the reply is not a JSON object.
        JsonObject jobj = json.getAsJsonObject();


        // The shared account is updated before the URL is read, so the session already holds the
        // new AccountInfo even if the later getAsString call throws. setAccountInfo needs the
        // shared account to still be set.
        if (jobj.has(OUTPUT_ACCOUNTINFO))
            if (jobj.get(OUTPUT_ACCOUNTINFO) !=null)
            {
                AccountInfo ac = new AccountInfo();
                ac.parse(jobj.get(OUTPUT_ACCOUNTINFO));
                sessionManager.getValue().getSharedAccount().setAccountInfo(ac);
            }


        // Returns iframeURL, or an empty string when the key is absent or null.
        String url = "";
        if (jobj.has(OUTPUT_URL))
            if (!jobj.get(OUTPUT_URL).isJsonNull())
                url = jobj.get(OUTPUT_URL).getAsString();


        return url;
    }
}
