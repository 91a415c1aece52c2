/*
 * Maps one card transaction from JSON for read-only use; there are no setters, so values come only
 * from Gson. Merchant, date, amount, fees and status stay the strings that were sent. totalAmount
 * is a primitive double that reads as 0.0 when the key is missing.
 */
package com.pelnebex.app.entities.perpaidcards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A Gate2Pay card transaction (consumer_prepaid_cc/getCardDetails and getUserTransactions, "transactions").
 */
public class Gate2PayTransaction implements Serializable {

    @Expose
    @SerializedName("merchantName")
    private String merchantName;
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("fees")
    private String fees;
    /**
     * Gson accepts a JSON number here and also a numeric string, but a non-numeric value makes the
     * whole parse fail.
     */
    @Expose
    @SerializedName("totalAmount")
    private double totalAmount;
    @Expose
    @SerializedName("status")
    private String status;

    public String getMerchantName() {
        return merchantName;
    }

    public String getDate() {
        return date;
    }

    public String getAmount() {
        return amount;
    }

    public String getFees() {
        return fees;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public String getStatus() {
        return status;
    }
}
