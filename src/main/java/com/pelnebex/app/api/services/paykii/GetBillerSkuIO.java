/*
 * Fetches the input/output description for one SKU of one biller, sending BillerId and SkuId. The
 * user's account number is added when available. The response is mapped by Gson onto a
 * BillerSkuIO.
 */
package com.pelnebex.app.api.services.paykii;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.paykii.BillerSkuIO;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class GetBillerSkuIO extends SessionTask implements Parsable {
    private final String API_AREA = "consumer_paykii";
    private final String API_NAME = "getPayKiiBillerSkuIO";
    private final String BILLER_ID = "BillerId";
    private final String SKU_ID = "SkuId";
    private final String USER_ID = "UserAccountId";

    public GetBillerSkuIO(String bId, String sId) {
        setBlookable(false);
        addParam(BILLER_ID, bId);
        addParam(SKU_ID, sId);
        // UserAccountId is sent only when both the shared account and its account number are
        // non-null; otherwise the request goes without it.
        if (sessionManager.getValue().getSharedAccount() != null && sessionManager.getValue().getSharedAccount().getUsrAcontNo() != null)addParam(USER_ID, sessionManager.getValue().getSharedAccount().getUsrAcontNo());
    }

    @Override
    public Object parse(JsonElement inputElement) {
        // map object
        JsonObject jsonObj = inputElement.getAsJsonObject();
        // Gson fills BillerSkuIO by matching field names to the response keys; unmatched keys are
        // ignored.
        BillerSkuIO skus =  new Gson().fromJson(jsonObj.toString(), BillerSkuIO.class);
        return skus;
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
