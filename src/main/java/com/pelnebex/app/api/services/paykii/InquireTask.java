/*
 * Asks the server for an amount inquiry on a biller SKU, sending BillerId, SkuId, Amount, the
 * caller's Inputs object and the user's account number. Gson maps the reply onto an InquiryResult.
 */
package com.pelnebex.app.api.services.paykii;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.paykii.InquiryResult;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.json.JSONObject;

public class InquireTask extends SessionTask implements Parsable {

    private final String API_AREA = "consumer_paykii";
    private final String API_NAME = "getPayKiiAmountInquiry";
    private final String BILLER_ID = "BillerId";
    private final String SKU_ID = "SkuId";
    private final String USER_ID = "UserAccountId";
    private final String INPUTS = "Inputs";
    private final String AMOUNT = "Amount";

    public InquireTask(String billerId, String skuId, String amount, JSONObject inputs) {
        setBlookable(false);
        addParam(BILLER_ID, billerId);
        addParam(SKU_ID, skuId);
        // Amount is always added, even when empty, unlike PayKiiPayTask which skips an empty
        // amount.
        addParam(AMOUNT, amount);
        // Inputs is an org.json JSONObject handed to addParam as an object, not a string.
        addParam(INPUTS, inputs);
        // No null check: getSharedAccount() must be non-null here or the constructor throws
        // NullPointerException.
        addParam(USER_ID, sessionManager.getValue().getSharedAccount().getUsrAcontNo());
    }


    @Override
    public Object parse(JsonElement inputElement) {
        // map object
        JsonObject jsonObj = inputElement.getAsJsonObject();
        // InquiryResult fields are filled from response keys of the same name.
        InquiryResult inquiry =  new Gson().fromJson(jsonObj.toString(), InquiryResult.class);
        return inquiry;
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
