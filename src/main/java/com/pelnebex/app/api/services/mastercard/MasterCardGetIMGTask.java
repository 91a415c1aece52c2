/*
 * Requests "cardDetailsOnImg" with the shared account's login session and account number and
 * returns the reply's "HtmlImg" value as a String. When that value is present, parse also stores
 * it on the active card of the static Init.masterCardSetting, so parsing changes shared state as
 * well as producing the result.
 */
package com.pelnebex.app.api.services.mastercard;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.application.Init;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * MasterCardGetIMGTask
 *
 */
public class MasterCardGetIMGTask extends SessionTask implements Parsable {


	private final String API_AREA = "consumer_majdcard";
	private final String API_NAME = "cardDetailsOnImg";


	private final String INPUT_LOGINSESSION = "LoginSession";
	private final String INPUT_USRACONTNO = "UsrAcontNo";
	private final String OUTPUT_IMGURL = "HtmlImg";


	public MasterCardGetIMGTask() {
		this.setBlookable(false);

		if (sessionManager.getValue().getSharedAccount() != null) {
			addParam(INPUT_LOGINSESSION, sessionManager.getValue().getSharedAccount().getLoginSession());
			addParam(INPUT_USRACONTNO, sessionManager.getValue().getSharedAccount().getUsrAcontNo());
		}

	}

	@Override
	public Object parse(JsonElement e) {
		JsonObject json = e.getAsJsonObject();

		String imgURL = "";
		// If the member is missing or JSON null, the method returns "" and leaves the active
		// card's stored value as it was. When a value is present, Init.masterCardSetting and its
		// active card must be non-null, since both are dereferenced here.
		if(json.has(OUTPUT_IMGURL) && !json.get(OUTPUT_IMGURL).isJsonNull()) {
			imgURL = json.get(OUTPUT_IMGURL).getAsString();

			//update the static global
			Init.masterCardSetting.getActiveCard().setHtmlImg(imgURL);
		}

		return imgURL;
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
