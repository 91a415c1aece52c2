/*
 * Holds the reply to a payment execution call: a result message and code plus the nested link,
 * which Gson decodes from the "payment_link" object into PaymentLinkData and leaves null when that
 * key is missing.
 */
package com.pelnebex.app.entities.my_fatoorah;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyFatoorahExecutePaymentResponse {
    @SerializedName("payment_link")
    @Expose
    private PaymentLinkData paymentLink;
    @SerializedName("ResMsg")
    @Expose
    private String resmsg;
    @SerializedName("ResCod")
    @Expose
    private String rescod;

    public PaymentLinkData getPaymentLink() {
        return paymentLink;
    }

    public void setPaymentLink(PaymentLinkData paymentLink) {
        this.paymentLink = paymentLink;
    }

    public String getResmsg() {
        return resmsg;
    }

    public void setResmsg(String resmsg) {
        this.resmsg = resmsg;
    }

    public String getRescod() {
        return rescod;
    }

    public void setRescod(String rescod) {
        this.rescod = rescod;
    }

}
