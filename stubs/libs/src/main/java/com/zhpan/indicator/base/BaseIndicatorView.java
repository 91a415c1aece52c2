// Stand-in for zhpan viewpagerindicator's BaseIndicatorView (com.zhpan.indicator.base): follows a
// ViewPager2's pages (count, selected page, swipe offset) for an indicator to draw.
package com.zhpan.indicator.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public abstract class BaseIndicatorView extends View {

    protected int pageSize;
    protected int currentPosition;
    protected float slideProgress;

    public BaseIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupWithViewPager(ViewPager2 pager) {
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                BaseIndicatorView.this.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                BaseIndicatorView.this.onPageSelected(position);
            }
        });
        // The page count is read only here. Unlike the library, this stub has no notifyDataChanged
        // to read it again after the adapter's item count changes.
        pageSize = pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount();
        currentPosition = pager.getCurrentItem();
        slideProgress = 0;
        requestLayout();
        invalidate();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentPosition = position;
        slideProgress = positionOffset;
        invalidate();
    }

    public void onPageSelected(int position) {
        currentPosition = position;
        slideProgress = 0;
        invalidate();
    }
}
