// Stand-in for MaterialShowcaseView's RectangleShape (uk.co.deanwild.materialshowcaseview.shape):
// a rectangle around the target, at least width x height pixels.
package uk.co.deanwild.materialshowcaseview.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class RectangleShape implements Shape {

    private final int width;
    private final int height;

    public RectangleShape(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void draw(Canvas canvas, Paint clearPaint, Rect target) {
        float w = Math.max(width, target.width()), h = Math.max(height, target.height());
        canvas.drawRect(target.exactCenterX() - w / 2, target.exactCenterY() - h / 2,
                target.exactCenterX() + w / 2, target.exactCenterY() + h / 2, clearPaint);
    }
}
