/*
 * Lists billers for a country and biller category, sending CountryCode and BillerCategory plus the
 * user's account number when one is known. Gson maps the reply into a PayKiiBillers object that
 * the caller receives from parse.
 */
package com.pelnebex.app.api.services.paykii;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.paykii.PayKiiBillers;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class GetPayKiiBillers extends SessionTask implements Parsable {
    private final String API_AREA = "consumer_paykii";
    private final String API_NAME = "getPayKiiBillers";
    private final String COUNTRY_CODE = "CountryCode";
    private final String CATEGORY = "BillerCategory";
    private final String USER_ID = "UserAccountId";

    public GetPayKiiBillers(String countryCode, String billerType) {
        setBlookable(false);
        addParam(COUNTRY_CODE, countryCode);
        // The billerType argument is sent under the BillerCategory key.
        addParam(CATEGORY, billerType);
        // UserAccountId is omitted when there is no shared account or it has no account number.
        if (sessionManager.getValue().getSharedAccount() != null && sessionManager.getValue().getSharedAccount().getUsrAcontNo() != null)addParam(USER_ID, sessionManager.getValue().getSharedAccount().getUsrAcontNo());
    }


    @Override
    public Object parse(JsonElement inputElement) {
        // map object
        JsonObject jsonObj = inputElement.getAsJsonObject();
        // Whole-response mapping: every matching top-level key fills a PayKiiBillers field.
        PayKiiBillers billers =  new Gson().fromJson(jsonObj.toString(), PayKiiBillers.class);
        return billers;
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
