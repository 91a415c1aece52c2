/*
 * Holds the data block of an EgyPay inquiry or payment answer as Gson fills it from JSON, each
 * field matched by its @SerializedName key. Amounts and the balance stay as text, so callers must
 * parse them, and a key the JSON lacks leaves its field null. The bill lines and the echoed inputs
 * use the same key/value type, ResponseData2.
 */
package com.pelnebex.app.entities.egypay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Bill data of an inquiry or payment: amounts, the bill lines ("response") and the inputs sent.
 */
public class ResponseData implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("total_amount")
    @Expose
    private String totalAmount;
    @SerializedName("service_name")
    @Expose
    private String serviceName;
    @SerializedName("user_balance")
    @Expose
    private String userBalance;
    @SerializedName("response")
    @Expose
    private List<ResponseData2> response;
    @SerializedName("inputs")
    @Expose
    private List<ResponseData2> inputs;

    public String getId() {
        return id;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * This is the only setter, so amount is the one field callers can replace after parsing; every
     * other field keeps the value that was read.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getUserBalance() {
        return userBalance;
    }

    public List<ResponseData2> getResponse() {
        return response;
    }

    public List<ResponseData2> getInputs() {
        return inputs;
    }
}
