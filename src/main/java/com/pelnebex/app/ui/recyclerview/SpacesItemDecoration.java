/*
 * Adds grid spacing so no gap between neighbouring cells gets the margin twice, and swaps the left
 * and right sides when the current language code is "ar".
 */
package com.pelnebex.app.ui.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.utility.LanguageHelper;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int columns;
    private int margin;

    public SpacesItemDecoration(int margin, int columns) {
        this.margin = margin;
        this.columns = columns;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // Layout position decides the row and column: with columns 3, positions 0 to 2 form the
        // first row, and 0, 3 and 6 each start a row.
        int position = parent.getChildLayoutPosition(view);
        // Bottom margin for every item; top margin only for the first row to avoid double space between items
        outRect.bottom = margin;

        if (position < columns){
            outRect.top = margin;
        }

        if(LanguageHelper.INSTANCE.getCurrentLang().equals("ar")){

            outRect.left = margin;
            // first column
            if (position % columns ==0){
                outRect.right = margin;
            }

        }else{

            outRect.right = margin;

            if (position % columns == 0){
                outRect.left = margin;
            }
        }
    }
}
