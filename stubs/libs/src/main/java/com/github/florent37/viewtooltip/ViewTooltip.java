// Stand-in for ViewTooltip (com.github.florent37.viewtooltip.ViewTooltip): a rounded text bubble
// shown beside a view, hidden by a tap or after a delay.
package com.github.florent37.viewtooltip;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class ViewTooltip {

    public enum Position {
        LEFT,
        RIGHT
    }

    private final Activity activity;
    private final View target;
    private boolean autoHide = true;
    private long duration = 2000;
    private int corner = 30;
    private Position position = Position.LEFT;
    private String text;
    private int color = Color.BLACK;

    private ViewTooltip(Activity activity, View target) {
        this.activity = activity;
        this.target = target;
    }

    public static ViewTooltip on(Activity activity, View target) {
        return new ViewTooltip(activity, target);
    }

    public ViewTooltip autoHide(boolean autoHide, long duration) {
        this.autoHide = autoHide;
        this.duration = duration;
        return this;
    }

    public ViewTooltip corner(int corner) {
        this.corner = corner;
        return this;
    }

    public ViewTooltip position(Position position) {
        this.position = position;
        return this;
    }

    public ViewTooltip text(String text) {
        this.text = text;
        return this;
    }

    public ViewTooltip color(int color) {
        this.color = color;
        return this;
    }

    /**
     * Unlike the library's bubble, this one has no arrow pointing at the target and no shadow. It
     * is a plain rounded rectangle in a PopupWindow, and a tap on it dismisses it.
     */
    public void show() {
        float density = activity.getResources().getDisplayMetrics().density;
        int pad = Math.round(10 * density);
        TextView bubble = new TextView(activity);
        bubble.setText(text);
        bubble.setTextColor(Color.WHITE);
        bubble.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(corner);
        bubble.setBackground(background);

        int[] at = new int[2];
        target.getLocationInWindow(at);
        int room = position == Position.LEFT ? at[0] : activity.getWindow().getDecorView().getWidth() - at[0] - target.getWidth();
        int maxWidth = Math.max(pad * 4, room - pad);
        bubble.measure(View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        PopupWindow popup = new PopupWindow(bubble, bubble.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popup.setOutsideTouchable(true);
        bubble.setOnClickListener(v -> popup.dismiss());
        int x = position == Position.LEFT ? at[0] - bubble.getMeasuredWidth() : at[0] + target.getWidth();
        int y = at[1] + (target.getHeight() - bubble.getMeasuredHeight()) / 2;
        popup.showAtLocation(target, android.view.Gravity.NO_GRAVITY, x, y);
        if (autoHide) target.postDelayed(() -> {
            if (popup.isShowing()) popup.dismiss();
        }, duration);
    }
}
