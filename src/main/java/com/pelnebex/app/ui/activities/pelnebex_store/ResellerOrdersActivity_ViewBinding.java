/*
 * Looks up the five views the orders list screen needs and stores them in its activity's fields,
 * then clears those fields on unbind. The one-argument constructor roots the search at the window
 * decor view.
 */
package com.pelnebex.app.ui.activities.pelnebex_store;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class ResellerOrdersActivity_ViewBinding implements Unbinder {
    private ResellerOrdersActivity target;

    public ResellerOrdersActivity_ViewBinding(ResellerOrdersActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ResellerOrdersActivity_ViewBinding(ResellerOrdersActivity target, View source) {
        this.target = target;

        // Throws IllegalStateException naming the quoted field if an id is missing or the view has
        // another type, so all five views must exist in the layout.
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.recyclerResellerOrdersPelnebexStore = Utils.findRequiredViewAsType(source, R.id.recycler_reseller_orders_pelnebex_store, "field 'recyclerResellerOrdersPelnebexStore'", RecyclerView.class);
        target.btnResellerOrdersPelnebexStore = Utils.findRequiredViewAsType(source, R.id.btn_reseller_orders_pelnebex_store, "field 'btnResellerOrdersPelnebexStore'", Button.class);
        target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", Toolbar.class);
        target.pbResellerOrdersPelnebexStore = Utils.findRequiredViewAsType(source, R.id.pb_reseller_orders_pelnebex_store, "field 'pbResellerOrdersPelnebexStore'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ResellerOrdersActivity target = this.target;
        // Once target has been cleared, a repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Afterwards the activity's fields hold null, so code that touches them after unbind gets
        // null.
        target.tvToolbarTitle = null;
        target.recyclerResellerOrdersPelnebexStore = null;
        target.btnResellerOrdersPelnebexStore = null;
        target.mainToolbar = null;
        target.pbResellerOrdersPelnebexStore = null;
    }
}
