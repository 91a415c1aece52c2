// Stand-in for QBadgeView (q.rorbin.badgeview.QBadgeView): draws a round count badge in a corner
// of its target view, as a drawable on the target's overlay.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

public class QBadgeView implements Badge {

    private final float density;
    private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int gravity = Gravity.END | Gravity.TOP;
    private float padding;
    private float offsetX;
    private float offsetY;
    private int number;
    private View target;

    private final Drawable drawable = new Drawable() {
        @Override
        public void draw(Canvas canvas) {
            if (number == 0 || target == null) return;
            String label = number < 0 ? "" : number > 99 ? "99+" : String.valueOf(number);
            float height = number < 0 ? padding * 2 : text.getTextSize() + padding * 2;
            float width = Math.max(height, text.measureText(label) + padding * 2);
            int w = target.getWidth(), h = target.getHeight();
            int horizontal = Gravity.getAbsoluteGravity(gravity, target.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            float left = horizontal == Gravity.LEFT ? offsetX : horizontal == Gravity.RIGHT ? w - width - offsetX : (w - width) / 2f;
            int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
            float top = vertical == Gravity.TOP ? offsetY : vertical == Gravity.BOTTOM ? h - height - offsetY : (h - height) / 2f;
            canvas.drawRoundRect(left, top, left + width, top + height, height / 2, height / 2, background);
            Paint.FontMetrics fm = text.getFontMetrics();
            canvas.drawText(label, left + width / 2, top + height / 2 - (fm.ascent + fm.descent) / 2, text);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    };

    /**
     * No shadow is drawn until setShowShadow(true) is called, while the library's QBadgeView shows
     * a shadow by default.
     */
    public QBadgeView(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        background.setColor(Color.RED);
        text.setColor(Color.WHITE);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(11 * density);
        padding = 5 * density;
    }

    private float px(float value, boolean isDp) {
        return isDp ? value * density : value;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        return refresh();
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isDpValue) {
        text.setTextSize(px(size, isDpValue));
        return refresh();
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDpValue) {
        this.padding = px(padding, isDpValue);
        return refresh();
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        background.setColor(color);
        return refresh();
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        if (showShadow) background.setShadowLayer(2 * density, 0, density, 0x55000000);
        else background.clearShadowLayer();
        return refresh();
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = px(offsetX, isDpValue);
        this.offsetY = px(offsetY, isDpValue);
        return refresh();
    }

    @Override
    public Badge bindTarget(View target) {
        if (this.target != null) this.target.getOverlay().remove(drawable);
        this.target = target;
        return refresh();
    }

    @Override
    public Badge setBadgeNumber(int number) {
        this.number = number;
        return refresh();
    }

    @Override
    public void hide(boolean animate) {
        // The animate argument is ignored and the badge is removed at once, while the library's
        // QBadgeView can play a hiding animation when it is true.
        if (target != null) target.getOverlay().remove(drawable);
        target = null;
    }

    private Badge refresh() {
        if (target != null) {
            target.getOverlay().remove(drawable);
            drawable.setBounds(new Rect(0, 0, Math.max(1, target.getWidth()), Math.max(1, target.getHeight())));
            target.getOverlay().add(drawable);
            target.invalidate();
        }
        return this;
    }
}
