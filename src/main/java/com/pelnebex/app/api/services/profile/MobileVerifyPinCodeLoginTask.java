/*
 * Submits a PIN code for a mobile number to verifyMobilePinCode in the consumer_profile area,
 * along with a country value and the verification method title. A new NextAction is created on
 * each getParser call to decode the reply.
 */
package com.pelnebex.app.api.services.profile;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.entities.MobileNumber;
import com.pelnebex.app.entities.NextAction;
import com.pelnebex.app.entities.enums.MobileVerificationMethodTypes;

public class MobileVerifyPinCodeLoginTask extends SessionTask {

    private final String COUNTRY_VAL = "country_val";

    private final String API_AREA = "consumer_profile";
    private final String API_NAME = "verifyMobilePinCode";
    private String PINcode = "PINcode";
    private String PhoneCode = "PhoneCode";
    private String MobNum = "MobNum";
    private String Method = "Method";

    public MobileVerifyPinCodeLoginTask(String pinCode, MobileNumber mobileNumber,String countryVal) {
        setBlookable(false);
        // country_val is added first, followed by the PIN, phone code and number. mobileNumber
        // must not be null, because its getters are called directly.
        addParam(COUNTRY_VAL,countryVal);
        addParam(PINcode, pinCode);
        addParam(PhoneCode,mobileNumber.getPhoneCode());
        addParam(MobNum,mobileNumber.getMobileNumber());
        // The method title comes from VERIFY_MOBILE via Init.getContext(), the same value
        // CreateMobilePINCodeTask sends, so both requests name one verification method.
        addParam(Method, MobileVerificationMethodTypes.VERIFY_MOBILE.getResTitle(Init.getContext()));
    }

    @Override
    protected Parsable getParser() {
        return new NextAction();
    }

    @Override
    protected String getAPIName() {
        return API_NAME;
    }

    @Override
    protected String getArea() {
        return API_AREA;
    }
}
