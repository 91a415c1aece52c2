/*
 * Builds a "verifyPinCode" request that sends a "country_val" value, the temporary account number,
 * the entered PIN code, the phone code and number, and the REGISTER method title. parse returns
 * null, so no response data is extracted.
 */
package com.pelnebex.app.api.services.global;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.entities.MobileNumber;
import com.pelnebex.app.entities.enums.MobileVerificationMethodTypes;
import com.google.gson.JsonElement;

/**
 *  Verify Mobile Verification Code.
 *
 */

public class MobileVerificationTask extends SessionTask implements Parsable {


	private final String API_AREA = "consumer_global";
	private final String API_NAME = "verifyPinCode";

	private static final String COUNTRY_VAL = "country_val";
	private String TmpAcontNo = "TmpAcontNo";
	private String PINcode = "PINcode";
	private String PhoneCode = "PhoneCode";
	private String MobNum = "MobNum";
	private String Method = "Method";


	/**
	 * The arguments come in the order code, account, phone, country, which is not the order in
	 * which the params are added. mobileNumber must not be null, since its getters are called
	 * directly.
	 */
	public MobileVerificationTask( String verificationCode, String accountNumber,  MobileNumber mobileNumber , String countryVal) {
		this.setBlookable(false);

		addParam(COUNTRY_VAL, countryVal);
		addParam(TmpAcontNo, accountNumber);
		addParam(PINcode, verificationCode);
		addParam(PhoneCode,mobileNumber.getPhoneCode());
		addParam(MobNum,mobileNumber.getMobileNumber());
		// This is the same REGISTER title that the resend request sends, so both calls name the
		// same method.
		addParam(Method,MobileVerificationMethodTypes.REGISTER.getResTitle(Init.getContext()));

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
	public Object parse(JsonElement e) {
		return null;
	}


}
