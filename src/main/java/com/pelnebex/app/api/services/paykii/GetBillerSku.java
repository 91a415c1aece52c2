/*
 * Fetches the SKUs offered by one biller, given its BillerId. The user's account number is
 * attached when a shared account exists. Gson maps the whole response onto a BillerSku.
 */
package com.pelnebex.app.api.services.paykii;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.paykii.BillerSku;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class GetBillerSku extends SessionTask implements Parsable {
    private final String API_AREA = "consumer_paykii";
    private final String API_NAME = "getPayKiiBillerSkus";
    private final String BILLER_ID = "BillerId";
    private final String CATEGORY = "BillerCategory";
    private final String USER_ID = "UserAccountId";

    public GetBillerSku(String id) {
        setBlookable(false);
        addParam(BILLER_ID, id);
        // Only the shared account is null-checked here; a null account number is still passed to
        // addParam, unlike the sibling tasks that also check the number.
        if (sessionManager.getValue().getSharedAccount() != null)addParam(USER_ID, sessionManager.getValue().getSharedAccount().getUsrAcontNo());
    }


    @Override
    public Object parse(JsonElement inputElement) {
        // map object
        JsonObject jsonObj = inputElement.getAsJsonObject();
        // The JsonObject is turned back into text and re-read by Gson, which fills BillerSku
        // fields whose names match response keys and leaves the rest at defaults.
        BillerSku skus =  new Gson().fromJson(jsonObj.toString(), BillerSku.class);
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
