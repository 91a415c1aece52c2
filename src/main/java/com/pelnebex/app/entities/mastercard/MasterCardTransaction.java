/*
 * Maps one statement line from JSON; parseTransaction converts a single JsonElement, such as one
 * member of the transaction array, using a new Gson. Debit and credit arrive as separate text
 * fields and the date as unparsed text, so callers pick and parse the side that applies. There are
 * no setters, so instances change only through deserialization.
 */
package com.pelnebex.app.entities.mastercard;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A Majd MasterCard statement line (consumer_majdcard/getAccountStatement, {"Transactions": {"Transaction": [...]}}).
 * transactionType "d" is a debit.
 */
public class MasterCardTransaction {

    @SerializedName("MerchantID")
    @Expose
    private String merchantID;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("TransactionType")
    @Expose
    private String transactionType;
    /**
     * Kept as text, so formatting or summing needs parsing first; a missing key leaves null.
     */
    @SerializedName("Debit")
    @Expose
    private String debit;
    @SerializedName("Credit")
    @Expose
    private String credit;
    @SerializedName("TransactionDate")
    @Expose
    private String transactionDate;

    public String getMerchantID() {
        return merchantID;
    }

    public String getDescription() {
        return description;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getDebit() {
        return debit;
    }

    public String getCredit() {
        return credit;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public static MasterCardTransaction parseTransaction(JsonElement element) {
        return new Gson().fromJson(element, MasterCardTransaction.class);
    }
}
