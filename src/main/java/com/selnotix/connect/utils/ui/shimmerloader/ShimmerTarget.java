/*
 * Callbacks a ShimmerPainter needs from the view it draws on.
 */
package com.selnotix.connect.utils.ui.shimmerloader;

import android.graphics.Paint;

interface ShimmerTarget {
    void invalidate();

    void setRectColor(Paint paint);

    boolean hasText();
}
