/*
 * Holds the trade settings of a currency as Gson reads them. Amount and price precision are kept
 * as text, alongside a buy Limit and a sell Limit, each a nested min and max pair.
 */
package com.pelnebex.app.entities.crypto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Trade limits and precisions of a currency ("config" of consumer_cypto/getBuySellPrice).
 */
public class Settings implements Serializable {

    @SerializedName("amountPrecision")
    @Expose
    private String amountPrecision;
    @SerializedName("pricePrecision")
    @Expose
    private String pricePrecision;
    /**
     * buy and sell are nested objects; if the reply lacks either key, its getter returns null.
     */
    @SerializedName("buy")
    @Expose
    private Limit buy;
    @SerializedName("sell")
    @Expose
    private Limit sell;

    public String getAmountPrecision() {
        return amountPrecision;
    }

    public String getPricePrecision() {
        return pricePrecision;
    }

    public Limit getBuy() {
        return buy;
    }

    public Limit getSell() {
        return sell;
    }

    /**
     * Smallest and largest amount of one trade.
     */
    public static class Limit implements Serializable {
        /**
         * min and max stay strings, so comparing an entered amount against them needs parsing
         * first.
         */
        @SerializedName("min")
        @Expose
        private String min;
        @SerializedName("max")
        @Expose
        private String max;

        public String getMin() {
            return min;
        }

        public String getMax() {
            return max;
        }
    }
}
