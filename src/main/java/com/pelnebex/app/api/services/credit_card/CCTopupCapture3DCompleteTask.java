/*
 * Completes a 3-D Secure credit-card top-up through consumer_creditcard
 * ccTopUpCapture3DCompleteFort. The constructor keeps the redirect URL and queues the session's
 * login and account number, the card expiry, the amounts and the jse value read from that URL.
 * buildRequestBody is overridden so that, at build time, the Payfort response is pulled from the
 * stored URL by HTMLUtil.getResponseFromPayfort and nested in the body before the checksum is
 * taken. parse copies a parsed AccountInfo onto the shared account, the same way the coupon task
 * does.
 */
package com.pelnebex.app.api.services.credit_card;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.AccountInfo;
import com.pelnebex.app.entities.singleton.AccessToken;
import com.pelnebex.app.utility.HTMLUtil;
import com.pelnebex.app.utility.JsonHelper;
import com.pelnebex.app.utility.Utility;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CCTopupCapture3DCompleteTask extends SessionTask implements Parsable {

    private final String API_AREA = "consumer_creditcard";

    private final String API_NAME = "ccTopUpCapture3DCompleteFort";
    private final String INPUT_LoginSession = "LoginSession";
    private final String INPUT_ExpiryYear = "ExpiryYear";
    private final String INPUT_UsrAcontNo = "UsrAcontNo";
    private final String INPUT_ExpiryMoth = "ExpiryMoth";
    private final String INPUT_ResponseFromPayfort = "ResponseFromPayfort";
    private final String INPUT_Amount = "Amount";
    private final String INPUT_UserAmount = "UserAmount";


    /**
     * The lowercase jse key is the one looked up in the redirect URL. The uppercase JSE key is the
     * name its value is sent under.
     */
    public static final String INPUT_jse = "jse";
    public static final String INPUT_currency = "currency";
    public static final String INPUT_amount = "amount";
    public static final String INPUT_orderID = "orderID";

    public static final String INPUT_BRAND = "BRAND";
    public static final String INPUT_PAYID = "PAYID";
    public static final String INPUT_AMOUNT = "AMOUNT";
    public static final String INPUT_CN = "CN";
    public static final String INPUT_CARDNO = "CARDNO";
    public static final String INPUT_ACCEPTANCE = "ACCEPTANCE";
    public static final String INPUT_STATUS = "STATUS";
    public static final String INPUT_CURRENCY = "CURRENCY";
    public static final String INPUT_NCERROR = "NCERROR";
    public static final String INPUT_ALIAS = "ALIAS";
    public static final String INPUT_ORDERID = "ORDERID";
    public static final String INPUT_SHASIGN = "SHASIGN";
    public static final String INPUT_JSE = "JSE";


    private final String OUTPUT_ACCOUNTINFO = "AccountInfo";

    /**
     * This is the redirect URL given to the constructor. It is read twice: for jse in the
     * constructor and for the full Payfort response in buildRequestBody.
     */
    private String mUrl;

    public CCTopupCapture3DCompleteTask(String year, String month, String url, String amount, String userAmount) {
        super();
        setBlookable(false);

        mUrl = url;
        // A shared account must already exist in the session, otherwise these calls fail with a
        // NullPointerException.
        addParam(INPUT_LoginSession, sessionManager.getValue().getSharedAccount().getLoginSession());
        addParam(INPUT_ExpiryYear, year);
        addParam(INPUT_UsrAcontNo, sessionManager.getValue().getSharedAccount().getUsrAcontNo());
        addParam(INPUT_ExpiryMoth, month);

        addParam(INPUT_Amount, amount);
        addParam(INPUT_JSE, HTMLUtil.getParamValueByKey(url, INPUT_jse));
        addParam(INPUT_UserAmount, userAmount);
    }


    /**
     * Builds the envelope with HeaderRequest from the access token, BodyRequest holding every
     * queued parameter plus ResponseFromPayfort, and FooterRequest holding a checksum of
     * requestData.
     */
    @Override
    protected JSONObject buildRequestBody() throws JSONException {

        JSONObject jsonObjectHeader = new JSONObject();
        JSONObject jsonObjectBody = new JSONObject();
        JSONObject jsonObjectFooter = new JSONObject();

        // Parameters are copied into the body before the Payfort response is appended, so the body
        // gets that response only through the explicit put in appendResponseFromPayFort.
        for (Map.Entry<String, Object> entry : requestData.entrySet()) {
            jsonObjectBody.put(entry.getKey(), entry.getValue());
        }

        jsonObjectBody = appendResponseFromPayFort(jsonObjectBody);

        // Order matters here: generateChkSum reads requestData only after
        // appendResponseFromPayFort has passed the Payfort response to addParam.
        jsonObjectFooter.put("ChkSum",Utility.generateChkSum(requestData));

        jsonObjectHeader.put("HeaderRequest", buildRequestHeader(AccessToken.getAccessToken()));
        jsonObjectHeader.put("BodyRequest", jsonObjectBody);
        jsonObjectHeader.put("FooterRequest", jsonObjectFooter);

        return jsonObjectHeader;
    }

    /**
     * Converts the Payfort response map to JSON with JsonHelper.toJSON for the body. It also
     * passes the raw map to addParam under the same key, then returns the same JSONObject it was
     * given, now modified.
     */
    private JSONObject appendResponseFromPayFort(JSONObject data) throws JSONException {
        HashMap<String, Object> res = HTMLUtil.getResponseFromPayfort(mUrl);
        data.put(INPUT_ResponseFromPayfort, JsonHelper.toJSON(res));
        addParam(INPUT_ResponseFromPayfort, res);
        return data;
    }

    @Override
    protected String getArea() {
        return API_AREA;
    }

    @Override
    protected String getAPIName() {
        return API_NAME;
    }

    @Override
    protected Parsable getParser() {
        return this;
    }

    @Override
    public Object parse(JsonElement dataObj) {
        AccountInfo accountInfo = new AccountInfo();

        // A missing AccountInfo key, or a null result from AccountInfo.parse, leaves the shared
        // account unchanged, but the new AccountInfo object is still returned.
        JsonObject object = dataObj.getAsJsonObject();
        if (object.has(OUTPUT_ACCOUNTINFO)) {
            JsonElement element = object.get(OUTPUT_ACCOUNTINFO);
            if (accountInfo.parse(element) != null) {
                sessionManager.getValue().getSharedAccount().setAccountInfo(accountInfo);
            }
        }

        return accountInfo;
    }
}
