/*
 * Binds the payment-success screen's views into its activity and routes clicks on the continue
 * button and the dashboard link to onViewClicked. The two clickable views are also kept in this
 * binding, so unbind can detach their listeners after nulling the activity's fields. unbind may
 * run only once.
 */
package com.pelnebex.app.ui.activities.pelnebex_store;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class ResellerPaymentSuccessfulActivity_ViewBinding implements Unbinder {
    private ResellerPaymentSuccessfulActivity target;

    /**
     * Kept apart from the activity's field so the listener can still be removed after the target's
     * fields are nulled.
     */
    private View btnContinuBuyView;
    private View txtGotoDashboardView;

    public ResellerPaymentSuccessfulActivity_ViewBinding(ResellerPaymentSuccessfulActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ResellerPaymentSuccessfulActivity_ViewBinding(ResellerPaymentSuccessfulActivity target, View source) {
        this.target = target;

        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.txtTransId = Utils.findRequiredViewAsType(source, R.id.txt_trans_id, "field 'txtTransId'", TextView.class);
        target.txtTransInfo = Utils.findRequiredViewAsType(source, R.id.txt_trans_info, "field 'txtTransInfo'", TextView.class);
        View view;
        // Lookup and type check are split into findRequiredView and castView because the same view
        // feeds both the field and the click listener. Each step throws IllegalStateException if
        // the view is missing or has the wrong type.
        view = Utils.findRequiredView(source, R.id.btn_continu_buy, "field 'btnContinuBuy' and method 'onViewClicked'");
        target.btnContinuBuy = Utils.castView(view, R.id.btn_continu_buy, "field 'btnContinuBuy'", Button.class);
        btnContinuBuyView = view;
        // The debouncing listener ignores a click that arrives before the previous click's reset
        // has run on the main thread, so a double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Uses the constructor parameter captured by the listener, not the field, so
                // clearing the field in unbind does not affect it.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_goto_dashboard, "field 'txtGotoDashboard' and method 'onViewClicked'");
        target.txtGotoDashboard = Utils.castView(view, R.id.txt_goto_dashboard, "field 'txtGotoDashboard'", TextView.class);
        txtGotoDashboardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        ResellerPaymentSuccessfulActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbarTitle = null;
        target.txtTransId = null;
        target.txtTransInfo = null;
        target.btnContinuBuy = null;
        target.txtGotoDashboard = null;
        target.mainToolbar = null;

        // Removing the listeners stops these views from reaching the activity through the captured
        // target after unbind.
        btnContinuBuyView.setOnClickListener(null);
        btnContinuBuyView = null;
        txtGotoDashboardView.setOnClickListener(null);
        txtGotoDashboardView = null;
    }
}
