// Stand-in for gturedi StatefulLayout (com.gturedi.views.StatefulLayout): a layout whose own
// children are the content; it shows either them or one state view (loading, empty, error, custom).
package com.gturedi.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class StatefulLayout extends LinearLayout {

    private final CharSequence emptyText;
    private final CharSequence retryText;
    private LinearLayout stateView;
    private ProgressBar progress;
    private ImageView image;
    private TextView message;
    private Button button;
    /** Visibility each content child had when a state view first covered it. */
    private final Map<View, Integer> contentVisibility = new HashMap<>();

    public StatefulLayout(Context context) {
        this(context, null);
    }

    public StatefulLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatefulLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        CharSequence empty = attrText(context, attrs, "stfEmptyText");
        CharSequence retry = attrText(context, attrs, "stfRetryText");
        emptyText = empty != null ? empty : "No data";
        retryText = retry != null ? retry : "Retry";
    }

    static CharSequence attrText(Context context, AttributeSet attrs, String name) {
        if (attrs == null) return null;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (!name.equals(attrs.getAttributeName(i))) continue;
            int res = attrs.getAttributeResourceValue(i, 0);
            return res != 0 ? context.getText(res) : attrs.getAttributeValue(i);
        }
        return null;
    }

    public void showContent() {
        if (stateView != null) stateView.setVisibility(GONE);
        for (Map.Entry<View, Integer> e : contentVisibility.entrySet()) {
            e.getKey().setVisibility(e.getValue());
        }
        contentVisibility.clear();
    }

    public void showLoading() {
        showLoading(null);
    }

    public void showLoading(String text) {
        showState(true, 0, text, null, null);
    }

    public void showEmpty() {
        showEmpty(emptyText.toString());
    }

    public void showEmpty(int textRes) {
        showEmpty(getContext().getString(textRes));
    }

    public void showEmpty(String text) {
        showState(false, 0, text, null, null);
    }

    public void showError(String text, OnClickListener retry) {
        showState(false, 0, text, retry != null ? retryText : null, retry);
    }

    public void showCustom(CustomStateOptions options) {
        showState(false, options.getImageRes(), options.getMessage(),
                options.getButtonText(), options.getClickListener());
    }

    private void showState(boolean loading, int imageRes, CharSequence text, CharSequence buttonText,
                           OnClickListener click) {
        ensureStateView();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == stateView) continue;
            if (!contentVisibility.containsKey(child)) contentVisibility.put(child, child.getVisibility());
            child.setVisibility(GONE);
        }
        progress.setVisibility(loading ? VISIBLE : GONE);
        image.setVisibility(imageRes != 0 ? VISIBLE : GONE);
        if (imageRes != 0) image.setImageResource(imageRes);
        message.setVisibility(text != null && text.length() > 0 ? VISIBLE : GONE);
        message.setText(text);
        button.setVisibility(click != null ? VISIBLE : GONE);
        button.setText(buttonText);
        button.setOnClickListener(click);
        stateView.setVisibility(VISIBLE);
    }

    private void ensureStateView() {
        if (stateView != null) return;
        Context c = getContext();
        stateView = new LinearLayout(c);
        stateView.setOrientation(VERTICAL);
        stateView.setGravity(Gravity.CENTER);
        progress = new ProgressBar(c);
        image = new ImageView(c);
        message = new TextView(c);
        message.setGravity(Gravity.CENTER);
        button = new Button(c);
        stateView.addView(progress);
        stateView.addView(image);
        stateView.addView(message);
        stateView.addView(button);
        addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
