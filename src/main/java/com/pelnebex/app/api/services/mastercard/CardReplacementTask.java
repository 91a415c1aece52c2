/*
 * Builds a "cardReplacement" request in "consumer_majdcard" from the shared account's login
 * session and account number, and reads back "netBalance" as a String.
 */
package com.pelnebex.app.api.services.mastercard;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * CardReplacementTask
 *
 */
public class CardReplacementTask extends SessionTask implements Parsable {

	private final String API_AREA = "consumer_majdcard";
	private final String API_NAME = "cardReplacement";


	private final String INPUT_LOGINSESSION = "LoginSession";
	private final String INPUT_USRACONTNO = "UsrAcontNo";
	private final String INPUT_FLAG = "Flag";

	private final String OUTPUT_NETBALANCE = "netBalance";

	public CardReplacementTask() {
		this.setBlookable(false);

		// Only the session and account number are sent. When the session manager holds no shared
		// account, the task carries no params.
		if (sessionManager.getValue().getSharedAccount() != null) {
			addParam(INPUT_LOGINSESSION, sessionManager.getValue().getSharedAccount().getLoginSession());
			addParam(INPUT_USRACONTNO, sessionManager.getValue().getSharedAccount().getUsrAcontNo());
		}

	}

	@Override
	public Object parse(JsonElement e) {
		JsonObject json = e.getAsJsonObject();

		String netBalance = "";
		// A missing member and a JSON null both give "", so a non-empty result means the server
		// sent a balance. For example, {"netBalance":12.5} returns "12.5".
		if(json.has(OUTPUT_NETBALANCE) && !json.get(OUTPUT_NETBALANCE).isJsonNull())
			netBalance = json.get(OUTPUT_NETBALANCE).getAsString();

		return netBalance;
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
