/*
 * Holds one statement line as Gson reads it, with every value kept as text, and defines how lines
 * order against each other. compareTo takes a sort key for each line: the event time when present,
 * else the creation date. It then compares the two keys in reverse. Because the keys are compared
 * as plain text, the order matches time only while both lines use one fixed-width format.
 */
package com.pelnebex.app.entities;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Statement line from consumer_activities/getAccountStatement and getCCPaymentHist
 * ({"Transactions": {"Transaction": [...]}}). Natural order: newest first.
 */
public class Transaction implements Comparable<Transaction> {

    @Expose
    @SerializedName("TrnId")
    private String trnId;
    @Expose
    @SerializedName("Description")
    private String description;
    @Expose
    @SerializedName("DisplayText")
    private String displayText;
    @Expose
    @SerializedName("Merchant")
    private String merchant;
    @Expose
    @SerializedName("MerchantId")
    private String merchantId;
    @Expose
    @SerializedName("CardNumber")
    private String cardNumber;
    @Expose
    @SerializedName("CardType")
    private String cardType;
    @Expose
    @SerializedName("Amount")
    private String amount;
    @Expose
    @SerializedName("Debit")
    private String debit;
    @Expose
    @SerializedName("Credit")
    private String credit;
    @Expose
    @SerializedName("TrnCurrency")
    private String trnCurrency;
    @Expose
    @SerializedName("EventTime")
    private String eventTime;
    @Expose
    @SerializedName("CreationDate")
    private String creationDate;

    public String getTrnId() {
        return trnId;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayText() {
        return displayText;
    }

    public String getMerchant() {
        return merchant;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public String getAmount() {
        return amount;
    }

    public String getDebit() {
        return debit;
    }

    public String getCredit() {
        return credit;
    }

    public String getTrnCurrency() {
        return trnCurrency;
    }

    public String getEventTime() {
        return eventTime;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public static Transaction parseTransaction(JsonElement element) {
        return new Gson().fromJson(element, Transaction.class);
    }

    /**
     * Dates come as "yyyy-MM-dd HH:mm:ss", so comparing the text orders them in time.
     */
    @Override
    public int compareTo(Transaction other) {
        // The operands are swapped, so other's key is compared against this line's key, reversing
        // String order. If this line's key is later in text than other's, the result is negative
        // and this line sorts first.
        return sortDate(other).compareTo(sortDate(this));
    }

    private static String sortDate(Transaction transaction) {
        // An empty event time counts as missing, so the creation date is used in its place.
        if (transaction.eventTime != null && !transaction.eventTime.isEmpty())
            return transaction.eventTime;
        // With neither date set, the key is the empty string. It compares lower than any non-empty
        // key, so after the reversal such lines sort after all dated ones.
        return transaction.creationDate == null ? "" : transaction.creationDate;
    }
}
