/*
 * Draws a ring of dots around the centre of the view with one dot enlarged, and moves the enlarged
 * dot one step each time an endlessly repeating 150 ms animation repeats. The animation starts
 * when the view is attached to a window. Its transformation step only calls invalidate, so it
 * drives redraws while the repeat listener advances currentDot. onDraw moves the canvas origin to
 * the centre, and drawDots places the dots on a circle of circleRadius pixels.
 */
package com.selnotix.connect.utils.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import com.selnotix.connect.R;

public class CircleProgressbarCustom extends View {

    private int dotRadius = 10;

    private int activeDotRadius = 13;

    /**
     * Index of the enlarged dot, from 1 to dotCount; it wraps back to 1 after dotCount.
     */
    private int currentDot = 1;

    private int dotCount = 10;

    private int circleRadius = 50;

    public CircleProgressbarCustom(Context context) {
        super(context);
    }

    public CircleProgressbarCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleProgressbarCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void startDotAnimation() {
        RotationAnimation rotation = new RotationAnimation();
        rotation.setDuration(150);
        rotation.setRepeatCount(Animation.INFINITE);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Advancing on each repeat moves the highlight once per 150 ms cycle; with
                // dotCount 10 it goes 1, 2, ..., 10, then back to 1.
                currentDot++;
                if (currentDot > dotCount) {
                    currentDot = 1;
                }
            }
        });
        this.startAnimation(rotation);
    }

    private void drawDots(Canvas canvas, Paint paint) {
        for (int i = 1; i <= dotCount; i++) {
            float x;
            float y;
            int radius;
            if (i == this.currentDot) {
                // Dot i sits at 36*i degrees, so ten dots cover the full circle; for example, i =
                // 5 gives 180 degrees, so x = -50 and y = 0 relative to the centre.
                x = (float) (circleRadius * Math.cos((36 * i) * (Math.PI / 180.0)));
                y = (float) (circleRadius * Math.sin((36 * i) * (Math.PI / 180.0)));
                radius = this.activeDotRadius;
            } else {
                x = (float) (circleRadius * Math.cos((36 * i) * (Math.PI / 180.0)));
                y = (float) (circleRadius * Math.sin((36 * i) * (Math.PI / 180.0)));
                radius = this.dotRadius;
            }
            canvas.drawCircle(x, y, radius, paint);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startDotAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Moving the origin to the centre lets drawDots use coordinates relative to the middle of
        // the view.
        canvas.translate(getWidth() / 2, getHeight() / 2);

        Paint paint = new Paint();
        paint.setColor(getResources().getColor(R.color.darkGrey));

        drawDots(canvas, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The size is fixed regardless of the measure specs: with dotRadius 10 this is 30 + 100 =
        // 130 pixels square.
        int parentWidth = (dotRadius * 3) + 100;
        int parentHeight = (dotRadius * 3) + 100;

        setMeasuredDimension(parentWidth, parentHeight);
    }

    private class RotationAnimation extends Animation {
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            invalidate();
        }
    }
}
