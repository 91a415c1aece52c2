package com.pelnebex.app.utility;

import android.content.Context;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * X-axis labels of the crypto candle chart: the x value is an index into times (epoch seconds),
 * shown as a time of day for the minute/hour periods and as a date for the longer ones.
 */
public class XFormatter extends ValueFormatter {

    // Period positions of the chart screen: 0-4 are 1min..60min, 5 day, 6 week, 7 month, 8 year.
    private static final int FIRST_DAY_PERIOD = 5;
    private static final int FIRST_MONTH_PERIOD = 7;

    private final List<String> mTimes;
    private final SimpleDateFormat mFormat;

    public XFormatter(int periodPosition, Context context, List<String> times) {
        mTimes = times;
        String pattern = periodPosition < FIRST_DAY_PERIOD ? "HH:mm"
                : periodPosition < FIRST_MONTH_PERIOD ? "dd MMM" : "MMM yyyy";
        mFormat = new SimpleDateFormat(pattern, Locale.ENGLISH);
    }

    @Override
    public String getFormattedValue(float value) {
        int index = (int) value;
        if (index < 0 || index >= mTimes.size()) return "";
        try {
            return mFormat.format(new Date(Long.parseLong(mTimes.get(index)) * 1000));
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
