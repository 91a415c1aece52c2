/*
 * Wires the reseller order details screen's views into its activity's fields and clears them
 * again. The one-argument constructor passes the activity's window decor view as the root to the
 * two-argument constructor. That constructor looks up each view by id and assigns it into the
 * activity's package-visible fields. unbind reverses this by nulling those same fields, and it may
 * run only once per binding object.
 */
package com.pelnebex.app.ui.activities.pelnebex_store;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class ResellerOrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the activity; it is set to null on the first unbind, which is
     * how a second call is detected.
     */
    private ResellerOrderDetailsActivity target;

    public ResellerOrderDetailsActivity_ViewBinding(ResellerOrderDetailsActivity target) {
        // The decor view is the window's root, so every view inflated by setContentView can be
        // found under it; the activity must already have its layout set, or the lookups below
        // fail.
        this(target, target.getWindow().getDecorView());
    }

    public ResellerOrderDetailsActivity_ViewBinding(ResellerOrderDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field if the id is absent
        // under source or the view is not of the given class. A layout missing any of these
        // fourteen views therefore fails here rather than later with a null field.
        target.txtBrandTitle = Utils.findRequiredViewAsType(source, R.id.txt_brand_title, "field 'txtBrandTitle'", TextView.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
        target.txtOrderId = Utils.findRequiredViewAsType(source, R.id.txt_order_id, "field 'txtOrderId'", TextView.class);
        target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeader'", TextView.class);
        target.recyclerStorePaymentSummaryQuantities = Utils.findRequiredViewAsType(source, R.id.recycler_store_payment_summary_quantities, "field 'recyclerStorePaymentSummaryQuantities'", RecyclerView.class);
        target.txtHeaderItems = Utils.findRequiredViewAsType(source, R.id.txt_header_items, "field 'txtHeaderItems'", TextView.class);
        target.layouData = Utils.findRequiredViewAsType(source, R.id.layou_data, "field 'layouData'", LinearLayout.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", Toolbar.class);
        target.tvPaymentSummaryValue = Utils.findRequiredViewAsType(source, R.id.tv_payment_summary_value, "field 'tvPaymentSummaryValue'", TextView.class);
        target.tvResellerPaymentSummaryTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_reseller_payment_summary_total_price, "field 'tvResellerPaymentSummaryTotalPrice'", TextView.class);
        target.txtTotalAmount = Utils.findRequiredViewAsType(source, R.id.txt_total_amount, "field 'txtTotalAmount'", TextView.class);
        target.txtGrandTotal = Utils.findRequiredViewAsType(source, R.id.txt_grand_total, "field 'txtGrandTotal'", TextView.class);
        target.txtCodeValue = Utils.findRequiredViewAsType(source, R.id.txt_code_value, "field 'txtCodeValue'", TextView.class);
    }

    @Override
    public void unbind() {
        ResellerOrderDetailsActivity target = this.target;
        // A second unbind reaches this check because the first call already cleared the field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind, any access to these fields from the activity gets null.
        target.txtBrandTitle = null;
        target.txtDate = null;
        target.txtOrderId = null;
        target.txtHeader = null;
        target.recyclerStorePaymentSummaryQuantities = null;
        target.txtHeaderItems = null;
        target.layouData = null;
        target.tvToolbarTitle = null;
        target.mainToolbar = null;
        target.tvPaymentSummaryValue = null;
        target.tvResellerPaymentSummaryTotalPrice = null;
        target.txtTotalAmount = null;
        target.txtGrandTotal = null;
        target.txtCodeValue = null;
    }
}
