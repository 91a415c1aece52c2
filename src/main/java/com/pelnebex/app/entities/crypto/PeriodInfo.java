/*
 * Gson-bound record of nine string values keyed by time interval, from one minute up to one year,
 * as they appear under the JSON keys 1min through 1year. Each has a plain getter and setter, and
 * the class does no parsing or checking of the strings.
 */
package com.pelnebex.app.entities.crypto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PeriodInfo implements Serializable {
    @SerializedName("1min")
    @Expose
    private String _1min;
    @SerializedName("5min")
    @Expose
    private String _5min;
    @SerializedName("15min")
    @Expose
    private String _15min;
    @SerializedName("30min")
    @Expose
    private String _30min;
    @SerializedName("60min")
    @Expose
    private String _60min;
    @SerializedName("1day")
    @Expose
    private String _1day;
    /**
     * The key is 1mon, not 1month. Like every field here, it stays null when its key is missing
     * from the JSON.
     */
    @SerializedName("1mon")
    @Expose
    private String _1mon;
    @SerializedName("1week")
    @Expose
    private String _1week;
    @SerializedName("1year")
    @Expose
    private String _1year;

    public String get_1min() {
        return _1min;
    }

    public void set_1min(String _1min) {
        this._1min = _1min;
    }

    public String get_5min() {
        return _5min;
    }

    public void set_5min(String _5min) {
        this._5min = _5min;
    }

    public String get_15min() {
        return _15min;
    }

    public void set_15min(String _15min) {
        this._15min = _15min;
    }

    public String get_30min() {
        return _30min;
    }

    public void set_30min(String _30min) {
        this._30min = _30min;
    }

    public String get_60min() {
        return _60min;
    }

    public void set_60min(String _60min) {
        this._60min = _60min;
    }

    public String get_1day() {
        return _1day;
    }

    public void set_1day(String _1day) {
        this._1day = _1day;
    }

    public String get_1mon() {
        return _1mon;
    }

    public void set_1mon(String _1mon) {
        this._1mon = _1mon;
    }

    public String get_1week() {
        return _1week;
    }

    public void set_1week(String _1week) {
        this._1week = _1week;
    }

    public String get_1year() {
        return _1year;
    }

    public void set_1year(String _1year) {
        this._1year = _1year;
    }

}
