package com.pelnebex.app.utility;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Touch listener that reports a tap on one compound drawable of a TextView. A touch anywhere else
 * is left to the view (its click listener still runs).
 */
public abstract class DrawableClickListener implements View.OnTouchListener {

    private static final int LEFT = 0;
    private static final int RIGHT = 2;

    private final TextView mView;
    private final int mPosition;

    private DrawableClickListener(TextView view, int position) {
        mView = view;
        mPosition = position;
    }

    /**
     * Returns true when the tap was handled.
     */
    public abstract boolean onDrawableClick();

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) return false;
        Drawable drawable = mView.getCompoundDrawables()[mPosition];
        if (drawable == null) return false;
        int width = drawable.getBounds().width() + mView.getCompoundDrawablePadding();
        float x = event.getX();
        boolean onDrawable = mPosition == LEFT
                ? x <= mView.getPaddingLeft() + width
                : x >= mView.getWidth() - mView.getPaddingRight() - width;
        return onDrawable && onDrawableClick();
    }

    public abstract static class LeftDrawableClickListener extends DrawableClickListener {
        public LeftDrawableClickListener(TextView view) {
            super(view, LEFT);
        }
    }

    public abstract static class RightDrawableClickListener extends DrawableClickListener {
        public RightDrawableClickListener(TextView view) {
            super(view, RIGHT);
        }
    }
}
