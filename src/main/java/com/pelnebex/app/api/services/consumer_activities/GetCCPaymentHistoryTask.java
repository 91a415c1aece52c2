/*
 * Fetches credit-card payment history from consumer_activities getCCPaymentHist for a date range,
 * a page number and a card given by number, expiry month and expiry year. parse reads two arrays
 * from the same reply, Cards.Card and Transactions.Transaction. It converts their entries with
 * Card.parseCard and Transaction.parseTransaction and returns both lists together in an Android
 * SparseArray. Callers pick out each list with KEY_CARDS_LIST or KEY_TRANSACTIONS_LIST.
 */
package com.pelnebex.app.api.services.consumer_activities;

import android.util.SparseArray;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.Card;
import com.pelnebex.app.entities.Transaction;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

public class GetCCPaymentHistoryTask extends SessionTask implements Parsable {

    /**
     * These are the keys into the SparseArray returned by parse: 0 holds the card list and 1 holds
     * the transaction list.
     */
    public static final int KEY_CARDS_LIST = 0;
    public static final int KEY_TRANSACTIONS_LIST = 1;

    private final String API_AREA = "consumer_activities";

    private final String API_NAME = "getCCPaymentHist";
    private final String INPUT_FROMDATE = "FromDate";
    private final String INPUT_TODATE = "ToDate";
    private final String INPUT_PAGENUM = "PageNum";
    private final String INPUT_CARDNUMBER = "CardNumber";
    private final String INPUT_EXPIRYMONTH = "ExpiryMonth";
    private final String INPUT_EXPIRYYEAR = "ExpiryYear";

    private String fromDate = "2016-01-01";
    private String toDate = "2016-09-01";
    private int pageNum = 5;
    private String cardNumber = "0";
    private String expiryMonth = "01";
    private String expiryYear = "2016";

    public GetCCPaymentHistoryTask(String fromDate, String toDate, int pageNum, String cardNumber, String expiryMonth, String expiryYear) {
        super();
        setBlookable(false);
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.pageNum = pageNum;
        this.cardNumber = cardNumber;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;

        addParam(INPUT_FROMDATE, this.fromDate);
        addParam(INPUT_TODATE, this.toDate);
        // The page number is sent as decimal text, so 5 becomes "5".
        addParam(INPUT_PAGENUM, "" + this.pageNum);
        // Concatenation turns a null card number into the text "null", while the other string
        // parameters go to addParam unchanged.
        addParam(INPUT_CARDNUMBER, "" + this.cardNumber);
        addParam(INPUT_EXPIRYMONTH, this.expiryMonth);
        addParam(INPUT_EXPIRYYEAR, this.expiryYear);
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
        // Cards are parsed first. If Cards or Card is missing, the NullPointerException from the
        // null lookup stops parse before any transaction is read.
        JsonArray arr = jsonObject.get("Cards").getAsJsonObject().get("Card").getAsJsonArray();
        for (int i = 0; i < arr.size(); i++) {
            arrayList.add(Card.parseCard(arr.get(i)));
        }

        ArrayList arrayList2 = new ArrayList();
        jsonObject = dataObj.getAsJsonObject();
        arr = jsonObject.get("Transactions").getAsJsonObject().get("Transaction").getAsJsonArray();
        for (int i = 0; i < arr.size(); i++) {
            arrayList2.add(Transaction.parseTransaction(arr.get(i)));
        }

        // Both lists are stored even when they are empty, so either key always maps to a list.
        SparseArray sparseArray = new SparseArray();
        sparseArray.put(KEY_CARDS_LIST, arrayList);
        sparseArray.put(KEY_TRANSACTIONS_LIST, arrayList2);
        return sparseArray;
    }
}
