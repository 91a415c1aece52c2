package com.selnotix.connect.utils.ui.shimmerloader;

import android.graphics.Color;

/**
 * Far end of the gradient, mirrored against the paint color in ShimmerPainter.
 */
class ShimmerColors {

    //light color of the shimmer effect
    public static final int highlightColor = Color.rgb(245, 245, 245);
}
