/*
 * Fetches biller categories for one country by sending CountryCode, plus the user's account number
 * when present. Gson maps the reply onto a PayKiiServicesList.
 */
package com.pelnebex.app.api.services.paykii;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.paykii.PayKiiServicesList;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class GetPayKiiServicesList extends SessionTask implements Parsable {
    private final String API_AREA = "consumer_paykii";
    private final String API_NAME = "getPaykiiBillerCategories";
    private final String COUNTRY_CODE = "CountryCode";
    private final String USER_ID = "UserAccountId";

    /**
     * The country string goes out unchanged as CountryCode.
     */
    public GetPayKiiServicesList(String country) {
        setBlookable(false);
        addParam(COUNTRY_CODE, country);
        // Both the shared account and its account number must be non-null for UserAccountId to be
        // sent.
        if (sessionManager.getValue().getSharedAccount() != null && sessionManager.getValue().getSharedAccount().getUsrAcontNo() != null)addParam(USER_ID, sessionManager.getValue().getSharedAccount().getUsrAcontNo());
    }


    @Override
    public Object parse(JsonElement inputElement) {
        // map object
        JsonObject jsonObj = inputElement.getAsJsonObject();
        // Gson builds PayKiiServicesList from the response text; keys without a matching field are
        // dropped.
        PayKiiServicesList items =  new Gson().fromJson(jsonObj.toString(), PayKiiServicesList.class);
        return items;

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
