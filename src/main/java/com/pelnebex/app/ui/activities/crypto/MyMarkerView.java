/*
 * A chart marker that writes the highlighted entry's value into tvContent: the closing price of a
 * CandleEntry, or the entry's y value for any other entry.
 */
package com.pelnebex.app.ui.activities.crypto;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.pelnebex.app.R;

/**
 * Marker shown over the selected candle: its closing price.
 */
public class MyMarkerView extends MarkerView {

    private final TextView tvContent;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // For example, a candle closing at 12.5 shows "12.5"; String.valueOf applies no rounding
        // or grouping.
        float value = e instanceof CandleEntry ? ((CandleEntry) e).getClose() : e.getY();
        tvContent.setText(String.valueOf(value));
        // The superclass runs after the text is set, so its handling of the view sees the new
        // value.
        super.refreshContent(e, highlight);
    }
}
