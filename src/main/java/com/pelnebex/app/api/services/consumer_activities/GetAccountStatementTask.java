/*
 * Requests a page of the account statement from consumer_activities getAccountStatement. The
 * constructor turns the transaction type, offset, limit and date range into string parameters.
 * parse flattens the reply's Transactions.Transaction array into a list of objects built by
 * Transaction.parseTransaction, in the order the server sent them.
 */
package com.pelnebex.app.api.services.consumer_activities;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.Transaction;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

public class GetAccountStatementTask extends SessionTask implements Parsable {

    private final String API_AREA = "consumer_activities";

    private final String API_NAME = "getAccountStatement";
    private final String INPUT_TRANTYPE = "TranType";
    private final String INPUT_OFFSET = "Offset";
    private final String INPUT_LIMIT = "Limit";
    private final String INPUT_FROMDATE = "FromDate";
    private final String INPUT_TODATE = "ToDate";

    private int tranType = 0;
    private int offset = 0;
    private int limit = 10;
    private String fromDate = "2016-01-01";
    private String toDate = "2016-09-01";

    public GetAccountStatementTask(int tranType, int offset, int limit, String fromDate, String toDate) {
        super();
        setBlookable(false);
        this.tranType = tranType;
        this.offset = offset;
        this.limit = limit;
        this.fromDate = fromDate;
        this.toDate = toDate;

        // Integers are sent as decimal text by string concatenation, so offset 20 goes out as
        // "20". The two dates are passed through unchanged, so their format is the caller's
        // responsibility.
        addParam(INPUT_TRANTYPE, "" + this.tranType);
        addParam(INPUT_OFFSET, "" + this.offset);
        addParam(INPUT_LIMIT, "" + this.limit);
        addParam(INPUT_FROMDATE, this.fromDate);
        addParam(INPUT_TODATE, this.toDate);

    }

    @Override
    protected String getArea() {
        return API_AREA;
    }

    @Override
    protected String getAPIName() {
        return API_NAME;
    }

    @Override
    protected Parsable getParser() {
        return this;
    }

    @Override
    public Object parse(JsonElement dataObj) {
        ArrayList arrayList = new ArrayList();
        JsonObject jsonObject = dataObj.getAsJsonObject();
        // Both levels must be present. Gson's get returns null for a missing key, so a reply
        // without Transactions or Transaction ends in a NullPointerException, and a Transaction
        // value that is not an array makes getAsJsonArray throw IllegalStateException.
        JsonArray arr = jsonObject.get("Transactions").getAsJsonObject().get("Transaction").getAsJsonArray();

        // An empty array yields an empty list, not null.
        for (int i = 0; i < arr.size(); i++) {
            arrayList.add(Transaction.parseTransaction(arr.get(i)));
        }

        return arrayList;
    }
}
