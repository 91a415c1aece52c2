/*
 * Carries the response that opens a payment session: the offered payment methods, a result message
 * and code, the currency, and the invoice and top-up amounts. Gson fills each field from the key
 * in its SerializedName, and apart from the invoice amount the amounts come in as strings and are
 * handed back unparsed.
 */
package com.pelnebex.app.entities.my_fatoorah;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class InitMyFatoorah implements Serializable {
    /**
     * Starts as null and stays null if the payload has no "payment_methods" key; Gson decodes each
     * element into a Paymentmethods object.
     */
    @SerializedName("payment_methods")
    @Expose
    private List<Paymentmethods> paymentmethods = null;
    @SerializedName("ResMsg")
    @Expose
    private String resmsg;
    @SerializedName("ResCod")
    @Expose
    private String rescod;
    @SerializedName("CurrencyIso")
    @Expose
    private String currencyiso;
    /**
     * A primitive double, so an absent "InvoiceAmount" key reads back as 0.0 rather than null and
     * cannot be told apart from a real zero.
     */
    @SerializedName("InvoiceAmount")
    @Expose
    private double invoiceamount;
    /**
     * The top-up keys are lower camel case and, like every key here, must match the payload's case
     * exactly.
     */
    @SerializedName("topUpChargeAmount")
    @Expose
    private String topUpChargeAmount;
    @SerializedName("topupFees")
    @Expose
    private String topupFees;
    @SerializedName("topUpAmount")
    @Expose
    private String topUpAmount;
    /**
     * The capitalised field names do not affect the JSON keys, and the setters assign them
     * directly.
     */
    @SerializedName("MinAmount")
    @Expose
    private String MinAmount;
    @SerializedName("MaxAmount")
    @Expose
    private String MaxAmount;

    public List<Paymentmethods> getPaymentmethods() {
        return paymentmethods;
    }

    public void setPaymentmethods(List<Paymentmethods> paymentmethods) {
        this.paymentmethods = paymentmethods;
    }

    public void setResmsg(String resmsg) {
        this.resmsg = resmsg;
    }

    public void setRescod(String rescod) {
        this.rescod = rescod;
    }

    public void setCurrencyiso(String currencyiso) {
        this.currencyiso = currencyiso;
    }

    public String getTopUpChargeAmount() {
        return topUpChargeAmount;
    }

    public void setTopUpChargeAmount(String topUpChargeAmount) {
        this.topUpChargeAmount = topUpChargeAmount;
    }

    public String getTopupFees() {
        return topupFees;
    }

    public void setTopupFees(String topupFees) {
        this.topupFees = topupFees;
    }

    public String getTopUpAmount() {
        return topUpAmount;
    }

    public void setTopUpAmount(String topUpAmount) {
        this.topUpAmount = topUpAmount;
    }

    public void setInvoiceamount(double invoiceamount) {
        this.invoiceamount = invoiceamount;
    }

    public String getMinAmount() {
        return MinAmount;
    }

    public void setMinAmount(String minAmount) {
        MinAmount = minAmount;
    }

    public String getMaxAmount() {
        return MaxAmount;
    }

    public void setMaxAmount(String maxAmount) {
        MaxAmount = maxAmount;
    }

    public String getResmsg() {
        return resmsg;
    }

    public String getRescod() {
        return rescod;
    }

    public String getCurrencyiso() {
        return currencyiso;
    }

    public double getInvoiceamount() {
        return invoiceamount;
    }
}
