/*
 * Shows or hides a floating action button with scale-in and scale-out animations loaded once from
 * app resources when constructed. animateFab stores the button in a shared field and starts one of
 * the two; the scale-in start listener makes the button visible and the scale-out end listener
 * sets it to GONE. Both listeners read that field when they fire, so they act on whichever button
 * was passed last.
 */
package com.pelnebex.app.ui.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.pelnebex.app.R;
import com.pelnebex.app.application.Init;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabScaleAnimation {
    private Animation makeInAnimation;
    private Animation makeOutAnimation;
    private FloatingActionButton mFAB;

    public FabScaleAnimation() {
        loadAnimations();
    }

    private void loadAnimations() {
        makeInAnimation = AnimationUtils.loadAnimation(Init.getContext(), R.anim.scale_in);
        makeInAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation anim) {
                // Made visible from the first frame so the growth can be seen.
                mFAB.setVisibility(View.VISIBLE);
            }

            public void onAnimationRepeat(Animation anim) {
            }

            public void onAnimationEnd(Animation anim) {
            }
        });


        makeOutAnimation = AnimationUtils.loadAnimation(Init.getContext(), R.anim.scale_out);
        makeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hidden only after the shrink has finished.
                mFAB.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    public void animateFab(boolean state, FloatingActionButton FAB) {
        this.mFAB = FAB;
        if (state)
            FAB.startAnimation(makeInAnimation);
        else
            FAB.startAnimation(makeOutAnimation);
    }
}
