// Stand-in for zhpan viewpagerindicator's IndicatorView (com.zhpan.indicator): a row of sliders,
// one per page, the current one in the checked colour.
// Slide mode 0 moves the checked slider only when a page is selected; any other mode moves it
// with the swipe. Indicator style 0 draws circles; any other style draws rounded bars.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.zhpan.indicator.base.BaseIndicatorView;

public class IndicatorView extends BaseIndicatorView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int normalColor = Color.LTGRAY;
    private int checkedColor = Color.DKGRAY;
    private float sliderWidth;
    private float sliderHeight;
    private int slideMode;
    private int indicatorStyle;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sliderWidth = sliderHeight = 8 * getResources().getDisplayMetrics().density;
    }

    /** Each colour may be a colour value or a colour resource. */
    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = color(normalColor);
        this.checkedColor = color(checkedColor);
        invalidate();
    }

    private int color(int value) {
        try {
            if ("color".equals(getResources().getResourceTypeName(value))) return ContextCompat.getColor(getContext(), value);
        } catch (RuntimeException notAResource) {
            // a colour value
        }
        return value;
    }

    public void setSliderWidth(float width) {
        sliderWidth = width;
        requestLayout();
    }

    public void setSliderHeight(float height) {
        sliderHeight = height;
        requestLayout();
    }

    public void setSlideMode(int mode) {
        slideMode = mode;
        invalidate();
    }

    public void setIndicatorStyle(int style) {
        indicatorStyle = style;
        requestLayout();
    }

    private float itemWidth() {
        return indicatorStyle == 0 ? sliderHeight : sliderWidth;
    }

    private float gap() {
        return sliderHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = Math.round(pageSize * itemWidth() + Math.max(0, pageSize - 1) * gap()) + getPaddingLeft() + getPaddingRight();
        int height = Math.round(sliderHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageSize <= 1) return;
        float w = itemWidth(), h = sliderHeight, step = w + gap();
        float left = (getWidth() - (pageSize * w + (pageSize - 1) * gap())) / 2f;
        float top = (getHeight() - h) / 2f;
        paint.setColor(normalColor);
        for (int i = 0; i < pageSize; i++) {
            canvas.drawRoundRect(left + i * step, top, left + i * step + w, top + h, h / 2, h / 2, paint);
        }
        float checked = currentPosition + (slideMode == 0 ? 0 : slideProgress);
        paint.setColor(checkedColor);
        canvas.drawRoundRect(left + checked * step, top, left + checked * step + w, top + h, h / 2, h / 2, paint);
    }
}
