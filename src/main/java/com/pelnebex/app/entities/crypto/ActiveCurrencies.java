/*
 * Serves both as the reply wrapper, whose "ActiveCurrencies" list Gson fills with instances of
 * this same class, and as one holding. A holding keeps its symbol, amount, value and rate as text.
 * image is an int that stays 0 unless the JSON carries an "image" number or setImage is called.
 */
package com.pelnebex.app.entities.crypto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A portfolio holding from consumer_cypto/getPortfolio; the reply lists them under "ActiveCurrencies".
 * image is the local icon resource.
 */
public class ActiveCurrencies {

    /**
     * Unlike MondiaProduct's list, this field has no initializer, so it is null when the reply
     * lacks the key; check it before iterating.
     */
    @SerializedName("ActiveCurrencies")
    @Expose
    private ArrayList<ActiveCurrencies> data;
    @SerializedName("symbol")
    @Expose
    private String symbol;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("rate")
    @Expose
    private String rate;
    @SerializedName("image")
    @Expose
    private int image;

    public ArrayList<ActiveCurrencies> getData() {
        return data;
    }

    public void setData(ArrayList<ActiveCurrencies> data) {
        this.data = data;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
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

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
