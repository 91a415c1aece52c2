/*
 * Gson model of one card entry in a credit-card payment history response. Each field maps one
 * capitalised JSON key to a String, so numbers such as the expiry parts and the authorised amount
 * stay text and are never parsed here. parseCard turns a JSON element for a single card into an
 * instance using a default Gson.
 */
package com.pelnebex.app.entities;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A card in the credit-card payment history (consumer_activities/getCCPaymentHist, {"Cards": {"Card": [...]}}).
 */
public class Card {

    /**
     * A JSON key is matched only if it has this exact spelling and case, so "cardNumber" would be
     * ignored and the field would stay null.
     */
    @Expose
    @SerializedName("CardNumber")
    private String cardNumber;
    @Expose
    @SerializedName("CardType")
    private String cardType;
    @Expose
    @SerializedName("HolderName")
    private String holderName;
    @Expose
    @SerializedName("Status")
    private String status;
    @Expose
    @SerializedName("ExpiryMonth")
    private String expiryMonth;
    @Expose
    @SerializedName("ExpiryYear")
    private String expiryYear;
    @Expose
    @SerializedName("AuthAmount")
    private String authAmount;

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    /**
     * cardType and holderName have setters but no getters in this class.
     */
    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returned as the raw string from the response, with no padding or range check applied here.
     */
    public String getExpiryMonth() {
        return expiryMonth;
    }

    public void setExpiryMonth(String expiryMonth) {
        this.expiryMonth = expiryMonth;
    }

    public String getExpiryYear() {
        return expiryYear;
    }

    public void setExpiryYear(String expiryYear) {
        this.expiryYear = expiryYear;
    }

    /**
     * Text as sent by the server; turning it into a number or currency is left to the caller.
     */
    public String getAuthAmount() {
        return authAmount;
    }

    public static Card parseCard(JsonElement element) {
        return new Gson().fromJson(element, Card.class);
    }
}
