// Stand-in for MPAndroidChart's CandleStickChart (com.github.mikephil.charting.charts): draws a
// CandleDataSet's candles with a left value axis and a bottom x axis, selects the candle under a
// tap (telling the listener and drawing the marker), and zooms / pans on the x axis when allowed.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.text.DecimalFormat;
import java.util.List;

public class CandleStickChart extends View {

    /**
     * The description is kept for its setters but never drawn in this stub. The library draws its
     * text at the bottom right while it is enabled.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private final GestureDetector gestures;
    private final ScaleGestureDetector scaleGestures;
    private final float density;

    private CandleData data;
    private int noDataTextColor = Color.rgb(247, 189, 51);
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean drawGridBackground;
    private IMarker marker;
    private OnChartValueSelectedListener selectedListener;
    private Highlight highlight;
    /** The x range on screen; NaN = all of it. */
    private float viewMin = Float.NaN;
    private float viewMax = Float.NaN;

    public CandleStickChart(Context context) {
        this(context, null);
    }

    public CandleStickChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CandleStickChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = getResources().getDisplayMetrics().density;
        text.setTextSize(10 * density);
        text.setColor(Color.DKGRAY);
        // Unlike the library, there is no double-tap zoom and no fling that keeps the chart moving
        // after a drag; only tap, drag and pinch are handled.
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                select(e.getX());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!dragEnabled || Float.isNaN(viewMin)) return false;
                float shift = dx / content.width() * (viewMax - viewMin);
                float[] full = fullRange();
                shift = Math.max(full[0] - viewMin, Math.min(full[1] - viewMax, shift));
                viewMin += shift;
                viewMax += shift;
                invalidate();
                return true;
            }
        });
        scaleGestures = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!scaleEnabled || data == null) return false;
                float[] range = visibleRange();
                float[] full = fullRange();
                float focus = range[0] + (detector.getFocusX() - content.left) / content.width() * (range[1] - range[0]);
                float width = Math.max(1f, Math.min(full[1] - full[0], (range[1] - range[0]) / detector.getScaleFactor()));
                float min = Math.max(full[0], focus - (focus - range[0]) / (range[1] - range[0]) * width);
                viewMin = Math.min(min, full[1] - width);
                viewMax = viewMin + width;
                invalidate();
                return true;
            }
        });
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /** Zooming here is always on the x axis only, so there is no second mode to switch to. */
    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public IMarker getMarker() {
        return marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectedListener = listener;
    }

    public void setData(CandleData data) {
        this.data = data;
        highlight = null;
        viewMin = viewMax = Float.NaN;
    }

    public CandleData getData() {
        return data;
    }

    /** Drops the selection and any gesture in progress. */
    public void resetTracking() {
        highlight = null;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) return false;
        scaleGestures.onTouchEvent(event);
        if (!scaleGestures.isInProgress()) gestures.onTouchEvent(event);
        return true;
    }

    private List<CandleEntry> entries() {
        return data == null || data.getDataSet() == null ? null : data.getDataSet().getValues();
    }

    private float[] fullRange() {
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (CandleEntry e : entries()) {
            min = Math.min(min, e.getX());
            max = Math.max(max, e.getX());
        }
        return new float[]{min - 0.5f, max + 0.5f};
    }

    private float[] visibleRange() {
        return Float.isNaN(viewMin) ? fullRange() : new float[]{viewMin, viewMax};
    }

    /**
     * In the library, tapping the candle that is already highlighted clears the highlight. Here
     * the same candle is selected again and the listener hears onValueSelected again.
     */
    private void select(float touchX) {
        List<CandleEntry> entries = entries();
        if (entries == null || entries.isEmpty() || content.width() <= 0) return;
        float[] range = visibleRange();
        float x = range[0] + (touchX - content.left) / content.width() * (range[1] - range[0]);
        CandleEntry nearest = null;
        for (CandleEntry e : entries) {
            if (Math.abs(e.getX() - x) <= 0.5f && (nearest == null || Math.abs(e.getX() - x) < Math.abs(nearest.getX() - x))) {
                nearest = e;
            }
        }
        if (nearest == null) {
            highlight = null;
            if (selectedListener != null) selectedListener.onNothingSelected();
        } else {
            highlight = new Highlight(nearest.getX(), nearest.getY(), 0);
            if (selectedListener != null) selectedListener.onValueSelected(nearest, highlight);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<CandleEntry> entries = entries();
        if (entries == null || entries.isEmpty()) {
            text.setColor(noDataTextColor);
            text.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, text);
            return;
        }
        CandleDataSet set = data.getDataSet();

        // Value range and its labels.
        float low = Float.MAX_VALUE, high = -Float.MAX_VALUE;
        for (CandleEntry e : entries) {
            low = Math.min(low, e.getLow());
            high = Math.max(high, e.getHigh());
        }
        if (high - low < 1e-6f) {
            high += 1;
            low -= 1;
        }
        // The library's y axis by default adds 10% space above and below the data. Here the range
        // is widened only as far as the outermost round label.
        float[] labels = yLabels(low, high);
        low = Math.min(low, labels[0]);
        high = Math.max(high, labels[labels.length - 1]);
        DecimalFormat yFormat = new DecimalFormat(decimalsPattern(labels.length > 1 ? labels[1] - labels[0] : high - low));

        // Room for the labels around the plot.
        float textHeight = text.getTextSize();
        float pad = 8 * density;
        float left = pad, right = getWidth() - pad, bottom = getHeight() - pad;
        if (axisLeft.isEnabled()) {
            float widest = 0;
            for (float v : labels) widest = Math.max(widest, text.measureText(axisLeft.label(v, yFormat.format(v))));
            left += widest + pad / 2;
        }
        // The right axis reuses the left axis's label values and is sized by the plain text of the
        // highest value. Grid lines follow only the left axis's settings; in the library each axis
        // computes its own labels and grid.
        if (axisRight.isEnabled()) right -= text.measureText(yFormat.format(high)) + pad / 2;
        if (legend.isEnabled()) bottom -= textHeight + pad / 2;
        if (xAxis.isEnabled()) bottom -= textHeight + pad / 2;
        content.set(left, pad + textHeight / 2, right, bottom);
        if (content.width() <= 0 || content.height() <= 0) return;

        float[] range = visibleRange();
        float xMin = range[0], xMax = range[1];
        float unit = content.width() / (xMax - xMin);
        float spanY = high - low;

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }

        // Value axis: grid lines, axis line and labels.
        paint.setStrokeWidth(density);
        paint.setStyle(Paint.Style.STROKE);
        text.setColor(Color.DKGRAY);
        for (float v : labels) {
            float y = content.bottom - (v - low) / spanY * content.height();
            if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            if (axisLeft.isEnabled()) {
                text.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(axisLeft.label(v, yFormat.format(v)), content.left - pad / 2, y + textHeight / 3, text);
            }
            if (axisRight.isEnabled()) {
                text.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(axisRight.label(v, yFormat.format(v)), content.right + pad / 2, y + textHeight / 3, text);
            }
        }
        paint.setColor(Color.GRAY);
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) canvas.drawLine(content.right, content.top, content.right, content.bottom, paint);

        // X axis: one label per whole x value, thinned out so that they do not overlap.
        if (xAxis.isEnabled()) {
            // The x axis is always drawn at the bottom here, while the library's XAxis sits at the
            // top by default.
            if (xAxis.isDrawAxisLineEnabled()) canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
            text.setTextAlign(Paint.Align.CENTER);
            float labelWidth = 0;
            int first = (int) Math.ceil(xMin), last = (int) Math.floor(xMax);
            for (int x = first; x <= last; x++) labelWidth = Math.max(labelWidth, text.measureText(xAxis.label(x, String.valueOf(x))));
            int step = Math.max(1, (int) Math.ceil((labelWidth + pad) / unit));
            for (int x = first; x <= last; x += step) {
                float px = content.left + (x - xMin) * unit;
                if (xAxis.isDrawGridLinesEnabled()) {
                    paint.setColor(Color.LTGRAY);
                    canvas.drawLine(px, content.top, px, content.bottom, paint);
                }
                canvas.drawText(xAxis.label(x, String.valueOf(x)), px, content.bottom + pad / 2 + textHeight, text);
            }
        }

        // Candles: the high-low shadow, then the open-close body.
        int save = canvas.save();
        canvas.clipRect(content);
        float bodyHalf = unit * 0.4f;
        for (CandleEntry e : entries) {
            float px = content.left + (e.getX() - xMin) * unit;
            float yHigh = content.bottom - (e.getHigh() - low) / spanY * content.height();
            float yLow = content.bottom - (e.getLow() - low) / spanY * content.height();
            float yOpen = content.bottom - (e.getOpen() - low) / spanY * content.height();
            float yClose = content.bottom - (e.getClose() - low) / spanY * content.height();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getShadowWidth() * density);
            paint.setColor(set.getShadowColor());
            canvas.drawLine(px, yHigh, px, yLow, paint);
            paint.setStrokeWidth(density);
            if (e.getClose() > e.getOpen()) {
                paint.setColor(set.getIncreasingColor());
                paint.setStyle(set.getIncreasingPaintStyle());
                canvas.drawRect(px - bodyHalf, yClose, px + bodyHalf, yOpen, paint);
            } else if (e.getClose() < e.getOpen()) {
                paint.setColor(set.getDecreasingColor());
                paint.setStyle(set.getDecreasingPaintStyle());
                canvas.drawRect(px - bodyHalf, yOpen, px + bodyHalf, yClose, paint);
            } else {
                paint.setColor(set.getNeutralColor());
                canvas.drawLine(px - bodyHalf, yOpen, px + bodyHalf, yOpen, paint);
            }
            text.setColor(set.getValueTextColor());
            text.setTextAlign(Paint.Align.CENTER);
            // Every candle shows its close value here, whatever the zoom. The library's default
            // candle label is the entry's high, drawn only when values are enabled and few enough
            // candles are visible.
            canvas.drawText(yFormat.format(e.getClose()), px, yHigh - pad / 2, text);
            Drawable icon = e.getIcon();
            if (set.isDrawIconsEnabled() && icon != null) {
                int size = Math.round(textHeight);
                icon.setBounds((int) px - size / 2, (int) yHigh - size * 2, (int) px + size / 2, (int) yHigh - size);
                icon.draw(canvas);
            }
        }
        canvas.restoreToCount(save);

        if (legend.isEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getIncreasingColor());
            float y = getHeight() - pad;
            canvas.drawRect(pad, y - textHeight * 0.8f, pad + textHeight * 0.8f, y, paint);
            text.setColor(Color.DKGRAY);
            text.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(set.getLabel() == null ? "" : set.getLabel(), pad + textHeight * 1.2f, y, text);
        }

        // The selected candle: cross lines and the marker above it.
        if (highlight != null) {
            float px = content.left + (highlight.getX() - xMin) * unit;
            float py = content.bottom - (highlight.getY() - low) / spanY * content.height();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.rgb(255, 187, 115));
            canvas.drawLine(px, content.top, px, content.bottom, paint);
            canvas.drawLine(content.left, py, content.right, py, paint);
            // The library calls the marker's refreshContent with the entry and highlight before
            // draw; this stub only calls draw, so the marker must already hold its content.
            if (marker != null) marker.draw(canvas, px, py);
        }
    }

    /** About the axis's label count of round values covering low..high, or exactly that many when forced. */
    private float[] yLabels(float low, float high) {
        int count = axisLeft.getLabelCount();
        if (axisLeft.isForceLabelsEnabled()) {
            float[] out = new float[count];
            for (int i = 0; i < count; i++) out[i] = low + (high - low) * i / (count - 1);
            return out;
        }
        double raw = (high - low) / (count - 1);
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double residual = raw / magnitude;
        double step = (residual > 5 ? 10 : residual > 2 ? 5 : residual > 1 ? 2 : 1) * magnitude;
        double first = Math.floor(low / step) * step;
        int n = (int) Math.ceil((high - first) / step - 1e-9) + 1;
        float[] out = new float[n];
        for (int i = 0; i < n; i++) out[i] = (float) (first + i * step);
        return out;
    }

    private static String decimalsPattern(float step) {
        int decimals = step >= 1 || step <= 0 ? 0 : (int) Math.ceil(-Math.log10(step));
        StringBuilder pattern = new StringBuilder("#,##0");
        if (decimals > 0) pattern.append('.');
        for (int i = 0; i < decimals; i++) pattern.append('0');
        return pattern.toString();
    }
}
