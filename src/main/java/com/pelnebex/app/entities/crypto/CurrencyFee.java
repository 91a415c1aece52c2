package com.pelnebex.app.entities.crypto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Buy and sell fees of a currency ("fee" of consumer_cypto/getBuySellPrice).
 */
public class CurrencyFee implements Serializable {

    @SerializedName("buy")
    @Expose
    private Fee buy;
    @SerializedName("sell")
    @Expose
    private Fee sell;

    public Fee getBuy() {
        return buy;
    }

    public Fee getSell() {
        return sell;
    }

    /**
     * A fee: type "percent" takes value as a percentage, any other type as an amount.
     */
    public static class Fee implements Serializable {
        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("value")
        @Expose
        private double value;

        public String getType() {
            return type;
        }

        public double getValue() {
            return value;
        }
    }
}
