/*
 * Text view that shows a pulsing placeholder bar while it has no text. It uses a ShimmerPainter
 * that it creates during construction and configures from the loader_view styled attributes.
 * onDraw draws the bar after the normal text, inside the compound padding. A size change resets
 * the painter, which restarts the pulse only while there is no text, and setting text fades the
 * bar out. Detaching from the window stops the painter's animator.
 */
package com.selnotix.connect.utils.ui.shimmerloader;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.selnotix.connect.R;

public class LoaderTextView extends AppCompatTextView implements ShimmerTarget {
    private ShimmerPainter shimmerPainter;
    private int lightColor;
    private int darkColor;

    public LoaderTextView(Context context) {
        super(context);
        readAttributes(null);
    }

    public LoaderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public LoaderTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        shimmerPainter = new ShimmerPainter(this);
        // When an attribute is absent from XML, the bar falls back to full width and height
        // weights, no gradient and square corners.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.loader_view, 0, 0);
        shimmerPainter.setWidthWeight(a.getFloat(R.styleable.loader_view_width_weight, 1.0f));
        shimmerPainter.setHeightWeight(a.getFloat(R.styleable.loader_view_height_weight, 1.0f));
        shimmerPainter.setUseGradient(a.getBoolean(R.styleable.loader_view_use_gradient, false));
        shimmerPainter.setCornerRadius(a.getInt(R.styleable.loader_view_corners, 0));

        lightColor = a.getColor(R.styleable
                .loader_view_custom_color, ContextCompat.getColor(getContext(), R.color.loader_default_color));
        darkColor = a.getColor(R.styleable
                .loader_view_custom_color, ContextCompat.getColor(getContext(), R.color.loader_darker_color));

        a.recycle();
    }

    @Override
    public boolean hasText() {
        return !TextUtils.isEmpty(getText());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        shimmerPainter.stop();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        shimmerPainter.draw(canvas, getCompoundPaddingLeft(), getCompoundPaddingTop(), getCompoundPaddingRight(), getCompoundPaddingBottom());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        shimmerPainter.reset();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);

        // The null check is needed because the TextView superclass constructor can call setText
        // before readAttributes has created the painter.
        if (shimmerPainter != null)
            shimmerPainter.fadeOut();
    }

    @Override
    public void setRectColor(Paint paint) {
        Typeface typeface = getTypeface();
        // Bold text gets the darker colour for its bar. The painter reads this colour through its
        // init, both when it is created and on each restart.
        boolean isBold = typeface != null && typeface.getStyle() == Typeface.BOLD;

        paint.setColor(isBold ? darkColor : lightColor);
    }
}
