/*
 * Retrieves the list of countries for the biller lookup. The only input is the user's account
 * number, when a shared account with one exists. Gson maps the response onto PayKiiCountries.
 */
package com.pelnebex.app.api.services.paykii;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.paykii.PayKiiCountries;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class GetPayKiiCountriesTask extends SessionTask implements Parsable {
    private final String API_AREA = "consumer_paykii";
    private final String API_NAME = "getPayKiiCountries";
    private final String BILLER_TYPE = "BillerType";
    private final String USER_ID = "UserAccountId";

    /**
     * BILLER_TYPE is declared but not added, so the request carries at most UserAccountId.
     */
    public GetPayKiiCountriesTask() {
        setBlookable(false);
        if (sessionManager.getValue().getSharedAccount() != null && sessionManager.getValue().getSharedAccount().getUsrAcontNo() != null)addParam(USER_ID, sessionManager.getValue().getSharedAccount().getUsrAcontNo());
    }


    @Override
    public Object parse(JsonElement inputElement) {
        // map object
        JsonObject jsonObj = inputElement.getAsJsonObject();
        // Re-serializing the JsonObject lets Gson bind it to PayKiiCountries by field name.
        PayKiiCountries countries =  new Gson().fromJson(jsonObj.toString(), PayKiiCountries.class);
        return countries;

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
