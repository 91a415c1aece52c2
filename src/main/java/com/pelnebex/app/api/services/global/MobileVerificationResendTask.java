/*
 * Builds a "createMobilePINCode" request carrying the temporary account number, the REGISTER
 * method title, and the phone code and number taken from a MobileNumber. parse returns null, so no
 * data is read from the reply.
 */
package com.pelnebex.app.api.services.global;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.entities.MobileNumber;
import com.pelnebex.app.entities.enums.MobileVerificationMethodTypes;
import com.google.gson.JsonElement;

/**
 *  API To Resend Verification Code To The Mobile Number.
 *
 */

public class MobileVerificationResendTask extends SessionTask implements Parsable {


	private final String API_AREA = "consumer_global";
	private final String API_NAME = "createMobilePINCode";

	private final String TmpAcontNo = "TmpAcontNo";
	private final String Method = "Method";
	private final String PhoneCode = "PhoneCode";
	private final String MobNum = "MobNum";


	/**
	 * mobileNumber must not be null, because its getters are called directly.
	 */
	public MobileVerificationResendTask(String accountNumber,  MobileNumber mobileNumber ) {
		this.setBlookable(false);

		addParam(TmpAcontNo, accountNumber);
		// The Method value is the REGISTER type's resource title, resolved through the context
		// from Init.getContext(), rather than a fixed string.
		addParam(Method, MobileVerificationMethodTypes.REGISTER.getResTitle(Init.getContext()));
		addParam(PhoneCode, mobileNumber.getPhoneCode());
		addParam(MobNum,mobileNumber.getMobileNumber());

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
