/*
 * Gson-bound breakdown of the amounts a transaction debits: total fees in local and USD terms, the
 * exchange rate, the USD amount and total, the transaction amount, the service id and the
 * transaction type. It holds no logic.
 */
package com.pelnebex.app.entities.egypay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DebitedAmounts {

    /**
     * totalFees, USDTotalAmount, USDAmount and transactionAmount have getters but no setters, so
     * only Gson reflection or a change to this class can set them.
     */
    @SerializedName("totalFees")
    @Expose
    private String totalfees;


    @SerializedName("USDTotalFees")
    @Expose
    private String usdtotalfees;

    @SerializedName("exchangeRate")
    @Expose
    private String exchangerate;

    /**
     * Both USD amounts are boxed Double and stay null when absent, so unboxing either into a
     * double without a check throws NullPointerException.
     */
    @SerializedName("USDTotalAmount")
    @Expose
    private Double usdtotalamount;

    @SerializedName("USDAmount")
    @Expose
    private Double usdamount;

    @SerializedName("transactionAmount")
    @Expose
    private String transactionamount;

    @SerializedName("serviceId")
    @Expose
    private String serviceid;

    @SerializedName("transactionType")
    @Expose
    private String transactiontype;

    public String getUsdtotalfees() {
        return usdtotalfees;
    }

    public void setUsdtotalfees(String usdtotalfees) {
        this.usdtotalfees = usdtotalfees;
    }

    public String getTotalfees() {
        return totalfees;
    }

    public String getExchangerate() {
        return exchangerate;
    }

    public void setExchangerate(String exchangerate) {
        this.exchangerate = exchangerate;
    }

    public Double getUsdtotalamount() {
        return usdtotalamount;
    }

    public Double getUsdamount() {
        return usdamount;
    }

    public String getTransactionamount() {
        return transactionamount;
    }

    public String getServiceid() {
        return serviceid;
    }

    public void setServiceid(String serviceid) {
        this.serviceid = serviceid;
    }

    public String getTransactiontype() {
        return transactiontype;
    }

    public void setTransactiontype(String transactiontype) {
        this.transactiontype = transactiontype;
    }


}
