// Stand-in for MaterialShowcaseView's Shape (uk.co.deanwild.materialshowcaseview.shape): the hole
// cut into the mask around the showcased view.
package uk.co.deanwild.materialshowcaseview.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public interface Shape {

    /** Cuts the hole for a target whose bounds (in the overlay's coordinates) are given. */
    void draw(Canvas canvas, Paint clearPaint, Rect target);
}
