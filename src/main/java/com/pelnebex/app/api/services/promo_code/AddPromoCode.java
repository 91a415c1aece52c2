/*
 * Submits a promo code to the consumer_activities addPromoCode call and folds the reply into the
 * shared account held by sessionManager. The constructor sends the code as the promoCode
 * parameter. parse reads the reply's promoCodes object into a PromoCode and returns it. Depending
 * on the campaign type, parse may first replace the account's promo code list and update its
 * balance.
 */
package com.pelnebex.app.api.services.promo_code;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.PromoCode;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class AddPromoCode extends SessionTask implements Parsable {
    private final String API_AREA = "consumer_activities";
    private final String API_NAME = "addPromoCode";
    private final String INPUT_COUPON_NUMBER = "promoCode";

    public AddPromoCode(String couponNumber) {
        setBlookable(false);
        addParam(INPUT_COUPON_NUMBER, couponNumber);
    }

    @Override
    public Object parse(JsonElement response) {

        JsonObject PromoCode = response.getAsJsonObject().getAsJsonObject("promoCodes");
        PromoCode promoCode = new Gson().fromJson(PromoCode.toString(), PromoCode.class);
        // Example: a fixed code with fixedType on_spot is not stored, but the balance below is
        // still updated. A cashBack code replaces the list and leaves the balance alone. A null
        // campaignType, or a null fixedType on a fixed code, makes these equals calls throw.
        if (promoCode.getCampaignType().equals("fixed") && !promoCode.getFixedType().equals("on_spot")) {
            List<PromoCode> list = new ArrayList<>();
            list.add(promoCode);
            // The stored list holds only this code, so any promo codes already on the shared
            // account are dropped.
            sessionManager.getValue().getSharedAccount().setPromoCodes(list);

        }
        else if (promoCode.getCampaignType().equals("cashBack") ){
            List<PromoCode> list = new ArrayList<>();
            list.add(promoCode);
            sessionManager.getValue().getSharedAccount().setPromoCodes(list);

        }
        if (promoCode.getCampaignType().equals("fixed")) {
            // Every fixed code takes this path, on_spot included, and accountBalance is read as a
            // string.
            sessionManager.getValue().getSharedAccount().getAccountInfo().setBalance(response.getAsJsonObject().get("accountBalance").getAsString());
        }
        return promoCode;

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
