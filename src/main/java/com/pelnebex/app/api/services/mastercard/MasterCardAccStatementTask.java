/*
 * Builds a "getAccountStatement" request for a card's proxy number over a date range and a paging
 * window. It uses the login session and account number of the shared account and parses the reply
 * into a list of MasterCardTransaction objects. Offset, Limit and both dates arrive as Strings and
 * are passed to addParam as given.
 */
package com.pelnebex.app.api.services.mastercard;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.mastercard.MasterCardTransaction;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;

/**
 * MasterCardAccStatementTask
 *
 */
public class MasterCardAccStatementTask extends SessionTask implements Parsable {


	private final String API_AREA = "consumer_majdcard";
	private final String API_NAME = "getAccountStatement";


	private final String INPUT_LOGINSESSION = "LoginSession";
	private final String INPUT_USRACONTNO = "UsrAcontNo";
	private final String INPUT_PROXYNUMBER = "ProxyNumber";
	private final String INPUT_OFFSET = "Offset";
	private final String INPUT_LIMIT = "Limit";
	private final String INPUT_FROMDATE = "FromDate";
	private final String INPUT_TODATE = "ToDate";



	public MasterCardAccStatementTask(String ProxyNumber, String Offset, String Limit,
									  String FromDate, String ToDate) {
		this.setBlookable(false);

		// With no shared account, none of the params are added, including the proxy number, the
		// dates and the paging values.
		if (sessionManager.getValue().getSharedAccount() != null) {
			addParam(INPUT_LOGINSESSION, sessionManager.getValue().getSharedAccount().getLoginSession());
			addParam(INPUT_USRACONTNO, sessionManager.getValue().getSharedAccount().getUsrAcontNo());
			addParam(INPUT_PROXYNUMBER, ProxyNumber);
			addParam(INPUT_OFFSET, Offset);
			addParam(INPUT_LIMIT, Limit);
			addParam(INPUT_FROMDATE, FromDate);
			addParam(INPUT_TODATE, ToDate);
		}

	}

	@Override
	public Object parse(JsonElement e) {
		ArrayList<MasterCardTransaction> fees = new ArrayList<MasterCardTransaction>();

		// The body must be an object whose "Transactions" object holds a "Transaction" array. A
		// missing member makes the chained get return null and the next call throw, while an empty
		// array yields an empty list. Elements are parsed in order, so the list keeps the reply's
		// order.
		JsonArray transaction = e.getAsJsonObject().get("Transactions")
				.getAsJsonObject().get("Transaction").getAsJsonArray();
		for (int i = 0; i < transaction.size(); i++) {
			fees.add(MasterCardTransaction.parseTransaction(transaction.get(i)));
		}
		return fees;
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
