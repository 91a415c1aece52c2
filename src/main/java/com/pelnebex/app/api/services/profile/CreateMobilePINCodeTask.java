/*
 * Asks createMobilePINCodeLogedIn in the consumer_profile area to create a PIN code for a mobile
 * number. It sends the phone code, the number and a method title. The task is its own parser and
 * returns null, so the reply body is not passed on.
 */
package com.pelnebex.app.api.services.profile;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.entities.MobileNumber;
import com.pelnebex.app.entities.enums.MobileVerificationMethodTypes;
import com.google.gson.JsonElement;

public class CreateMobilePINCodeTask extends SessionTask implements Parsable {
    private final String API_AREA = "consumer_profile";
    private final String API_NAME = "createMobilePINCodeLogedIn";
    private final String PhoneCode = "PhoneCode";
    private final String MobNum = "MobNum";
    private final String Method = "Method";

    /**
     * mobileNumber must not be null, because both of its getters are called on it directly.
     */
    public CreateMobilePINCodeTask(MobileNumber mobileNumber) {
        setBlookable(false);
        addParam(PhoneCode,mobileNumber.getPhoneCode());
        addParam(MobNum,mobileNumber.getMobileNumber());
        // The Method value is the VERIFY_MOBILE title resolved with Init.getContext() at
        // construction time, and MobileVerifyPinCodeLoginTask sends the same value.
        addParam(Method,
                MobileVerificationMethodTypes.VERIFY_MOBILE.getResTitle(Init.getContext()));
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

    @Override
    public Object parse(JsonElement responseBody) {
        return null;
    }
}
