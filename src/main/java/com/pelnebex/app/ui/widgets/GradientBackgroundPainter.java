/*
 * Cycles a view's background through a list of drawables, fading from each one to the next and
 * looping back to the first. start begins with the first pair, and each step schedules the next on
 * the handler after its own fade time, a random 3000 to 4000 ms. stop removes every pending step,
 * and start does nothing while Espresso UI tests run.
 */
package com.pelnebex.app.ui.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.pelnebex.app.application.Init;

import java.util.Random;

public class GradientBackgroundPainter {

    private static final int MIN = 3000;
    private static final int MAX = 4000;
    private final View target;
    private final int[] drawables;
    private final Random random;
    private final Handler handler;
    private final Context context;

    public GradientBackgroundPainter(View target, int[] drawables) {
        this.target = target;
        this.drawables = drawables;
        this.random = new Random();
        // Handler() binds to the looper of the calling thread, so the painter must be constructed
        // on a thread with a looper, such as the main thread.
        this.handler = new Handler();
        this.context = target.getContext().getApplicationContext();
    }

    /**
     * i is the drawable shown first and secondDrawableIndex the one faded in. With four drawables
     * the pairs run 0→1, 1→2, 2→3, 3→0 and then repeat.
     */
    private void animate(final int i, int secondDrawableIndex, int localMaxDuration) {
        // wrap around to the first drawable after the last one
        if (secondDrawableIndex >= drawables.length) {
            secondDrawableIndex = 0;
        }
        final int localSecondDrawable = secondDrawableIndex;
        final Drawable firstDrawable = ContextCompat.getDrawable(context, drawables[i]);
        final Drawable secondDrawable =
                ContextCompat.getDrawable(context, drawables[localSecondDrawable]);
        final TransitionDrawable transition = new TransitionDrawable(new Drawable[]{firstDrawable, secondDrawable});
        target.setBackgroundDrawable(transition);
        transition.setCrossFadeEnabled(false);
        transition.startTransition(localMaxDuration);
        handler.postDelayed(new Runnable() {
            @Override public void run() {
                animate(localSecondDrawable, localSecondDrawable + 1, randInt(MIN, MAX));
            }
        }, localMaxDuration);
    }

    public void start() {
        if (Init.isRunningEspressoUiTest)
            return;

        animate(0, 1, randInt(MIN, MAX));
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * The range is inclusive: with 3000 and 4000 this is nextInt(1001) + 3000, giving 3000 to
     * 4000.
     */
    private int randInt(int min, int max) {
        int randomNum = random.nextInt((max - min) + 1) + min;
        return randomNum;
    }
}
