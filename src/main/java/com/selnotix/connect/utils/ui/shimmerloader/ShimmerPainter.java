package com.selnotix.connect.utils.ui.shimmerloader;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.animation.LinearInterpolator;

/**
 * Draws a rounded rectangle whose alpha follows a ValueAnimator, for a ShimmerTarget that it
 * invalidates on every animation frame. init creates the paint, asks the target for its colour and
 * builds an animator that pulses between 0.5 and 1.0 in reverse mode. restart starts that
 * animator, fadeOut replaces it with a single run from the current progress down to 0, and stop
 * detaches and cancels it. draw uses progress and the width and height weights to size and shade
 * the rectangle.
 */
class ShimmerPainter implements ValueAnimator.AnimatorUpdateListener {
    private ShimmerTarget view;
    private Paint paint;
    /**
     * Latest animated value, used as the alpha fraction; it stays 0 until the first animation
     * frame.
     */
    private float progress;
    private ValueAnimator animator;
    private LinearGradient gradient;

    private float widthWeight = 1.0f;
    private float heightWeight = 1.0f;
    private boolean useGradient = false;
    private int cornerRadius = 0;

    public ShimmerPainter(ShimmerTarget view) {
        this.view = view;
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        view.setRectColor(paint);

        startAnimator(0.5f, 1.0f, ValueAnimator.INFINITE);
    }

    private void updateGradient(float newWidth) {
        if (gradient == null) {
            // The gradient is built once and reused on later draws; reset clears it so the next
            // draw rebuilds it for the new width. MIRROR tiling reflects the colour ramp beyond
            // newWidth.
            gradient = new LinearGradient(0.0f, 0.0f, newWidth, 0.0f, paint.getColor(), ShimmerColors.highlightColor, Shader.TileMode.MIRROR);
        }
        paint.setShader(gradient);
    }

    private void startAnimator(float start, float end, int count) {
        animator = ValueAnimator.ofFloat(start, end);
        animator.setRepeatCount(count);
        animator.setDuration(750);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(this);
    }

    private float clamp(float value) {
        if (value > 1.0f) return 1.0f;
        if (value < 0) return 0.0f;

        return value;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public void draw(Canvas canvas, float paddingLeft, float paddingTop, float paddingRight, float paddingBottom) {
        // Splitting the removed height equally between top and bottom centres the bar; for
        // example, a 40-pixel canvas with heightWeight 0.5 gives 10, so the bar spans 10 to 30
        // before padding.
        float heightReductionValue = (canvas.getHeight() * (1 - heightWeight)) / 2;

        // For example, a progress of 0.75 gives an alpha of 191.
        paint.setAlpha((int) (progress * 255));

        if (useGradient) {
            updateGradient(canvas.getWidth() * widthWeight);
        }

        RectF rect = new RectF(0.0f + paddingLeft, heightReductionValue + paddingTop, (canvas.getWidth() * widthWeight) - paddingRight, (canvas.getHeight()) - heightReductionValue - paddingBottom);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }

    public void restart() {
        // This runs only while the target has no text; init builds a new paint and animator before
        // the animator starts.
        if (animator != null && !view.hasText()) {
            animator.cancel();
            init();
            animator.start();
        }
    }

    public void reset() {
        gradient = null;
        restart();
    }

    public void fadeOut() {
        if (animator != null) {
            animator.cancel();
            // A repeat count of 0 gives a single 750 ms run that fades to transparent from
            // wherever the pulse was.
            startAnimator(progress, 0.0f, 0);
            animator.start();
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        progress = (float) animation.getAnimatedValue();
        view.invalidate();
    }

    public void stop() {
        if (animator != null) {
            animator.removeUpdateListener(this);
            animator.cancel();
        }
    }

    public void setUseGradient(boolean useGradient) {
        this.useGradient = useGradient;
    }

    public void setWidthWeight(float weight) {
        this.widthWeight = clamp(weight);
    }

    public void setHeightWeight(float weight) {
        this.heightWeight = clamp(weight);
    }

}
