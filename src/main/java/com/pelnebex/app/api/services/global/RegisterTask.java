/*
 * Builds the "register" request from a RegisterInfo. It sends the user's details, fixed values for
 * Area, Key and Platform, and a "1" or "0" newsletter flag. The captcha, campaign, referrer, UTM,
 * store and ads keys are sent with empty values. parse reads the "TmpAcontNo" member from the
 * reply and returns it as a String, falling back to an empty string when the member is absent.
 * That is the same key the mobile verification requests send as their account number.
 */
package com.pelnebex.app.api.services.global;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.RegisterInfo;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Register Task
 *
 */
public class RegisterTask extends SessionTask implements Parsable {

	/**
	 * This constant is sent as the Key param of every registration request.
	 */
	private final String key = "YOUR_API_KEY";

	/**
	 * The call's area is "consumer_global", while the separate Area param in the body is
	 * "consumer".
	 */
	private final String API_AREA = "consumer_global";
	private final String API_NAME = "register";


	private final String Username = "Username";
	private final String Area = "Area";
	private final String Key = "Key";
	private final String Email = "Email";
	private final String PhoneCode = "PhoneCode";
	private final String MobNum = "MobNum";
	private final String Password = "Password";
	private final String ConfirmPassword = "ConfirmPassword";
	private final String Lang = "Lang";
	private final String TermsStatus = "TermsStatus";
	private final String Captcha = "Captcha";
	private final String Newsletter = "Newsletter";
	private final String Platform = "Platform";
	private final String ConfirmationPage = "ConfirmationPage";
	private final String ErrorForm = "ErrorForm";
	private final String FromCampaign = "FromCampaign";
	private final String CampaignName = "CampaignName";
	private final String HttpReferer = "HttpReferer";
	private final String IPCountry = "IPCountry";
	private final String UtmID = "UtmID";
	private final String UtmSource = "UtmSource";
	private final String UtmMedium = "UtmMedium";
	private final String UtmTerm = "UtmTerm";
	private final String UtmContent = "UtmContent";
	private final String UtmCampaign = "UtmCampaign";
	private final String StoreReturn = "StoreReturn";
	private final String StoreReferrer = "StoreReferrer";
	private final String StoreSessionID = "StoreSessionID";
	private final String AdsID = "AdsID";

	private final String OUTPUT_TMPACONTNO = "TmpAcontNo";

	/**
	 * Register The Client
	 * @param registerInfo RegisterInfo
	 */
	public RegisterTask(RegisterInfo registerInfo) {
		this.setBlookable(false);

		addParam(Username, registerInfo.getUsername());
		addParam(Email, registerInfo.getEmail());
		// The PhoneCode param takes RegisterInfo's country code value.
		addParam(PhoneCode, registerInfo.getCountryCode());
		addParam(MobNum, registerInfo.getMobileNumber());
		addParam(Password, registerInfo.getPassword());
		addParam(ConfirmPassword, registerInfo.getConfirmPassword());
		addParam(Lang, registerInfo.getLanguage());
		addParam(TermsStatus, registerInfo.getTermsChecked());
		addParam(Area, "consumer");
		addParam(Key, key);
		addParam(Captcha, "");
		// The boolean is mapped to text, so a checked newsletter box sends Newsletter=1 and an
		// unchecked one sends 0.
		addParam(Newsletter, registerInfo.isNewsLetterChecked()?"1":"0");
		addParam(Platform, "mobile");

		// Each of these keys is added with an empty value rather than left out of the request.
		addParam(ConfirmationPage, "");
		addParam(ErrorForm, "");
		addParam(FromCampaign, "");
		addParam(CampaignName, "");
		addParam(HttpReferer, "");
		addParam(IPCountry, "");
		addParam(UtmID, "");
		addParam(UtmSource, "");
		addParam(UtmMedium, "");
		addParam(UtmTerm, "");
		addParam(UtmContent, "");
		addParam(UtmCampaign, "");
		addParam(StoreReturn, "");
		addParam(StoreReferrer, "");
		addParam(StoreSessionID, "");
		addParam(AdsID, "");

	}

	@Override
	public Object parse(JsonElement e) {
		JsonObject json = e.getAsJsonObject();

		String tmpAcontNo = "";
		// When the reply has no TmpAcontNo member, the method returns "" rather than null. A body
		// that is not a JSON object already fails at getAsJsonObject above.
		if(json.has(OUTPUT_TMPACONTNO))
			tmpAcontNo = json.get(OUTPUT_TMPACONTNO).getAsString();

		return tmpAcontNo;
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
