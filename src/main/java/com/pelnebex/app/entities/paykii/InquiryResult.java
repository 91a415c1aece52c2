/*
 * Holds the response to a bill inquiry: a response code and message, customer name, amounts due
 * with and without fees, currencies, an FX rate, transaction IDs and partial or excess payment
 * flags. Gson fills the private fields reflectively by their @SerializedName keys, and the class
 * has no parsing code of its own. Amounts, dates and the rate stay as strings, while billsDue and
 * the two flags are primitives that default to 0 or false when their key is missing. A nested
 * InquiryResult under amountInquiry lets one response carry a second result of the same shape.
 */
package com.pelnebex.app.entities.paykii;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InquiryResult implements Serializable {


    /**
     * Returns the due date string exactly as received. Nothing here parses or checks its format.
     */
    public String getBillDueDate() {
        return billDueDate;
    }

    public void setBillDueDate(String billDueDate) {
        this.billDueDate = billDueDate;
    }
    /**
     * Returns 0 both when BillsDue is 0 and when the key is absent, because the field is a
     * primitive int.
     */
    public int getBillsDue() {
        return billsDue;
    }

    public void setBillsDue(int billsDue) {
        this.billsDue = billsDue;
    }

    public String getTotalAmountDue() {
        return totalAmountDue;
    }

    public void setTotalAmountDue(String totalAmountDue) {
        this.totalAmountDue = totalAmountDue;
    }

    public String getResponseDateTime() {
        return responseDateTime;
    }

    public void setResponseDateTime(String responseDateTime) {
        this.responseDateTime = responseDateTime;
    }

    /**
     * Amount strings are kept as sent, so a value like "12.50" keeps its trailing zero. Callers
     * must convert them before doing arithmetic.
     */
    public String getBillAmountDue() {
        return billAmountDue;
    }

    public void setBillAmountDue(String billAmountDue) {
        this.billAmountDue = billAmountDue;
    }

    /**
     * Output2 is typed Object, so Gson picks the Java type from the JSON: a map for an object, a
     * list for an array, a Double for any number, a String or a Boolean. Callers must check the
     * type before casting.
     */
    public Object getOutput2() {
        return output2;
    }

    public void setOutput2(Object output2) {
        this.output2 = output2;
    }

    public String getOutput1() {
        return output1;
    }

    public void setOutput1(String output1) {
        this.output1 = output1;
    }


    /**
     * Backed by the JSON key FXRate, not by a key named after this getter.
     */
    public String getIndicativeFXRate() {
        return indicativeFXRate;
    }

    public void setIndicativeFXRate(String indicativeFXRate) {
        this.indicativeFXRate = indicativeFXRate;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getSettlementCurrency() {
        return settlementCurrency;
    }

    public void setSettlementCurrency(String settlementCurrency) {
        this.settlementCurrency = settlementCurrency;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getEntityTransactionID() {
        return entityTransactionID;
    }

    public void setEntityTransactionID(String entityTransactionID) {
        this.entityTransactionID = entityTransactionID;
    }

    public String getBaseCurrency() {
        return baseCurrency;
    }

    public void setBaseCurrency(String baseCurrency) {
        this.baseCurrency = baseCurrency;
    }

    public String getPayKiiTransactionID() {
        return payKiiTransactionID;
    }

    public void setPayKiiTransactionID(String payKiiTransactionID) {
        this.payKiiTransactionID = payKiiTransactionID;
    }

    /**
     * False both when the response sets partialPayment to false and when it omits the key, so the
     * two cases can't be told apart.
     */
    public boolean isPartialPayment() {
        return partialPayment;
    }

    public void setPartialPayment(boolean partialPayment) {
        this.partialPayment = partialPayment;
    }

    public boolean isExcessPayment() {
        return excessPayment;
    }

    public void setExcessPayment(boolean excessPayment) {
        this.excessPayment = excessPayment;
    }

    public String getSkuAmount() {
        return skuAmount;
    }

    public void setSkuAmount(String skuAmount) {
        this.skuAmount = skuAmount;
    }

    /**
     * Returns the result nested under amountInquiry, or null when that key is missing or null. It
     * may itself hold another nested result, so walking the chain must stop at null.
     */
    public InquiryResult getInquiryResults() {
        return inquiryResults;
    }

    public void setInquiryResults(InquiryResult inquiryResults) {
        this.inquiryResults = inquiryResults;
    }
    public String getBillAmountDueUSD() {
        return billAmountDueUSD;
    }

    public void setBillAmountDueUSD(String billAmountDueUSD) {
        this.billAmountDueUSD = billAmountDueUSD;
    }

    public String getTotalFees() {
        return totalFees;
    }

    public void setTotalFees(String totalFees) {
        this.totalFees = totalFees;
    }

    /**
     * Kept apart from BillAmountDueUSD. No fee is added or subtracted here, since both values come
     * straight from the response.
     */
    public String getBillAmountDueUSDFees() {
        return billAmountDueUSDFees;
    }

    public void setBillAmountDueUSDFees(String billAmountDueUSDFees) {
        this.billAmountDueUSDFees = billAmountDueUSDFees;
    }

    @SerializedName("Output1")
    @Expose
    private String output1;
    @SerializedName("Output2")
    @Expose
    private Object output2;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;
    @SerializedName("CustomerName")
    @Expose
    private String customerName;
    @SerializedName("BillAmountDueUSD")
    @Expose
    private String billAmountDueUSD;
    @SerializedName("BillAmountDueUSDFees")
    @Expose
    private String billAmountDueUSDFees;
    @SerializedName("BillAmountDue")
    @Expose
    private String billAmountDue;
    @SerializedName("TotalFees")
    @Expose
    private String  totalFees;
    @SerializedName("BillDueDate")
    @Expose
    private String billDueDate;
    /**
     * A non-integer value such as 1.5 under BillsDue makes Gson fail the whole parse, since the
     * target is int.
     */
    @SerializedName("BillsDue")
    @Expose
    private int billsDue;
    @SerializedName("TotalAmountDue")
    @Expose
    private String totalAmountDue;
    @SerializedName("BaseCurrency")
    @Expose
    private String baseCurrency;
    @SerializedName("SettlementCurrency")
    @Expose
    private String settlementCurrency;
    @SerializedName("FXRate")
    @Expose
    private String indicativeFXRate;
    @SerializedName("excessPayment")
    @Expose
    private boolean excessPayment;
    @SerializedName("partialPayment")
    @Expose
    private boolean partialPayment;
    @SerializedName("EntityTransactionID")
    @Expose
    private String entityTransactionID;
    @SerializedName("PayKiiTransactionID")
    @Expose
    private String payKiiTransactionID;
    @SerializedName("ResponseDateTime")
    @Expose
    private String responseDateTime;
    @SerializedName("skuAmount")
    @Expose
    private String skuAmount;
    @SerializedName("amountInquiry")
    @Expose
    private InquiryResult inquiryResults;

}
