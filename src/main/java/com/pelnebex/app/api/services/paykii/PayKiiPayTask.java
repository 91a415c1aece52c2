/*
 * Submits a bill payment for a biller SKU with the caller's Inputs, an optional Amount and the
 * user's account number. Its parse step returns only the user's balance from the reply as a
 * string.
 */
package com.pelnebex.app.api.services.paykii;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.json.JSONObject;

public class PayKiiPayTask extends SessionTask implements Parsable {

    private final String API_AREA = "consumer_paykii";
    private final String API_NAME = "processPaykiiPayment";
    private final String BILLER_ID = "BillerId";
    private final String SKU_ID = "SkuId";
    private final String USER_ID = "UserAccountId";
    private final String INPUTS = "Inputs";
    private final String AMOUNT = "Amount";

    public PayKiiPayTask(String billerId, String skuId, String amount, JSONObject inputs) {
        setBlookable(false);
        addParam(BILLER_ID, billerId);
        addParam(SKU_ID, skuId);
        addParam(INPUTS, inputs);
        // amount must be non-null; an empty string omits Amount, so "" sends none while "25.00" is
        // sent as given.
        if (amount.length() > 0)addParam(AMOUNT, amount);
        // Requires a shared account; a null one throws NullPointerException before the task is
        // built.
        addParam(USER_ID, sessionManager.getValue().getSharedAccount().getUsrAcontNo());

    }


    @Override
    public Object parse(JsonElement inputElement) {
        // map object
        JsonObject jsonObj = inputElement.getAsJsonObject();
        // JsonObject.get returns null for a missing userBalance, so getAsString would then throw;
        // the reply must carry that key.
        String balance =  jsonObj.get("userBalance").getAsString();
        return balance;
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
