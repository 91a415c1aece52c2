/*
 * Binds the close image of a KycTipsActivity to its imgClose field and sends its clicks to
 * onViewClicked, then undoes both in unbind. The one-argument constructor looks the view up from
 * the window's decor view. unbind may run only once, because a second call throws.
 */
package com.pelnebex.app.ui.activities.junior;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class KycTipsActivity_ViewBinding implements Unbinder {
    private KycTipsActivity target;

    private View imgCloseView;

    public KycTipsActivity_ViewBinding(KycTipsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public KycTipsActivity_ViewBinding(final KycTipsActivity target, View source) {
        this.target = target;

        View view;
        // Fails when img_close is absent from source, and the text names the field and method in
        // that failure message.
        view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
        target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
        imgCloseView = view;
        // The debouncing listener drops rapid repeated clicks, so onViewClicked runs once per
        // burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        KycTipsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target marks the binding as cleared, which is what makes a second unbind throw.
        this.target = null;

        target.imgClose = null;

        // Removing the listener drops the anonymous listener's captured reference to the activity.
        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
    }
}
