/*
 * Renders a view into a new bitmap. takeScreenshotBitmap sizes an ARGB_8888 bitmap from the
 * ViewRootData's rect, fills it with white and lets the view draw itself on it. ViewRootData
 * groups a view with its screen rect and window layout parameters, and only view and rect are read
 * here.
 */
package com.pelnebex.app.utility;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

/**
 * Takes a screenshot of one part of a screen: the view of a ViewRootData, drawn at its on-screen
 * size.
 */
public class Falcon {

    public static Bitmap takeScreenshotBitmap(Activity activity, ViewRootData viewRoot) {
        View view = viewRoot.view;
        // Bitmap.createBitmap rejects a width or height of zero, so an empty rect still gives a
        // 1×1 bitmap.
        int width = Math.max(1, viewRoot.rect.width());
        int height = Math.max(1, viewRoot.rect.height());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Transparent parts of the view come out white in the image rather than transparent.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    public static class ViewRootData {
        final View view;
        final Rect rect;
        final WindowManager.LayoutParams layoutParams;

        public ViewRootData(View view, Rect rect, WindowManager.LayoutParams layoutParams) {
            this.view = view;
            this.rect = rect;
            this.layoutParams = layoutParams;
        }
    }
}
