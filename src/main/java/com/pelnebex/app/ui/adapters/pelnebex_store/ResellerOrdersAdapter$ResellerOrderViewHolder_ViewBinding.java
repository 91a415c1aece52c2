/*
 * Looks up the five text views of one reseller order row inside the given root view and stores
 * them in the holder's fields, and clears those fields again on unbind. The constructor does all
 * the binding, and unbind works once per instance: it nulls its own target reference before
 * clearing the fields, so a second call throws IllegalStateException.
 */
package com.pelnebex.app.ui.adapters.pelnebex_store;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class ResellerOrdersAdapter$ResellerOrderViewHolder_ViewBinding implements Unbinder {
  private ResellerOrdersAdapter.ResellerOrderViewHolder target;

  /**
   * Each lookup is required: if an id is absent from the layout or the view is not a TextView,
   * Utils.findRequiredViewAsType throws, and the quoted field name identifies the failing field in
   * the message.
   */
  public ResellerOrdersAdapter$ResellerOrderViewHolder_ViewBinding(ResellerOrdersAdapter.ResellerOrderViewHolder target,
      View source) {
    this.target = target;

    target.txtBrandTitle = Utils.findRequiredViewAsType(source, R.id.txt_brand_title, "field 'txtBrandTitle'", TextView.class);
    target.tvResellerOrdersStatus = Utils.findRequiredViewAsType(source, R.id.tv_reseller_orders_status, "field 'tvResellerOrdersStatus'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtOrderId = Utils.findRequiredViewAsType(source, R.id.txt_order_id, "field 'txtOrderId'", TextView.class);
    target.tvResellerOrdersOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_reseller_orders_order_details, "field 'tvResellerOrdersOrderDetails'", TextView.class);
  }

  @Override
  public void unbind() {
    ResellerOrdersAdapter.ResellerOrderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBrandTitle = null;
    target.tvResellerOrdersStatus = null;
    target.txtPrice = null;
    target.txtOrderId = null;
    target.tvResellerOrdersOrderDetails = null;
  }
}
