/*
 * Describes one pending peer-to-peer payment as returned in JSON: payment and transfer IDs,
 * receiver account and mobile, amount, fee, total charged and currency, all held as strings.
 * Parsing has a side effect: parse deserializes a new instance and stores it on the session's
 * shared account before returning it. The SessionManager comes from Koin through a Lazy, so it is
 * only resolved when parse first needs it.
 */
package com.pelnebex.app.entities.p2p;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.newArch.managers.SessionManager;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class P2PPendingTrns implements Parsable, Serializable {
    /**
     * The keys PaymentId and TransferID are capitalised, unlike the others. Gson matches keys
     * case-sensitively, so the spelling must follow the response exactly.
     */
    @SerializedName("PaymentId")
    @Expose
    private String paymentId;
    @SerializedName("receiverAccountID")
    @Expose
    private String receiverAccountID;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("totalChargedAmount")
    @Expose
    private String totalChargedAmount;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("receiverMobile")
    @Expose
    private String receiverMobile;


    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getReceiverAccountID() {
        return receiverAccountID;
    }

    public void setReceiverAccountID(String receiverAccountID) {
        this.receiverAccountID = receiverAccountID;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * Injected lazily: getValue resolves SessionManager from Koin on first use, and it throws if
     * Koin has no definition for it at that moment.
     */
    private Lazy<SessionManager> sessionManager = KoinJavaComponent.inject(SessionManager.class);


    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTotalChargedAmount() {
        return totalChargedAmount;
    }

    public void setTotalChargedAmount(String totalChargedAmount) {
        this.totalChargedAmount = totalChargedAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }


    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    @SerializedName("fee")
    @Expose
    private String fee;
    @SerializedName("TransferID")
    @Expose
    private String transferId;

    public String getTransferId() {
        return transferId;
    }

    public void setTransferId(String transferId) {
        this.transferId = transferId;
    }
    /**
     * Returns a new instance rather than filling this one. A null element makes fromJson return
     * null, and that null is then stored on the shared account. A null shared account throws here.
     */
    @Override
    public Object parse(JsonElement jsonObject) {

        Gson gson = new Gson();
        P2PPendingTrns p2PPendingTrns = gson.fromJson(jsonObject, P2PPendingTrns.class);
        // Stored before returning, so the shared account and the caller hold the same object and
        // later setter calls on either are visible to both.
        sessionManager.getValue().getSharedAccount().setP2PPendingTrnDetails(p2PPendingTrns);
        return p2PPendingTrns;


    }


}
