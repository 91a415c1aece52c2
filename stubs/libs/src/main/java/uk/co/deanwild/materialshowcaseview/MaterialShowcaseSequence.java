// Stand-in for MaterialShowcaseView's MaterialShowcaseSequence (uk.co.deanwild.materialshowcaseview):
// shows its items one after another, each as a mask over the activity with a hole around the
// view, its text and a dismiss button. A sequence with an id is shown until finished once: how
// far it got is kept in SharedPreferences.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MaterialShowcaseSequence {

    private static final String PREFS = "material_showcaseview_prefs";
    private static final int FINISHED = -1;

    private final Activity activity;
    private final String id;
    private final List<Item> items = new ArrayList<>();
    private ShowcaseConfig config = new ShowcaseConfig();

    private static class Item {
        final View target;
        final String content;
        final String dismissText;

        Item(View target, String content, String dismissText) {
            this.target = target;
            this.content = content;
            this.dismissText = dismissText;
        }
    }

    public MaterialShowcaseSequence(Activity activity, String sequenceId) {
        this.activity = activity;
        this.id = sequenceId;
    }

    public void setConfig(ShowcaseConfig config) {
        this.config = config;
    }

    public MaterialShowcaseSequence addSequenceItem(View target, String content, String dismissText) {
        items.add(new Item(target, content, dismissText));
        return this;
    }

    public void start() {
        int next = prefs().getInt(key(), 0);
        if (next != FINISHED) showItem(next);
    }

    private SharedPreferences prefs() {
        return activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private String key() {
        return "status_" + id;
    }

    private void showItem(int index) {
        if (index >= items.size()) {
            prefs().edit().putInt(key(), FINISHED).apply();
            return;
        }
        prefs().edit().putInt(key(), index).apply();
        final Item item = items.get(index);
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.postDelayed(() -> {
            if (activity.isFinishing()) return;
            Overlay overlay = new Overlay(activity, item.target, config);
            LinearLayout texts = new LinearLayout(activity);
            texts.setOrientation(LinearLayout.VERTICAL);
            int pad = Math.round(16 * activity.getResources().getDisplayMetrics().density);
            texts.setPadding(pad, pad, pad, pad);
            TextView content = new TextView(activity);
            content.setText(item.content);
            content.setTextColor(Color.WHITE);
            TextView dismiss = new TextView(activity);
            dismiss.setText(item.dismissText);
            dismiss.setTextColor(Color.WHITE);
            dismiss.setPadding(0, pad, 0, 0);
            dismiss.setOnClickListener(v -> {
                decor.removeView(overlay);
                showItem(index + 1);
            });
            texts.addView(content);
            texts.addView(dismiss);
            // The text goes below the target when it is in the top half, above it otherwise.
            Rect target = overlay.targetBounds();
            boolean below = target.centerY() < decor.getHeight() / 2;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    below ? Gravity.TOP : Gravity.BOTTOM);
            if (below) params.topMargin = target.bottom;
            else params.bottomMargin = decor.getHeight() - target.top;
            overlay.addView(texts, params);
            overlay.setClickable(true);
            // The overlay appears at once, and the dismiss click removes it at once, while the
            // library's MaterialShowcaseView fades each item in and out by default.
            decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }, config.getDelay());
    }

    /** The mask with the hole, covering the whole window. */
    private static class Overlay extends FrameLayout {

        private final View target;
        private final ShowcaseConfig config;
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        Overlay(Context context, View target, ShowcaseConfig config) {
            super(context);
            this.target = target;
            this.config = config;
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        Rect targetBounds() {
            int[] at = new int[2];
            target.getLocationInWindow(at);
            return new Rect(at[0], at[1], at[0] + target.getWidth(), at[1] + target.getHeight());
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(config.getMaskColor());
            config.getShape().draw(canvas, clear, targetBounds());
        }
    }
}
