/*
 * Cross-fades ViewPager pages in place instead of sliding them; pages one or more page-widths from
 * centre are hidden.
 */
package com.pelnebex.app.ui.animation;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class AlphaPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        if (position <= -1.0F || position >= 1.0F) {
            view.setTranslationX(view.getWidth() * position);
            view.setAlpha(0.0F);
        } else if (position == 0.0F) {
            view.setTranslationX(view.getWidth() * position);
            view.setAlpha(1.0F);
        } else {
            // The negative offset cancels the pager's scroll so the page stays put; position 0.25
            // gives alpha 0.75.
            view.setTranslationX(view.getWidth() * -position);
            view.setAlpha(1.0F - Math.abs(position));
        }
    }
}
