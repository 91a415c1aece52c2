/*
 * Holds one card record as Gson maps it, keyed by capitalised JSON names such as "CardNumber". The
 * static parseObject turns a single JsonElement, for example one entry of the card array, into an
 * instance. All four fields are plain strings with setters, so callers can also fill or change a
 * card by hand.
 */
package com.pelnebex.app.entities.mastercard;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A Majd MasterCard of the user (consumer_majdcard/getUserCardsInfo, {"Cards": {"Card": [...]}}); also the
 * "ActiveCard" of MasterCardSetting, whose card image HTML comes from cardDetailsOnImg.
 */
public class ActiveCard implements Serializable {

    @SerializedName("ProxyNumber")
    @Expose
    private String proxyNumber;
    @SerializedName("CardNumber")
    @Expose
    private String cardNumber;
    @SerializedName("CardStatus")
    @Expose
    private String cardStatus;
    @SerializedName("HtmlImg")
    @Expose
    private String htmlImg;

    /**
     * Uses a new Gson on each call. The element must be a single card object, not the wrapping
     * array or the "Cards" object.
     */
    public static ActiveCard parseObject(JsonElement element) {
        return new Gson().fromJson(element, ActiveCard.class);
    }

    public String getProxyNumber() {
        return proxyNumber;
    }

    public void setProxyNumber(String proxyNumber) {
        this.proxyNumber = proxyNumber;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

    public String getHtmlImg() {
        return htmlImg;
    }

    public void setHtmlImg(String htmlImg) {
        this.htmlImg = htmlImg;
    }
}
