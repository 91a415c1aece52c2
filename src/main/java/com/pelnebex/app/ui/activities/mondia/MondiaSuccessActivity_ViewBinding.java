/*
 * Binds the success activity's four view fields by id and routes done-button clicks to
 * onViewClicked through a debouncing listener. The one-argument constructor binds against the
 * window's decor view, and unbind clears the fields and the click listener.
 */
package com.pelnebex.app.ui.activities.mondia;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class MondiaSuccessActivity_ViewBinding implements Unbinder {
    private MondiaSuccessActivity target;

    private View btnDoneView;

    public MondiaSuccessActivity_ViewBinding(MondiaSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MondiaSuccessActivity_ViewBinding(final MondiaSuccessActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws when the id is missing or the view has the wrong type, and
        // the field name goes into the message.
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onViewClicked'");
        target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", Button.class);
        // Kept so unbind can still remove the click listener after the target fields are nulled.
        btnDoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.txtTransInfo = Utils.findRequiredViewAsType(source, R.id.txt_trans_info, "field 'txtTransInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        MondiaSuccessActivity target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbarTitle = null;
        target.mainToolbar = null;
        target.btnDone = null;
        target.txtTransInfo = null;

        btnDoneView.setOnClickListener(null);
        btnDoneView = null;
    }
}
