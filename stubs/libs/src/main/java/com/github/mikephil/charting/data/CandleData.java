// Stand-in for MPAndroidChart's CandleData (com.github.mikephil.charting.data): what a
// CandleStickChart shows.
package com.github.mikephil.charting.data;

public class CandleData {

    private final CandleDataSet dataSet;

    public CandleData(CandleDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public CandleDataSet getDataSet() {
        return dataSet;
    }
}
