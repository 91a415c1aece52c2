/*
 * Gson-bound container that groups a currency's settings, fee and price objects, read from the
 * JSON keys config, fee and price; it only stores them and applies no logic.
 */
package com.pelnebex.app.entities.crypto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CurrencyInfo implements Serializable {
    /**
     * The JSON key is config, but the field and its accessors are named setting.
     */
    @SerializedName("config")
    @Expose
    private Settings setting;
    @SerializedName("fee")
    @Expose
    private CurrencyFee fee;
    @SerializedName("price")
    @Expose
    private Price price;

    public Price getPrice() {
        return price;
    }

    public void setPrice(Price price) {
        this.price = price;
    }


    public CurrencyFee getFee() {
        return fee;
    }

    public void setFee(CurrencyFee fee) {
        this.fee = fee;
    }

    public Settings getSetting() {
        return setting;
    }

    public void setSetting(Settings setting) {
        this.setting = setting;
    }

}
