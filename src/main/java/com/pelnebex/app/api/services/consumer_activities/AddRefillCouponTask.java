/*
 * Redeems a refill coupon through the consumer_activities addRefillCoupon call. The constructor
 * queues the coupon number, the IP held by CountryIP and, when the shared account has one, its
 * three-letter country code; SessionTask then runs the request through getArea, getAPIName and
 * getParser. parse turns the reply's AccountInfo block into an AccountInfo object and stores it on
 * the session's shared account, so later readers of that account see the updated values.
 */
package com.pelnebex.app.api.services.consumer_activities;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.AccountInfo;
import com.pelnebex.app.entities.singleton.CountryIP;
import com.pelnebex.app.newArch.managers.SessionManager;
import com.pelnebex.app.utility.Utils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class AddRefillCouponTask extends SessionTask implements Parsable {

    private final String API_AREA = "consumer_activities";
    private final String API_NAME = "addRefillCoupon";

    private final String INPUT_COUPON_NUMBER = "CouponNumber";
    private final String INPUT_IPADDRESS = "IPAddress";
    private final String INPUT_COUNTRY_CODE3 = "CountryCode3";

    private final String OUTPUT_ACCOUNTINFO = "AccountInfo";

    /**
     * Koin resolves the SessionManager lazily, on the first getValue call, and every later
     * getValue in this instance returns that same manager.
     */
    private Lazy<SessionManager> sessionManager = KoinJavaComponent.inject(SessionManager.class);

    public AddRefillCouponTask(String couponNumber) {
        super();
        setBlookable(false);

        addParam(INPUT_COUPON_NUMBER, couponNumber);
        addParam(INPUT_IPADDRESS, CountryIP.getCountryIP());

        // CountryCode3 is left out entirely, rather than sent blank, when there is no shared
        // account or its code is null or empty by Utils.isNullOrEmpty.
        if (!Utils.isNullOrEmpty(sessionManager.getValue().getSharedAccount())
                && !Utils.isNullOrEmpty(sessionManager.getValue().getSharedAccount().getCode3())) {
            addParam(INPUT_COUNTRY_CODE3, sessionManager.getValue().getSharedAccount().getCode3());
        }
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

        JsonObject object = dataObj.getAsJsonObject();
        // If the AccountInfo key is missing, or AccountInfo.parse returns null, the session is
        // left untouched, but the new AccountInfo object is still returned to the caller.
        if (object.has(OUTPUT_ACCOUNTINFO)) {
            JsonElement element = object.get(OUTPUT_ACCOUNTINFO);
            if (accountInfo.parse(element) != null) {
                sessionManager.getValue().getSharedAccount().setAccountInfo(accountInfo);
            }
        }

        return accountInfo;
    }
}
