/*
 * Connects the settings screen to its layout: it finds each required view, assigns the bound
 * fields, and sends clicks on the four action rows to onViewClicked and clicks on the four info
 * icons to tooltip. Every listener is a DebouncingOnClickListener, which drops repeated clicks
 * that arrive before it re-enables itself. The info icons and action rows are also kept in private
 * fields only so that unbind can remove their listeners. unbind clears the target's fields and
 * these listeners, and it can run only once per binding.
 */
package com.pelnebex.app.ui.activities.masterCard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class MasterCardSettingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; the null check in unbind relies on this.
     */
    private MasterCardSettingActivity target;

    private View layoutCloseView;
    private View layoutReportView;
    private View layoutBlockView;
    private View layoutReplaceView;
    private View lockInfoView;
    private View blockInfoView;
    private View closeInfoView;
    private View replaceInfoView;

    public MasterCardSettingActivity_ViewBinding(MasterCardSettingActivity target) {
        // Uses the window's decor view as the root for looking up every bound view.
        this(target, target.getWindow().getDecorView());
    }

    public MasterCardSettingActivity_ViewBinding(final MasterCardSettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception if the id is missing from the layout or
        // has the wrong type.
        target.switch1 = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'switch1'", Switch.class);
        target.switchLock = Utils.findRequiredViewAsType(source, R.id.switchLock, "field 'switchLock'", Switch.class);
        // The description names both the field and the method so that a lookup failure says what
        // needed this view.
        view = Utils.findRequiredView(source, R.id.layout_close, "field 'layoutClose' and method 'onViewClicked'");
        target.layoutClose = Utils.castView(view, R.id.layout_close, "field 'layoutClose'", LinearLayout.class);
        layoutCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_report, "field 'layoutReport' and method 'onViewClicked'");
        target.layoutReport = Utils.castView(view, R.id.layout_report, "field 'layoutReport'", LinearLayout.class);
        layoutReportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_block, "field 'layoutBlock' and method 'onViewClicked'");
        target.layoutBlock = Utils.castView(view, R.id.layout_block, "field 'layoutBlock'", LinearLayout.class);
        layoutBlockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The lock row is bound as a field only; its switch handles its own interaction.
        target.lock_layout = Utils.findRequiredViewAsType(source, R.id.lock_layout, "field 'lock_layout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.layout_replace, "field 'layout_replace' and method 'onViewClicked'");
        target.layout_replace = Utils.castView(view, R.id.layout_replace, "field 'layout_replace'", LinearLayout.class);
        layoutReplaceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Info icons are not bound to fields; they only forward clicks to tooltip, which chooses
        // the text by view id.
        view = Utils.findRequiredView(source, R.id.lock_info, "method 'tooltip'");
        lockInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tooltip(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.block_info, "method 'tooltip'");
        blockInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tooltip(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.close_info, "method 'tooltip'");
        closeInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tooltip(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.replace_info, "method 'tooltip'");
        replaceInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tooltip(v);
            }
        });
    }

    @Override
    public void unbind() {
        MasterCardSettingActivity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views held by the activity.
        target.switch1 = null;
        target.switchLock = null;
        target.layoutClose = null;
        target.layoutReport = null;
        target.layoutBlock = null;
        target.lock_layout = null;
        target.layout_replace = null;

        // Listeners are removed before the references are dropped so that the views no longer call
        // back into the activity.
        layoutCloseView.setOnClickListener(null);
        layoutCloseView = null;
        layoutReportView.setOnClickListener(null);
        layoutReportView = null;
        layoutBlockView.setOnClickListener(null);
        layoutBlockView = null;
        layoutReplaceView.setOnClickListener(null);
        layoutReplaceView = null;
        lockInfoView.setOnClickListener(null);
        lockInfoView = null;
        blockInfoView.setOnClickListener(null);
        blockInfoView = null;
        closeInfoView.setOnClickListener(null);
        closeInfoView = null;
        replaceInfoView.setOnClickListener(null);
        replaceInfoView = null;
    }
}
