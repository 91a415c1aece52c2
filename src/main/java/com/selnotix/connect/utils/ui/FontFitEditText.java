/*
 * Sets the text size so the current text fills the width left inside the padding. It recomputes
 * that size when the view is measured, when its width changes and when its text changes. Each of
 * these paths calls fitTextToWidth, which tries sizes on a separate copy of the view's paint, so
 * the displayed text does not change until the final size is set.
 */
package com.selnotix.connect.utils.ui;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

public class FontFitEditText extends AppCompatEditText {
    private Paint textPaint;

    public FontFitEditText(Context context) {
        super(context);
        initPaint();
    }

    public FontFitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        textPaint = new Paint();

        textPaint.set(this.getPaint());
    }

    private void fitTextToWidth(String text, int widthConstraint) {
        if (widthConstraint <= 0) return;

        float availableWidth = widthConstraint - getPaddingLeft() - getPaddingRight();

        // The search range is 2 to 100 pixels and stops once it is 0.5 pixels wide or less; lower
        // stays at 2 or at a size whose measured width was below the available width.
        float lower = 2.0f;
        float higher = 100.0f;
        float mid;

        textPaint.set(this.getPaint());

        // Binary search for the largest text size that still fits the available width
        while ((higher - lower) > 0.5f) {
            mid = (lower + higher) / 2.0f;

            textPaint.setTextSize(mid);

            float textWidth = textPaint.measureText(text);

            if (textWidth >= availableWidth) {
                higher = mid;
            } else {
                lower = mid;
            }
        }

        // The size is applied in pixels, because the searched sizes were set on the Paint, whose
        // text size is in pixels.
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, lower);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = getMeasuredHeight();

        String text = getText().toString();
        fitTextToWidth(text, width);

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w != oldw) {
            String text = getText().toString();
            fitTextToWidth(text, w);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        String newText = text.toString();
        fitTextToWidth(newText, getWidth());
    }
}
