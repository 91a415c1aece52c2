/*
 * Sends the user's personal details to the consumer_profile saveUserPersonalInfo endpoint. The
 * constructor reads the "value" entry of each ProfileInfo field and adds it as a request
 * parameter. firstName is always sent, the other fields only when present, and parse returns the
 * task itself as its result.
 */
package com.pelnebex.app.api.services.profile;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.ProfileInfo;
import com.google.gson.JsonElement;

public class SaveUserPersonalInfoTask extends SessionTask implements Parsable{
	private final String API_AREA = "consumer_profile";
	private final String API_NAME = "saveUserPersonalInfo";

	private final String INPUT_firstName 				= "firstName";
	private final String INPUT_middleName 				= "middleName";
	private final String INPUT_lastName 				= "lastName";
	private final String INPUT_gender 					= "gender";
	private final String INPUT_nationalty 				= "nationalty";
	private final String INPUT_cityOfResidence 			= "cityOfResidence";
	private final String INPUT_dob 						= "dob";
	private final String INPUT_address 					= "address";

	public SaveUserPersonalInfoTask(ProfileInfo info) {
		this.setBlookable(false);
		// firstName is the only field always added: with a null info or a null first-name map, it
		// goes out as an empty string.
		this.addParam(INPUT_firstName, info != null && info.getFirstName() != null ? info.getFirstName().get("value") : "");
		// Middle name is sent only when the map has a "value" entry that is neither null nor
		// empty, so a blank middle name leaves the key out entirely.
		if(info != null && info.getMiddleName() != null && info.getMiddleName().containsKey("value") && ( info.getMiddleName().get("value") != null  && !info.getMiddleName().get("value").isEmpty())) {
			this.addParam(INPUT_middleName, info.getMiddleName().get("value"));
		}
		// The remaining fields need only a non-null map, so a map without a "value" entry still
		// adds the key with whatever get returns for it.
		if(info != null && info.getLastName() != null)
			this.addParam(INPUT_lastName, info.getLastName().get("value"));
		if(info != null && info.getGender() != null)
			this.addParam(INPUT_gender, info.getGender().get("value"));
		if(info != null && info.getNationalty() != null)
			this.addParam(INPUT_nationalty, info.getNationalty().get("value"));
		if(info != null && info.getCityOfResidence() != null)
			this.addParam(INPUT_cityOfResidence, info.getCityOfResidence().get("value"));
		if(info != null && info.getDob() != null)
			this.addParam(INPUT_dob, info.getDob().get("value"));
		if(info != null && info.getAddress() != null)
			this.addParam(INPUT_address, info.getAddress().get("value"));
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
	public Object parse(JsonElement data) {
		return this;
	}
}
