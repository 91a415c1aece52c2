/*
 * Holds one price candle as Gson reads it: open, close, high and low as doubles, with id as a
 * long. All values are read-only after parsing.
 */
package com.pelnebex.app.entities.crypto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One candle of consumer_cypto/getChartData; id is its time.
 */
public class ChartData implements Serializable {

    /**
     * Missing keys leave these primitives at 0, so an absent id or price reads as 0 rather than
     * failing.
     */
    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("open")
    @Expose
    private double open;
    @SerializedName("close")
    @Expose
    private double close;
    @SerializedName("high")
    @Expose
    private double high;
    @SerializedName("low")
    @Expose
    private double low;

    public long getId() {
        return id;
    }

    public double getOpen() {
        return open;
    }

    public double getClose() {
        return close;
    }

    public double getHigh() {
        return high;
    }

    public double getLow() {
        return low;
    }
}
