/*
 * Asks sendActivationLink in the consumer_global area to act on an account number, and overrides
 * buildRequestBody to assemble the request itself. The body has three parts: a header from
 * buildRequestHeader with the current access token, the parameters copied from requestData, and a
 * footer holding a checksum and a fixed Extra1 value. An Account instance decodes the reply.
 */
package com.pelnebex.app.api.services.profile;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.Account;
import com.pelnebex.app.entities.singleton.AccessToken;
import com.pelnebex.app.utility.LanguageHelper;
import com.pelnebex.app.utility.Utility;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ResendVerifyEmailTask extends SessionTask {

    private final String API_AREA = "consumer_global";
    private final String API_NAME = "sendActivationLink";

    public ResendVerifyEmailTask(String usrContNo) {
        setBlookable(false);
        // Lang here carries the result of LanguageHelper.INSTANCE.isArabic(), whereas LoginTask
        // sends getCurrentLang().
        addParam("Lang", LanguageHelper.INSTANCE.isArabic());
        addParam("UsrAcontNo", usrContNo);
    }

    @Override
    protected JSONObject buildRequestBody() throws JSONException {

        JSONObject requestBody = new JSONObject();
        JSONObject bodyObject = new JSONObject();
        JSONObject chksumObject = new JSONObject();

        // Every entry in requestData is copied into BodyRequest unchanged, so the body holds
        // exactly the parameters added in the constructor.
        for (Map.Entry<String, Object> entry : requestData.entrySet()) {
            bodyObject.put(entry.getKey(), entry.getValue());
        }
        // The checksum is computed over the same requestData entries that were copied into
        // BodyRequest, so any parameter added in the constructor is covered by both.
        chksumObject.put("ChkSum", Utility.generateChkSum(requestData));
        chksumObject.put("Extra1","new-consumer-area");

        requestBody.put("HeaderRequest", buildRequestHeader(AccessToken.getAccessToken()));
        requestBody.put("BodyRequest", bodyObject);
        requestBody.put("FooterRequest", chksumObject);

        return requestBody;
    }

    @Override
    protected Parsable getParser() {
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

}
