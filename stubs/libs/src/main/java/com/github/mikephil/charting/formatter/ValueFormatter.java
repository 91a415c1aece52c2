// Stand-in for MPAndroidChart's ValueFormatter (com.github.mikephil.charting.formatter): turns
// axis values into label text; subclasses override one of the two methods.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
