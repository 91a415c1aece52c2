/*
 * Gson fills the wrapper's "ActiveCurrencies" list with instances of this same class. Each row
 * gets whichever keys its reply carries; the rest stay null, or 0 for image. Every value except
 * change and image is kept as text, so numeric use needs parsing first. All fields have setters,
 * so rows can be built or adjusted by hand as well as parsed. Being Serializable, with a
 * Serializable CryptoChange nested inside, whole rows can go through Java serialization.
 */
package com.pelnebex.app.entities.crypto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A crypto currency row: market data (consumer_cypto/getCurrencyList), a portfolio holding or a trade in the history
 * (getTradeHistory). The replies carry their rows under "ActiveCurrencies". image is the local icon resource.
 */
public class CryptoCurrency implements Serializable {

    /**
     * Has no initializer, so a reply without the key leaves this null, and callers iterating it
     * need a null check.
     */
    @SerializedName("ActiveCurrencies")
    @Expose
    private ArrayList<CryptoCurrency> data;
    @SerializedName("symbol")
    @Expose
    private String symbol;
    @SerializedName("high")
    @Expose
    private String high;
    @SerializedName("low")
    @Expose
    private String low;
    @SerializedName("buy")
    @Expose
    private String buy;
    @SerializedName("sell")
    @Expose
    private String sell;
    @SerializedName("vol")
    @Expose
    private String vol;
    /**
     * A nested object, not text: Gson builds a CryptoChange from the JSON object under "change",
     * and a plain string there makes parsing fail.
     */
    @SerializedName("change")
    @Expose
    private CryptoChange change;
    @SerializedName("orderId")
    @Expose
    private String orderId;
    @SerializedName("userAccountID")
    @Expose
    private String userAccountID;
    @SerializedName("cryptoAmount")
    @Expose
    private String cryptoAmount;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("fee")
    @Expose
    private String fee;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("rate")
    @Expose
    private String rate;
    /**
     * processedAt, createdAt and updatedAt stay as raw text; no parsing or time zone handling is
     * done here.
     */
    @SerializedName("processedAt")
    @Expose
    private String processedAt;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;
    /**
     * A primitive int, so it is 0 until setImage is called or the JSON has an "image" number.
     * Unlike the other fields, it can never be null.
     */
    @SerializedName("image")
    @Expose
    private int image;

    /**
     * Returns the list itself, not a copy, so edits made through it change this object.
     */
    public ArrayList<CryptoCurrency> getData() {
        return data;
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes the caller makes to that list
     * show here.
     */
    public void setData(ArrayList<CryptoCurrency> data) {
        this.data = data;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getHigh() {
        return high;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public String getLow() {
        return low;
    }

    public void setLow(String low) {
        this.low = low;
    }

    public String getBuy() {
        return buy;
    }

    public void setBuy(String buy) {
        this.buy = buy;
    }

    public String getSell() {
        return sell;
    }

    public void setSell(String sell) {
        this.sell = sell;
    }

    public String getVol() {
        return vol;
    }

    public void setVol(String vol) {
        this.vol = vol;
    }

    /**
     * Returns null when the row had no "change" key, so check it before reading its value or its
     * isPositive flag.
     */
    public CryptoChange getChange() {
        return change;
    }

    public void setChange(CryptoChange change) {
        this.change = change;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getUserAccountID() {
        return userAccountID;
    }

    public void setUserAccountID(String userAccountID) {
        this.userAccountID = userAccountID;
    }

    public String getCryptoAmount() {
        return cryptoAmount;
    }

    public void setCryptoAmount(String cryptoAmount) {
        this.cryptoAmount = cryptoAmount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getProcessedAt() {
        return processedAt;
    }

    public void setProcessedAt(String processedAt) {
        this.processedAt = processedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
