/*
 * Builds a "blockUnblockTheCard" request in the "consumer_majdcard" area from the caller's Flag
 * and from the login session and account number of the shared account held by the inherited
 * session manager. parse returns the reply's "netBalance" as a String, or an empty string when
 * that member is missing or JSON null.
 */
package com.pelnebex.app.api.services.mastercard;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Block Un-Block The Card Task
 *
 */
public class BlockUnblockTheCardTask extends SessionTask implements Parsable {

	private final String API_AREA = "consumer_majdcard";
	private final String API_NAME = "blockUnblockTheCard";


	private final String INPUT_LOGINSESSION = "LoginSession";
	private final String INPUT_USRACONTNO = "UsrAcontNo";
	private final String INPUT_FLAG = "Flag";

	private final String OUTPUT_NETBALANCE = "netBalance";

	public BlockUnblockTheCardTask(String Flag) {
		this.setBlookable(false);

		// Without a shared account no params are added at all, not even Flag, so the task then
		// carries no params.
		if (sessionManager.getValue().getSharedAccount() != null) {
			addParam(INPUT_LOGINSESSION, sessionManager.getValue().getSharedAccount().getLoginSession());
			addParam(INPUT_USRACONTNO, sessionManager.getValue().getSharedAccount().getUsrAcontNo());
			addParam(INPUT_FLAG, Flag);
		}

	}

	@Override
	public Object parse(JsonElement e) {
		JsonObject json = e.getAsJsonObject();

		String netBalance = "";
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
