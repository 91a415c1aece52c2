/*
 * Connects PayKiiBillersActivity's view fields to the views with matching ids and clears them
 * again on unbind. Each lookup uses findRequiredViewAsType, which fails when the id is missing or
 * the view has the wrong type. The one-argument constructor searches the whole window, so it only
 * works after the activity has called setContentView, as its onCreate does.
 */
package com.pelnebex.app.ui.activities.paykii;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.gturedi.views.StatefulLayout;

public class PayKiiBillersActivity_ViewBinding implements Unbinder {
    private PayKiiBillersActivity target;

    public PayKiiBillersActivity_ViewBinding(PayKiiBillersActivity target) {
        // Uses the window's decor view as the root, so every view in the content layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public PayKiiBillersActivity_ViewBinding(PayKiiBillersActivity target, View source) {
        this.target = target;

        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
        target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeader'", TextView.class);
        target.rvBillers = Utils.findRequiredViewAsType(source, R.id.rv_billers, "field 'rvBillers'", RecyclerView.class);
        target.stateful = Utils.findRequiredViewAsType(source, R.id.stateful, "field 'stateful'", StatefulLayout.class);
    }

    @Override
    public void unbind() {
        PayKiiBillersActivity target = this.target;
        // A second unbind throws, because target was set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means the activity is no longer referenced from here even if a
        // later step fails.
        this.target = null;

        target.tvToolbarTitle = null;
        target.imgHeader = null;
        target.txtHeader = null;
        target.rvBillers = null;
        target.stateful = null;
    }
}
