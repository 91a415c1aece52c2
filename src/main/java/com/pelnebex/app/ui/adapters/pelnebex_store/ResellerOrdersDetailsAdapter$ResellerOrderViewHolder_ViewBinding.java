/*
 * Binds the three payment summary text views of a ResellerOrdersDetailsAdapter row into the
 * holder's fields, and nulls them on unbind. Each lookup throws if the id is missing or the view
 * is not a TextView.
 */
package com.pelnebex.app.ui.adapters.pelnebex_store;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class ResellerOrdersDetailsAdapter$ResellerOrderViewHolder_ViewBinding implements Unbinder {
  private ResellerOrdersDetailsAdapter.ResellerOrderViewHolder target;

  public ResellerOrdersDetailsAdapter$ResellerOrderViewHolder_ViewBinding(ResellerOrdersDetailsAdapter.ResellerOrderViewHolder target,
      View source) {
    this.target = target;

    target.tvPaymentSummaryValue = Utils.findRequiredViewAsType(source, R.id.tv_payment_summary_value, "field 'tvPaymentSummaryValue'", TextView.class);
    target.tvPaymentSummaryQuantity = Utils.findRequiredViewAsType(source, R.id.tv_payment_summary_quantity, "field 'tvPaymentSummaryQuantity'", TextView.class);
    target.tvPaymentSummaryPricePerCard = Utils.findRequiredViewAsType(source, R.id.tv_payment_summary_price_per_card, "field 'tvPaymentSummaryPricePerCard'", TextView.class);
  }

  @Override
  public void unbind() {
    ResellerOrdersDetailsAdapter.ResellerOrderViewHolder target = this.target;
    // Because the target reference is nulled before the fields are cleared, a repeated unbind
    // fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPaymentSummaryValue = null;
    target.tvPaymentSummaryQuantity = null;
    target.tvPaymentSummaryPricePerCard = null;
  }
}
