// Stand-in for zhpan viewpagerindicator's DrawableIndicator (com.zhpan.indicator): a row of
// drawables, one per page, the current page's in the checked drawable and size.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.zhpan.indicator.base.BaseIndicatorView;

public class DrawableIndicator extends BaseIndicatorView {

    private Drawable normal;
    private Drawable checked;
    private int gap;
    private int normalWidth;
    private int normalHeight;
    private int checkedWidth;
    private int checkedHeight;

    public DrawableIndicator(Context context) {
        this(context, null);
    }

    public DrawableIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableIndicator setIndicatorGap(int gap) {
        this.gap = gap;
        requestLayout();
        return this;
    }

    public DrawableIndicator setIndicatorDrawable(int normalRes, int checkedRes) {
        normal = ContextCompat.getDrawable(getContext(), normalRes);
        checked = ContextCompat.getDrawable(getContext(), checkedRes);
        if (normalWidth == 0 && normal != null) {
            normalWidth = normal.getIntrinsicWidth();
            normalHeight = normal.getIntrinsicHeight();
        }
        if (checkedWidth == 0 && checked != null) {
            checkedWidth = checked.getIntrinsicWidth();
            checkedHeight = checked.getIntrinsicHeight();
        }
        requestLayout();
        return this;
    }

    public DrawableIndicator setIndicatorSize(int normalWidth, int normalHeight, int checkedWidth, int checkedHeight) {
        this.normalWidth = normalWidth;
        this.normalHeight = normalHeight;
        this.checkedWidth = checkedWidth;
        this.checkedHeight = checkedHeight;
        requestLayout();
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = pageSize == 0 ? 0 : (pageSize - 1) * (normalWidth + gap) + checkedWidth;
        int height = Math.max(normalHeight, checkedHeight);
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageSize <= 1 || normal == null || checked == null) return;
        int total = (pageSize - 1) * (normalWidth + gap) + checkedWidth;
        int x = (getWidth() - total) / 2;
        for (int i = 0; i < pageSize; i++) {
            boolean current = i == currentPosition;
            Drawable d = current ? checked : normal;
            int w = current ? checkedWidth : normalWidth, h = current ? checkedHeight : normalHeight;
            int top = (getHeight() - h) / 2;
            d.setBounds(x, top, x + w, top + h);
            d.draw(canvas);
            x += w + gap;
        }
    }
}
