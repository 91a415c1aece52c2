/*
 * Builds an "accountClosure" request carrying the user's comment along with the shared account's
 * login session and account number, and returns the reply's "netBalance" as a String.
 */
package com.pelnebex.app.api.services.mastercard;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * MasterCardCloseTask
 *
 */
public class MasterCardCloseTask extends SessionTask implements Parsable {


	private final String API_AREA = "consumer_majdcard";
	private final String API_NAME = "accountClosure";


	private final String INPUT_LOGINSESSION = "LoginSession";
	private final String INPUT_USRACONTNO = "UsrAcontNo";
	private final String INPUT_USERCOMMENT = "UserComment";


	private final String OUTPUT_NETBALANCE = "netBalance";

	public MasterCardCloseTask(String userComment) {
		this.setBlookable(false);

		// This block is skipped entirely without a shared account, so the comment is not sent in
		// that case either.
		if (sessionManager.getValue().getSharedAccount() != null) {
			addParam(INPUT_LOGINSESSION, sessionManager.getValue().getSharedAccount().getLoginSession());
			addParam(INPUT_USRACONTNO, sessionManager.getValue().getSharedAccount().getUsrAcontNo());
			addParam(INPUT_USERCOMMENT, userComment);
		}

	}

	@Override
	public Object parse(JsonElement e) {
		JsonObject json = e.getAsJsonObject();

		String netBalance = "";
		// A missing or JSON null netBalance gives "". Any other value is read with getAsString, so
		// a string "0.00" comes back as "0.00".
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
