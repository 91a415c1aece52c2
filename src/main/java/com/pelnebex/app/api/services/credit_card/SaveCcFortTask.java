/*
 * Sends a Payfort response object to consumer_creditcard saveccFortMobile under the
 * ResponseFromPayfort key. parse logs the reply at debug level through Timber and returns the Gson
 * JsonObject itself, unchanged.
 */
package com.pelnebex.app.api.services.credit_card;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.json.JSONObject;

import timber.log.Timber;

public class SaveCcFortTask extends SessionTask implements Parsable {

    private final String API_AREA = "consumer_creditcard";

    private final String API_NAME = "saveccFortMobile";

    private final String RESPONSE_PAYFORT = "ResponseFromPayfort";
    private final String MERCHANT_REFERENCE = "MerchantReference";
    private final String CARD_NO = "CardNo";
    private final String TOKEN_NUMBER = "TokenName";
    private final String EXPIRY_DATE = "ExpiryDate";
    private final String RESPONSE_CODE = "ResponseCode";
    private final String AREA = "Area";
    private final String INPUT_AcceptUrl = "return_url";
    private final String INPUT_Lang = "language";


    public SaveCcFortTask(JSONObject responseFromPayfort, String merchantReference,
                          String cardNo, String token, String expiryDate, String responseCode,
                          String area) {
        super();
        setBlookable(false);

        // The JSONObject is handed to addParam as an object, not converted to text first.
        addParam(RESPONSE_PAYFORT, responseFromPayfort);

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
        // dataObj must be a JSON object; for an array or a primitive, Gson's getAsJsonObject
        // throws IllegalStateException.
        JsonObject jsonObject = dataObj.getAsJsonObject();
        Timber.d("" + jsonObject.toString());
        // Callers receive the raw Gson tree and must read its fields themselves; nothing is copied
        // into the session here.
        return jsonObject;
    }
}
