/*
 * Gson-bound top level of a payment reply, pairing an exception flag with the debited-amount
 * breakdown and the DataResponse body, each exposed through a getter and setter.
 */
package com.pelnebex.app.entities.egypay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EgyPayResponse implements Serializable {

    /**
     * Primitive flag: it reads false both when the reply says false and when the key is missing.
     */
    @SerializedName("exception")
    @Expose
    private boolean exception;
    @SerializedName("debitedAmounts")
    @Expose
    private DebitedAmounts debitedAmounts;
    @SerializedName("response")
    @Expose
    private DataResponse response;

    public DebitedAmounts getDebitedAmounts() {
        return debitedAmounts;
    }

    public void setDebitedAmounts(DebitedAmounts debitedAmounts) {
        this.debitedAmounts = debitedAmounts;
    }

    public boolean isException() {
        return exception;
    }

    public void setException(boolean exception) {
        this.exception = exception;
    }

    public DataResponse getResponse() {
        return response;
    }

    public void setResponse(DataResponse response) {
        this.response = response;
    }

}
