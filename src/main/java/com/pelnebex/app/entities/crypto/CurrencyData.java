/*
 * Gson-bound holder for one currency's chart response. The JSON keys ChartData, CurrencyInfo and
 * PeriodInfo fill a list of chart points, a CryptoCurrency record and a PeriodInfo of per-interval
 * strings, each reached through a plain getter and setter pair.
 */
package com.pelnebex.app.entities.crypto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CurrencyData implements Serializable {
    @SerializedName("ChartData")
    @Expose

    private List<ChartData> chartData = null;
    @SerializedName("CurrencyInfo")
    @Expose

    private CryptoCurrency currencyInfo;
    @SerializedName("PeriodInfo")
    @Expose

    private PeriodInfo periodInfo;

    public List<ChartData> getChartData() {
        return chartData;
    }

    public void setChartData(List<ChartData> chartData) {
        this.chartData = chartData;
    }

    public CryptoCurrency getCurrencyInfo() {
        return currencyInfo;
    }

    public void setCurrencyInfo(CryptoCurrency currencyInfo) {
        this.currencyInfo = currencyInfo;
    }

    public PeriodInfo getPeriodInfo() {
        return periodInfo;
    }

    public void setPeriodInfo(PeriodInfo periodInfo) {
        this.periodInfo = periodInfo;
    }


}
