/*
 * Builds a "purchaseCardRegisterTheCustomer" request that sends an amount with the shared
 * account's login session and account number. parse returns only the reply's "netBalance" as a
 * String, so no other member of the reply is read here.
 */
package com.pelnebex.app.api.services.mastercard;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * MasterCardGenerateTask
 *
 */
public class MasterCardGenerateTask extends SessionTask implements Parsable {


	private final String API_AREA = "consumer_majdcard";
	private final String API_NAME = "purchaseCardRegisterTheCustomer";


	private final String INPUT_LOGINSESSION = "LoginSession";
	private final String INPUT_USRACONTNO = "UsrAcontNo";
	private final String INPUT_AMOUNT = "Amount";

	private final String OUTPUT_HTMLIMG = "HtmlImg";
	private final String OUTPUT_NETBALANCE = "netBalance";


	public MasterCardGenerateTask(String Amount) {
		this.setBlookable(false);

		// With no shared account there are no params, the amount included.
		if (sessionManager.getValue().getSharedAccount() != null) {
			addParam(INPUT_LOGINSESSION, sessionManager.getValue().getSharedAccount().getLoginSession());
			addParam(INPUT_USRACONTNO, sessionManager.getValue().getSharedAccount().getUsrAcontNo());
			addParam(INPUT_AMOUNT, Amount);
		}

	}

	@Override
	public Object parse(JsonElement e) {
		JsonObject json = e.getAsJsonObject();

		String netBalance = "";
		// The isJsonNull check keeps a JSON null balance from reaching getAsString. Both that case
		// and a missing member return "".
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
